/*
 * Robolectric tests for the UI-setting screen. Each test logs in a user of a given personnel type,
 * opens the activity, idles the main looper so start-up work settles, then clicks switches or a
 * tab. It checks both the cached setting and the EventBus events the screen posted. The test
 * instance registers on the default EventBus before each test, so its two @Subscribe methods
 * record every DangerStarEvent and LocalJobSettingBean in posting order, and it unregisters and
 * restores the base URL afterwards.
 */
package com.valmelia.module.mine.ui.activity.uisetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.row;
import static server.Tap.tap;

import android.os.Looper;
import android.view.View;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.DangerStarEvent;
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
import org.robolectric.android.controller.ActivityController;

import app.config.LocalJobSettingCache;
import app.config.LocalStateCache;
import app.config.LoginCache;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public class UiSettingActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Starts the screen in open and takes over the controller built by hand in the tab test.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Danger flag of each DangerStarEvent, in posting order. JUnit creates a new test instance per
     * test, so the list starts empty every time.
     */
    private final List<Boolean> dangerEvents = new ArrayList<>();
    /**
     * Hide-AI flag of each LocalJobSettingBean received; the tab test uses only its size, as a
     * count of settings events.
     */
    private final List<Boolean> hideAiEvents = new ArrayList<>();

    /**
     * EventBus delivers on the posting thread by default, so events from performClick are already
     * recorded when the next assertion runs.
     */
    @Subscribe
    public void onDangerStar(DangerStarEvent event) {
        dangerEvents.add(event.isDangerOff());
    }

    @Subscribe
    public void onJobSetting(LocalJobSettingBean bean) {
        hideAiEvents.add(bean.isHideAi());
    }

    /** The REST call the screen makes on start goes to a closed local port, never to an outside host. */
    @Before
    public void keepRestLocal() {
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        // The default bus is process-wide; the matching unregister in release stops a finished
        // test instance from still receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void release() {
        EventBus.getDefault().unregister(this);
        // Puts back the normal base URL so later tests in the same JVM do not inherit the closed
        // port.
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    /**
     * Personnel type 1 becomes Doctor and any other value DutyDoctor, so open(2) gives a duty
     * doctor. The user and type are set before the screen starts because the hide-AI row's
     * visibility is asserted straight after opening.
     */
    private UiSettingActivity open(int personnelType) {
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Li Na");
        user.setPersonnelType(personnelType);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        UiSettingActivity settings = screens.open(UiSettingActivity.class, null);
        // Runs the tasks queued on the main looper during start, so assertions see the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void dangerStarSwitchIsSavedAndAnnounced() {
        // With danger-off stored as false, switch1 is expected to be checked, so the switch shows
        // the opposite of the stored flag.
        LocalStateCache.setDangerOff(false);
        UiSettingActivity screen = open(1);
        assertTrue(screen.binding.switch1.isChecked());

        screen.binding.switch1.performClick();
        // Each read passes the default opposite to the expected value, so it can only pass on a
        // value the click actually stored.
        assertTrue(LocalStateCache.isDangerOff(false));
        screen.binding.switch1.performClick();
        assertFalse(LocalStateCache.isDangerOff(true));

        // One event per click, carrying the new state: two clicks give exactly [true, false].
        assertEquals(List.of(true, false), dangerEvents);
    }

    @Test
    public void doctorsHideAiSwitchIsSavedBothWays() {
        // A doctor sees the hide-AI row. The first click must store true, so hiding has to be off
        // when the screen opens.
        UiSettingActivity screen = open(1);
        assertEquals(View.VISIBLE, screen.binding.llHideAi.getVisibility());

        screen.binding.switch2.performClick();
        assertTrue(LocalJobSettingCache.isHideAi(false));
        screen.binding.switch2.performClick();
        assertFalse(LocalJobSettingCache.isHideAi(true));

        assertEquals(List.of(true, false), hideAiEvents);
    }

    @Test
    public void dutyDoctorHasNoHideAiSwitch() {
        // Type 2 maps to DutyDoctor in open, and for that user the row is GONE.
        UiSettingActivity screen = open(2);
        assertEquals(View.GONE, screen.binding.llHideAi.getVisibility());
    }

    /** A tab change is announced once: a later pause with nothing changed posts no settings event again. */
    @Test
    public void aTabChangeIsAnnouncedOnlyOnce() {
        UserInfoBean user = new UserInfoBean();
        user.setPersonnelType(1);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(UserTypeEnum.Doctor);
        // Built here rather than through open so the test can drive pause and resume itself; track
        // hands the controller to the Screens rule.
        ActivityController<UiSettingActivity> controller = screens.track(Robolectric.buildActivity(UiSettingActivity.class).setup());
        shadowOf(Looper.getMainLooper()).idle();

        tap(row(controller.get().binding.recycler, 2).itemView.findViewById(R.id.tvTitle));
        // If the screen posted on every pause, two pauses would leave two events instead of the
        // one asserted below.
        controller.pause();
        controller.resume();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();

        // The default false means true can only come from the tab tap having been stored.
        assertTrue(LocalJobSettingCache.isStateMy(false));
        assertEquals("settings events posted", 1, hideAiEvents.size());
    }
}
