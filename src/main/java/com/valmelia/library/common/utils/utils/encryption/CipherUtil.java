package com.valmelia.library.common.utils.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util2.HexCodec;

/**
 * 描    述: 密码加密工具类
 */
public class CipherUtil {

    /**
     * 密码提交前做摘要处理（SHA-256，十六进制），空白内容返回 null
     */
    public static String getEncryption(String password) {
        if (password == null || password.trim().length() < 1) {
            return null;
        }
        try {
            return HexCodec.bytesToHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
