/*
 * Drives the forward picker, which lists recent sessions and returns the ones chosen. Setup leaves
 * the doctor logged in with two recent sessions: a P2P chat with the duty doctor and a team chat.
 * Each test opens the picker through its route, switches it to multiple choice with the right
 * title button and presses that button again to finish. Results come back in the result intent as
 * two string lists, one of contact ids and one of session types.
 */
package com.valmelia.library.im.ui.activity.selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.stub.NimCore;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import im.login.LoginManager;
import server.RouterReset;
import server.Screens;
import server.TestSession;

/** Choosing the recent sessions a message is forwarded to. */
@RunWith(RobolectricTestRunner.class)
public class ForwardActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Id of the team created in setup, expected back among the chosen contact ids.
     */
    private static final String TEAM = "t_forward_5001";
    private final String doctor = ImSession.chatId(TestSession.DOCTOR);
    private final String duty = ImSession.chatId(TestSession.DUTY_DOCTOR);

    @Before
    public void twoRecentSessions() {
        // Logging the duty doctor in once and straight out again, before the doctor logs in, makes
        // the duty doctor an account this device has used.
        LoginManager.getInstance().login(duty, "token-duty"); // the duty doctor has used this device too
        LoginManager.getInstance().logout();
        ImSession.loginWithIm(TestSession.DOCTOR);
        // The team is owned by the seeded patient and lists the doctor as its member, so the
        // doctor can post to it.
        NimCore.get().createTeam(TEAM, ImSession.chatId(TestSession.LI_NA), "{\"type\":0,\"userId\":5001}", Collections.singletonList(doctor));
        MsgService msg = NIMClient.getService(MsgService.class);
        // Each send gives the doctor one recent session; these two are what the picker lists.
        msg.sendMessage(MessageBuilder.createTextMessage(duty, SessionTypeEnum.P2P, "Handover notes"), false);
        msg.sendMessage(MessageBuilder.createTextMessage(TEAM, SessionTypeEnum.Team, "Belt fixed"), false);
    }

    @After
    public void tearDown() {
        // Both accounts are passed to forgetSessions, since setup logged in with each.
        ImSession.forgetSessions(doctor, duty);
    }

    /**
     * Navigates by route, takes the started intent, opens it and idles so the recent list has
     * loaded.
     */
    private ForwardActivity open() {
        ARouter.getInstance().build("/im/forward_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ForwardActivity forward = screens.open(ForwardActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return forward;
    }

    /**
     * Idles before each lookup so the recycler has bound its rows after any change. A row that is
     * not laid out gives a null holder and a NullPointerException.
     */
    private static View row(ForwardActivity forward, int position) {
        RecyclerView list = forward.findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the name text rather than the whole row, then reads the row again to check that its
     * choice icon is now selected.
     */
    private static void tapRow(ForwardActivity forward, int position) {
        tap(row(forward, position).findViewById(R.id.tv)); // the session's name
        assertTrue("row " + position + " chosen", row(forward, position).findViewById(R.id.ivChoice).isSelected());
    }

    @Test
    public void severalChosenSessionsComeBackWithTheirTypes() {
        ForwardActivity forward = open();
        // The same button turns on multiple choice on its first click and confirms on its second.
        forward.findViewById(R.id.tvRightBtn).performClick(); // choose several
        assertEquals(View.VISIBLE, row(forward, 0).findViewById(R.id.ivChoice).getVisibility());
        tapRow(forward, 0);
        tapRow(forward, 1);
        forward.findViewById(R.id.tvRightBtn).performClick(); // done

        assertEquals(null, TestSession.latestToast());
        assertTrue(forward.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(forward).getResultCode());
        Intent result = shadowOf(forward).getResultIntent();
        // Compared as sets because the test does not fix which row holds which session. The type
        // list carries each session type's code as a string.
        assertEquals(new HashSet<>(Arrays.asList(duty, TEAM)),
                new HashSet<>(result.getStringArrayListExtra(ForwardActivity.RESULT_DATA_KEY)));
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), new HashSet<>(result.getStringArrayListExtra("session_type")));
    }

    @Test
    public void doneWithNoSessionChosenStays() {
        ForwardActivity forward = open();
        forward.findViewById(R.id.tvRightBtn).performClick();
        forward.findViewById(R.id.tvRightBtn).performClick();

        assertFalse(forward.isFinishing());
        assertEquals(forward.getString(R.string.im_recent_empty_tip), TestSession.latestToast());
    }
}
