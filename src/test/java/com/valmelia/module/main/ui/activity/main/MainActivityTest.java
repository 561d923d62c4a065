/*
 * Tests the main screen's tab switching, its IM unread badge, logout and the bell that opens IM.
 * Process-wide state is set before each test and restored after it. startMain caches a user, opens
 * MainActivity through Screens and idles the main looper, so posted work runs before the
 * assertions. Before each test, keepRestLocalAndImFresh points REST calls at an unreachable local
 * port, marks LoginManager logged out and clears the unread count of each recent contact the NIM
 * message service reports. release resets the login flag and restores the configured base URL.
 * Unread counts reach both MineFragment's point view and BadgeManager.badgeCount, and the tests
 * read each of them directly.
 */
package com.valmelia.module.main.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.ui.activity.main.NimMainActivity;
import com.valmelia.library.im.uikit.business.recent.RecentContactsFragment;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.MessageManagerEvent;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.message.MessageActivity;
import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;
import com.valmelia.module.main.ui.fragment.home.HomeFragment;
import com.valmelia.module.main.ui.fragment.mine.MineFragment;
import com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.HospitalStore;
import app.config.LoginCache;
import app.config2.UrlConstants;
import app.network.NetworkClient;
import app.prefs.AccountStore;
import im.login.LoginManager;
import qa.BadgeManager;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/**
 * Tests without their own Config run at Robolectric's default screen; the logout and bell tests
 * fix a 360 by 800 dp screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The REST calls the screens make on start go to a closed local port, never to an outside host; IM starts
     * logged out with nothing unread, whatever earlier tests left in this process.
     */
    @Before
    public void keepRestLocalAndImFresh() {
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        LoginManager.getInstance().loggedIn = false;
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The clearing runs in the query's callback, once for each recent contact in the answer,
        // using each contact's own session type.
        msgService.queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                for (RecentContact recent : recents) {
                    msgService.clearUnreadCount(recent.getContactId(), recent.getSessionType());
                }
            }
        });
    }

    @After
    public void release() {
        LoginManager.getInstance().loggedIn = false;
        // Restoring the static base URL keeps later test classes from inheriting the closed port.
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private void idle() {
        // idle() runs the tasks already queued on the main looper, so posted UI work finishes
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startMain() {
        UserInfoBean doctor = new UserInfoBean();
        doctor.setRealName("Li Na");
        doctor.setPersonnelType(1);
        // The user is cached before the screen opens; loggedInEventKeepsTheUser later reads this
        // real name back.
        LoginCache.setUserInfo(doctor);
        MainActivity main = screens.open(MainActivity.class, null);
        idle();
        return main;
    }

    /**
     * Walks every adapter page and returns the one resumed fragment. It fails if two pages are
     * resumed at once and returns null when none is.
     */
    private Fragment resumedTab(MainActivity main) {
        Fragment resumed = null;
        for (int i = 0; i < main.adapter.getCount(); i++) {
            if (main.adapter.getItem(i).isResumed()) {
                assertNull("only one tab is resumed", resumed);
                resumed = main.adapter.getItem(i);
            }
        }
        return resumed;
    }

    @Test
    public void bottomTabsSwitchTheShownFragment() {
        MainActivity main = startMain();
        // The three menu items match the three tabs that the clicks below visit.
        assertEquals(3, main.binding.buttonNavigation.getMenu().size());
        assertTrue(resumedTab(main) instanceof HomeFragment);

        main.findViewById(R.id.recordFragment).performClick();
        idle();
        // The records tab is page 1; the other tabs are checked only by which fragment is resumed.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(resumedTab(main) instanceof EvtalioFragment);

        main.findViewById(R.id.personalFragment).performClick();
        idle();
        assertTrue(resumedTab(main) instanceof MineFragment);

        main.findViewById(R.id.homeFragment).performClick();
        idle();
        assertTrue(resumedTab(main) instanceof HomeFragment);
    }

    @Test
    public void unreadImMessagesShowOnTheBadgeAndClearWhenRead() {
        // The IM login comes before startMain, so the screen starts with IM already logged in.
        LoginManager.getInstance().login("doctor-7", "token-7");
        MainActivity main = startMain();
        MineFragment mine = (MineFragment) main.adapter.getItem(2);
        MsgService msgService = NIMClient.getService(MsgService.class);

        IMMessage incoming = MessageBuilder.createTextMessage("patient-1", SessionTypeEnum.P2P, "hello");
        // The message is marked as incoming from patient-1, so it stands as a message from that
        // contact and not one the doctor sent.
        incoming.setDirect(MsgDirectionEnum.In);
        incoming.setFromAccount("patient-1");
        msgService.sendMessage(incoming, false);
        idle();
        assertEquals(View.VISIBLE, mine.binding.point.getVisibility());
        assertEquals("1", mine.binding.point.getText().toString());
        // For one unread message, the fragment's point text and the static badge count both read
        // 1.
        assertEquals(1, BadgeManager.badgeCount);

        msgService.clearUnreadCount("patient-1", SessionTypeEnum.P2P);
        idle();
        // The point is expected GONE, not INVISIBLE, once nothing is unread.
        assertEquals(View.GONE, mine.binding.point.getVisibility());
        assertEquals(0, BadgeManager.badgeCount);
    }

    @Test
    public void unreadCountIsNotSyncedWhileImIsLoggedOut() {
        MainActivity main = startMain();
        MineFragment mine = (MineFragment) main.adapter.getItem(2);
        // The badge count is set by hand to a non-zero value, so the test can see whether the
        // event changes it.
        BadgeManager.badgeCount = 5;

        // The event is posted while LoginManager is still logged out from the setup, so the point
        // and the count must stay as they were.
        EventBus.getDefault().post(new MessageManagerEvent(true));
        idle();

        assertEquals(View.GONE, mine.binding.point.getVisibility());
        assertEquals(5, BadgeManager.badgeCount);
    }

    /** "Exit account" on personal info posts IsLoginEvent(false), as a token-expired answer (ResultSubscriber) does. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void exitAccountClearsCachesAndRoutesToLogin() {
        LoginManager.getInstance().login("doctor-7", "token-7");
        MainActivity main = startMain();
        // Each cached value is filled before the logout, so each null, false or empty assertion
        // below shows that the logout cleared it.
        TokenInfoBean token = new TokenInfoBean();
        token.setToken("rest-token");
        LoginCache.setTokenInfo(token);
        HospitalStore.setHospitalInfoBean(new HospitalInfoBean());
        SPUtils.getInstance().setAgree(true);
        Tap.tap(main.findViewById(R.id.personalFragment));
        // Earlier intents are dropped, so the next one read is the personal-info screen that the
        // llMine tap starts.
        shadowOf(app()).clearNextStartedActivities();
        Tap.tap(main.findViewById(R.id.llMine));
        // Screens.open is given the recorded intent to build the personal info screen, since
        // Robolectric only records the start.
        PersonalInfoActivity personal = screens.open(PersonalInfoActivity.class, shadowOf(app()).getNextStartedActivity());
        idle();

        Tap.tap(personal.findViewById(com.valmelia.module.mine.R.id.tvBack));
        idle();
        // The confirm dialog is looked up on the personal info screen's fragment manager, not the
        // main screen's.
        DialogFragment confirm = (DialogFragment) personal.getSupportFragmentManager().findFragmentByTag("BackAppDialogFragment");
        // This tvBack is resolved from the widget module's R class, unlike the personal screen's
        // tvBack tapped above.
        Tap.tap(confirm.getDialog().findViewById(com.valmelia.module.widget.R.id.tvBack));
        idle();

        assertNull(LoginCache.getUserInfo());
        assertNull(LoginCache.getTokenInfo());
        assertNull(HospitalStore.getHospitalInfoBean());
        assertFalse(SPUtils.getInstance().isAgree());
        // After logout the account token is expected as an empty string rather than null.
        assertEquals("", AccountStore.getToken());
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus());
        assertFalse("the next user's main screen logs in to IM again", LoginManager.getInstance().loggedIn);
        assertTrue(personal.isFinishing());
        // Both screens finishing, together with a recorded LoginActivity intent, show that the
        // logout leaves no screen of the old user open.
        assertTrue(main.isFinishing());
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** After the REST login: the bell's first tap logs IM in with the login's chat secret and opens IM on the recent chats. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void firstTapOnTheBellOpensImWithTheRecentChatsAndTheNoticeEntryOpensTheNotices() {
        ImSession.loginKeepingChat(TestSession.DOCTOR);
        MainActivity main = screens.open(MainActivity.class, null);
        idle();
        // Intents started during start-up are dropped, so the bell's intent is the next one read.
        shadowOf(app()).clearNextStartedActivities();

        Tap.tap(main.adapter.getItem(0).getView().findViewById(R.id.ivNotice)); // the bell
        idle();

        Intent next = shadowOf(app()).getNextStartedActivity();
        // assertNotNull gives a clear message before getComponent would throw on a null intent.
        assertNotNull("the first tap opened nothing", next);
        assertEquals(IMActivity.class.getName(), next.getComponent().getClassName());
        // IMActivity is opened from the recorded intent, and the next intent recorded after it is
        // used to open NimMainActivity.
        screens.open(IMActivity.class, next);
        NimMainActivity im = screens.open(NimMainActivity.class, shadowOf(app()).getNextStartedActivity());
        idle();
        RecentContactsFragment recents = null;
        // The recent-chats fragment is found by type among the IM screen's fragments; if several
        // match, the last one found is kept.
        for (Fragment f : im.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                recents = (RecentContactsFragment) f;
            }
        }
        // the chat of the system-notice account, newest, stands as the notice entry; Li Na's chat follows
        assertEquals("系统通知", recents.items.get(0).getContactId());
        assertEquals(ImSession.chatId(TestSession.LI_NA), recents.items.get(1).getContactId());

        // A tap on the notice entry opens the notice list with the notices
        shadowOf(app()).clearNextStartedActivities();
        View entry = Tap.row(recents.recyclerView, 0).itemView;
        android.widget.TextView name = entry.findViewById(com.valmelia.library.im.R.id.tv_nickname);
        assertEquals("系统通知", name.getText().toString());
        // isShown is true only when the arrow and all of its ancestors are visible.
        assertTrue("the notice entry shows its arrow", entry.findViewById(com.valmelia.library.im.R.id.ivArrow).isShown());
        Tap.tap(name);
        Intent noticesIntent = shadowOf(app()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), noticesIntent.getComponent().getClassName());
        MessageActivity notices = screens.open(MessageActivity.class, noticesIntent);
        // Two notices are expected, the same pair that MessageActivityTest lists newest first.
        TestSession.waitFor("the notices", () -> notices.adapter.getItemCount() == 2);
        assertEquals("Device 00A1 was returned by Li Na", notices.messages.get(0).getMessage());
        // The doctor's IM sessions are forgotten, so later tests do not see this test's recent
        // chats.
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR));
    }

    @Test
    public void loggedInEventKeepsTheUser() {
        MainActivity main = startMain();
        // IsLoginEvent(true) is the counterpart of the false event that logout posts; it must
        // neither finish the screen nor clear the cached user.
        EventBus.getDefault().post(new IsLoginEvent(true));
        idle();
        assertFalse(main.isFinishing());
        assertEquals("Li Na", LoginCache.getUserInfo().getRealName());
    }
}
