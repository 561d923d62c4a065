package com.valmelia.module.evtalio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.StandInServer;
import server.Store;

/** For the patient area's screen tests: a user logged in at the stand-in server, kept as the login screen keeps it. */
public final class EvtalioLogin {

    public static final int DOCTOR = 1001;
    public static final int DUTY_DOCTOR = 1002;
    /** Seeded patients: 5001 and 5002 are the hospital's own (userType 1), 5101 a partner's (userType 101). */
    public static final int LI_NA = 5001;
    public static final int CHEN_JING = 5002;
    public static final int PARTNER_PATIENT = 5101;

    private EvtalioLogin() {
    }

    /** Logs in the seeded personnel account and points the app's REST client at the stand-in server. */
    public static void login(int accountId) {
        StandInServer server = StandInServer.current;
        NetworkClient.baseUrl = server.baseUrl();
        Store.Account account = null;
        synchronized (server.store) {
            for (Store.Account a : server.store.accounts) {
                if (a.id == accountId) {
                    account = a;
                }
            }
        }
        LoginBean login = new Gson().fromJson(server.store.loginBean(server.store.openSession(account)), LoginBean.class);
        LoginCache.setTokenInfo(login.getTokenInfo());
        LoginCache.setUserInfo(login.getUserInfo());
        UserTypeManager.setUserType(account.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
    }

    /** A patient as the patient lists hand it to the patient screens. */
    public static UserInfoBean patient(int userId, int userType) {
        UserInfoBean patient = new UserInfoBean();
        patient.setId(userId);
        patient.setUserId(userId);
        patient.setUserType(userType);
        return patient;
    }

    /** The text of the last toast (ToastUtils shows its text in a custom view). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.loadtexv)).getText().toString();
    }

    /**
     * Runs the main looper until the condition holds (REST answers come back on it), failing after 15 s; the
     * looper's clock moves on with the wait, so that delayed work (the pull-to-refresh animation) runs too.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
