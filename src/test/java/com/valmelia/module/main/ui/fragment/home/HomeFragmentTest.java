/*
 * Robolectric tests of the home page, page 0 of the main screen's adapter, whose sub-tabs each
 * hold a pager of category lists. subTabs logs in, opens the main screen, waits until the first
 * sub-tab's inner pager has an adapter and returns the sub-tab titles, which the tests compare per
 * role. shownCtgList waits for a sub-tab's first category page to be attached, done loading and
 * filled, then checks its first row against its data. The refresh tests move the main looper's
 * clock by HomeFragment.refreshTime, so the timed reloads run without real waiting.
 */
package com.valmelia.module.main.ui.fragment.home;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.os.Looper;

import androidx.viewpager.widget.PagerAdapter;

import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.main.ui.adapter.HomeReplyAdapter;

import com.google.gson.JsonObject;

import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;
import com.valmelia.module.main.ui.fragment.monitorreply.MonitorReplyFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.Store;
import server.TestSession;

/** The home tab's work list, its sub-tabs by role and its auto refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by subTabs and read by the tests after it returns.
     */
    private MainActivity activity;

    private List<String> subTabs(int account) {
        TestSession.login(account);
        activity = screens.open(MainActivity.class, null);
        HomeFragment home = (HomeFragment) activity.adapter.getItem(0);
        PagerAdapter tabs = home.binding.viewPager.getAdapter();
        HomeReplyFragment first = (HomeReplyFragment) ((com.valmelia.library.common.widget.ViewPagerAdapter) tabs).getItem(0);
        // The binding is checked first, since it is null until the sub-tab's view exists, then the
        // inner pager's adapter.
        waitFor("the first sub-tab's categories", () -> first.binding != null && first.binding.viewPager.getAdapter() != null);
        List<String> titles = new ArrayList<>();
        // The count comes from the pager adapter and the titles from the tab layout, so both must
        // hold the same number of tabs.
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(home.binding.tabLayout.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void doctorSeesTheWorkListAndTheAllTab() {
        List<String> titles = subTabs(TestSession.DOCTOR);
        MainActivity main = activity;
        // A doctor gets two sub-tabs, the work list and the all tab.
        assertEquals(List.of(main.getString(R.string.doctor_home_tab_1), main.getString(R.string.doctor_home_tab_6)), titles);
    }

    @Test
    public void dutyDoctorAlsoSeesTheConsultationTab() {
        List<String> titles = subTabs(TestSession.DUTY_DOCTOR);
        MainActivity main = activity;
        // A duty doctor gets the consultation sub-tab between the same two.
        assertEquals(List.of(main.getString(R.string.doctor_home_tab_1), main.getString(R.string.doctor_home_tab_2),
                main.getString(R.string.doctor_home_tab_6)), titles);
    }

    /** The CTG list that a sub-tab's pager shows, once it is on screen with rows. */
    private static MonitorReplyFragment shownCtgList(HomeReplyFragment tab) {
        waitFor("the CTG list's rows", () -> {
            // The page is fetched on every check, because a sub-tab can put a new adapter with new
            // pages on its pager, as the switching test shows.
            MonitorReplyFragment ctg = (MonitorReplyFragment) ((ViewPagerAdapter) tab.binding.viewPager.getAdapter()).getItem(0);
            return ctg.isAdded() && !ctg.loading && ctg.adapter.getItemCount() > 0;
        });
        MonitorReplyFragment ctg = (MonitorReplyFragment) ((ViewPagerAdapter) tab.binding.viewPager.getAdapter()).getItem(0);
        HomeReplyAdapter.HomeReplyViewHolder row = (HomeReplyAdapter.HomeReplyViewHolder) Tap.row(ctg.binding.recycler, 0);
        // The first row's name must match the first record's patient, so the rows on screen come
        // from the current data.
        assertEquals(ctg.records.get(0).getUserInfo().getName(), row.nameView.getText().toString());
        return ctg;
    }

    @Test
    public void switchingTheSubTabsBackAndForthKeepsEachListThroughTheTimedRefreshes() {
        subTabs(TestSession.DOCTOR);
        HomeFragment home = (HomeFragment) activity.adapter.getItem(0);
        HomeReplyFragment work = MainAreaLogin.workTab(activity, 0);
        HomeReplyFragment all = MainAreaLogin.workTab(activity, 1);
        shownCtgList(work);
        // Kept to tell when the work tab's pager gets a different adapter.
        PagerAdapter firstCategories = work.binding.viewPager.getAdapter();

        // the "all" sub-tab asks for the counts again, and every sub-tab puts new category pages on its pager
        home.binding.tabLayout.getTabAt(1).view.performClick();
        waitFor("the work tab's new category pages", () -> work.binding.viewPager.getAdapter() != firstCategories);
        shownCtgList(all);
        for (int round = 0; round < 2; round++) {
            home.binding.tabLayout.getTabAt(0).view.performClick();
            // currentTab holds 0 for the work sub-tab and 4 for the all sub-tab, not the tab
            // positions 0 and 1.
            assertEquals(0, home.currentTab);
            shownCtgList(work);
            home.binding.tabLayout.getTabAt(1).view.performClick();
            assertEquals(4, home.currentTab);
            shownCtgList(all);
        }
        home.binding.tabLayout.getTabAt(0).view.performClick();
        // Moves the main looper's clock past two whole refresh intervals plus one second while the
        // work sub-tab shows; both lists must still show matching rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * HomeFragment.refreshTime + 1000));
        shownCtgList(work);
        shownCtgList(all);
    }

    @Test
    public void theWorkListReloadsItselfAfterTheRefreshInterval() {
        subTabs(TestSession.DOCTOR);
        MonitorReplyFragment ctg = (MonitorReplyFragment) MainAreaLogin.category(MainAreaLogin.workTab(activity, 0), 0);
        // The work tab starts with two CTG records, the count that goes to three below.
        waitFor("the CTG records", () -> ctg.adapter != null && ctg.adapter.getItemCount() == 2);
        JsonObject record = new JsonObject();
        record.addProperty("id", 9100);
        record.addProperty("userId", 5001);
        record.addProperty("type", 1);
        // The new record starts now, and the assert below expects it at the top of the list.
        record.addProperty("startTime", System.currentTimeMillis());
        record.addProperty("duration", 600);
        record.addProperty("replyState", 0);
        Store store = TestSession.server().store;
        // The add and the later remove both hold the store's monitor while changing its records.
        synchronized (store) {
            store.records.add(record);
        }
        try {
            // Advancing the clock by one interval lets the timed reload fetch the added record.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeFragment.refreshTime));
            waitFor("the new record", () -> ctg.adapter.getItemCount() == 3);
            assertEquals(9100, ctg.records.get(0).getFetalMonitorData().getId());
        } finally {
            synchronized (store) {
                store.records.remove(record);
            }
        }
    }
}
