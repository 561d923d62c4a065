/*
 * Measures and clears files on disk. Sizes recurse through folders and sum file lengths, and
 * cleaning deletes everything under a folder while keeping the folder itself.
 */
package com.valmelia.library.common.utils.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 描    述: 文件大小与缓存清理工具类
 */
public class FileSizeUtil {

    /**
     * 获取文件或文件夹的大小（字节）
     */
    public static long getAutoFileSize(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }
        return file.isDirectory() ? getFileSizes(file) : file.length();
    }

    private static long getFileSizes(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable folder or on an I/O error, and that folder then
        // counts as 0 bytes.
        if (files == null) {
            return 0;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                size += getFileSizes(file);
            } else {
                size += file.length();
            }
        }
        return size;
    }

    /**
     * 转换文件大小为 B、KB、MB、GB 显示
     */
    public static String FormatFileSize(long fileS) {
        // Each unit divides by a power of 1024 and keeps two decimals. For example, 1536 gives
        // 1.50KB and 500 gives 500.00B.
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS == 0) {
            return "0B";
        }
        if (fileS < 1024) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        } else {
            return df.format((double) fileS / 1073741824) + "GB";
        }
    }

    /**
     * 删除指定目录下的所有文件（保留目录本身）
     */
    public static void cleanCustomCache(String filePath) {
        deleteFilesByDirectory(new File(filePath));
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory == null || !directory.exists() || !directory.isDirectory()) {
            return;
        }
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File item : files) {
            if (item.isDirectory()) {
                // Subfolders are emptied first because File.delete removes only empty directories.
                // The result of each delete is ignored.
                deleteFilesByDirectory(item);
            }
            item.delete();
        }
    }
}
