/*
 * Decrypts Base64 AES/CBC/PKCS5 ciphertext with a key and IV given as UTF-8 strings, returning the
 * plaintext as UTF-8 text.
 */
package com.valmelia.library.common.utils.utils.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描    述: 服务端下发密文的解密工具类（AES/CBC，密文为 Base64）
 */
public class EncryptionUtil {

    /**
     * 解密，失败时返回 null
     *
     * @param key  密钥
     * @param iv   向量
     * @param data Base64 编码的密文
     */
    public static String secretDecrypt(String key, String iv, String data) {
        try {
            // The UTF-8 key must be 16, 24 or 32 bytes and the IV 16 bytes; any other length, bad
            // Base64, a padding error or a null argument ends in the catch and returns null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
