package com.valmelia.module.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.StandInServer;
import server.Store;

/** The mine tests' user: an account of their own on the stand-in server, logged in as the login screen leaves it. */
public final class MineSession {

    /** Ids above the seeded ones, from a point that differs between runs of the store. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(20000 + (int) Math.floorMod(System.nanoTime(), 50000L));

    private MineSession() {
    }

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

    /** A new doctor (1) or duty doctor (2) with password "pass1234", in hospital 11. */
    public static Store.Account newAccount(int personnelType) {
        int id = NEXT_ID.getAndIncrement();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("account", "137" + String.format("%08d", id));
        o.addProperty("areaCode", 86);
        o.addProperty("password", "pass1234");
        o.addProperty("personnelType", personnelType);
        JsonObject profile = new JsonObject();
        profile.addProperty("realName", "Zhou Fang");
        profile.addProperty("title", "Resident");
        profile.addProperty("intro", "Obstetrics");
        profile.addProperty("gender", 0);
        profile.addProperty("hospitalId", 11);
        profile.addProperty("pushNotifyState", 1);
        o.add("profile", profile);
        Store store = server().store;
        synchronized (store) {
            Store.Account a = store.account(o, false);
            store.accounts.add(a);
            return a;
        }
    }

    /** Opens a session for the account and stores token, user and user type as LoginActivity does. */
    public static UserInfoBean login(Store.Account a) {
        StandInServer server = server();
        NetworkClient.baseUrl = server.baseUrl();
        Store.Session s = server.store.openSession(a);
        TokenInfoBean token = new TokenInfoBean();
        token.setToken(s.token);
        token.setrToken(s.rToken);
        LoginCache.setTokenInfo(token);
        UserInfoBean user = new Gson().fromJson(server.store.userInfo(a), UserInfoBean.class);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(a.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        return user;
    }

    public static String profile(Store.Account a, String field) {
        synchronized (server().store) {
            return a.profile.has(field) ? a.profile.get(field).getAsString() : null;
        }
    }

    /**
     * Runs the main looper until the condition holds (REST answers come back from Schedulers.io); the
     * looper's clock moves on with the wait, so delayed work (a pull-to-refresh that starts the load) runs too.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no answer from the stand-in server", condition.getAsBoolean());
    }

    /** The texts of the toasts shown so far (ToastUtils shows its text in a custom view). */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.loadtexv);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    public static String latestToast() {
        List<String> texts = toasts();
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
