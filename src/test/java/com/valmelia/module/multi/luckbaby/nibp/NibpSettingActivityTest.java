package com.valmelia.module.multi.luckbaby.nibp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.valmelia.module.multi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NibpSettingActivityTest {

    /** Choosing kPa in the BP settings is kept in the "config" preferences, and the BP line chart then labels its axis in kPa. */
    @Test
    public void chosenUnitIsStoredAndUsedByChart() {
        NibpSettingActivity settings = Robolectric.buildActivity(NibpSettingActivity.class).setup().get();
        shadowOf(settings.listView).populateItems();
        shadowOf(settings.listView).performItemClick(0);
        settings.listView.getChildAt(0).findViewById(R.id.rl_item0).performClick();

        assertEquals(0, settings.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("unit", -1));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NibpLineFragment chart = new NibpLineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        assertEquals(host.getString(R.string.blood_pressure) + "/kPa", chart.tvUnit.getText().toString());

        settings.listView.getChildAt(0).findViewById(R.id.rl_item1).performClick();
        assertEquals(1, settings.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("unit", -1));
    }
}
