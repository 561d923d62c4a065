/*
 * Checks the monitoring records activity for a patient passed as a UserInfoBean under "UserInfo".
 * The activity holds a pager with two tabs: a MonitorRecordFragment with the CTG list at index 0
 * and a JaundiceDataFragment at index 1. The CTG test checks row order and reply labels, that a
 * tap opens PlayBackActivity with the tapped record, and that the title's right button opens the
 * profile. The empty test uses the partner patient, who has no records. The jaundice test gives
 * the patient one child and follows the Line/List switch, the name tap to BabyInfoActivity, and
 * the reply to MultiReplyActivity. The qualifier fixes a 360x800dp screen, so view heights can be
 * asserted.
 */
package com.valmelia.module.evtalio.ui.activity.monitorrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.ui.activity.babyinfo.BabyInfoActivity;
import com.valmelia.module.evtalio.ui.activity.gravidinfo.EvtalioInfoActivity;
import com.valmelia.module.evtalio.ui.fragment.monitorrecord.MonitorRecordFragment;
import com.valmelia.module.evtalio.ui.fragment.multidata.JaundiceDataFragment;
import com.valmelia.module.multi.ui.activity.reply.MultiReplyActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** A patient's monitoring records, their CTG list (to playback) and the jaundice tab (to the baby info and the reply). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MonitorRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void loginAsDoctor() {
        TestSession.login(TestSession.DOCTOR);
        // Storage read and write are granted before each test, so any storage permission check
        // during the screens succeeds without a prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private MonitorRecordActivity open(UserInfoBean patient) {
        Intent intent = new Intent(app(), MonitorRecordActivity.class).putExtra("UserInfo", patient);
        return screens.open(MonitorRecordActivity.class, intent);
    }

    private static RecyclerView ctgList(MonitorRecordActivity activity) {
        // Reaches the first tab's fragment through the pager adapter's item 0 and returns its
        // list.
        return ((MonitorRecordFragment) activity.pagerAdapter.getItem(0)).binding.recycler;
    }

    /**
     * The list must be laid out first; otherwise the view holder is null and this throws a
     * NullPointerException.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ctgRecordsOfThePatientAreListedAndATapOpensPlayback() {
        MonitorRecordActivity activity = open(EvtalioLogin.patient(TestSession.LI_NA, 1));
        RecyclerView list = ctgList(activity);
        // LI_NA has exactly two CTG records, so the test waits for a count of two rather than for
        // any rows.
        waitFor("the CTG records", () -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals("31+3", text(list, 0, R.id.tvCycle)); // 9002, the newer record, first
        assertEquals("30+2", text(list, 1, R.id.tvCycle));
        // The newer record is expected to carry the replied label and the older one the
        // not-replied label.
        assertEquals(activity.getString(R.string.monitor_upload_reply_text), text(list, 0, R.id.tvType));
        assertEquals(activity.getString(R.string.monitor_upload_reply_no_text), text(list, 1, R.id.tvType));

        // Clearing the queue makes the next getNextStartedActivity return the intent from this
        // tap, not one queued earlier.
        shadowOf(app()).clearNextStartedActivities();
        Tap.tap(Tap.row(list, 1).itemView.findViewById(R.id.tvCycle));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the older record, 9001, so this shows that the tap passes the tapped row's
        // record rather than the first one.
        assertEquals(9001, ((MonitorRecordBean) next.getSerializableExtra("RecordListItem")).getFetalMonitorData().getId());

        // the title's right button opens the patient's profile
        activity.getRightButton().performClick();
        Intent profile = shadowOf(app()).getNextStartedActivity();
        assertEquals(EvtalioInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(TestSession.LI_NA, profile.getIntExtra("userId", 0));
        // The profile is expected to get State 1, matching the userType 1 this patient was opened
        // with.
        assertEquals(1, profile.getIntExtra("State", 0));
    }

    @Test
    public void aPatientWithoutRecordsShowsTheEmptyView() {
        MonitorRecordActivity activity = open(EvtalioLogin.patient(EvtalioLogin.PARTNER_PATIENT, 101));
        MonitorRecordFragment ctg = (MonitorRecordFragment) activity.pagerAdapter.getItem(0);
        // An empty list would also be what the adapter shows before loading, so the test waits for
        // the LiveData to hold an answer and only then checks that its list is empty.
        waitFor("the answer", () -> ctg.viewModel.getRecordLiveData().getValue() != null);
        assertEquals(0, ctg.viewModel.getRecordLiveData().getValue().getList().size());
        assertEquals(0, ctg.binding.recycler.getAdapter().getItemCount());
        // The empty case is expected to leave the loading view visible, showing its empty notice,
        // instead of hiding it.
        assertEquals(View.VISIBLE, ctg.binding.loadingView.getVisibility());
        assertEquals(View.VISIBLE, ctg.binding.loadingView.findViewById(R.id.tv_empty_notice).getVisibility());
    }

    @Test
    public void jaundiceTabPlotsTheBabysReadingsAndOpensTheBabyInfo() {
        BabyInfoBean baby = new BabyInfoBean();
        baby.setId(7001);
        baby.setName("Li Xiaobao");
        baby.setGender(1);
        baby.setBirthday(1765300000000L);
        UserInfoBean patient = EvtalioLogin.patient(TestSession.LI_NA, 1);
        // The single child's name is what the jaundice tab is expected to show further down.
        patient.setChildInfos(Collections.singletonList(baby));
        MonitorRecordActivity activity = open(patient);
        // Switches to tab 1 before the fragment is read, so that page is the one made current.
        activity.binding.viewPager.setCurrentItem(1);
        JaundiceDataFragment jaundice = (JaundiceDataFragment) activity.pagerAdapter.getItem(1);
        // The test waits on the line chart's data set at index 1 having both readings; data set 0
        // is not checked.
        waitFor("the icterus readings", () -> jaundice.lineFragment.lineData.getDataSetByIndex(1).getEntryCount() == 2);

        // no loading view stands over the readings; the Line/List switch and the chart keep their room
        assertEquals(View.GONE, jaundice.binding.loadingView.getVisibility());
        Tap.tap(jaundice.binding.listRadio);
        // The List radio moves the inner pager to page 1, and the Line radio, tapped next, moves
        // it back to 0.
        assertEquals(1, jaundice.binding.viewPager.getCurrentItem());
        Tap.tap(jaundice.binding.lineRadio);
        assertEquals(0, jaundice.binding.viewPager.getCurrentItem());
        // More than 200 px shows the chart pager keeps real height on the fixed 360x800dp screen,
        // instead of being squeezed by the views above it.
        assertTrue(jaundice.binding.viewPager.getHeight() > 200);

        assertEquals("Li Xiaobao", jaundice.binding.nameText.getText().toString());
        assertFalse(jaundice.binding.genderText.getText().toString().isEmpty());
        // Cleared again, so the intent read next comes from the name tap and not from an earlier
        // tap.
        shadowOf(app()).clearNextStartedActivities();
        Tap.tap(jaundice.binding.nameText);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(BabyInfoActivity.class.getName(), next.getComponent().getClassName());

        // the reply button opens the icterus reply screen for this patient
        assertEquals(activity.getString(R.string.layout_jaundice_reply), jaundice.binding.replyText.getText().toString());
        Tap.tap(jaundice.binding.replyText);
        Intent reply = shadowOf(app()).getNextStartedActivity();
        assertEquals(MultiReplyActivity.class.getName(), reply.getComponent().getClassName());
        // The reply intent is expected to carry State 5 and the same patient under "UserInfo".
        assertEquals(5, reply.getIntExtra("State", 0));
        assertEquals(TestSession.LI_NA, ((UserInfoBean) reply.getSerializableExtra("UserInfo")).getUserId());
    }
}
