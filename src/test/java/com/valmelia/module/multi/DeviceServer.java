package com.valmelia.module.multi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.bean.TokenInfoBean;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.LoginCache;
import app.network.NetworkClient;
import server.StandInServer;
import server.Store;

/** Test support for the device screens: the stand-in REST server, a logged-in account and waiting for its answers. */
public final class DeviceServer {

    public static final int PATIENT = 5001;
    public static final int DOCTOR = 1001;

    private DeviceServer() {
    }

    public static StandInServer server() {
        if (StandInServer.current == null) {
            try {
                StandInServer.startForApp();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        return StandInServer.current;
    }

    /** The server's device-area endpoints. */
    public static server.DeviceArea deviceArea() {
        for (StandInServer.Area area : server().areas) {
            if (area instanceof server.DeviceArea) {
                return (server.DeviceArea) area;
            }
        }
        throw new AssertionError("no device area");
    }

    /** Opens a session for the seeded account and keeps its tokens where the app's requests read them. */
    public static Store.Account logIn(int accountId) {
        Store store = server().store;
        Store.Account account = null;
        synchronized (store) {
            for (Store.Account a : store.accounts) {
                if (a.id == accountId) {
                    account = a;
                }
            }
        }
        Store.Session session = store.openSession(account);
        TokenInfoBean token = new TokenInfoBean();
        token.setToken(session.token);
        token.setrToken(session.rToken);
        LoginCache.setTokenInfo(token);
        return account;
    }

    /** Runs the main looper until the condition holds (requests run on other threads), failing after 30 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or in the app's toast layout. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            return ((android.widget.TextView) toast.getView().findViewById(R.id.loadtexv)).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Copies of the account's rows of a server table. */
    public static List<JsonObject> rows(String table, int userId) {
        Store store = server().store;
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject r : store.table(table)) {
                if (r.has("userId") && r.get("userId").getAsInt() == userId) {
                    out.add(r.deepCopy());
                }
            }
        }
        return out;
    }
}
