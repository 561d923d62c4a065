// Stand-in for Umeng socialize ShareAction (share SDK not served here). share() records what was shared
// (see getShareLog()) and answers the listener; the platforms' share services are not rebuilt, so the
// result is onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {

    private static final List<ShareAction> SHARE_LOG = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void share() {
        SHARE_LOG.add(this);
        // With no listener the share is only logged here, while the Umeng SDK still opens the
        // platform's share screen without a listener.
        if (callback == null) {
            return;
        }
        callback.onStart(platform);
        if (platform == null) {
            callback.onError(null, new IllegalArgumentException("no platform set"));
        } else if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            callback.onError(platform, new IllegalStateException(platform + " client is not installed"));
        } else {
            // Even with the client installed the share fails here, whereas the Umeng SDK reports
            // onResult after a completed share.
            callback.onError(platform, new UnsupportedOperationException("share service of " + platform + " is not available"));
        }
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public Object getMedia() {
        return media;
    }

    /** Every share() so far, oldest first. */
    public static List<ShareAction> getShareLog() {
        synchronized (SHARE_LOG) {
            return new ArrayList<>(SHARE_LOG);
        }
    }
}
