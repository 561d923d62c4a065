/*
 * Checks that each of a menu screen's six buttons shows its label and starts the matching device
 * screen when tapped.
 */
package com.valmelia.module.multi.ui.activity.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceMonitorActivity;
import com.valmelia.module.multi.ui.activity.health.HealthActivity;
import com.valmelia.module.multi.ui.activity.oxygen.BloodOxygenActivity;
import com.valmelia.module.multi.ui.activity.pressure.BloodPressureActivity;
import com.valmelia.module.multi.ui.activity.sugar.SugarActivity;
import com.valmelia.module.multi.ui.activity.weight.WeightActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Test
    public void eachButtonOpensItsDeviceScreenThroughTheRouter() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The three arrays are matched by index: entry i of buttons, screens and labels must
        // describe the same button, so reordering one array alone breaks the test.
        int[] buttons = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6};
        Class<?>[] screens = {WeightActivity.class, SugarActivity.class, BloodPressureActivity.class,
                BloodOxygenActivity.class, HealthActivity.class, JaundiceMonitorActivity.class};
        int[] labels = {R.string.layout_test_weight, R.string.layout_test_sugar, R.string.layout_test_bluetooth,
                R.string.layout_test_monitor, R.string.layout_test_health, R.string.layout_test_jaundice};
        for (int i = 0; i < buttons.length; i++) {
            TextView button = activity.findViewById(buttons[i]);
            assertEquals(activity.getString(labels[i]), button.getText().toString());
            // Each tap starts one activity; getNextStartedActivity takes the oldest started intent
            // off Robolectric's record, so each pass reads only the intent its own tap started.
            Tap.tap(button);
            // Only the target class name is compared, not the intent's extras or flags.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }
}
