package com.valmelia.module.main;

import static server.TestSession.waitFor;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;

import java.util.concurrent.atomic.AtomicInteger;

import server.Store;
import server.TestSession;

/** For the main area's screen tests: a doctor of their own at the stand-in server, and the home tab's work lists. */
public final class MainAreaLogin {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1900);

    private MainAreaLogin() {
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
        return TestSession.addAccount(o);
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
}
