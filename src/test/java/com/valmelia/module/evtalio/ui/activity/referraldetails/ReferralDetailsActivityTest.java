package com.valmelia.module.evtalio.ui.activity.referraldetails;

import static com.valmelia.module.evtalio.EvtalioLogin.latestToast;
import static com.valmelia.module.evtalio.EvtalioLogin.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.evtalio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** E9: the details of a referral the duty doctor made, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralDetailsActivityTest {

    private ActivityController<ReferralDetailsActivity> controller;

    @Before
    public void loginAsDutyDoctor() {
        EvtalioLogin.login(EvtalioLogin.DUTY_DOCTOR);
    }

    @After
    public void release() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** A waiting referral of record 9002 made by the duty doctor, as the server keeps it. */
    private static JsonObject storedReferral() {
        JsonObject row = new JsonObject();
        row.addProperty("monitorDataId", 9002);
        row.addProperty("monitorUserId", EvtalioLogin.LI_NA);
        row.addProperty("fromUserId", EvtalioLogin.DUTY_DOCTOR);
        row.addProperty("fromUserName", "Zhao Lei");
        row.addProperty("toUserId", EvtalioLogin.DOCTOR);
        row.addProperty("toUserName", "Wang Min");
        row.addProperty("reason", "Please review");
        row.addProperty("state", 0);
        row.addProperty("createTime", System.currentTimeMillis());
        return StandInServer.current.store.insert("referral", row);
    }

    private ReferralDetailsActivity open(JsonObject row) {
        ReplyRecordBean bean = new Gson().fromJson(row, ReplyRecordBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReferralDetailsActivity.class).putExtra("Model", bean);
        controller = Robolectric.buildActivity(ReferralDetailsActivity.class, intent).setup();
        return controller.get();
    }

    private static void cancel(ReferralDetailsActivity details) {
        details.binding.titleBar.layoutRightBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        confirm.getDialog().findViewById(com.valmelia.module.widget.R.id.tvConfirm).performClick();
    }

    @Test
    public void waitingReferralIsShownAndCancelled() {
        JsonObject row = storedReferral();
        ReferralDetailsActivity details = open(row);
        assertEquals("Zhao Lei", details.binding.tvName1.getText().toString());
        assertEquals("Wang Min", details.binding.tvName2.getText().toString());
        assertEquals(View.VISIBLE, details.binding.titleBar.tvRightBtn.getVisibility());
        assertEquals(details.getString(R.string.cancel_text), details.binding.titleBar.tvRightBtn.getText().toString());

        cancel(details);
        waitFor("the cancel", details::isFinishing);
        synchronized (StandInServer.current.store) {
            assertEquals(3, row.get("state").getAsInt());
        }
    }

    @Test
    public void cancellingAnAlreadyCancelledReferralIsRefused() {
        JsonObject row = storedReferral();
        ReferralDetailsActivity details = open(row); // opened while still waiting
        synchronized (StandInServer.current.store) {
            row.addProperty("state", 3); // cancelled meanwhile (another device)
        }
        cancel(details);
        waitFor("the refusal", () -> "This referral has already been cancelled".equals(latestToast()));
        assertFalse(details.isFinishing());
    }
}
