package app.util2;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class DigestUtils {
    public static String digestHex(byte[] bytes) {
        try {
            return HexCodec.bytesToHex(MessageDigest.getInstance("").digest(bytes));
        } catch (Exception e) {

            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 计算文件摘要,失败时返回null
     */
    public static String fileDigest(String filePath) {
        MessageDigest m = null;
        String digestHex = null;
        BufferedInputStream bufferedInputStream = null;

        try {
            byte[] buffer = new byte[4096];
            int read = 0;
            m = MessageDigest.getInstance("");
            bufferedInputStream = new BufferedInputStream(new FileInputStream(filePath));
            while ((read = bufferedInputStream.read(buffer)) > 0) {
                m.update(buffer, 0, read);
            }
            bufferedInputStream.close();
            digestHex = HexCodec.bytesToHex(m.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return digestHex;
    }

    /**
     * 计算文本内容的摘要,空白文本返回null
     */
    public static String digestText(String content) {
        if (content == null || content.trim().length() < 1) {
            return null;
        }
        try {
            return digestHex(content.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {

            throw new RuntimeException(e.getMessage(), e);
        }
    }


}
