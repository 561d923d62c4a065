/*
 * Creates and moves files on local storage, creating missing parent directories first. Failures
 * are reported by a null or false return instead of an exception.
 */
package filestore;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 本地文件：按路径创建文件、移动文件
 */
public class FileStore {

    /**
     * 创建路径所指的文件（连同上级目录）；路径为空或无法创建时返回 null
     */
    public static File create(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // A false result from mkdirs means the directory could not be created, so no file is made.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        try {
            // A file that already exists is returned as it is, without being truncated.
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * 把 srcPath 移到 dstPath（已存在时覆盖）；不能直接改名时先复制再删除原文件
     */
    public static boolean move(String srcPath, String dstPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dstPath)) {
            return false;
        }
        File src = new File(srcPath);
        File dst = new File(dstPath);
        if (!src.exists()) {
            return false;
        }
        // When both paths resolve to the same absolute path, the method returns true and leaves
        // the file alone.
        if (src.getAbsolutePath().equals(dst.getAbsolutePath())) {
            return true;
        }
        File dir = dst.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // The existing destination is deleted before the rename is tried.
        if (dst.exists()) {
            dst.delete();
        }
        // renameTo can fail, for example across file systems; the stream copy below is the
        // fallback in that case.
        if (src.renameTo(dst)) {
            return true;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Once the copy completes the method returns true, whatever src.delete() reports.
        src.delete();
        return true;
    }
}
