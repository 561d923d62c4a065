/*
 * Opens the picture forward sheet for the doctor, who has a recent P2P session with the duty
 * doctor, finds that session's row and taps its name. The listener must receive that recent
 * contact, and the sheet must then be removed from its host. Save is not exercised here.
 */
package com.valmelia.library.im.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import im.login.LoginManager;
import server.TestSession;

/** The picture forward sheet: a tap on a recent session hands it on. */
@RunWith(RobolectricTestRunner.class)
public class PictureForwardDialogFragmentTest {

    private final String duty = ImSession.chatId(TestSession.DUTY_DOCTOR);

    @After
    public void tearDown() {
        // Both doctors' sessions are forgotten, since the test logs in with each.
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), duty);
    }

    @Test
    public void tappedRecentSessionIsHandedOn() {
        LoginManager.getInstance().login(duty, "token-duty"); // the duty doctor has used this device too
        LoginManager.getInstance().logout();
        ImSession.loginWithIm(TestSession.DOCTOR);
        // Sending one text to the duty doctor creates the recent session the sheet lists.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(duty, SessionTypeEnum.P2P, "Scan attached"), false);

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        PictureForwardDialogFragment sheet = new PictureForwardDialogFragment();
        // A one-element array lets the anonymous listener hand the chosen contact back to the
        // test.
        RecentContact[] chosen = new RecentContact[1];
        sheet.setForwardListener(new PictureForwardDialogFragment.ForwardListener() {
            @Override
            public void onSave() {
            }

            @Override
            public void onRecentSelected(RecentContact recent) {
                chosen[0] = recent;
            }
        });
        sheet.show(host.get().getSupportFragmentManager(), "forward");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = sheet.rootView.findViewById(R.id.recycler);
        int row = 0;
        // Searches forwardList for the duty doctor's row. If that row is absent, the index runs
        // past the end and the test fails with an exception.
        while (!duty.equals(sheet.forwardList.get(row).getRecent().getContactId())) {
            row++; // the doctor's other recent chats (the seeded one with Li Na) may stand first
        }
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv)); // the session's name
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(duty, chosen[0].getContactId());
        // A tap on a session also dismisses the sheet.
        assertFalse(sheet.isAdded());
    }
}
