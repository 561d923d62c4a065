/*
 * Holds small device-level helpers: JPEG-size-bounded bitmap compression, a screen capture built
 * on it, reading the Android ID, and checks for installed messaging apps. The helpers share no
 * state, and each one works only from the Context or Bitmap passed in.
 */
package app.device;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * 设备级别工具类（无业务范畴）
 */
public class DeviceUtils {

    /**
     * 按照图片实际大小进行压缩（size 单位为 KB）
     */
    public static Bitmap compressBitmap(Bitmap sourceBitmp, int size) {

        // The bitmap is first encoded at full quality, and the result is measured in whole KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        //把压缩后的数据存放到baos中

        sourceBitmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // Quality drops in steps of 50, so at most three encodings happen: for example, a 900 KB
        // image with size 200 tries 100, then 50, then 0 and stops at 0 even if still too large.
        while (baos.toByteArray().length / 1024 > size && quality > 0) {
            quality -= 50;
            baos.reset();
            sourceBitmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The returned bitmap is a fresh decode of the final JPEG bytes, not the source bitmap.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static String getAndroidId(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // Reads the value stored under the android_id key through the settings provider.
        return Settings.System.getString(contentResolver, "android_id");
    }

    public static Bitmap captureScreen(Context context) {
        // The context must be an Activity, otherwise the cast throws.
        View cv = ((Activity) context).getWindow().getDecorView();
        // The old cache is destroyed before rebuilding, so the capture reflects the current view
        // contents.
        cv.destroyDrawingCache();
        cv.setDrawingCacheEnabled(true);
        cv.buildDrawingCache();
        Bitmap bitmap = cv.getDrawingCache();
        // Limits the captured screen's JPEG encoding to roughly 200 KB.
        return compressBitmap(bitmap, 200);   //压缩后的小图片
    }

    public static boolean isQqInstalled(Context context) {
        // Scans every installed package for an exact name match and returns false if the list is
        // null.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packageName = packageInfos.get(i).packageName;
                if (packageName.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWeChatInstalled(Context context) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
        //注册appId
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Asks the WeChat SDK whether its app is installed after registering an app id.
        return msgApi.isWXAppInstalled();
    }
}
