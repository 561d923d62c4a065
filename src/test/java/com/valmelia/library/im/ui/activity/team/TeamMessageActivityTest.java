/*
 * Checks the team chat screen for a logged-in account that has made a two-person team. A member's
 * message lands in the list and in the team's recent session. A removed member's send is refused
 * with a toast and the text is left in the box. A muted team shows the no-disturb icon. Setup
 * creates the team by inviting one member, and teardown undoes what each test changed so the fixed
 * team and account ids can be reused.
 */
package com.valmelia.library.im.ui.activity.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import im.login.LoginManager;
import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public class TeamMessageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Fixed ids shared by every test, so teardown must put the team back to its starting state.
     */
    private static final String ME = "dr_t5_team_me";
    private static final String TEAM = "t5_team";

    @Before
    public void loginAndMakeTeam() {
        LoginManager.getInstance().login(ME, "token-1");
        // Runs the work that login posted before the team service is used.
        shadowOf(Looper.getMainLooper()).idle();
        // the first invitation makes the team, owned by the inviter
        NIMClient.getService(TeamService.class).addMembers(TEAM, Collections.singletonList("dr_t5_member"));
    }

    @After
    public void tearDown() {
        // Clears the team's history and recent session, re-adds ME in case a test removed it, and
        // sets notifications back to All after the mute test. It then logs out and also clears the
        // loggedIn flag directly.
        NIMClient.getService(MsgService.class).clearChattingHistory(TEAM, SessionTypeEnum.Team, false);
        NIMClient.getService(MsgService.class).deleteRecentContact2(TEAM, SessionTypeEnum.Team);
        NIMClient.getService(TeamService.class).addMembers(TEAM, Collections.singletonList(ME));
        NIMClient.getService(TeamService.class).muteTeam(TEAM, TeamMessageNotifyTypeEnum.All);
        LoginManager.getInstance().logout();
        LoginManager.getInstance().loggedIn = false;
    }

    /**
     * Starts the team session and checks that the started intent targets the team chat. It then
     * opens the chat and idles so the team has loaded.
     */
    private TeamMessageActivity openTeamChat() {
        SessionHelper.startTeamSession(TEAM);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), intent.getComponent().getClassName());
        TeamMessageActivity chat = screens.open(TeamMessageActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    private static void typeAndSend(TeamMessageActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void memberSendsTeamMessage() {
        TeamMessageActivity chat = openTeamChat();
        // The screen has loaded the team and, since ME is a member, hides the invalid team tip.
        assertEquals(TEAM, chat.team.getId());
        assertEquals(View.GONE, chat.invalidTeamTipView.getVisibility());

        typeAndSend(chat, "Ward round at nine");

        IMMessage sent = chat.messageFragment.messageListPanel.items.get(0);
        assertEquals(SessionTypeEnum.Team, sent.getSessionType());
        assertEquals("Ward round at nine", sent.getContent());
        // The team's recent session records the sent text and ME as its sender.
        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(TEAM, SessionTypeEnum.Team);
        assertEquals("Ward round at nine", recent.getContent());
        assertEquals(ME, recent.getFromAccount());
    }

    @Test
    public void formerMemberCannotSend() {
        // Removing ME before opening makes the screen treat the team as invalid and show the tip.
        NIMClient.getService(TeamService.class).removeMember(TEAM, ME);
        TeamMessageActivity chat = openTeamChat();
        assertEquals(View.VISIBLE, chat.invalidTeamTipView.getVisibility());

        typeAndSend(chat, "Anyone there?");

        // Nothing is sent: the list stays empty, a toast explains why, the typed text is kept and
        // no recent session is made.
        assertEquals(0, chat.messageFragment.messageListPanel.items.size());
        assertEquals(chat.getString(R.string.team_invalid_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("Anyone there?", ((EditText) chat.findViewById(R.id.editTextMessage)).getText().toString());
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(TEAM, SessionTypeEnum.Team));
    }

    @Test
    public void mutedTeamShowsNoDisturbIcon() {
        // Mute is set before the chat opens, so the icon reflects the stored setting when the
        // screen loads.
        NIMClient.getService(TeamService.class).muteTeam(TEAM, TeamMessageNotifyTypeEnum.Mute);
        TeamMessageActivity chat = openTeamChat();

        assertEquals(View.VISIBLE, chat.findViewById(R.id.ivNotDisturb).getVisibility());
    }
}
