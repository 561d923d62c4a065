package com.valmelia.module.multi.luckbaby.nibp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmelia.module.multi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class NibpSettingActivityTest {

    /**
     * A tap on the unit row opens its choices; choosing kPa is kept in the "config" preferences, and the BP line chart
     * then labels its axis in kPa.
     */
    @Test
    public void chosenUnitIsStoredAndUsedByChart() {
        NibpSettingActivity settings = Robolectric.buildActivity(NibpSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)); // a frame lays the list's row out
        View row = settings.listView.getChildAt(0);
        Tap.tap(row.findViewById(R.id.menu_text));
        Tap.tap(row.findViewById(R.id.tv0));

        assertEquals(0, settings.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("unit", -1));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NibpLineFragment chart = new NibpLineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, chart).commitNow();
        assertEquals(host.getString(R.string.blood_pressure) + "/kPa", chart.tvUnit.getText().toString());

        Tap.tap(row.findViewById(R.id.tv1));
        assertEquals(1, settings.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("unit", -1));
    }
}
