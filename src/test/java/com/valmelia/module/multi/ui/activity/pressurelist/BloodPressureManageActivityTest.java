package com.valmelia.module.multi.ui.activity.pressurelist;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.module.multi.luckbaby.nibp.NibpListFragment;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bloodpressure.BloodPressureViewModel;
import server.RouterReset;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureManageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /** A reading uploaded as the measuring screen does it is the newest row of the week's history. */
    @SuppressWarnings("unchecked")
    @Test
    public void anUploadedReadingIsTheNewestRowOfTheWeek() {
        TestSession.openSession(5002);
        BloodPressureBean reading = new BloodPressureBean();
        reading.setSys("141");
        reading.setDia("92");
        reading.setPr("66");
        MutableLiveData<BloodPressureBean> uploaded = new MutableLiveData<>();
        new BloodPressureViewModel().saveBloodPressure(uploaded, reading);
        TestSession.waitFor(() -> uploaded.getValue() != null);

        BloodPressureManageActivity activity = Robolectric.buildActivity(BloodPressureManageActivity.class).setup().get();
        NibpListFragment list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NibpListFragment) {
                list = (NibpListFragment) f;
            }
        }
        NibpListFragment shown = list;
        TestSession.waitFor(() -> shown.records != null);

        Map<String, String> top = (Map<String, String>) shown.listView.getAdapter().getItem(0);
        assertEquals("141", top.get("dataSys"));
        assertEquals("92", top.get("dataDia"));
        assertEquals("66", top.get("dataHr"));
    }
}
