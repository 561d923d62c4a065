/*
 * Walks from a team chat into its settings screen and checks the stick-top switch, clear history
 * and send message controls by taps. The duty doctor logs in, the team is created through NimCore,
 * and one sent message makes sure history is not empty. Settings is then opened from the chat's
 * title button. storedMessages counts what MsgService still holds for the team. tearDown unpins
 * the team and forgets both doctors' sessions.
 */
package com.valmelia.library.im.uikit.business.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.stub.NimCore;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** Team settings, opened from the team chat at a phone's size: its switch and rows take a finger's tap (muting is in ChoiceEvtalioActivityTest's run). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class TeamProfileActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Team id used by the test and by tearDown, which unpins it.
     */
    private static final String TEAM = "t_profile_5001";

    @After
    public void tearDown() {
        NIMClient.getService(MsgService.class).removeStickTopSession(TEAM, SessionTypeEnum.Team, "");
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), ImSession.chatId(TestSession.DUTY_DOCTOR));
    }

    @Test
    public void stickSwitchPinsTheTeamAndClearHistoryEmptiesTheChat() {
        ImSession.loginWithIm(TestSession.DUTY_DOCTOR);
        String duty = ImSession.chatId(TestSession.DUTY_DOCTOR);
        // Creates the team with Li Na's chat id, a JSON extension and a member list holding only
        // the duty doctor.
        NimCore.get().createTeam(TEAM, ImSession.chatId(TestSession.LI_NA), "{\"type\":1,\"userId\":5001}", Collections.singletonList(duty));
        SessionHelper.startTeamSession(TEAM);
        TeamMessageActivity chat = screens.open(TeamMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("Ward round at nine");
        tap(chat.findViewById(R.id.buttonSendMessage));
        // One stored message confirms the send went through, so the later count of zero shows
        // history was cleared.
        assertEquals(1, storedMessages());

        // the team chat's title button opens its settings
        tap(chat.findViewById(R.id.LayoutRightBtn));
        // Settings is started for a result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        TeamProfileActivity settings = screens.open(TeamProfileActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The settings screen took the team id from the chat's intent.
        assertEquals(TEAM, settings.teamId);

        tap(settings.stickSwitch);
        // The switch's tap must pin the team's session in MsgService.
        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession(TEAM, SessionTypeEnum.Team));

        tap(settings.binding.clearLocal.attribute); // "Clear chat history", below the first rows
        // Clearing asks for confirmation in a dialog found by its tag; history is cleared only
        // after the confirm tap.
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        tap(confirm.tvConfirm);
        assertEquals(0, storedMessages());

        tap(settings.binding.tvSend); // "Send message" goes back to the chat
        assertTrue(settings.isFinishing());
    }

    /**
     * Asks MsgService for the team's stored messages with a limit of 10 and collects them in the
     * callback; the looper is idled so a callback posted to the main looper has run before the
     * size is read.
     */
    private static int storedMessages() {
        List<IMMessage> stored = new ArrayList<>();
        NIMClient.getService(MsgService.class).queryMessageList(TEAM, SessionTypeEnum.Team, 0, 10).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> messages, Throwable e) {
                stored.addAll(messages);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return stored.size();
    }
}
