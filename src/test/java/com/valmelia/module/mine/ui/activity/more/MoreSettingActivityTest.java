/*
 * Robolectric tests for the more settings screen: clearing the download cache and the duty
 * doctor's forced notice switch. open caches a user of the given personnel type, then opens the
 * screen and idles. Cache tests write zero-filled files into the download directory and confirm
 * the clean dialog. They check the files against the size label, with and without storage
 * permission. The class records each UpdateNotifyEvent while registered, and REST calls go to a
 * closed local port.
 */
package com.valmelia.module.mine.ui.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.module.mine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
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

import app.config.LocalJobSettingCache;
import app.config.LoginCache;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.monitor.MonitorFileUtils;
import app.network.NetworkClient;
import server.RouterReset;
import server.Screens;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * The flag of each UpdateNotifyEvent posted during the test, in order.
     */
    private final List<Boolean> notifyEvents = new ArrayList<>();

    @Subscribe
    public void onUpdateNotify(UpdateNotifyEvent event) {
        notifyEvents.add(event.isUpdateNotify());
    }

    /** The REST calls the screen makes on start go to a closed local port, never to an outside host. */
    @Before
    public void keepRestLocal() {
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        EventBus.getDefault().register(this);
    }

    @After
    public void release() {
        EventBus.getDefault().unregister(this);
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    /**
     * Type 1 maps to Doctor and any other value to DutyDoctor, as in the job setting tests.
     */
    private MoreSettingActivity open(int personnelType) {
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Li Na");
        user.setPersonnelType(personnelType);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        MoreSettingActivity settings = screens.open(MoreSettingActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /**
     * Creates any missing parent folders, then writes the given number of zero bytes; an existing
     * file is overwritten.
     */
    private static File write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    /**
     * Tapping the cache size opens the "TipsContentDialogFragment" dialog; its confirm button
     * starts the clean.
     */
    private void confirmCleanDialog(MoreSettingActivity screen) {
        tap(screen.binding.cacheText);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        tap(dialog.getDialog().findViewById(com.valmelia.module.widget.R.id.tvConfirm));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCacheDeletesDownloadsAndShowsTheNewSize() throws IOException {
        File dir = MonitorFileUtils.getDownloadDir();
        File record = write(new File(dir, "record.json"), 1024);
        File audio = write(new File(dir, "audio/record.mp3"), 1024);
        // Both storage permissions are granted, so the clean is allowed to delete.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MoreSettingActivity screen = open(1);
        // The two 1024-byte files, one in a subfolder, add up to 2048 bytes, which the label shows
        // as "2.00KB".
        assertEquals("2.00KB", screen.binding.cacheText.getText().toString());

        confirmCleanDialog(screen);
        assertFalse(record.exists());
        assertFalse(audio.exists());
        // The size label is updated after a delay, so 1.5 s of main-thread time is run before
        // reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("0B", screen.binding.cacheText.getText().toString());
    }

    @Test
    public void withoutStoragePermissionNothingIsDeleted() throws IOException {
        // No permissions are granted in this test.
        File record = write(new File(MonitorFileUtils.getDownloadDir(), "kept.json"), 10);
        MoreSettingActivity screen = open(1);

        confirmCleanDialog(screen);

        assertTrue(record.exists());
        // Ten bytes show as "10.00B", which is the size before the clean, unchanged.
        assertEquals("10.00B", screen.binding.cacheText.getText().toString());
        // The test deletes its own file, and the assert confirms the delete worked, so later cache
        // sizes do not count it.
        assertTrue(record.delete());
    }

    @Test
    public void dutyDoctorForcedNoticeSwitchIsSavedLocally() {
        MoreSettingActivity screen = open(2);
        // A duty doctor sees the forced notice row, with the switch off.
        assertEquals(View.VISIBLE, screen.binding.forceNoticeLayout.getVisibility());
        assertFalse(screen.binding.forceNoticeSwitch.isChecked());

        screen.binding.forceNoticeSwitch.performClick();
        // Each click stores the new state right away; each read passes the opposite of the value
        // it expects.
        assertTrue(LocalJobSettingCache.isForceNotice(false));
        screen.binding.forceNoticeSwitch.performClick();
        assertFalse(LocalJobSettingCache.isForceNotice(true));
        // Each toggle posts one UpdateNotifyEvent carrying the new state.
        assertEquals(List.of(true, false), notifyEvents);
    }

    @Test
    public void doctorHasNoForcedNoticeSwitch() {
        MoreSettingActivity screen = open(1);
        // A doctor's screen hides the forced notice row.
        assertEquals(View.GONE, screen.binding.forceNoticeLayout.getVisibility());
    }
}
