package com.valmelia.module.multi.luckbaby.jaundice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.LoginCache;
import db.JaundiceDao;
import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class JaundiceMonitor2ActivityUploadTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    private ActivityController<JaundiceMonitor2Activity> controller;
    private JaundiceMonitor2Activity activity;
    private JaundiceBleService meter;
    private int childId;

    @Before
    public void openScreen() {
        // The helper is static; clearing it makes this test open its own database instead of
        // reusing a helper left by an earlier test.
        JaundiceDao.helper = null;
        TestSession.openSession(TestSession.LI_NA);
        UserInfoBean mother = new UserInfoBean();
        mother.setId(TestSession.LI_NA);
        // The session and the local login use the same id, so uploaded rows land under the account
        // that uploaded() filters on.
        LoginCache.setUserInfo(mother);
        // a baby born three days ago, known to the server as hers
        JsonObject child = new JsonObject();
        child.addProperty("userId", TestSession.LI_NA);
        child.addProperty("name", "Li Xiaoyu");
        // Three days in milliseconds: 3 × 24 × 3600 × 1000 = 259,200,000, computed as long because
        // of the final 1000L.
        child.addProperty("birthday", System.currentTimeMillis() - 3 * 24 * 3600 * 1000L);
        // insert returns the stored row with its server-assigned id. The local baby gets that same
        // id, so the upload carries a childId the server knows.
        childId = TestSession.server().store.insert(DeviceArea.CHILD, child).get("id").getAsInt();
        BabyInfoBean baby = new BabyInfoBean();
        baby.setId(childId);
        baby.setName("Li Xiaoyu");
        // Reuses the server row's birthday so client and server agree on the baby's age.
        baby.setBirthday(child.get("birthday").getAsLong());
        ClientUserInfoBean info = new ClientUserInfoBean();
        // The config holds this one baby as the user's only child, so the screen has a single
        // child to upload for.
        info.setChildInfos(new ArrayList<>(Collections.singletonList(baby)));
        ConfigDataUtils.getInstance().setClientUserInfo(info);

        Application app = RuntimeEnvironment.getApplication();
        meter = Robolectric.buildService(JaundiceBleService.class).create().get();
        // The activity binds to the very service instance the test feeds packets into.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JaundiceBleService.class), meter.onBind(null));
        controller = Robolectric.buildActivity(JaundiceMonitor2Activity.class).setup();
        activity = controller.get();
        // Lets the bind callbacks and screen start-up finish before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
        // Empties the client info so the next test does not find this baby.
        ConfigDataUtils.getInstance().setClientUserInfo(new ClientUserInfoBean());
        if (JaundiceDao.helper != null) {
            JaundiceDao.helper.close();
            JaundiceDao.helper = null;
        }
    }

    /**
     * Rows for the account, narrowed to this test's child. DeviceServer.rows returns deep copies,
     * so removeIf never touches the server store.
     */
    private List<JsonObject> uploaded() {
        List<JsonObject> rows = DeviceServer.rows(DeviceArea.ICTERUS, TestSession.LI_NA);
        rows.removeIf(r -> r.get("childId").getAsInt() != childId);
        return rows;
    }

    /** A reading kept locally is sent with the upload button and stored on the server for the baby. */
    @Test
    public void aLocalReadingIsUploadedForTheBaby() {
        BluetoothGattCharacteristic reading = new BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0);
        // Header 55 AA, then bytes 5–6 as little-endian tenths: 0x7D, 0x00 is 125, i.e. 12.5,
        // which the server row carries as 1250.
        reading.setValue(new byte[]{0x55, (byte) 0xAA, 0x01, 0x00, 0x07, 0x7D, 0x00});
        meter.broadcastUpdate(JaundiceBleService.ACTION_DATA_AVAILABLE, reading);
        shadowOf(Looper.getMainLooper()).idle();
        Tap.tap(activity.binding.saveDataBtn);
        shadowOf(Looper.getMainLooper()).idle();

        // ivChange is the upload control here.
        Tap.tap(activity.findViewById(R.id.ivChange));
        // The upload is asynchronous, so the test polls until exactly one row for the child
        // exists.
        TestSession.waitFor(() -> uploaded().size() == 1);
        JsonObject row = uploaded().get(0);
        assertEquals(1250, row.get("value").getAsInt());
        // The server time equals the screen's measureTime, tying the row to the reading that was
        // saved.
        assertEquals(activity.measureTime, row.get("time").getAsLong());
        assertEquals(1, row.get("position").getAsInt());
        String done = activity.getString(R.string.uploaded_success_please_wait);
        // The success toast comes after the server answers, so it is waited for as well.
        TestSession.waitFor(() -> done.equals(TestSession.latestToast()));
    }

    /** With nothing measured the upload button sends nothing. */
    @Test
    public void nothingToUploadIsReported() {
        // No reading was saved, so the empty-upload toast is expected and no row may reach the
        // server.
        Tap.tap(activity.findViewById(R.id.ivChange));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tips_monitor_upload_long_click_empty_text), TestSession.latestToast());
        assertEquals(0, uploaded().size());
    }
}
