// Stand-in for Umeng socialize PlatformConfig (share SDK not served here): records each platform's app keys.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    public static final Map<SHARE_MEDIA, Platform> configs = new EnumMap<>(SHARE_MEDIA.class);

    public static String wxFileProvider;

    public static class Platform {
        public final SHARE_MEDIA media;
        public final String appId;
        public final String appSecret;

        Platform(SHARE_MEDIA media, String appId, String appSecret) {
            this.media = media;
            this.appId = appId;
            this.appSecret = appSecret;
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        configs.put(SHARE_MEDIA.WEIXIN, new Platform(SHARE_MEDIA.WEIXIN, appId, appSecret));
        configs.put(SHARE_MEDIA.WEIXIN_CIRCLE, new Platform(SHARE_MEDIA.WEIXIN_CIRCLE, appId, appSecret));
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static Platform getPlatform(SHARE_MEDIA media) {
        return configs.get(media);
    }
}
