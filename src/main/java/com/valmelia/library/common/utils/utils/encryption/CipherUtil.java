/*
 * Two password hashes: getEncryption gives an unsalted SHA-256 digest in hex, and hashForStorage a
 * salted PBKDF2 value packed as text.
 */
package com.valmelia.library.common.utils.utils.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.util2.HexCodec;

/**
 * 描    述: 密码加密工具类
 */
public class CipherUtil {

    /**
     * 密码提交前做摘要处理（SHA-256，十六进制），空白内容返回 null
     */
    public static String getEncryption(String password) {
        // Null, empty or whitespace-only input returns null; other input is hashed as is,
        // surrounding spaces included.
        if (password == null || password.trim().length() < 1) {
            return null;
        }
        try {
            return HexCodec.bytesToHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 密码本地保存用：加盐的PBKDF2散列（Base64的盐:散列），不存明文
     */
    public static String hashForStorage(String password) throws GeneralSecurityException {
        // A fresh random 16-byte salt per call makes the same password give a different string
        // each time; checking needs the stored salt with the same 10000 iterations and 256-bit
        // length.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        // Base64 never contains ':', so the result splits unambiguously into salt and hash.
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
    }
}
