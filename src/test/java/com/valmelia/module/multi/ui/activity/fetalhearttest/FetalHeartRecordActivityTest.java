/*
 * Checks the saved tap tests screen: two records are placed in FetalHeartVoiceListStore, the
 * screen lists them with the later one on top, and the right title button empties the store.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.config.FetalHeartVoiceListStore;
import server.RouterReset;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class FetalHeartRecordActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private static FetalHeartVoiceBean record(String name, int clickFhr) {
        // Only the name and the tapped rate vary between records; the file URL is built from the
        // name, and the sample rate stays at 120.
        FetalHeartVoiceBean bean = new FetalHeartVoiceBean(name, "http://files.local/audio/" + name + ".mp3", 60, 120);
        bean.setClickFhr(clickFhr);
        bean.setList(Arrays.asList(0, 500, 500));
        return bean;
    }

    @Test
    public void listsTheSavedTestsNewestFirstAndClearsThem() {
        List<FetalHeartVoiceBean> saved = new ArrayList<>(Arrays.asList(record("first", 118), record("second", 125)));
        FetalHeartVoiceListStore.setList(saved);
        FetalHeartRecordActivity activity = Robolectric.buildActivity(FetalHeartRecordActivity.class).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Child 0 is the top row, and it shows the second record's 125, so the list is shown in
        // reverse order of the store.
        TextView newest = recycler.getChildAt(0).findViewById(R.id.tvClick);
        assertEquals("点击胎心率：125", newest.getText().toString());

        Tap.tap(activity.findViewById(R.id.tvRightBtn));
        // After clearing, the store returns null and not an empty list.
        assertNull(FetalHeartVoiceListStore.getList());
    }
}
