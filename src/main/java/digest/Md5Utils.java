/*
 * Computes MD5 digests. fileDigest streams a file through MessageDigest in 4 KB chunks and renders
 * the 16-byte result with toHex.
 */
package digest;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 摘要
 */
public class Md5Utils {

    /**
     * 文件内容的 MD5（32 位小写十六进制）；读取失败时返回 null
     */
    public static String fileDigest(String filePath) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(filePath))) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            return toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes two hex digits per byte, high nibble first. Byte 15 gives "0f" and byte -1 gives
     * "ff", because masking with 0xF drops the sign bits. An empty array gives "".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
