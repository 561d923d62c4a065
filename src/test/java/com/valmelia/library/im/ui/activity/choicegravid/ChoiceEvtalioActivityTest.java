/*
 * Covers the monitor-data action of a team chat. A team is created with the patient as owner and
 * the doctor as member, and the doctor mutes it from the team settings. The chat's action then
 * starts the patient chooser for a result, and the chooser in turn starts that patient's record
 * list for a result. The test hands each result back by hand with receiveResult, from records to
 * chooser to chat. It then checks the monitor message sent into the team and the playback screen
 * that the message's row opens. The helpers run the main looper so that lists are laid out before
 * any row is read.
 */
package com.valmelia.library.im.ui.activity.choicegravid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.stub.NimCore;
import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.demo.session.extension.MonitorAttachment;
import com.valmelia.library.im.ui.activity.monitor.MonitorDataIMActivity;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** A patient's monitor record chosen for a (muted) team chat and the monitor message it makes, which opens playback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ChoiceEvtalioActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The doctor's sessions with this team are emptied in teardown together with all the doctor's
     * other sessions.
     */
    private static final String TEAM = "t_monitor_5001";

    @Before
    public void login() {
        ImSession.loginWithIm(TestSession.DOCTOR);
    }

    @After
    public void tearDown() {
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR));
    }

    /**
     * Runs the main looper until idle, so that work the screen posted while starting has run
     * before the test reads from it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = screens.open(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles first so the list has bound its rows. findViewHolderForAdapterPosition returns null
     * for a row that is not bound, and the next call would then throw.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the patient chooser and picks Li Na, which opens her monitor records for a result. */
    private MonitorDataIMActivity chooseLiNa(Intent chooserIntent, ChoiceEvtalioActivity[] chooser, ShadowActivity.IntentForResult[] request) {
        // The one-element arrays act as out parameters. The caller needs the chooser and its
        // request later, to feed the records' result back to the chooser.
        chooser[0] = open(ChoiceEvtalioActivity.class, chooserIntent);
        ChoiceEvtalioActivity choose = chooser[0];
        TestSession.waitFor("the patients", () -> choose.adapter.getItemCount() > 0);
        // The patient may be first or second in the list, so her row is picked by name. If the
        // name is not at 0, the test takes row 1.
        int position = "Li Na".equals(choose.adapter.getItems().get(0).getName()) ? 0 : 1;
        tap(row(choose.binding.recyclerView, position).findViewById(R.id.tvName));
        // Tapping the name starts the record list for a result. The request is kept so that
        // receiveResult can later match it.
        request[0] = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(MonitorDataIMActivity.class.getName(), request[0].intent.getComponent().getClassName());
        MonitorDataIMActivity records = open(MonitorDataIMActivity.class, request[0].intent);
        // The list must reach two items, both of the patient's records, before any row is tapped.
        TestSession.waitFor("her records", () -> records.binding.recyclerView.getAdapter().getItemCount() == 2);
        return records;
    }

    /** In a team chat, open the team settings, mute the team, then send Li Na's monitor data into it. */
    @Test
    public void inAMutedTeamChatTheMonitorDataActionSendsTheChosenRecordWhoseMessageOpensPlayback() {
        // The patient's account owns the team and the doctor is its only listed member. The JSON
        // string is the team's custom data: type 1 and a userId of 5001.
        NimCore.get().createTeam(TEAM, ImSession.chatId(TestSession.LI_NA), "{\"type\":1,\"userId\":5001}",
                Collections.singletonList(ImSession.chatId(TestSession.DOCTOR)));
        SessionHelper.startTeamSession(TEAM);
        TeamMessageActivity chat = open(TeamMessageActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(chat.findViewById(R.id.LayoutRightBtn));
        // The settings screen is started for a result, so it is read from the chat's
        // started-for-result queue rather than the plain one.
        TeamProfileActivity settings = open(TeamProfileActivity.class, shadowOf(chat).getNextStartedActivityForResult().intent);
        // the switch says what checking it does: do not disturb, which mutes the team
        View muteRow = (View) settings.muteSwitch.getParent();
        assertEquals(settings.getString(R.string.msg_notice), ((TextView) muteRow.findViewById(R.id.user_profile_title)).getText().toString());
        // Checking the switch must set the team's notify type to Mute in the IM service and toast
        // the do-not-disturb text.
        tap(settings.muteSwitch);
        assertEquals(TeamMessageNotifyTypeEnum.Mute, NIMClient.getService(TeamService.class).queryTeamBlock(TEAM).getMessageNotifyType());
        assertEquals("Do not disturb is on", TestSession.latestToast());
        settings.finish();

        ImSession.tapAction(chat, R.string.im_monitor_data);
        // fromChat is kept so that the chooser's answer can later be delivered back to the chat
        // against this same request.
        ShadowActivity.IntentForResult fromChat = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ChoiceEvtalioActivity.class.getName(), fromChat.intent.getComponent().getClassName());

        ChoiceEvtalioActivity[] chooser = new ChoiceEvtalioActivity[1];
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        MonitorDataIMActivity records = chooseLiNa(fromChat.intent, chooser, request);
        tap(row(records.binding.recyclerView, 0).findViewById(R.id.tvName)); // the record's name
        // Selecting the row marks the record, and the title bar's right button sends it. The
        // second test shows that Send with nothing selected stays put.
        tap(records.binding.titleBar.tvRightBtn);

        assertTrue(records.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(records).getResultCode());
        // Robolectric does not pass results between activities by itself, so the records' result
        // is delivered to the chooser by hand, matched on the original request intent.
        shadowOf(chooser[0]).receiveResult(request[0].intent, Activity.RESULT_OK, shadowOf(records).getResultIntent());
        assertTrue(chooser[0].isFinishing());
        Intent chosen = shadowOf(chooser[0]).getResultIntent();
        // The chooser finishes with its own result, which reaches the chat the same way. Idling
        // then lets the chat's send reach its message list.
        shadowOf(chat).receiveResult(fromChat.intent, Activity.RESULT_OK, chosen);
        shadowOf(Looper.getMainLooper()).idle();

        // the monitor message is in the team chat, and its row opens the record's playback
        IMMessage sent = chat.messageFragment.messageListPanel.items.get(0);
        assertEquals(TEAM, sent.getSessionId());
        // The attachment carries the record as JSON, which is parsed back into the record bean to
        // check whose record it is.
        IMMonitorItemBean record = JSON.parseObject(((MonitorAttachment) sent.getAttachment()).getData(), IMMonitorItemBean.class);
        assertEquals(TestSession.LI_NA, record.getUserId());
        // Either of the patient's two records may have been first in the list, so both ids are
        // accepted.
        assertTrue("one of her records: " + record.getDataId(), record.getDataId() == 9001 || record.getDataId() == 9002);
        tap(row(chat.messageFragment.messageListPanel.messageListView, 0).findViewById(R.id.tvName)); // the patient's name in the message
        Intent playback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), playback.getComponent().getClassName());
        // Playback gets the record as the "Json" extra, and its id must match the one the message
        // carried.
        assertEquals(record.getDataId(), JSON.parseObject(playback.getStringExtra("Json")).getIntValue("id"));
    }

    @Test
    public void sendWithNoRecordChosenStaysOnTheList() {
        // The chooser is opened from an empty intent with no chat behind it, because only the
        // records screen matters here.
        MonitorDataIMActivity records = chooseLiNa(new Intent(), new ChoiceEvtalioActivity[1], new ShadowActivity.IntentForResult[1]);

        records.binding.titleBar.tvRightBtn.performClick();

        // With no row selected, Send must leave the records screen open.
        assertFalse(records.isFinishing());
    }
}
