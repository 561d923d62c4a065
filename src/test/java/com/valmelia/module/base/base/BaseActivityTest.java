/*
 * Checks the session-expired and banned tips that BaseActivity screens show in response to
 * EventBus events, and the return to the login screen. Before each test the test registers itself
 * on EventBus to collect CloseMainEvent posts, points NetworkClient at the test server's base URL
 * and sets the privacy flag. onTop fakes the running-task list so the screen under test is the top
 * activity, and tipText reads the dialog's message. The login helpers come from LoginActivityTest.
 */
package com.valmelia.module.base.base;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.awaitStarted;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.open;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.CloseMainEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.module.base.R;
import com.valmelia.module.login.ui.activity.findpassword.FindPassWordActivity;
import com.valmelia.module.login.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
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

import app.config.LocalStateCache;
import app.config.LoginCache;
import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;

/** The session-expired and banned tips of every screen, then back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * on() fills it as EventBus delivers CloseMainEvent while this test is registered.
     */
    final List<CloseMainEvent> closed = new ArrayList<>();

    @Subscribe
    public void on(CloseMainEvent event) {
        closed.add(event);
    }

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setPrivacy(true);
        // Unregistered in tearDown, so later tests never deliver events to this instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The screen is the top of the app's task, as the system reports it. */
    static void onTop(BaseActivity<?, ?> screen) {
        // Sets a single task whose top activity is this screen's component, replacing any earlier
        // task list on the shadow ActivityManager.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(screen, screen.getClass());
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    static String tipText(Dialog tip) {
        // Reads the tip dialog's message line by its view id.
        return ((TextView) tip.findViewById(R.id.dialog_transaction_confirm_text1)).getText().toString();
    }

    @Test
    public void expiredSessionTipClearsTheUserAndGoesBackToLogin() {
        UserInfoBean doctor = new UserInfoBean();
        doctor.setRealName("Wang Min");
        // A stored user is set first, so the test can show the tip clears it.
        LoginCache.setUserInfo(doctor);
        FindPassWordActivity screen = Robolectric.buildActivity(FindPassWordActivity.class).setup().get();
        onTop(screen);

        // A LoginEvent(false) is what this test posts for an expired session.
        EventBus.getDefault().post(new LoginEvent(false));
        shadowOf(Looper.getMainLooper()).idle();

        Dialog tip = screen.tipsDialog;
        assertTrue(tip.isShowing());
        assertEquals(screen.getString(R.string.password_token_tips), tipText(tip));
        assertNull(LoginCache.getUserInfo());
        // Tapping the tip's button must start LoginActivity and post exactly one CloseMainEvent.
        tip.findViewById(R.id.tvBtn).performClick();
        awaitStarted(LoginActivity.class);
        assertEquals(1, closed.size());
    }

    @Test
    public void aDisabledAccountGetsTheBannedTip() {
        LoginActivity login = open(1, com.valmelia.module.login.R.id.textView3);
        onTop(login);
        // The account typed here is expected to come back from login as disabled.
        type(login, "13800000003", "doctor456", true);
        login.findViewById(com.valmelia.module.login.R.id.btLogin).performClick();

        // The tip appears only after the login request returns, so the test waits for it.
        waitFor("the banned tip", () -> login.tipsDialog != null && login.tipsDialog.isShowing());
        assertEquals(login.getString(R.string.network_disable_user), tipText(login.tipsDialog));
    }

    /** A ban that follows an expired session shows its own reason, not the earlier tip. */
    @Test
    public void aBanAfterAnExpiredSessionShowsTheBannedTip() {
        FindPassWordActivity screen = Robolectric.buildActivity(FindPassWordActivity.class).setup().get();
        onTop(screen);

        EventBus.getDefault().post(new LoginEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        // The ban is posted while the expired-session tip has already been handled.
        EventBus.getDefault().post(new ProhibitEvent(true));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.tipsDialog.isShowing());
        // tipsDialog must now show the banned text, not the expired-session text.
        assertEquals(screen.getString(R.string.network_disable_user), tipText(screen.tipsDialog));
    }
}
