package com.valmelia.module.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.RuntimeEnvironment;

import server.Store;
import server.TestSession;

/** The mine tests' user: an account of their own on the stand-in server, its profile, and the toasts shown. */
public final class MineSession {

    /** Ids above the seeded ones, from a point that differs between runs of the store. */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(20000 + (int) Math.floorMod(System.nanoTime(), 50000L));

    private MineSession() {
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
        return TestSession.addAccount(o);
    }

    public static String profile(Store.Account a, String field) {
        synchronized (TestSession.server().store) {
            return a.profile.has(field) ? a.profile.get(field).getAsString() : null;
        }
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
