package com.valmelia.module.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.StandInServer;
import server.Store;

/** For the main area's screen tests: a user logged in at the stand-in server, kept as the login screen keeps it. */
public final class MainAreaLogin {

    public static final int DOCTOR = 1001;
    public static final int DUTY_DOCTOR = 1002;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1900);

    private MainAreaLogin() {
    }

    /** Logs in the seeded personnel account. */
    public static void login(int accountId) {
        Store store = server().store;
        synchronized (store) {
            for (Store.Account a : store.accounts) {
                if (a.id == accountId) {
                    login(a);
                }
            }
        }
    }

    /** A new doctor of hospital 12 who follows no patient yet. */
    public static Store.Account newDoctor() {
        int id = NEXT_ID.getAndIncrement();
        JsonObject profile = new JsonObject();
        profile.addProperty("name", "Gao Yan");
        profile.addProperty("realName", "Gao Yan");
        profile.addProperty("hospitalId", 12);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("account", "136" + String.format("%08d", id));
        o.addProperty("areaCode", 86);
        o.addProperty("password", "pass1234");
        o.addProperty("personnelType", 1);
        o.add("profile", profile);
        Store store = server().store;
        synchronized (store) {
            Store.Account a = store.account(o, false);
            store.accounts.add(a);
            return a;
        }
    }

    /** Logs the account in at the stand-in server, keeps it as the login screen does and points the REST client there. */
    public static void login(Store.Account account) {
        StandInServer server = server();
        NetworkClient.baseUrl = server.baseUrl();
        LoginBean login = new Gson().fromJson(server.store.loginBean(server.store.openSession(account)), LoginBean.class);
        LoginCache.setTokenInfo(login.getTokenInfo());
        LoginCache.setUserInfo(login.getUserInfo());
        UserTypeManager.setUserType(account.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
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

    /** The home tab's work sub-tab at index, once its category tabs have come from the server. */
    public static HomeReplyFragment workTab(MainActivity main, int index) {
        HomeFragment home = (HomeFragment) main.adapter.getItem(0);
        HomeReplyFragment tab = (HomeReplyFragment) ((ViewPagerAdapter) home.binding.viewPager.getAdapter()).getItem(index);
        waitFor("the category tabs", () -> tab.binding != null && tab.binding.viewPager.getAdapter() != null);
        return tab;
    }

    /** The fragment a category tab's pager shows at index. */
    public static Fragment category(HomeReplyFragment tab, int index) {
        String tag = "android:switcher:" + tab.binding.viewPager.getId() + ":" + index;
        waitFor("category fragment " + index, () -> tab.getChildFragmentManager().findFragmentByTag(tag) != null);
        return tab.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** Lays a list out on a phone-sized screen and answers the view holder of a row. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The text of the last toast ToastUtils showed (its own layout), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null : ((TextView) toast.getView().findViewById(R.id.loadtexv)).getText().toString();
    }

    /**
     * Runs the main looper, its clock moving on as real time does, until the condition holds (REST answers come
     * back on it), failing after 15 s.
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
