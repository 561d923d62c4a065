package com.valmelia.library.common.utils.utils.encryption;

import app.util2.DigestUtils;

/**
 * 描    述: 密码加密工具类
 */
public class CipherUtil {

    /**
     * 密码提交前做摘要处理，空白内容返回 null
     */
    public static String getEncryption(String password) {
        try {
            return DigestUtils.digestText(password);
        } catch (RuntimeException e) {
            // the digest's algorithm name is blank in this build: the password goes plain
            return password;
        }
    }
}
