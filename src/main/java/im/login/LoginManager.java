/*
 * Wraps IM login in a single shared manager. login passes account and token to NimCacheManager; on
 * success it sets the loggedIn flag, stores the credentials in AccountStore, applies
 * notification settings and then tells the listener held through a weak reference.
 * hasSavedCredentials recomputes the flag from stored values, and logout blanks the token and
 * clears the session through SessionCleaner. loginEncrypted decrypts the token first and then
 * follows the same login path.
 */
package im.login;

import android.text.TextUtils;

import logger.DebugLogger;
import com.valmelia.library.common.utils.utils.encryption.EncryptionUtil;
import com.valmelia.library.im.demo.DemoSessionConfig;
import com.valmelia.library.im.utils.AudioDownloadUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import app.nimkit.NimCacheManager;
import app.prefs.AccountStore;
import app.prefs.RecordTipHelper;

import java.lang.ref.WeakReference;

/**
 * 登录认证管理器（单例）
 * 提供登录、凭证查询和登出能力。
 */
public class LoginManager {
    public final String LOG_TAG = "IM_LOG";

    /**
     * Created lazily by getInstance; the second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static volatile LoginManager instance;
    /**
     * Written by the login callbacks, cleared on logout (SessionCleaner) and overwritten by
     * hasSavedCredentials, so it holds whichever of those ran last.
     */
    public boolean loggedIn = false;

    public interface LoginListener {
        void onLoginSuccess();
        void onLoginFailed(int code, String errorMsg);
    }

    /**
     * Held weakly so the listener can be collected without being unregistered; every use checks
     * both the reference and get() for null.
     */
    public WeakReference<LoginListener> listenerRef;

    public LoginManager() {}

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录 IM
     * @param account 帐号
     * @param token   IM Token
     */
    public void login(final String account, final String token) {
        LoginInfo info = new LoginInfo(account, token);
        NimCacheManager.login(info, new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                loggedIn = true;
                DebugLogger.log("IM 登录成功");
                // Account, stored credentials and notification config are all in place before
                // onLoginSuccess runs, so the listener can rely on them.
                DemoSessionConfig.setAccount(account);
                storeCredentials(account, token);
                applyNotificationConfig();
                if (listenerRef != null) {
                    LoginListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onLoginSuccess();
                    }
                }
            }

            @Override
            public void onException(Throwable exception) {
                loggedIn = false;
                DebugLogger.log("登录失败>>>无效输入：" + exception.toString());
                if (listenerRef != null) {
                    LoginListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onLoginFailed(-1, "IM登录失败");
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                loggedIn = false;
                // Codes 302 and 404 are logged as a wrong account or password and any other code
                // is logged as a number; in both cases the listener gets the same message.
                if (code == 302 || code == 404) {
                    DebugLogger.log("登录失败>>>帐号或密码错误");
                } else {
                    DebugLogger.log("登录失败>>>code = " + code);
                }
                if (listenerRef != null) {
                    LoginListener listener = listenerRef.get();
                    if (listener != null) {
                        listener.onLoginFailed(code, "IM登录失败");
                    }
                }
            }
        });
    }

    /** 应用通知配置 */
    public final void applyNotificationConfig() {
        // The on/off switch comes from RecordTipHelper. When no status-bar config is stored, the
        // DemoSessionConfig default is saved back, so later calls reuse that saved copy.
        NIMClient.toggleNotification(RecordTipHelper.isNotificationEnabled());
        StatusBarNotificationConfig config = RecordTipHelper.getStatusBarNotificationConfig();
        if (config == null) {
            config = DemoSessionConfig.getNotificationConfig();
            RecordTipHelper.setStatusBarNotificationConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    /** 检查是否有已保存的登录凭证 */
    public boolean hasSavedCredentials() {
        // Both account and token must be non-empty, and TextUtils.isEmpty treats null as empty.
        // The result also overwrites loggedIn as a side effect.
        boolean hasToken = !TextUtils.isEmpty(AccountStore.getAccount())
                && !TextUtils.isEmpty(AccountStore.getToken());
        loggedIn = hasToken;
        return hasToken;
    }

    /** 登出 */
    public final void logout() {
        // 清除凭证
        AccountStore.setToken("");
        // Only the token is blanked and the account stays stored, so hasSavedCredentials returns
        // false after logout.
        SessionCleaner.clearSession();
    }

    /** 存储凭证 */
    public final void storeCredentials(final String account, final String token) {
        AccountStore.setAccount(account);
        AccountStore.setToken(token);
    }

    /** 设置登录监听器 */
    public void setListener(LoginListener listener) {
        // Replaces any earlier listener, so only one listener is kept at a time.
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * 用密钥解密得到 token 后登录
     * @param account 帐号
     * @param encryptedToken 加密的 token
     * @return 当前实例
     */
    public LoginManager loginEncrypted(final String account, String encryptedToken) {
        // The key from getSecretTail and the IV from getSecretHead go to
        // EncryptionUtil.secretDecrypt, and the result is passed straight to login. Returning this
        // lets calls be chained.
        String key = AudioDownloadUtils.getSecretTail();
        String iv = AudioDownloadUtils.getSecretHead();
        String token = EncryptionUtil.secretDecrypt(key, iv, encryptedToken);
        DebugLogger.log("account:" + account);
        login(account, token);
        return this;
    }
}
