/*
 * Runs third-party login and logout through the UMShare SDK from a single shared instance. login
 * and logout both send their results to authListener, which turns them into AuthCallback events.
 * setAuthCallback must be called first, because every event is dropped while callback is null.
 * Only one callback is held at a time, so a later setAuthCallback replaces the earlier one.
 */
package thirdparty;

import android.app.Activity;
import android.content.Context;

import com.valmelia.library.share.model.bean.LoginModel;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 描述  第三方登录/授权 管理类
 */
public class ThirdPartyAuthManager {

    public volatile static ThirdPartyAuthManager instance;

    public AuthCallback callback;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the second check inside the lock stops two threads that both saw null
     * from each creating one.
     */
    public static ThirdPartyAuthManager getInstance() {
        // 对象实例化时与getInstance() 方法是同一个锁
        if (instance == null) {
            synchronized (ThirdPartyAuthManager.class) {
                if (instance == null) {
                    instance = new ThirdPartyAuthManager();
                }
            }
        }
        return instance;
    }

    public final void release() {
    }

    /**
     * 开始登录授权
     */
    public void login(Context context, SHARE_MEDIA media) {
        // Turns on authorization for user-info requests before the install check. context must be
        // an Activity, because it is cast to one for isInstall and getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);

        //判断对应平台客户端是否安装
        boolean isInstled = UMShareAPI.get(context).isInstall((Activity) context, media);
        // A missing client app is reported as onLoginError with an empty message and code 0, and
        // no request is made.
        if (!isInstled) {
            if (callback != null) {
                callback.onLoginError("", 0);
            }
            return;
        }

        //获取个人信息
        UMShareAPI.get(context).getPlatformInfo((Activity) context, media, authListener);
    }

    public void logout(Context context, SHARE_MEDIA media) {
        //移除授权，退出登录
        UMShareAPI.get(context).deleteOauth((Activity) context, media, authListener);
    }

    /**
     * 设置授权结果回调
     */
    public void setAuthCallback(AuthCallback authCallback){
        this.callback = authCallback;
    }

    /**
     * 授权结果回调
     */
    public void onAuthResult(boolean result) {

    }

    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                Set<String> keySet = data.keySet();
                for (String s : keySet) {
                    String value = data.get(s);
                }
                // The model is built from the SDK's result keys, and any key absent from data
                // becomes null in the model.
                LoginModel model = new LoginModel(data.get("openid"), data.get("uid"), data.get("name"),
                        data.get("gender"), data.get("iconurl"), data.get("unionid"));
                //授权成功回调
                if (callback != null){
                    callback.onLoginSuccess(model);
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            //授权失败回调
            if (callback != null){
                callback.onLoginError("授权失败的回调", action);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            //授权取消回调
            if (callback != null){
                callback.onCancel();
            }
        }
    };

    public interface AuthCallback{
        void onLoginSuccess(LoginModel model);
        void onLoginError(String msg, int action);
        void onCancel();
    }
}
