/*
 * Shows VersionUpgradeDialogFragment over a bare AppCompatActivity and follows its download
 * through the ApkDownloader singleton, whose status field the tests poll, treating 4 as finished
 * and 3 as failed. Each test starts from a deleted APK file and a status of 0, because the
 * downloader and the cache file outlive a single test. showPrompt builds the VersionInfoBean,
 * shows the dialog, sets the listener and idles; Listener counts the cancel and denied callbacks.
 * The tests then check the written file, the progress bar and notification, the installer or
 * settings intent the host starts, and the forced and failed paths.
 */
package com.valmelia.module.widget.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.valmelia.library.model.model.bean.VersionInfoBean;
import com.valmelia.library.upgrade.ApkDownloader;
import com.valmelia.module.widget.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.config2.UrlConstants;
import app.upgrade2.StorageUtils;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.WidgetArea;

/** The upgrade prompt downloads the APK from the stand-in server to storage, with a progress notification. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpgradeDialogFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final String APK = "doctor-1.0.0.apk";
    private static final int APK_SIZE = 65536;

    private AppCompatActivity host;
    private File apkFile;

    @Before
    public void clearDownload() throws Exception {
        // Initialised first because the next line asks StorageUtils for the external cache
        // directory.
        StorageUtils.init(RuntimeEnvironment.getApplication());
        // Expected download path: <external cache>/<package name>/doctor-1.0.0.apk.
        apkFile = new File(new File(StorageUtils.getExternalCacheDirectory(), RuntimeEnvironment.getApplication().getPackageName()), APK);
        apkFile.delete();
        // Without this reset, a status of 4 left by an earlier test would satisfy waitFor at once.
        ApkDownloader.getInstance().status = 0;
    }

    /** Shows the prompt as MainActivity and MoreSettingActivity do. */
    private VersionUpgradeDialogFragment showPrompt(int forceState, VersionUpgradeDialogFragment.UpgradeListener listener) {
        // Two notes separated by ';' give two rows in the notes list, as the first test checks.
        return showPrompt(APK, "Faster lists;Fixes", forceState, listener);
    }

    private VersionUpgradeDialogFragment showPrompt(String fileName, String notes, int forceState, VersionUpgradeDialogFragment.UpgradeListener listener) {
        VersionInfoBean info = new VersionInfoBean();
        info.setName("1.0.0");
        info.setContent(notes);
        info.setFileName(fileName);
        info.setSize(APK_SIZE);
        info.setForceState(forceState);
        // The host is kept in a field so tests can inspect the activities it starts.
        host = screens.open(AppCompatActivity.class, null);
        VersionUpgradeDialogFragment dialog = new VersionUpgradeDialogFragment(info, true);
        dialog.show(host.getSupportFragmentManager(), "VersionUpgradeDialogFragment");
        // show() only commits a transaction, so the listener is in place before the idle below
        // creates the dialog's view.
        dialog.setUpdateListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Counts cancel and denied calls; onUpdate is not counted.
     */
    private static class Listener implements VersionUpgradeDialogFragment.UpgradeListener {
        int cancelled;
        int denied;

        @Override
        public void onCancel() {
            cancelled++;
        }

        @Override
        public void onDenied() {
            denied++;
        }

        @Override
        public void onUpdate() {
        }
    }

    @Test
    public void confirmDownloadsTheApkWithProgressAndOpensTheInstaller() throws Exception {
        // Install permission granted, so after the download the dialog starts the installer
        // directly instead of the settings screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        VersionUpgradeDialogFragment dialog = showPrompt(0, new Listener());
        assertEquals("1.0.0", dialog.rootView.<android.widget.TextView>findViewById(R.id.tvCode).getText().toString());
        assertEquals(2, ((android.widget.LinearLayout) dialog.rootView.findViewById(R.id.llAddItemView)).getChildCount());

        dialog.rootView.findViewById(R.id.tvConfirm).performClick();
        ShadowActivity activity = shadowOf(host);
        // Waits for both the status 4 and the started installer, since the two need not happen at
        // the same moment.
        waitFor(() -> ApkDownloader.getInstance().status == 4 && activity.peekNextStartedActivity() != null);

        // The download URL points at a local port, so the bytes come from the in-process server.
        assertTrue(UrlConstants.downloadUrlPrefix.startsWith("http://127.0.0.1:"));
        byte[] bytes = Files.readAllBytes(apkFile.toPath());
        assertEquals(APK_SIZE, bytes.length);
        // Compares the last byte, index 65535, with WidgetArea.apkByte, so a file with the right
        // length but the wrong content still fails.
        assertEquals(WidgetArea.apkByte(APK, APK_SIZE - 1), bytes[APK_SIZE - 1]);
        assertEquals(100, ((android.widget.ProgressBar) dialog.rootView.findViewById(R.id.progressBar)).getProgress());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shadowOf(nm).getAllNotifications().isEmpty());
        Intent install = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // ACTION_VIEW with the APK MIME type is the intent that opens the package installer.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing()); // an optional upgrade closes
    }

    @Test
    public void forcedUpgradeCannotBeDismissed() {
        Listener listener = new Listener();
        VersionUpgradeDialogFragment dialog = showPrompt(1, listener);

        // With forceState 1 the back press and the clicks on both hidden close controls must all
        // leave the dialog showing.
        dialog.getDialog().onBackPressed();
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.tvCancel).getVisibility());
        assertEquals(View.GONE, dialog.rootView.findViewById(R.id.ivCancel).getVisibility());
        dialog.rootView.findViewById(R.id.ivCancel).performClick();
        dialog.rootView.findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // The back press and two clicks together give exactly one onCancel.
        assertEquals(1, listener.cancelled);
    }

    @Test
    public void deniedInstallPermissionIsReportedAfterTheDownload() throws Exception {
        // Install permission refused, so after the download the dialog starts the unknown-sources
        // settings screen for a result.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        Listener listener = new Listener();
        VersionUpgradeDialogFragment dialog = showPrompt(0, listener);

        dialog.rootView.findViewById(R.id.tvConfirm).performClick();
        ShadowActivity activity = shadowOf(host);
        waitFor(() -> ApkDownloader.getInstance().status == 4 && activity.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult settings = activity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        // The result comes back through a platform fragment the host carries under this tag;
        // handing it RESULT_CANCELED with the original request code is what leads to onDenied.
        android.app.Fragment dispatcher = host.getFragmentManager().findFragmentByTag("on_act_result_event_dispatcher");
        assertNotNull(dispatcher);
        dispatcher.onActivityResult(settings.requestCode, AppCompatActivity.RESULT_CANCELED, null);
        assertEquals(1, listener.denied);
        // The downloaded file stays in place after the denial.
        assertEquals(APK_SIZE, apkFile.length());
    }

    /**
     * Notes without a separator are one point. An APK the server does not have (404) is reported as failed, no
     * installer opens, and the update button comes back for another try.
     */
    @Test
    public void missingApkIsReportedAsFailedAndOpensNoInstaller() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The server has no file of this name, so it answers 404.
        VersionUpgradeDialogFragment dialog = showPrompt("doctor-9.9.9.apk", "Fixes", 0, new Listener());
        assertEquals(1, ((android.widget.LinearLayout) dialog.rootView.findViewById(R.id.llAddItemView)).getChildCount());

        Tap.tap(dialog.rootView.findViewById(R.id.tvConfirm));
        // Waits for either end state, so a wrong success ends the wait and fails at the assert
        // below instead of timing out.
        waitFor(() -> ApkDownloader.getInstance().status == 3 || ApkDownloader.getInstance().status == 4);
        assertNull(shadowOf(host).peekNextStartedActivity());
        assertEquals(3, ApkDownloader.getInstance().status);
        // The button may come back a little after the status changes, so this is polled too.
        waitFor(() -> dialog.rootView.findViewById(R.id.tvConfirm).getVisibility() == View.VISIBLE);
    }
}
