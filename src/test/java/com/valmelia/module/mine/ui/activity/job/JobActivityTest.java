package com.valmelia.module.mine.ui.activity.job;

import static com.valmelia.module.mine.MineSession.idle;
import static com.valmelia.module.mine.MineSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.adapter.JobAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.config2.UrlConstants;
import app.network.NetworkClient;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class JobActivityTest {

    private ActivityController<JobActivity> controller;

    @After
    public void release() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        NetworkClient.baseUrl = UrlConstants.baseUrl;
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    private static Store.Account seededDutyDoctor() {
        synchronized (MineSession.server().store) {
            return MineSession.server().store.find("duty/doctor", "13800000002", 86);
        }
    }

    /** The duty doctor's seeded shifts (seed-mine.json), one row per day, newest day first, each with its times. */
    @Test
    public void showsMyShiftsByDay() {
        MineSession.login(seededDutyDoctor());
        controller = Robolectric.buildActivity(JobActivity.class).setup();
        JobActivity screen = controller.get();
        waitFor(() -> screen.jobAdapter.getItemCount() > 0);
        idle();

        assertEquals(3, screen.jobAdapter.getItemCount());
        assertEquals("2026-12-14", screen.startDate);
        assertEquals("2026-12-21", screen.endDate);
        JobAdapter.JobViewHolder holder = screen.jobAdapter.onCreateViewHolder(screen.binding.recycler, 0);
        screen.jobAdapter.onBindViewHolder(holder, 0);
        assertTrue(holder.dateTime.getText().toString().startsWith("2026.12.21"));
        LinearLayout shifts = holder.addJobView;
        assertEquals(2, shifts.getChildCount());
        assertEquals("Zhao Lei", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        assertEquals("08:00-14:00", ((TextView) shifts.getChildAt(0).findViewById(R.id.tv2)).getText().toString());
    }
}
