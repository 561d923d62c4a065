package com.valmelia.library.im.uikit.business.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.NimCore;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** Team settings (I10), opened from the team chat: pin the team by its switch (muting is in ChoiceEvtalioActivityTest's run). */
@RunWith(RobolectricTestRunner.class)
public class TeamProfileActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final String TEAM = "t_profile_5001";

    @After
    public void tearDown() {
        NIMClient.getService(MsgService.class).removeStickTopSession(TEAM, SessionTypeEnum.Team, "");
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), ImSession.chatId(TestSession.DUTY_DOCTOR));
    }

    @Test
    public void stickSwitchPinsTheTeam() {
        ImSession.loginWithIm(TestSession.DUTY_DOCTOR);
        String duty = ImSession.chatId(TestSession.DUTY_DOCTOR);
        NimCore.get().createTeam(TEAM, ImSession.chatId(TestSession.LI_NA), "{\"type\":1,\"userId\":5001}", Collections.singletonList(duty));

        // the team chat's title button opens its settings
        SessionHelper.startTeamSession(TEAM);
        TeamMessageActivity chat = screens.open(TeamMessageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        chat.findViewById(R.id.LayoutRightBtn).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivityForResult().intent;
        TeamProfileActivity settings = screens.open(TeamProfileActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TEAM, settings.teamId);

        settings.stickSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NIMClient.getService(MsgService.class).isStickTopSession(TEAM, SessionTypeEnum.Team));
    }
}
