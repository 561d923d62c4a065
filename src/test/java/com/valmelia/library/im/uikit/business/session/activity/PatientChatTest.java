package com.valmelia.library.im.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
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

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** The seeded doctor's chat with the patient Li Na. */
@RunWith(RobolectricTestRunner.class)
public class PatientChatTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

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
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR));
    }

    @Test
    public void onlyThePatientsTypingShowsTheTypingTip() {
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("How are you feeling?");
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("对方正在输入...", TestSession.latestToast());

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
