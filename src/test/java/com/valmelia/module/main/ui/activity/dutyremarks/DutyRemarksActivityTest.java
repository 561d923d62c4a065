/*
 * Exercises the duty-remarks screen as the duty doctor. The screen opens through the Screens rule
 * with a patient bean, and its DutyRemarksFragment is reached by container id. One test saves a
 * remark whose text is made unique, then finds it again on the remark-records screen and checks
 * its patient and doctor fields. Another checks that blank text raises the tip toast and leaves
 * the server's duty-records table the same size. The third confirms a category and checks both the
 * adapter's choice flag and the patient's stored profile. Reads and changes of the shared store
 * are made inside synchronized blocks on it.
 */
package com.valmelia.module.main.ui.activity.dutyremarks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.valmelia.library.common.ui.adapter.TextViewButtonAdapter;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.DutyRemarksBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.dutyremarksrecord.DutyRemarksRecordActivity;
import com.valmelia.module.widget.fragment.dutyremarks.DutyRemarksFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.MainArea;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.Store;
import server.TestSession;

/** A duty doctor writes duty remarks for a patient (DutyRemarksFragment in DutyRemarksActivity). */
@RunWith(RobolectricTestRunner.class)
public class DutyRemarksActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Kept from open() so the category test can look up the confirm dialog in this activity's
     * fragment manager.
     */
    private DutyRemarksActivity activity;

    /** Opened as the patient list opens it: the list's patient bean, with id but no userId. */
    private DutyRemarksFragment open() {
        TestSession.login(TestSession.DUTY_DOCTOR);
        UserInfoBean patient = new UserInfoBean();
        patient.setId(5002);
        patient.setName("Chen Jing");
        patient.setUserType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DutyRemarksActivity.class).putExtra("UserInfo", patient);
        activity = screens.open(DutyRemarksActivity.class, intent);
        // findFragmentById returns null if no fragment sits in that container, and the tests would
        // then fail at their first use of the fragment.
        return (DutyRemarksFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Test
    public void aSavedRemarkShowsInTheRemarkRecords() {
        DutyRemarksFragment remarks = open();
        // System.nanoTime makes the text unique, so the filter on the records list picks this
        // test's remark even when the store already holds others.
        String text = "Night check " + System.nanoTime();
        remarks.binding.et.setText(text);
        remarks.binding.tvSend.performClick();
        // Waiting on the view model's record result makes sure the save has happened before the
        // records screen is opened.
        waitFor("the saved remark", () -> remarks.viewModel.getRecordResult().getValue() != null);

        DutyRemarksRecordActivity list = screens.open(DutyRemarksRecordActivity.class, null);
        waitFor("the remark records", () -> list.adapter.getItemCount() > 0);
        // findFirst().get() throws NoSuchElementException if no record has this text, which fails
        // the test.
        DutyRemarksBean saved = list.dutyRemarksList.stream().filter(r -> text.equals(r.getContent())).findFirst().get();
        // The patient bean carried id 5002 and no userId, so this assertion shows the saved
        // record's userId came from the bean's id.
        assertEquals(5002, saved.getUserId());
        assertEquals("Chen Jing", saved.getUserName());
        assertEquals("Zhao Lei", saved.getDutyDoctorName());
    }

    @Test
    public void anEmptyRemarkIsNotSent() {
        DutyRemarksFragment remarks = open();
        // Toasts are switched on before the click so that latestToast can report the message this
        // test checks.
        ToastUtils.setIsShow(true);
        int before;
        // The count is read under the store's monitor, as are the other store reads in this class.
        synchronized (TestSession.server().store) {
            before = TestSession.server().store.table(MainArea.DUTY_RECORDS).size();
        }
        // The text is whitespace only, so the check covers blank text and not just an empty field.
        remarks.binding.et.setText("   ");
        remarks.binding.tvSend.performClick();
        // The toast is checked right after the click with no wait, so the rejection must happen on
        // the click itself.
        assertEquals(remarks.getString(R.string.doctor_mine_data_remarks_record_tip), TestSession.latestToast());
        synchronized (TestSession.server().store) {
            assertEquals(before, TestSession.server().store.table(MainArea.DUTY_RECORDS).size());
        }
    }

    @Test
    public void aConfirmedCategoryIsSavedForThePatient() {
        DutyRemarksFragment remarks = open();
        // The tapped row is index 2 of the category list, and the profile check below expects it
        // stored as category 3.
        Tap.tap(((TextViewButtonAdapter.TextViewButtonViewHolder) Tap.row(remarks.binding.rlCategory, 2)).textView);
        waitFor("the confirm dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment") != null);
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        // The category is only asserted after this confirm tap on the dialog's own view.
        confirm.getDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor("the saved category", () -> remarks.viewModel.getCategoryResult().getValue() != null);
        assertTrue(remarks.categoryAdapter.getItems().get(2).isChoice());
        Store store = TestSession.server().store;
        synchronized (store) {
            // get() fails the test if the store holds no account with id 5002.
            JsonObject profile = store.accounts.stream().filter(a -> a.id == 5002).findFirst().get().profile;
            assertEquals(3, profile.get("dutyDoctorCategory").getAsInt());
            // The stored category is removed again, so later tests in the process see the
            // patient's profile without it.
            profile.remove("dutyDoctorCategory");
        }
    }
}
