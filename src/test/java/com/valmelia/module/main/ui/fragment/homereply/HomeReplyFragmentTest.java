/*
 * Robolectric tests of the category buttons and pages of the home sub-tabs. The work tab's labels
 * carry the not-replied count in brackets, with the expected jaundice count taken from the test
 * server's own count reply for the doctor, while the all tab's labels carry none. A category
 * marked gone in the cached user category list gets neither a button nor a page.
 */
package com.valmelia.module.main.ui.fragment.homereply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valmelia.library.common.ui.adapter.TextViewButtonCenterAdapter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.monitorreply.MonitorReplyFragment;
import com.valmelia.module.main.ui.fragment.multireply.MultiReplyFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.LocalStateCache;
import g7.StatusBean;
import server.MainArea;
import server.RouterReset;
import server.Screens;
import server.Store;
import server.TestSession;

/** One category tab per monitor attribute, with the not-replied count on the work tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeReplyFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private MainActivity startMain() {
        TestSession.login(TestSession.DOCTOR);
        return screens.open(MainActivity.class, null);
    }

    private static MainArea area() {
        // The test server's first area, cast to MainArea for its count reply.
        return (MainArea) TestSession.server().areas.get(0);
    }

    private static Store.Account doctor() {
        return TestSession.account(TestSession.DOCTOR);
    }

    static List<String> labels(HomeReplyFragment tab) {
        List<String> labels = new ArrayList<>();
        // Labels are read from the button adapter's items in order, not from the views.
        for (StatusBean item : ((TextViewButtonCenterAdapter) tab.binding.recycler.getAdapter()).getItems()) {
            labels.add(item.getText());
        }
        return labels;
    }

    @Test
    public void theWorkTabCountsTheNotRepliedRecordsAndTheAllTabOnlyNamesThem() {
        MainActivity main = startMain();
        HomeReplyFragment work = MainAreaLogin.workTab(main, 0);
        int jaundice = 0;
        for (ReplyCountInfoBean count : new Gson().fromJson(area().notRepliedCounts(doctor()), ReplyCountInfoListBean.class).getIcterusReplyCountInfos()) {
            // Keeps the count for attribute id 2, the jaundice category; it stays 0 when no entry
            // has that id, which the next assert rules out.
            jaundice = count.getMonitorAttributeId() == 2 ? count.getCount() : jaundice;
        }
        assertTrue(jaundice > 0);
        // With, for example, a jaundice count of 3, the labels read Fetal monitoring(2) and
        // Jaundice(3).
        assertEquals(List.of("Fetal monitoring(2)", "Jaundice(" + jaundice + ")"), labels(work));
        // The first category page is a MonitorReplyFragment and the jaundice page a
        // MultiReplyFragment.
        assertTrue(MainAreaLogin.category(work, 0) instanceof MonitorReplyFragment);
        assertTrue(MainAreaLogin.category(work, 1) instanceof MultiReplyFragment);

        assertEquals(List.of("Fetal monitoring", "Jaundice"), labels(MainAreaLogin.workTab(main, 1)));
    }

    @Test
    public void aCategoryHiddenInTheJobSettingsGetsNoTab() {
        CategoryBean ctg = new CategoryBean();
        ctg.setId(1);
        CategoryBean jaundice = new CategoryBean();
        jaundice.setId(2);
        jaundice.setGone(true);
        // The cached list is set before the main screen opens, so the sub-tab is built from it: id
        // 1 shown, id 2 gone.
        LocalStateCache.setUserCategoryList(List.of(ctg, jaundice));

        HomeReplyFragment work = MainAreaLogin.workTab(startMain(), 0);
        assertEquals(List.of("Fetal monitoring(2)"), labels(work));
        // One page as well as one button, so the hidden category has no page to swipe to.
        assertEquals(1, work.binding.viewPager.getAdapter().getCount());
    }
}
