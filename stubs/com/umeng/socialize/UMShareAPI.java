// Stand-in for Umeng socialize UMShareAPI (share SDK not served here). The platforms' sign-in services
// are not rebuilt: asking for a user's profile answers onError; removing an authorisation (none is
// ever kept here) answers onComplete with no data. isInstall asks the package manager.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    private static volatile UMShareAPI instance;

    private final Context context;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new UMShareAPI(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    /**
     * No code here reads the stored config, while in the Umeng SDK its needAuthOnGetUserInfo flag
     * decides whether getPlatformInfo authorises anew.
     */
    public void setShareConfig(UMShareConfig config) {
        if (config != null) {
            this.shareConfig = config;
        }
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        Context ctx = activity != null ? activity : context;
        if (ctx == null || platform == null) {
            return false;
        }
        try {
            ctx.getPackageManager().getPackageInfo(platform.getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (PlatformConfig.getPlatform(platform) == null) {
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException("no app key configured for " + platform));
        } else {
            // Configured keys change only the error here; the Umeng SDK would sign in and pass the
            // profile map to onComplete.
            listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                    new UnsupportedOperationException("sign-in service of " + platform + " is not available"));
        }
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, null);
    }
}
