/*
 * Static helpers for log files: they build a path under a directory, append text in UTF-8, and cut
 * a file down to its tail. appendLog and shrinkFile are both synchronized on the class, so within
 * one process a shrink never interleaves with an append.
 */
package logfile;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * 日志文件读写：拼接日志文件路径、追加写入、超长时只保留末尾部分
 */
public class LogFileWriter {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 目录为空时返回 null；否则创建目录并返回目录下该文件的路径
     */
    public static String buildFilePath(String dir, String fileName) {
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        File directory = new File(dir);
        if (!directory.exists()) {
            // The path is returned whether or not the directories could be created.
            directory.mkdirs();
        }
        return new File(directory, fileName).getAbsolutePath();
    }

    /**
     * Data is appended as given, with no newline added; an empty path or null data writes nothing,
     * and IO errors are printed and not rethrown.
     */
    public static synchronized void appendLog(String data, String path) {
        if (TextUtils.isEmpty(path) || data == null) {
            return;
        }
        Writer writer = null;
        try {
            File file = new File(path);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // The true flag opens the file in append mode, so existing content is kept.
            writer = new OutputStreamWriter(new FileOutputStream(file, true), UTF_8);
            writer.write(data);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 文件超过 maxLength 时只保留最后 baseLength 字节
     */
    public static synchronized void shrinkFile(String path, int maxLength, int baseLength) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // Nothing happens until the length exceeds maxLength; for example, with maxLength 1000,
        // baseLength 600 and a 1500-byte file, the last 600 bytes remain.
        if (!file.exists() || file.length() <= maxLength) {
            return;
        }
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            try {
                // The kept length is capped at the file length, so seek never goes below zero.
                long keep = Math.min(baseLength, raf.length());
                byte[] tail = new byte[(int) keep];
                raf.seek(raf.length() - keep);
                raf.readFully(tail);
                // The tail is read into memory first because the file is truncated before it is
                // written back at the start.
                raf.setLength(0);
                raf.seek(0);
                raf.write(tail);
            } finally {
                raf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
