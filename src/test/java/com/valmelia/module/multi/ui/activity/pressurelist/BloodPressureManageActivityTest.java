/*
 * Checks the blood-pressure history screen. One test uploads a reading through
 * BloodPressureViewModel, the path the measuring screen uses. It then opens the history, finds the
 * list and column fragments among the fragment manager's fragments, reads the top row, and checks
 * both bar charts after switching pages. The other test opens the history for a user without
 * readings and compares the empty notice's on-screen rectangle with the pager's.
 */
package com.valmelia.module.multi.ui.activity.pressurelist;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.NibpColumnFragment;
import com.valmelia.module.multi.luckbaby.nibp.NibpListFragment;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import bloodpressure.BloodPressureViewModel;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BloodPressureManageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * A reading uploaded as the measuring screen does it is the newest row of the week's history; a tap on "Bars"
     * shows the column page with both charts at their size.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void anUploadedReadingIsTheNewestRowOfTheWeek() {
        TestSession.openSession(5002);
        BloodPressureBean reading = new BloodPressureBean();
        reading.setSys("141");
        reading.setDia("92");
        reading.setPr("66");
        // The view model sets a value on this live data when the save answers, and the wait below
        // polls for it.
        MutableLiveData<BloodPressureBean> uploaded = new MutableLiveData<>();
        new BloodPressureViewModel().saveBloodPressure(uploaded, reading);
        TestSession.waitFor(() -> uploaded.getValue() != null);

        BloodPressureManageActivity activity = Robolectric.buildActivity(BloodPressureManageActivity.class).setup().get();
        NibpListFragment list = null;
        NibpColumnFragment column = null;
        // Both pages' fragments are attached together, so a single pass over the manager's
        // fragments finds each one.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NibpListFragment) {
                list = (NibpListFragment) f;
            } else if (f instanceof NibpColumnFragment) {
                column = (NibpColumnFragment) f;
            }
        }
        // The list variable is reassigned in the loop, so the lambda needs this effectively final
        // copy; column is used outside any lambda and needs none.
        NibpListFragment shown = list;
        // The records field is non-null once the history load has filled the list.
        TestSession.waitFor(() -> shown.records != null);

        // Item 0 is the newest row and holds this reading's values under dataSys, dataDia and
        // dataHr.
        Map<String, String> top = (Map<String, String>) shown.listView.getAdapter().getItem(0);
        assertEquals("141", top.get("dataSys"));
        assertEquals("92", top.get("dataDia"));
        assertEquals("66", top.get("dataHr"));

        Tap.tap(activity.binding.columnRadio);
        // The Bars switch selects the pager's page at index 1, which holds the column fragment.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        DeviceServer.assertShown(column.getView().findViewById(R.id.barChart1), 150);
        DeviceServer.assertShown(column.getView().findViewById(R.id.barChart2), 150);
    }

    /** With no readings, the empty notice lies over the pages' whole area below the switch instead of taking it. */
    @Test
    public void withNoReadingsTheEmptyNoticeCoversThePages() {
        TestSession.openSession(TestSession.DUTY_DOCTOR);
        BloodPressureManageActivity activity = Robolectric.buildActivity(BloodPressureManageActivity.class).setup().get();
        // The duty doctor's session has no readings, so the loading view stays up as the empty
        // notice.
        DeviceServer.assertShown(activity.binding.loadingView, 300);
        Rect notice = new Rect();
        Rect pages = new Rect();
        activity.binding.loadingView.getGlobalVisibleRect(notice);
        activity.binding.viewPager.getGlobalVisibleRect(pages);
        // Equal global rectangles mean the notice covers exactly the pager's area, overlaying it
        // rather than pushing it aside.
        assertEquals(pages, notice);
    }
}
