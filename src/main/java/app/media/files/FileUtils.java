/*
 * Static helpers for stream copying and reading, text writing, time-stamped file names, file Uris,
 * extensions and MIME types. The stream methods catch IOException, print it and report failure
 * through their return value: "" for the readers, false for the writers. On success they close the
 * streams they were given.
 */
package app.media.files;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.RawRes;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {
    public static final String DOCTOR_PROVIDER_AUTHORITY = "com.valmelia.module.picture.provider.DoctorCoreProvider";

    /**
     * 复制输入流到输出流
     */
    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        try {
            byte[] buffer = new byte[1024];
            int length = 0;
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte stream takes writes of
            // 1024, 1024 and 452.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            // Both streams are closed on the success path; if a read or write throws, both are
            // closed in the catch block.
            inputStream.close();
            outputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
        return false;
    }

    /**
     * 根据当前时间生成文件
     */
    public static File createTimestampedFile(File parent, String pre, String suffix) {
        if (!parent.exists() || !parent.isDirectory()) {
            parent.mkdirs();
        }
        StringBuilder builder = new StringBuilder(pre);
        // The name is pre, then a 14-digit yyyyMMddHHmmss stamp, then suffix, so two calls in the
        // same second give the same name; only directories are created, never the file itself.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(System.currentTimeMillis()));
        builder.append(timestamp);
        builder.append(suffix);
        return new File(parent, builder.toString());
    }

    /**
     * 根据当前版本获取Uri
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri;
        // From API 24 this returns a content Uri from the FileProvider under
        // DOCTOR_PROVIDER_AUTHORITY, which must be declared in the manifest; older versions get a
        // plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, DOCTOR_PROVIDER_AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 获取文件后缀名
     */
    public static String getFileExtension(String file) {
        if (!TextUtils.isEmpty(file) && file.contains(".")) {
            // Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and a
            // name with no dot gives "".
            return file.substring(file.lastIndexOf(".") + 1);
        }
        return "";
    }

    /**
     * 根据后缀名寻找MIMEType
     */
    public static String getMimeType(String extension) {
        String mime = "";
        if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            // MimeTypeMap returns null for an unknown extension, so callers can get null as well
            // as "".
            mime = mimeTypeMap.getMimeTypeFromExtension(extension);
        }
        return mime;
    }

    /**
     * 判断文件存在性
     */
    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 读取资源
     */
    public static String readRawResource(Context context, @RawRes int id) {
        InputStream inputStream = context.getResources().openRawResource(id);
        return readStreamAsString(inputStream);
    }

    /**
     * 读取本地文本资源
     */
    public static String readAssetText(Context context, String name) {
        try {
            InputStream inputStream = context.getAssets().open(name);
            return readStreamAsString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 读取输入流转换成String
     */
    public static String readStreamAsString(InputStream inputStream) {
        String result = "";
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            int len = 0;
            byte[] buffer = new byte[1024];
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Decodes with the platform default charset, which is the same one writeString encodes
            // with.
            result = outputStream.toString();
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(inputStream);
        }
        return result;
    }

    /**
     * 写文本数据到输出流
     */
    public static boolean writeString(OutputStream outputStream, String text) {
        try {
            byte[] textData = text.getBytes();
            outputStream.write(textData);
            outputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(outputStream);
        }
        return false;
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

}
