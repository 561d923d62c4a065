/*
 * Tests the IM main screen's list of recent sessions. Each test logs IM in and opens the entry
 * screen, which forwards to the main screen. It then puts messages in through the IM message
 * service, marked as incoming, as though a peer had sent them. The list fragment is found among
 * the main screen's fragments, and its rows, unread badges and the shared unread counter are read
 * back. Two tests set the static user type, which decides what a tap on a row does, and restore
 * it. Teardown clears the peer's and the team's history and recent entries and logs IM out.
 */
package com.valmelia.library.im.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.stub.NimCore;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.uikit.business.recent.RecentContactsFragment;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.UserTypeManager;
import im.login.LoginManager;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;
import unread.UnreadCountManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NimMainActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final String PEER = "dr_t5_recent_peer";

    private static final String TEAM = "t_t5_recent_team";

    @After
    public void tearDown() {
        // Both the chat history and the recent-contact entry go for each id, so no row or unread
        // count can carry over into the next test's list.
        NIMClient.getService(MsgService.class).clearChattingHistory(PEER, SessionTypeEnum.P2P, false);
        NIMClient.getService(MsgService.class).deleteRecentContact2(PEER, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearChattingHistory(TEAM, SessionTypeEnum.Team, false);
        NIMClient.getService(MsgService.class).deleteRecentContact2(TEAM, SessionTypeEnum.Team);
        LoginManager.getInstance().logout();
        // The flag is also reset after logout, as ImSession.forgetSessions does.
        LoginManager.getInstance().loggedIn = false;
    }

    private NimMainActivity openMainScreenFromImEntry() {
        // setup runs the entry screen through its lifecycle. It must forward to the main screen
        // and finish itself at once.
        IMActivity entry = Robolectric.buildActivity(IMActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NimMainActivity.class.getName(), next.getComponent().getClassName());
        NimMainActivity main = screens.open(NimMainActivity.class, next);
        // Idling lets the recent list load before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecentContactsFragment recentList(NimMainActivity main) {
        // The list is found by type among all the fragments the main screen holds.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                return (RecentContactsFragment) f;
            }
        }
        // Listing the fragments in the failure message shows what the screen held instead.
        throw new AssertionError("no recent contacts list on " + main.getSupportFragmentManager().getFragments());
    }

    @Test
    public void incomingMessageShowsAsUnreadRecentSession() {
        LoginManager.getInstance().login("dr_t5_me", "token-1");
        NimMainActivity main = openMainScreenFromImEntry();
        assertEquals(main.getString(R.string.main_tab_session), main.binding.titleBar.tvTitle.getText().toString());
        RecentContactsFragment list = recentList(main);

        deliverFromPeer("Please call me back");

        // One incoming message gives exactly one row, for the peer, with its text and an unread
        // badge of 1.
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(PEER, list.items.get(0).getContactId());
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Please call me back", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
        TextView badge = row.findViewById(R.id.unread_number_tip);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
        // The shared unread counter follows the list, so one unread message gives 1.
        assertEquals(1, UnreadCountManager.getInstance().getUnreadCount());
    }

    @Test
    public void openingTheSessionFromTheListClearsItsUnread() {
        UserTypeEnum before = UserTypeManager.userType;
        UserTypeManager.userType = UserTypeEnum.Doctor; // a doctor's tap opens the one-to-one chat
        LoginManager.getInstance().login("dr_t5_me", "token-1");
        NimMainActivity main = openMainScreenFromImEntry();
        RecentContactsFragment list = recentList(main);
        deliverFromPeer("Results are in");

        tap(Tap.row(list.recyclerView, 0).itemView.findViewById(R.id.tv_message)); // the chat's last message in its row
        // The static is restored right after the tap, so that a later assertion failure cannot
        // leave it changed for other tests.
        UserTypeManager.userType = before;
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(PEER, chatIntent.getStringExtra("account"));
        // Opening the chat from the recorded intent is what marks the peer's message read.
        screens.open(P2PMessageActivity.class, chatIntent);
        shadowOf(Looper.getMainLooper()).idle();

        // The same list is read again: the row's count drops to 0, its badge hides and the shared
        // counter returns to 0.
        assertEquals(0, list.items.get(0).getUnreadCount());
        View badge = list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.unread_number_tip);
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals(0, UnreadCountManager.getInstance().getUnreadCount());
    }

    /** A duty doctor's tap on a chat whose peer has no profile on this device opens the one-to-one chat. */
    @Test
    public void aDutyDoctorsTapOnAChatWithAnUnknownPeerOpensIt() {
        UserTypeEnum before = UserTypeManager.userType;
        UserTypeManager.userType = UserTypeEnum.DutyDoctor; // a duty doctor's tap looks at the peer's profile first
        LoginManager.getInstance().login("dr_t5_me", "token-1");
        NimMainActivity main = openMainScreenFromImEntry();
        RecentContactsFragment list = recentList(main);
        deliverFromPeer("Who is on duty tonight?");

        // try/finally puts the user type back even if the tap throws.
        try {
            tap(Tap.row(list.recyclerView, 0).itemView.findViewById(R.id.tv_message));
        } finally {
            UserTypeManager.userType = before;
        }
        // Even with no profile for the peer, the tap must still start the one-to-one chat with the
        // peer's account.
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chatIntent.getComponent().getClassName());
        assertEquals(PEER, chatIntent.getStringExtra("account"));
    }

    /** A team chat whose team carries no service data shows its row without a service tag. */
    @Test
    public void aTeamWithoutServiceDataShowsItsRowWithoutATag() {
        LoginManager.getInstance().login("dr_t5_me", "token-1");
        // The null custom data is what leaves this team with no service data.
        NimCore.get().createTeam(TEAM, "dr_t5_team_owner", null, Collections.singletonList("dr_t5_me"));
        NimMainActivity main = openMainScreenFromImEntry();
        RecentContactsFragment list = recentList(main);
        IMMessage message = MessageBuilder.createTextMessage(TEAM, SessionTypeEnum.Team, "Ward round at nine");
        // Marking the message as incoming from the owner makes the send show as a message received
        // in the team.
        message.setFromAccount("dr_t5_team_owner");
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).sendMessage(message, false);

        View row = Tap.row(list.recyclerView, 0).itemView;
        assertEquals(TEAM, list.items.get(0).getContactId());
        // With no service data, the tag view is GONE, not merely empty.
        assertEquals(View.GONE, row.findViewById(R.id.ivServiceTag).getVisibility());
    }

    /** IM drops its login: the bar above the list says so, and its button logs in again with the kept chat login. */
    @Test
    public void loginAgainButtonOfTheStatusBarLogsImInAgain() {
        // Unlike the other tests, IM logs in with the kept chat login, so the bar's button has
        // that login to use again.
        ImSession.loginWithIm(TestSession.DOCTOR);
        NimMainActivity main = openMainScreenFromImEntry();

        // The logout goes through the IM auth service, not the app's login manager. Idling then
        // lets the status bar show the logged-out text.
        NIMClient.getService(AuthService.class).logout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.nim_status_unlogin), ((TextView) main.findViewById(R.id.status_desc_label)).getText().toString());
        tap(main.findViewById(R.id.tvBtn));

        // After the tap, the IM status must be LOGINED again and the notify bar hidden.
        assertEquals(StatusCode.LOGINED, NimCore.get().getStatus());
        assertEquals(View.GONE, main.findViewById(R.id.status_notify_bar).getVisibility());
    }

    private static void deliverFromPeer(String text) {
        // Builds a text message addressed to the peer, then sets the peer as sender and the
        // direction as incoming, so sending it looks like a message received from the peer. Idling
        // lets the list and the unread counter update.
        IMMessage message = MessageBuilder.createTextMessage(PEER, SessionTypeEnum.P2P, text);
        message.setFromAccount(PEER);
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
