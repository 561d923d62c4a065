/*
 * Saves one weight for the mother through the weight view model, then opens the weight history
 * screen. It checks that the list fragment's newest row shows that weight with its BMI. It also
 * checks that switching to the list page shows the list and its first row with the same value.
 */
package com.valmelia.module.multi.ui.activity.weightlist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.weight.WeightListFragment;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.weight2.WeightViewModel;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WeightManageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * A weight saved as the scale screen saves it is the newest row of the history, with the BMI for the user's height;
     * a tap on "List" shows the list at its size with that row on top.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void aSavedWeightIsTheNewestRowWithItsBmi() {
        TestSession.openSession(TestSession.LI_NA);
        MutableLiveData<ResultBean> saved = new MutableLiveData<>();
        // 6400 is in hundredths of a kilogram; the history shows it as "64".
        new WeightViewModel().saveWeightInfo(saved, new WeightInfoBean(6400));
        // The save is asynchronous; the history opens only after the server answers, so it loads
        // the new row.
        TestSession.waitFor(() -> saved.getValue() != null);

        WeightManageActivity activity = Robolectric.buildActivity(WeightManageActivity.class).setup().get();
        WeightListFragment list = null;
        // The list fragment is found by type; shown then copies it into an effectively final local
        // for the lambda in the wait.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof WeightListFragment) {
                list = (WeightListFragment) f;
            }
        }
        WeightListFragment shown = list;
        TestSession.waitFor(() -> shown.adapter != null && shown.adapter.getCount() > 0);
        Map<String, String> top = (Map<String, String>) shown.adapter.getItem(0);
        assertEquals("64", top.get("dataWeight"));
        // 64 kg at the seeded 160 cm
        assertEquals("25.0", top.get("dataBmi"));

        Tap.tap(activity.binding.rbList);
        // List is the third page of the pager, index 2.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        DeviceServer.assertShown(shown.listView, 300);
        DeviceServer.assertShown(shown.listView.getChildAt(0), 20);
        // The first row's nibp_lv_sys field shows the same 64 as the adapter's top item.
        assertEquals("64", ((TextView) shown.listView.getChildAt(0).findViewById(R.id.nibp_lv_sys)).getText().toString());
    }
}
