/*
 * Robolectric tests for the fetal-monitor reply list, each logged in as a seeded or fresh account
 * on the test server. The open helper logs in, starts the main screen, picks the first category of
 * the first work tab and waits for records. Its main and workList fields are reused by later steps
 * in the same test. names turns the adapter's records into strings, so a single equality checks
 * both content and order. The tests cover ordering, the tap into playback, two lists loading at
 * once, the duty doctor, the empty view, a refused filter and a load-more with no network.
 */
package com.valmelia.module.main.ui.fragment.monitorreply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.HomeReplyAdapter;
import com.valmelia.module.main.ui.fragment.homereply.HomeReplyFragment;
import com.valmelia.module.widget.fragment.gravidmanager.EvtalioManagerDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The fetal-monitor (CTG) records to reply, in the first category tab of the home work list. */
@RunWith(RobolectricTestRunner.class)
public class MonitorReplyFragmentTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * Opens and tracks the activities a test uses; open and track are its two entry points here.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by open; the concurrent-load test uses it to reach the second work tab.
     */
    private MainActivity main;

    /**
     * Set by open; the failed-request test sends its screen event to this fragment.
     */
    private HomeReplyFragment workList;

    /**
     * Login comes before the main screen opens, so the screen starts under that account.
     */
    private MonitorReplyFragment open(int account) {
        TestSession.login(account);
        main = screens.open(MainActivity.class, null);
        workList = MainAreaLogin.workTab(main, 0);
        MonitorReplyFragment ctg = (MonitorReplyFragment) MainAreaLogin.category(workList, 0);
        // The null check comes first so the && short-circuits before getItemCount can run on an
        // adapter that does not exist yet.
        waitFor("the CTG records", () -> ctg.adapter != null && ctg.adapter.getItemCount() > 0);
        return ctg;
    }

    /**
     * For a record whose user name is N and whose monitor data id is 9001 this yields "N #9001",
     * in adapter order.
     */
    private static List<String> names(MonitorReplyFragment ctg) {
        List<String> names = new ArrayList<>();
        for (MonitorRecordBean record : ctg.adapter.records) {
            names.add(record.getUserInfo().getName() + " #" + record.getFetalMonitorData().getId());
        }
        return names;
    }

    /** The record opened from the work list offers its manager's Reply tab (the patient has a doctor). */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void unrepliedRecordsShowNewestFirstAndATapOpensThePlaybackWithTheReplyTab() {
        MonitorReplyFragment ctg = open(TestSession.DOCTOR);
        // Id 9003 comes before 9001, which is the newest-first order the test name asks for.
        assertEquals(List.of("Chen Jing #9003", "Li Na #9001"), names(ctg));

        // Position 1 is the second row, the record with id 9001.
        HomeReplyAdapter.HomeReplyViewHolder row = (HomeReplyAdapter.HomeReplyViewHolder) Tap.row(ctg.binding.recycler, 1);
        assertEquals("Li Na", row.nameView.getText().toString());
        Tap.tap(row.nameView);

        // The tap starts an activity, and the application shadow hands back that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        // The record travels as a serializable extra under the key "RecordListItem".
        MonitorRecordBean record = (MonitorRecordBean) next.getSerializableExtra("RecordListItem");
        assertEquals(9001, record.getFetalMonitorData().getId());
        // The int extra named "Boolean" must read 1; the default of 0 means a missing extra fails
        // too.
        assertEquals(1, next.getIntExtra("Boolean", 0));

        // The captured intent is reused, so playback opens with exactly the extras the list sent.
        PlayBackActivity playback = screens.open(PlayBackActivity.class, next);
        // Drains the main looper so work posted during startup runs before the info button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(playback.infoButton);
        EvtalioManagerDetailsFragment manager = playback.evtalioFragment;
        assertTrue(manager.doctorReplyVisible);
        // The manager's tab bar has three tabs when the reply tab is shown.
        assertEquals(3, manager.binding.tab.getTabCount());
    }

    @Test
    public void twoListsAskingAtOnceBothGetTheirAnswer() throws InterruptedException {
        MonitorReplyFragment work = open(TestSession.DOCTOR);
        // A second instance of the fragment, the first category of the second work tab.
        MonitorReplyFragment all = (MonitorReplyFragment) MainAreaLogin.category(MainAreaLogin.workTab(main, 1), 0);
        work.reloadFirstPage();
        all.reloadFirstPage();
        // Both reloads start back to back, so both requests are in flight before either answer is
        // handled.
        assertTrue(work.loading && all.loading);
        // the stand-in server answers on loopback within milliseconds: both answers wait on the main thread before it runs either
        Thread.sleep(1000);
        // Once the main thread runs again, both queued answers must clear their loading flags.
        waitFor("both answers", () -> !work.loading && !all.loading);
        assertEquals(List.of("Chen Jing #9003", "Li Na #9001"), names(work));
        // Only the first list's content is pinned; the second list only has to be non-empty.
        assertTrue(all.adapter.getItemCount() > 0);
    }

    @Test
    public void dutyDoctorGetsTheRecordsFromTheDutyDoctorList() {
        // The duty doctor account must see the same two records as the doctor.
        MonitorReplyFragment ctg = open(TestSession.DUTY_DOCTOR);
        assertEquals(List.of("Chen Jing #9003", "Li Na #9001"), names(ctg));
    }

    @Test
    public void aDoctorWithoutPatientsSeesTheEmptyView() {
        // A new doctor with no patients, so open cannot be used: its wait for a non-empty list
        // would never end.
        TestSession.login(MainAreaLogin.newDoctor());
        MonitorReplyFragment ctg = (MonitorReplyFragment) MainAreaLogin.category(MainAreaLogin.workTab(screens.open(MainActivity.class, null), 0), 0);
        // The expected empty-view message is read from resources, so the check holds in any
        // locale.
        String empty = ctg.getString(R.string.network_loading_tips1);
        waitFor("the empty view", () -> empty.equals(ctg.binding.loadingView.messageView.getText().toString()));
        assertEquals(View.VISIBLE, ctg.binding.loadingView.getVisibility());
        assertEquals(0, ctg.adapter.getItemCount());
    }

    @Test
    public void aFailedRequestKeepsTheList() {
        MonitorReplyFragment ctg = open(TestSession.DOCTOR);
        ToastUtils.setIsShow(true);
        ScreenEvent screen = new ScreenEvent();
        // The screen event carries a start time that does not parse as a date.
        screen.dealWithRank = -1;
        screen.startTime = "not-a-date";
        workList.onScreenChanged(screen);
        // Toasts were switched on above, so the refusal text reaches latestToast.
        waitFor("the refusal", () -> "Times must read yyyy-MM-dd: not-a-date".equals(TestSession.latestToast()));
        assertEquals(List.of("Chen Jing #9003", "Li Na #9001"), names(ctg));
        // After the refused request the list is unchanged and the loading view stays gone.
        assertEquals(View.GONE, ctg.binding.loadingView.getVisibility());
    }

    /** A finger drawn up over the list, as a user pulls it for more. */
    private static void pullUp(View list) {
        Tap.rest(list);
        View root = list.getRootView();
        int[] at = new int[2];
        // Window coordinates are used because the events are sent to the root view, not to the
        // list.
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.8f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Drains the main looper so any work the gesture posts has run before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A load-more pulled with no network sends nothing and keeps the page, so the next one asks for page 2, not page 3. */
    @Test
    public void aLoadMoreWithoutNetworkKeepsThePage() {
        MonitorReplyFragment ctg = open(TestSession.DOCTOR);
        // Waits until the refresh layout is idle, so the pull starts from a list at rest.
        waitFor("the list at rest", () -> ctg.binding.refresh.getState() == RefreshState.None);
        // A null active network makes the connectivity manager report no connection.
        shadowOf((ConnectivityManager) ctg.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pullUp(ctg.binding.recycler);
        // The page counter stays at 1, the first page, so the next load-more still asks for page
        // 2.
        assertEquals(1, ctg.page);
        assertEquals(List.of("Chen Jing #9003", "Li Na #9001"), names(ctg));
    }
}
