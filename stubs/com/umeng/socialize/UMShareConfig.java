// Stand-in for Umeng socialize UMShareConfig (share SDK not served here): options of UMShareAPI.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public void isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
    }

    public boolean getNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
