/*
 * Logs out through the IM cache layer, drops LoginManager's logged-in flag and then clears the
 * session data held in DemoSessionConfig.
 */
package im.login;

import com.valmelia.library.im.demo.DemoSessionConfig;
import app.nimkit.NimCacheManager;

/**
 * 登出时清除 IM 会话
 */
public class SessionCleaner {

    public static void clearSession() {
        NimCacheManager.logout();
        LoginManager.getInstance().loggedIn = false;
        DemoSessionConfig.clear();
    }
}
