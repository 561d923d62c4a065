/*
 * Opens the monitor chat record screen through its router path as the duty doctor. The record id
 * and the start and end of the time range are passed as millisecond strings. Once the messages
 * load, the test checks that only the one reply inside that range is listed.
 */
package com.valmelia.library.im.ui.activity.monitorrecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.im.ImSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** The duty doctor's realtime replies in a time range, opened by its route. */
@RunWith(RobolectricTestRunner.class)
public class MonitorChatRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void showsOnlyTheRepliesInTheRange() {
        ImSession.login(TestSession.DUTY_DOCTOR);
        ARouter.getInstance().build("/im/monitor_chat_record_activity").withString("Id", "1002")
                .withString("startTime", "1764990000000").withString("endTime", "1765100000000").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MonitorChatRecordActivity record = screens.open(MonitorChatRecordActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();

        // messageList fills asynchronously. Waiting on it before reading the panel keeps the count
        // from being taken too early.
        TestSession.waitFor("the replies", () -> !record.messageList.isEmpty());

        assertEquals(1, record.messageListPanel.items.size());
        assertEquals("Baseline looks normal, keep going", record.messageListPanel.items.get(0).getContent());
    }
}
