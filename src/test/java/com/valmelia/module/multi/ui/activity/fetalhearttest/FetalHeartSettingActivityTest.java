/*
 * Tests the settings screen for the tap test. Edited thresholds are written to
 * FetalHeartSettingStore when the right title button is tapped and appear again on a fresh screen,
 * and untouched fields are saved with the values the screen starts with. An emptied field stops
 * the whole save. Each getter is given a value different from the one expected in the store, so a
 * match shows the value was really saved.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.valmelia.module.multi.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.FetalHeartSettingStore;
import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FetalHeartSettingActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Test
    public void savedThresholdsAreStoredAndShownAgain() {
        FetalHeartSettingActivity activity = Robolectric.buildActivity(FetalHeartSettingActivity.class).setup().get();
        TextView minFhr = activity.findViewById(R.id.minFHR);
        TextView deviation = activity.findViewById(R.id.deviation);
        // Each field is tapped first, as a user would, before its text is set directly.
        Tap.tap(minFhr);
        minFhr.setText("60");
        Tap.tap(deviation);
        deviation.setText("15");
        Tap.tap(activity.findViewById(R.id.tvRightBtn));

        assertEquals(60, FetalHeartSettingStore.getMinFHR(50));
        assertEquals(15, FetalHeartSettingStore.getDeviation(10));
        // Max rate and tap count were not edited, so they are stored as the screen's start values,
        // 240 and 12.
        assertEquals(240, FetalHeartSettingStore.getMaxFHR(0));
        assertEquals(12, FetalHeartSettingStore.getClickNumb(0));

        // A fresh screen reads the store again, which shows the saved 60 is loaded back.
        FetalHeartSettingActivity again = Robolectric.buildActivity(FetalHeartSettingActivity.class).setup().get();
        assertEquals("60", ((TextView) again.findViewById(R.id.minFHR)).getText().toString());
    }

    @Test
    public void savingTheDefaultsKeepsTheTapTestTimings() {
        // the tap test reads TimeOut as the per-tap timeout (3 s) and B as the 60 s window of the rate
        Tap.tap(Robolectric.buildActivity(FetalHeartSettingActivity.class).setup().get().findViewById(R.id.tvRightBtn));

        assertEquals(3000, FetalHeartSettingStore.getTimeOut(0));
        assertEquals(60000, FetalHeartSettingStore.getB(0));
    }

    /** Saving with an emptied field stores nothing and takes the progress down. */
    @Test
    public void savingAnEmptyFieldStoresNothing() {
        FetalHeartSettingActivity activity = Robolectric.buildActivity(FetalHeartSettingActivity.class).setup().get();
        TextView minFhr = activity.findViewById(R.id.minFHR);
        Tap.tap(minFhr);
        minFhr.setText("");
        Tap.tap(activity.findViewById(R.id.tvRightBtn));

        // Neither value is stored, including the max rate that was not emptied, so one empty field
        // blocks the save of every field.
        assertEquals(-1, FetalHeartSettingStore.getMinFHR(-1));
        assertEquals(-1, FetalHeartSettingStore.getMaxFHR(-1));
        // The progress shown for the save must be hidden even when the save stops early.
        assertFalse("the progress is still up", activity.progressHud.isShowing());
    }
}
