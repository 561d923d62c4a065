/*
 * Checks that two seeded accounts on one device exchange P2P text, voice and team messages, and
 * that a send made while logged out fails. Each test sends as the doctor, then `recentListAs` logs
 * the device out and back in as the duty doctor and reads that account's recent session list.
 * Screens are never launched directly: a helper takes the intent the app last started, checks its
 * target class, opens it through the Screens rule and drains the main looper. Assertions therefore
 * see the state left after posted work has run.
 */
package com.valmelia.library.im.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.stub.NimCore;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.library.im.uikit.business.recent.RecentContactsFragment;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import audio2.ChatAudioPlayer;
import im.login.LoginManager;
import server.RouterReset;
import server.Screens;
import server.TestSession;

/** Two seeded accounts on one device: what one sends reaches the other's sessions when it logs in. */
@RunWith(RobolectricTestRunner.class)
public class TwoAccountChatTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The IM account ids of the two seeded users, derived through ImSession.chatId; assertions on
     * contact ids and senders compare against these.
     */
    private final String doctor = ImSession.chatId(TestSession.DOCTOR);
    private final String duty = ImSession.chatId(TestSession.DUTY_DOCTOR);

    /**
     * Each test starts as the doctor, logged in to IM, so its first chat screen sends from that
     * account.
     */
    @Before
    public void loginAsDoctor() {
        ImSession.loginWithIm(TestSession.DOCTOR);
    }

    @After
    public void tearDown() {
        // Both accounts are passed to ImSession.forgetSessions after each test, since every test
        // leaves messages between them.
        ImSession.forgetSessions(doctor, duty);
    }

    /**
     * Takes the intent the code under test last started, checks it targets the expected screen,
     * opens it and idles the main looper so posted work such as list loading has run. It throws
     * when nothing was started, as the intent is then null.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = screens.open(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fills the input box and clicks send, then idles the main looper so the message is in the
     * list before the caller looks.
     */
    private static void typeAndSend(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText(text);
        chat.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Switches the device to the given account with the token "token-" plus the account, and
     * launches the IM entry screen, which must start NimMainActivity. Returns the first
     * RecentContactsFragment among its fragments and throws an AssertionError if none is attached.
     */
    private RecentContactsFragment recentListAs(String account) {
        LoginManager.getInstance().logout();
        LoginManager.getInstance().login(account, "token-" + account);
        Robolectric.buildActivity(IMActivity.class).setup();
        NimMainActivity main = open(NimMainActivity.class);
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                return (RecentContactsFragment) f;
            }
        }
        throw new AssertionError("no recent contacts list");
    }

    /**
     * Reads the unread badge of the row at the given position: its text when visible, an empty
     * string when hidden. The row must already be laid out, because
     * findViewHolderForAdapterPosition gives null otherwise.
     */
    private static String badge(RecentContactsFragment list, int position) {
        TextView badge = list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.unread_number_tip);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    @Test
    public void textAndVoiceReachTheOtherAccountUnreadAndTheVoicePlays() throws Exception {
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), duty);
        P2PMessageActivity chat = open(P2PMessageActivity.class);
        typeAndSend(chat, "Bed 3 needs a second look");
        // A 512-byte file in the cache dir gives the voice message a real path to send and later
        // play.
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "two-accounts-voice.aac");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[512]);
        }
        // the input bar's recorder callback, as when the hold-to-talk button is released
        chat.messageFragment.inputPanel.onRecordSuccess(voice, 2000, RecordType.AAC);
        shadowOf(Looper.getMainLooper()).idle();
        // One text and one voice message are now in the doctor's list.
        assertEquals(2, chat.messageFragment.messageListPanel.items.size());

        // As the duty doctor there is a single recent session, the one with the doctor. Its last
        // message is the voice one, and the badge counts both messages, giving "2".
        RecentContactsFragment list = recentListAs(duty);
        assertEquals(1, list.items.size());
        assertEquals(doctor, list.items.get(0).getContactId());
        assertEquals(MsgTypeEnum.audio, list.items.get(0).getMsgType());
        assertEquals("2", badge(list, 0));

        // Opening the chat with the doctor as the duty doctor shows both messages, the text first
        // and the voice one second, marked incoming.
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), doctor);
        P2PMessageActivity inbox = open(P2PMessageActivity.class);
        List<IMMessage> received = inbox.messageFragment.messageListPanel.items;
        assertEquals(2, received.size());
        assertEquals("Bed 3 needs a second look", received.get(0).getContent());
        IMMessage audio = received.get(1);
        assertEquals(MsgDirectionEnum.In, audio.getDirect());
        assertEquals(doctor, audio.getFromAccount());

        // Playback needs mounted storage and the file's path registered with the shadow media
        // player, here with a 2000 ms duration and no preparation delay; without that entry the
        // shadow player cannot prepare the source.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ChatAudioPlayer player = ChatAudioPlayer.getInstance(inbox);
        // Playing the incoming voice message marks it read. The player is stopped before the test
        // ends.
        player.startPlayback(0, audio, null, AudioManager.STREAM_MUSIC);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlayerActive());
        assertEquals(MsgStatusEnum.read, audio.getStatus());
        player.stopPlayback();
    }

    @Test
    public void teamMessageReachesAMember() {
        // the service team as the server makes it: the patient's, with the duty doctor in it
        NimCore.get().createTeam("t_two_accounts", ImSession.chatId(TestSession.LI_NA), "{\"type\":0,\"userId\":5001}",
                Collections.singletonList(duty));
        // The doctor, who is logged in, joins the team created above, so the text sent below is a
        // team message that the duty doctor, a member from creation, receives.
        NIMClient.getService(TeamService.class).addMembers("t_two_accounts", Collections.singletonList(doctor));
        SessionHelper.startTeamSession("t_two_accounts");
        TeamMessageActivity chat = open(TeamMessageActivity.class);
        typeAndSend(chat, "Handover at eight");

        // As the duty doctor, the first recent session is the team, showing the text with one
        // unread.
        RecentContactsFragment list = recentListAs(duty);
        assertEquals("t_two_accounts", list.items.get(0).getContactId());
        assertEquals(SessionTypeEnum.Team, list.items.get(0).getSessionType());
        assertEquals("Handover at eight", list.items.get(0).getContent());
        assertEquals("1", badge(list, 0));
    }

    @Test
    public void messageSentWhileLoggedOutFailsAndReachesNobody() {
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), duty);
        P2PMessageActivity chat = open(P2PMessageActivity.class);
        // Logging out while the chat stays open makes the following send fail; the message still
        // enters the list, marked failed.
        LoginManager.getInstance().logout();

        typeAndSend(chat, "Are you there?");

        assertEquals(MsgStatusEnum.fail, chat.messageFragment.messageListPanel.items.get(0).getStatus());
        // Logged in as the duty doctor, no P2P session with the doctor exists, so the failed
        // message reached nobody.
        LoginManager.getInstance().login(duty, "token-duty");
        assertNull(NIMClient.getService(MsgService.class).queryRecentContact(doctor, SessionTypeEnum.P2P));
    }
}
