/*
 * Static helpers that swap the byte order of 16- and 32-bit values and pack shorts into
 * little-endian bytes. They also manage a data folder under external storage, whose files
 * clearDataFiles deletes.
 */
package audio;

import android.os.Environment;

import java.io.File;

/*
 * 音频数据处理工具
 */
public class AudioDataUtils {

    /**
     * 颠倒字高低位
     */
    public static short swapShortBytes(short s) {
        int acc = 0;
        // The low byte moves up and the high byte moves down, so 0x1234 becomes 0x3412.
        acc |= ((s & 0xff) << 8);
        acc |= ((s >> 8) & 0xff);
        return (short) acc;
    }

    /**
     * 字转字节组
     */
    public static byte[] shortsToBytes(short[] data, int start, int len) {
        // Returns null when start is past the end or when start plus len overruns the array.
        if (start >= data.length)
            return null;

        if (start + len > data.length)
            return null;

        byte[] bytes = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            // The low byte is written first, so 0x1234 becomes 0x34 followed by 0x12.
            bytes[i * 2 + 0] = (byte) (data[i + start] & 0xff);
            bytes[i * 2 + 1] = (byte) ((data[i + start] >> 8) & 0xff);
        }
        return bytes;
    }

    /**
     * 颠倒int高低位
     */
    public static int swapIntBytes(int data) {
        int i = 0;
        i |= ((data & 0xff) << 24);
        i |= (((data >> 8) & 0xff) << 16);
        i |= (((data >> 16) & 0xff) << 8);
        i |= (((data >> 24) & 0xff) << 0);

        return i;
    }

    /**
     * 清除数据缓存
     */
    public static void clearDataFiles() {
        File[] files = getDataDir().listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * 获取文件路径
     */
    public static File getDataDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/examplemed/data");
        if (!file.exists()) {
            // The folder is created on first use, so callers get its path even before any file is
            // written.
            file.mkdirs();
        }
        return file;
    }

}
