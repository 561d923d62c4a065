package com.valmelia.module.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;
import server.Store;
import server.Tap;
import server.TestSession;

/** Test support for the device screens: the stand-in server's device area and the rows it keeps, and what a screen shows. */
public final class DeviceServer {

    private DeviceServer() {
    }

    /** The server's device-area endpoints. */
    public static server.DeviceArea deviceArea() {
        for (StandInServer.Area area : TestSession.server().areas) {
            if (area instanceof server.DeviceArea) {
                return (server.DeviceArea) area;
            }
        }
        throw new AssertionError("no device area");
    }

    /** Copies of the account's rows of a server table. */
    public static List<JsonObject> rows(String table, int userId) {
        Store store = TestSession.server().store;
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

    /** Once the window has come to rest, the view shows across the window's whole width and at least minDp tall. */
    public static void assertShown(View view, int minDp) {
        Tap.rest(view);
        Rect shown = new Rect();
        assertTrue("not on the screen: " + view, view.isShown() && view.getGlobalVisibleRect(shown));
        assertEquals(view.getRootView().getWidth(), shown.width());
        assertTrue("only " + shown.height() + " px tall: " + view,
                shown.height() >= minDp * view.getResources().getDisplayMetrics().density);
    }
}
