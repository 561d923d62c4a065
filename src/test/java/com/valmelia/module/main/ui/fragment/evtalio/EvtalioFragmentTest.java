/*
 * Robolectric tests of the patients page of the main screen, reached by logging in as the doctor
 * account and clicking the recordFragment item. openPatientsTab is the shared path: it returns
 * page 1 of the activity adapter once its tab layout holds at least one tab, since the category
 * tabs appear only after the screen opens. The tests check the tab titles and the selected
 * category, open the filter drawer and the notice screen, and follow the danger star setting into
 * a category list's adapter.
 */
package com.valmelia.module.main.ui.fragment.evtalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valmelia.library.common.widget.ViewPagerAdapter;
import com.valmelia.module.evtalio.ui.fragment.screen.EvtalioScreenFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.activity.message.MessageActivity;
import com.valmelia.module.main.ui.fragment.gravidlist.EvtalioListFragment;
import com.valmelia.module.mine.ui.activity.uisetting.UiSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LocalStateCache;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The patients tab, one tab per monitor attribute plus the fixed last one, and its filter and notice icons. */
@RunWith(RobolectricTestRunner.class)
public class EvtalioFragmentTest {

    /**
     * JUnit builds a new instance of this class for each test, so both rules and the activity
     * field start fresh every time.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private MainActivity activity;

    private EvtalioFragment openPatientsTab() {
        TestSession.login(TestSession.DOCTOR);
        activity = screens.open(MainActivity.class, null);
        activity.findViewById(R.id.recordFragment).performClick();
        // Page 1 of the main adapter is the patients page that the recordFragment click shows.
        EvtalioFragment patients = (EvtalioFragment) activity.adapter.getItem(1);
        waitFor("the categories", () -> patients.binding.tabLayout.getTabCount() > 0);
        return patients;
    }

    @Test
    public void theTabsAreTheMonitorAttributesAndTheFixedLastTab() {
        EvtalioFragment patients = openPatientsTab();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < patients.binding.tabLayout.getTabCount(); i++) {
            titles.add(patients.binding.tabLayout.getTabAt(i).getText().toString());
        }
        // The two monitor attribute names come first and the resource title is last, three tabs in
        // all.
        assertEquals(List.of("Fetal monitoring", "Jaundice", patients.getString(R.string.evtalio_tab_title_text2)), titles);
        // With no tap yet, the selected category is 1, the first tab's attribute; the last test
        // shows that the second tab's is 2.
        assertEquals(1, patients.selectedCategoryId);
    }

    @Test
    public void theSearchIconOpensTheFilterAndTheBellTheNotices() {
        EvtalioFragment patients = openPatientsTab();
        patients.binding.searchIcon.performClick();
        // The drawer's fragment can appear after the click returns, so the test waits for its tag
        // before the assert.
        waitFor("the filter drawer", () -> activity.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment") != null);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("EvtalioScreenFragment"));

        // the open filter drawer covers the bell; the user closes it first
        activity.binding.drawerLayout.closeDrawers();
        Tap.rest(activity.binding.drawerLayout);
        // Starts recorded so far are dropped, so the intent read next comes from the bell tap
        // alone.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Tap.tap(patients.binding.noticeIcon); // the bell
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDangerStarSwitchReachesThePatientList() {
        LocalStateCache.setDangerOff(false);
        EvtalioFragment patients = openPatientsTab();
        // Page 0 of the inner pager is the first category's list, the one the danger flag is
        // checked on.
        EvtalioListFragment ctg = (EvtalioListFragment) ((ViewPagerAdapter) patients.binding.viewPager.getAdapter()).getItem(0);
        waitFor("the patients", () -> ctg.adapter != null && ctg.adapter.getItemCount() > 0);
        // setDangerOff(false) before the tab opens leaves the adapter's danger flag false.
        assertFalse(ctg.adapter.danger);

        // the patient rows here carry no watch rank, so the list's adapter shows whether the stars are off
        UiSettingActivity settings = screens.open(UiSettingActivity.class, null);
        // The same adapter object, read before the settings screen opened, must have danger on
        // after one click on switch1.
        settings.binding.switch1.performClick();
        assertTrue(ctg.adapter.danger);
    }

    /** Right after a login no category list is kept (the home tab opened offline): a tap on the second tab still selects its category, Jaundice (2). */
    @Test
    public void aTapOnAnotherTabSelectsItsCategoryWithNoCategoryListKept() {
        TestSession.login(TestSession.DOCTOR);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Only the main screen's opening runs offline; the saved network info is put back right
        // after, so the patients tab loads its data online.
        shadowOf(network).setActiveNetworkInfo(null);
        activity = screens.open(MainActivity.class, null);
        shadowOf(network).setActiveNetworkInfo(online);
        activity.findViewById(R.id.recordFragment).performClick();
        EvtalioFragment patients = (EvtalioFragment) activity.adapter.getItem(1);
        waitFor("the categories", () -> patients.binding.tabLayout.getTabCount() > 0);

        // The tap goes through the tab's view, as a user's would, rather than calling select on
        // the tab.
        Tap.tap(patients.binding.tabLayout.getTabAt(1).view);
        assertEquals("Jaundice", patients.binding.tabLayout.getTabAt(1).getText().toString());
        assertEquals(2, patients.selectedCategoryId);
    }
}
