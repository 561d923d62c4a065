package com.valmelia.module.multi.luckbaby.nibp;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NibpListFragmentTest {

    /**
     * The BP history list as the manage screen fills it from the records (oldest first): newest row on top,
     * the time split into date and clock lines, and the values in their columns.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void recordsAreListedNewestFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NibpListFragment fragment = new NibpListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.showRecords(new String[]{"2026-03-01 08:05:00", "2026-03-02 21:40:00"},
                new String[]{"118", "131"}, new String[]{"76", "85"}, new String[]{"70", "88"});

        assertEquals(2, fragment.listView.getAdapter().getCount());
        Map<String, String> top = (Map<String, String>) fragment.listView.getAdapter().getItem(0);
        assertEquals("03/02\n21:40", top.get("date"));
        assertEquals("131", top.get("dataSys"));
        assertEquals("85", top.get("dataDia"));
        assertEquals("88", top.get("dataHr"));
        Map<String, String> bottom = (Map<String, String>) fragment.listView.getAdapter().getItem(1);
        assertEquals("03/01\n08:05", bottom.get("date"));
    }
}
