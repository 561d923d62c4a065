package server;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mx.elrivia.R;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.network.NetworkClient;

/** For the screen tests: accounts at the stand-in server, logged in as the login screen keeps them, and waiting for the server's answers. */
public final class TestSession {

    /** Seeded personnel accounts. */
    public static final int DOCTOR = 1001;
    public static final int DUTY_DOCTOR = 1002;
    /** The seeded patient 5001, one of the hospital's own (userType 1). */
    public static final int LI_NA = 5001;

    private TestSession() {
    }

    /** The run's stand-in server; a Robolectric sandbox loads the server classes anew, so it starts one there. */
    public static StandInServer server() {
        if (StandInServer.current == null) {
            try {
                StandInServer.startForApp();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return StandInServer.current;
    }

    /** The seeded account with this id. */
    public static Store.Account account(int id) {
        Store store = server().store;
        synchronized (store) {
            for (Store.Account a : store.accounts) {
                if (a.id == id) {
                    return a;
                }
            }
        }
        throw new AssertionError("no seeded account " + id);
    }

    /** Adds a personnel account, given in the seed's form, to the server's store. */
    public static Store.Account addAccount(JsonObject o) {
        Store store = server().store;
        synchronized (store) {
            Store.Account a = store.account(o, false);
            store.accounts.add(a);
            return a;
        }
    }

    /** Opens a session for the seeded account (see openSession(Store.Account)). */
    public static Store.Account openSession(int accountId) {
        return openSession(account(accountId));
    }

    /** Opens a session for the account, keeps its tokens where the app's requests read them and points the REST client at the server. */
    public static Store.Account openSession(Store.Account account) {
        StandInServer server = server();
        NetworkClient.baseUrl = server.baseUrl();
        Store.Session session = server.store.openSession(account);
        TokenInfoBean token = new TokenInfoBean();
        token.setToken(session.token);
        token.setrToken(session.rToken);
        LoginCache.setTokenInfo(token);
        return account;
    }

    /** Logs the seeded account in (see login(Store.Account)). */
    public static UserInfoBean login(int accountId) {
        return login(account(accountId));
    }

    /** Logs the account in at the stand-in server and keeps token, user and user type as the login screen does. */
    public static UserInfoBean login(Store.Account account) {
        openSession(account);
        UserInfoBean user = new Gson().fromJson(server().store.userInfo(account), UserInfoBean.class);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(account.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        return user;
    }

    /** As waitFor(what, condition), for an answer of the stand-in server. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor("an answer from the stand-in server", condition);
    }

    /**
     * Runs the main looper, its clock moving on with the wait, until the condition holds (REST answers come back on
     * it from other threads), failing after 30 s; then runs what the answer posted.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        assertTrue("timed out waiting for " + what, idleUntil(condition, 30000));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, its clock moving on with the wait, until the condition holds; false if it still fails after the timeout. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the latest toast, in the app's toast layout (ToastUtils) or plain, or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.loadtexv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
