/*
 * Runs the reply-template screen as a logged-in doctor with extras recordId 9001 and "Int" 1. It
 * waits for tab 0 to list two templates, then switches to tab 3 and waits for one template there.
 * It taps that template's content and checks three things: the test's own EventBus subscriber
 * received exactly that template, the template carries category 4, and the screen finishes. The
 * instance registers with the default EventBus before each test and unregisters after it, so
 * `chosen` only gathers templates posted during one test.
 */
package com.valmelia.module.evtalio.ui.activity.replymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.module.evtalio.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The reply templates of each category; the chosen one goes back to the reply screen through EventBus. */
@RunWith(RobolectricTestRunner.class)
public class ReplyModeActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private final List<ReplyModeBean> chosen = new ArrayList<>();

    @Subscribe
    public void onTemplate(ReplyModeBean template) {
        chosen.add(template);
    }

    @Before
    public void loginAsDoctor() {
        TestSession.login(TestSession.DOCTOR);
        // EventBus refuses to register an object with no @Subscribe method; onTemplate is what
        // makes this call valid.
        EventBus.getDefault().register(this);
    }

    @After
    public void release() {
        // The default EventBus is process-wide, so without this a later test's posts would still
        // reach this finished test instance.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pulls the fragment for the given tab out of the pager adapter and reads its list. It then
     * forces a measure and a 1080x1920 layout, because a RecyclerView binds no rows before a
     * layout pass and the row lookup would find nothing.
     */
    private static RecyclerView list(ReplyModeActivity activity, int tab) {
        RecyclerView list = ((ReplyModeFragment) activity.pagerAdapter.getItem(tab)).binding.recycler;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void templatesOfTheChosenCategoryAreListedAndThePickedOneIsHandedBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyModeActivity.class)
                .putExtra("recordId", 9001).putExtra("Int", 1);
        ReplyModeActivity activity = screens.open(ReplyModeActivity.class, intent);
        // The lambda calls list() on every poll, so each check re-lays out the list and sees rows
        // the adapter has received since the last poll.
        waitFor("the normal templates", () -> list(activity, 0).getAdapter().getItemCount() == 2);

        // Tab index 3 is the fourth tab; the template picked from it reports category 4 at the
        // check below.
        activity.binding.tabLayout.getTabAt(3).select();
        waitFor("the abnormal templates", () -> list(activity, 3).getAdapter().getItemCount() == 1);
        Tap.tap(Tap.row(list(activity, 3), 0).itemView.findViewById(R.id.tvContent));

        // These checks run straight after the tap with no wait, so the test expects the event to
        // be delivered synchronously during the tap.
        assertEquals(1, chosen.size());
        assertEquals(4, chosen.get(0).getCategory());
        assertEquals("Abnormal fetal heart rate; go to the hospital at once.", chosen.get(0).getContent());
        assertTrue(activity.isFinishing());
    }
}
