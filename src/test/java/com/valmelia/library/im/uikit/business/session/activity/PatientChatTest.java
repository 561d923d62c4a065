/*
 * Opens the seeded doctor's chat with the patient Li Na and checks voice playback and the typing
 * tip. Before each test the doctor logs in, SessionHelper starts the chat and the resulting intent
 * is opened through the Screens rule. Tests read the panel's seeded messages, where the voice
 * message sits at position 1. tearDown stops the ChatAudioPlayer and forgets the doctor's session,
 * so neither playback nor login carries into later tests.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import audio2.ChatAudioPlayer;
import im.audio.BaseAudioPlayer;
import server.RouterReset;
import server.Screens;
import server.TestSession;

/** The seeded doctor's chat with the patient Li Na (seeded in the NIM stand-in with a text and a voice message). */
@RunWith(RobolectricTestRunner.class)
public class PatientChatTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The patient's chat id, derived from her test account; it serves both as the chat's peer and
     * as the sender of the typing notification.
     */
    private final String patient = ImSession.chatId(TestSession.LI_NA);
    private P2PMessageActivity chat;

    @Before
    public void openThePatientsChat() {
        ImSession.loginWithIm(TestSession.DOCTOR);
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), patient);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        chat = screens.open(P2PMessageActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Any playback a test started is stopped here before the session is forgotten.
        ChatAudioPlayer.getInstance(chat).stopPlayback();
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR));
    }

    /**
     * Forces a 480 by 800 layout of the message list so the view holder at the position exists,
     * then returns that row's view.
     */
    private View row(int position) {
        RecyclerView list = chat.messageFragment.messageListPanel.messageListView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tappingThePatientsVoiceMessagePlaysIt() {
        // The second seeded message, position 1, is the patient's voice message.
        IMMessage voice = chat.messageFragment.messageListPanel.items.get(1);
        // The SD card is reported as mounted, and the attachment's local path is registered below
        // as a 2000 ms clip, so the player can prepare and play it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(((AudioAttachment) voice.getAttachment()).getPath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        View row = row(1);
        // The 2000 ms duration is shown in whole seconds: 2000 / 1000 = 2, followed by a seconds
        // mark.
        assertEquals("2\"", ((TextView) row).getText().toString());

        row.performClick();
        // Playback starts through main-looper work, so the looper is idled before the player is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        ChatAudioPlayer player = ChatAudioPlayer.getInstance(chat);
        assertEquals(BaseAudioPlayer.PlayState.STATE_PLAYING, player.playState);
        assertEquals(voice, player.getCurrentItem());
        // Playing an incoming voice message marks it as read.
        assertEquals(MsgStatusEnum.read, voice.getStatus());
    }

    @Test
    public void onlyThePatientsTypingShowsTheTypingTip() {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("How are you feeling?");
        shadowOf(Looper.getMainLooper()).idle();
        // Typing in this account's own input box must not raise the tip.
        assertNotEquals("对方正在输入...", TestSession.latestToast());

        // A P2P custom notification from the patient to the doctor's chat id, with this JSON
        // content, is what the test expects to raise the typing tip.
        CustomNotification typing = new CustomNotification();
        typing.setFromAccount(patient);
        typing.setSessionId(ImSession.chatId(TestSession.DOCTOR));
        typing.setSessionType(SessionTypeEnum.P2P);
        typing.setContent("{\"id\":\"1\"}");
        NIMClient.getService(MsgService.class).sendCustomNotification(typing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("对方正在输入...", TestSession.latestToast());
    }
}
