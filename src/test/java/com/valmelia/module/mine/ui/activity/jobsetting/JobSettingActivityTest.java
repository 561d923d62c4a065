/*
 * Robolectric tests for the job setting screen, which lets a user pick which tabs appear on the
 * home screen. A cached user with personnel type 1 or 2 stands in for a login. REST calls go to a
 * closed local port, and the class subscribes to EventBus to record each settings event posted.
 * One test reaches the screen from the main activity's mine tab and checks that the home tabs are
 * rebuilt after a choice. The others check that the duty doctor's fixed tabs stay on and that a
 * change is announced only once across repeated pauses.
 */
package com.valmelia.module.mine.ui.activity.jobsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.mine.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.config.LocalJobSettingCache;
import app.config.LoginCache;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JobSettingActivityTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The category level of each LocalJobSettingBean posted while this test is registered, in
     * posting order.
     */
    private final List<Integer> settingEvents = new ArrayList<>();

    /**
     * EventBus calls this for each posted LocalJobSettingBean while the instance is registered.
     */
    @Subscribe
    public void onJobSetting(LocalJobSettingBean bean) {
        settingEvents.add(bean.getCategoryLeve());
    }

    /** The REST calls the screens make on start go to a closed local port, never to an outside host. */
    @Before
    public void keepRestLocal() {
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        // Registered for each test so settingEvents only sees that test's posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void release() {
        // Undoes both setup steps, so later tests get the configured base URL and no leftover
        // subscriber.
        EventBus.getDefault().unregister(this);
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    /**
     * Writes the user into LoginCache and sets the user type: 1 maps to Doctor and any other value
     * to DutyDoctor.
     */
    private void cacheUser(int personnelType) {
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Li Na");
        user.setPersonnelType(personnelType);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
    }

    /**
     * setup runs the activity through create, start and resume; the idle then runs its posted
     * work.
     */
    private <T extends android.app.Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = screens.track(Robolectric.buildActivity(type, intent).setup());
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps the row's title, as a user does. */
    private static void clickRow(RecyclerView list, int position) {
        // Scrolls first because findViewHolderForAdapterPosition only finds rows that are laid
        // out; an off-screen row would give null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle));
    }

    /**
     * Reads the tab titles, in order, from the home fragment on the main screen's first page.
     */
    private List<String> homeTabs(MainActivity main) {
        TabLayout tabs = ((HomeFragment) main.adapter.getItem(0)).binding.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return titles;
    }

    @Test
    public void choosingATabSavesItAndRebuildsTheHomeTabs() {
        cacheUser(1);
        MainActivity main = start(MainActivity.class, null).get();
        String first = main.getString(R.string.doctor_home_tab_1);
        String mine = main.getString(R.string.doctor_home_tab_3);
        String last = main.getString(R.string.doctor_home_tab_6);
        // A doctor starts with only the first and sixth home tabs.
        assertEquals(List.of(first, last), homeTabs(main));

        /* mine tab -> "job setting" row, as the program opens it */
        main.findViewById(com.valmelia.module.main.R.id.personalFragment).performClick();
        // Clears the intents recorded so far, so the next one read is the intent from the job
        // setting row.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(com.valmelia.module.main.R.id.tvJobSetting).performClick();
        Intent toSetting = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<JobSettingActivity> setting = start(JobSettingActivity.class, toSetting);

        // Row 2 is the "mine" tab, which a doctor can toggle.
        clickRow(setting.get().binding.recyclerView, 2);
        // The asserts come after the pause, which is when the choice is expected to be saved and
        // announced.
        setting.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LocalJobSettingCache.isStateMy(false));
        assertFalse(LocalJobSettingCache.isStateAi(false));
        // A single event with category level 1 is posted.
        assertEquals(List.of(1), settingEvents);
        // The home tabs are rebuilt with the mine tab between the two existing ones.
        assertEquals(List.of(first, mine, last), homeTabs(main));
    }

    @Test
    public void dutyDoctorsFixedTabsDoNotToggle() {
        cacheUser(2);
        ActivityController<JobSettingActivity> controller = start(JobSettingActivity.class, null);
        JobSettingActivity setting = controller.get();
        RecyclerView list = setting.binding.recyclerView;

        // Rows 0, 1 and 4 are the duty doctor's fixed tabs; a click on each must leave it chosen.
        for (int fixed : new int[]{0, 1, 4}) {
            clickRow(list, fixed);
            assertTrue(setting.tabItems.get(fixed).isChoice());
        }
        // the tips button beside the tabs explains them
        tap(setting.binding.ivTips);
        // The tips button shows a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        controller.pause();

        assertFalse(LocalJobSettingCache.isStateAi(false));
        // Clicking fixed tabs changes nothing, so no settings event is posted.
        assertEquals(List.of(), settingEvents);
    }

    /** A tab change is announced once: a later pause with nothing changed posts no settings event again. */
    @Test
    public void aTabChangeIsAnnouncedOnlyOnce() {
        cacheUser(1);
        ActivityController<JobSettingActivity> setting = start(JobSettingActivity.class, null);

        clickRow(setting.get().binding.recyclerView, 2);
        setting.pause();
        // The second pause follows a resume with nothing changed in between.
        setting.resume();
        setting.pause();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(LocalJobSettingCache.isStateMy(false));
        // Only the first pause posted an event.
        assertEquals(List.of(1), settingEvents);
    }
}
