/*
 * Checks the fetal-movement record list under Robolectric. One test uploads a counting session
 * through the view model the counter screen uses, waits for the upload to answer, then opens the
 * records screen and finds the session in the first day row. The other test opens the screen for a
 * user with no records and checks the empty state. Both tests poll with TestSession.waitFor
 * because uploads and loads finish after the calls that start them.
 */
package com.valmelia.module.multi.ui.activity.fetalmoverecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.activity.fetalmove.RecordFetalMoveViewModel;
import com.valmelia.module.multi.ui.view.FetalMoveRecordView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class FetalMoveRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /** A counting session uploaded as the counter screen does it is listed under its day, with its length, when the records open. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void anUploadedSessionIsListedUnderItsDay() {
        TestSession.openSession(TestSession.LI_NA);
        RecordFetalMoveViewModel upload = new RecordFetalMoveViewModel(RuntimeEnvironment.getApplication());
        // End is one minute in the past and start is 38 minutes before it, so the listed length
        // must read "38 min".
        long end = System.currentTimeMillis() - 60000;
        long start = end - 38 * 60000;
        // The 23 and 7 reappear below as the session's click count and movement count.
        upload.submitRecord(new SelriZoRecordBean(23, 7, start, end));
        // The record live data turns non-null once the upload has answered; opening the list
        // earlier could miss the new record.
        TestSession.waitFor(() -> upload.getRecordLiveData().getValue() != null);

        FetalMoveRecordActivity activity = Robolectric.buildActivity(FetalMoveRecordActivity.class).setup().get();
        TestSession.waitFor(() -> activity.adapter.getItemCount() > 0);
        // A RecyclerView creates no view holders until it is measured and laid out. The 1000 by
        // 3000 box leaves room for the row that findViewHolderForAdapterPosition(0) needs.
        activity.binding.recycler.measure(0, 0);
        activity.binding.recycler.layout(0, 0, 1000, 3000);

        View day = activity.binding.recycler.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup sessions = day.findViewById(R.id.addView);
        // The day can hold other sessions of this user, so the new one is picked out by its click
        // count of 23 rather than by its position.
        boolean found = false;
        for (int i = 0; i < sessions.getChildCount(); i++) {
            FetalMoveRecordView session = (FetalMoveRecordView) sessions.getChildAt(i);
            if (session.clickNumbView.getText().toString().equals("23")) {
                assertEquals("7", session.fetalMoveView.getText().toString());
                assertEquals("38 min", session.timeView.getText().toString());
                found = true;
            }
        }
        // The test fails if no child of the day row had a click count of 23.
        assertTrue(found);
        // The day header must equal the session's start time formatted as yyyy-MM-dd by the app's
        // DateUtils.
        assertEquals(com.valmelia.library.common.utils.utils.DateUtils.longToString(start, "yyyy-MM-dd"),
                ((TextView) day.findViewById(R.id.tvDataTime)).getText().toString());
    }

    /** With no records at all the first page shows the empty state. */
    @Test
    public void noRecordsShowTheEmptyState() {
        TestSession.openSession(5002);
        FetalMoveRecordActivity activity = Robolectric.buildActivity(FetalMoveRecordActivity.class).setup().get();
        // The test waits until the list live data holds a value, empty or not, so the checks see
        // the finished first page.
        TestSession.waitFor(() -> activity.viewModel.getRecordListLiveData().getValue() != null);
        LoadingView loading = activity.findViewById(com.valmelia.module.base.R.id.baseLoading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(activity.getString(com.valmelia.module.base.R.string.network_loading_tips1), loading.messageView.getText().toString());
        // No day rows are bound when the first page is empty.
        assertEquals(0, activity.adapter.getItemCount());
    }
}
