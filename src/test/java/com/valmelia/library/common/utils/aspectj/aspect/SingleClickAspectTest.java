/*
 * Checks that the woven single-click guard lets a contact row's click handler run just once when
 * the same listener fires twice in a row. The adapter's listener adds each position it receives to
 * a list, and two back-to-back onClick calls on one view must leave a single entry: the position 3
 * given to the listener.
 */
package com.valmelia.library.common.utils.aspectj.aspect;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valmelia.library.im.uikit.business.contact.fragment.ContactClickListener;
import com.valmelia.library.im.uikit.business.contact.fragment.ContactsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleClickAspectTest {

    @Test
    public void wovenSingleClickHandlerRunsOnceForTwoQuickClicks() throws InterruptedException {
        Thread.sleep(600); // a click of the test before may still be inside the 500 ms window
        ContactsAdapter adapter = new ContactsAdapter(RuntimeEnvironment.getApplication());
        List<Integer> clicked = new ArrayList<>();
        adapter.setListener(clicked::add);
        ContactClickListener listener = new ContactClickListener(adapter, 3);
        View row = new View(RuntimeEnvironment.getApplication());

        listener.onClick(row);
        // This second click comes at once, inside the window the first click opened, so only the
        // first is expected to reach the adapter and the list stays [3].
        listener.onClick(row);

        assertEquals(List.of(3), clicked);
    }
}
