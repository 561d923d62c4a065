/*
 * Checks the doctor's side of a jaundice consultation under Robolectric at a 360x800 dp screen.
 * The setup step seeds a baby and an uploaded reading with a question under the mother's session,
 * then switches the user type and session to the doctor. Each test then opens the reply screen on
 * that reading. One test sends a reply through the rich editor and a confirm dialog, then reopens
 * the screen to see it stored with the reading marked replied. The other checks that an empty
 * reply only raises a toast and adds no row.
 */
package com.valmelia.module.multi.ui.activity.reply;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.MultiDataBody;
import com.valmelia.library.model.model.body.MultiUploadBody;
import com.valmelia.library.room.bean.JaundiceBean;

import androidx.lifecycle.MutableLiveData;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.UserTypeManager;
import multi.MultiRepository;
import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MultiReplyActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Id the test server gave the seeded child row; the patient passed to the screen carries it as
     * her baby's id.
     */
    private int childId;
    /**
     * Record id of the uploaded reading; both the screen's replyId and the stored reply's data id
     * are compared against it.
     */
    private int readingId;

    /** The mother uploads a reading of a new baby with a question, then the doctor logs in. */
    @Before
    public void questionFromTheMother() {
        // The upload below must run as the mother, so her session opens first; the doctor's
        // session replaces it only at the end of setup.
        TestSession.openSession(TestSession.LI_NA);
        JsonObject child = new JsonObject();
        child.addProperty("userId", TestSession.LI_NA);
        child.addProperty("name", "Li Xiaoyu");
        // Three days before now: 3 * 24 * 3600 is 259200 seconds as an int, and multiplying by
        // 1000L makes the product a long, 259,200,000 ms, so it cannot overflow.
        child.addProperty("birthday", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        // Inserted straight into the test server's store rather than through the app; the
        // generated id of the returned row becomes childId.
        childId = TestSession.server().store.insert(DeviceArea.CHILD, child).get("id").getAsInt();
        MultiDataBody reading = new MultiDataBody();
        reading.setChildId(childId);
        reading.setMode(1);
        reading.setPosition(1);
        // One minute (60000 ms) before now, so the reading already lies in the past when the
        // doctor replies.
        reading.setTime(System.currentTimeMillis() - 60000);
        reading.setValue(1250);
        MultiUploadBody upload = new MultiUploadBody();
        upload.setContent("Is 12.5 high on day three?");
        upload.setIcterus(Collections.singletonList(reading));
        MutableLiveData<List<JaundiceBean>> uploaded = new MutableLiveData<>();
        new MultiRepository().uploadJaundice(uploaded, upload);
        // The repository fills the LiveData asynchronously; this wait ends once a value arrives,
        // so the value is never read while still null.
        TestSession.waitFor(() -> uploaded.getValue() != null);
        // Only one reading was uploaded, so the first bean holds its record id.
        readingId = uploaded.getValue().get(0).getRecordId();

        // The user type is switched before the doctor's session opens and before any screen is
        // built, so every screen opened by the tests sees a doctor.
        UserTypeManager.setUserType(UserTypeEnum.Doctor);
        TestSession.openSession(TestSession.DOCTOR);
    }

    /** Opens the consultation about the patient's baby, as her jaundice data does (State 5). */
    private MultiReplyActivity open() {
        // The patient passed to the screen carries only ids: her account and a single baby whose
        // id matches the seeded child.
        BabyInfoBean baby = new BabyInfoBean();
        baby.setId(childId);
        UserInfoBean patient = new UserInfoBean();
        patient.setId(TestSession.LI_NA);
        patient.setChildInfos(Collections.singletonList(baby));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiReplyActivity.class)
                .putExtra("State", 5).putExtra("UserInfo", patient);
        // setup() drives the activity through create, start and resume in one call, and each call
        // of open builds a new instance.
        MultiReplyActivity activity = Robolectric.buildActivity(MultiReplyActivity.class, intent).setup().get();
        // Returns only once the consultation list holds at least one item, so callers can read
        // item 0 without racing the load.
        TestSession.waitFor(() -> !activity.adapter.items.isEmpty());
        return activity;
    }

    /**
     * Strips every tag matched by <[^>]*>, so "<p>Hi</p>" becomes "Hi"; entities such as &amp; are
     * left as they are.
     */
    private static String text(String html) {
        return html.replaceAll("<[^>]*>", "");
    }

    /** The doctor's reply to the latest reading is posted, marks the reading replied and is in the list when it is opened again. */
    @Test
    public void aReplyIsPostedAndSeenInTheConsultation() {
        MultiReplyActivity activity = open();
        // Before any reply, the question is item 0, and replyId already points at the uploaded
        // reading.
        assertEquals("Is 12.5 high on day three?", text(activity.adapter.items.get(0).getContent()));
        assertEquals(readingId, activity.replyId);

        Tap.tap(activity.binding.richEditor);
        activity.binding.richEditor.setText("Normal for day two, check again tomorrow.");
        Tap.tap(activity.findViewById(R.id.tvSend));
        // Send does not post by itself; it shows a confirm dialog under this tag, and only that
        // dialog's confirm button submits the reply.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        Tap.tap(confirm.getDialog().findViewById(R.id.tvConfirm));
        // The wait ends when item 0 turns into a user-type-1 entry, the doctor's reply, which then
        // sits above the question.
        TestSession.waitFor(() -> activity.adapter.items.get(0).getUserType() == 1);
        assertEquals("Normal for day two, check again tomorrow.", text(activity.adapter.items.get(0).getContent()));

        // A second, fresh screen loads the consultation again, so these checks read what the
        // server stored.
        List<MultiReplyBean> shown = open().adapter.items;
        MultiReplyBean reply = shown.get(0);
        assertEquals(1, reply.getUserType());
        assertEquals("Normal for day two, check again tomorrow.", text(reply.getContent()));
        assertEquals(readingId, reply.getData().getId());
        // Reply state 1 on the attached reading is the mark that the reading has been answered.
        assertEquals(1, reply.getData().getDoctorReplyState());
    }

    /** An empty reply is not sent. */
    @Test
    public void anEmptyReplyIsNotSent() {
        MultiReplyActivity activity = open();
        // The mother's consultation rows are counted first; an unchanged count after the tap shows
        // that nothing reached the server.
        int before = DeviceServer.rows(DeviceArea.CONSULT, TestSession.LI_NA).size();
        activity.binding.richEditor.setText("");
        Tap.tap(activity.findViewById(R.id.tvSend));
        assertEquals(activity.getString(R.string.send_content_ellipsis), TestSession.latestToast());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
        assertEquals(before, DeviceServer.rows(DeviceArea.CONSULT, TestSession.LI_NA).size());
    }
}
