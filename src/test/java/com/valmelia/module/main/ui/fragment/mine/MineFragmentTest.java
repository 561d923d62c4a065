/*
 * Robolectric tests of the mine page of the main screen: each menu row opens its screen, the duty
 * remarks row shows only for a duty doctor, and the avatar can come from the album or the camera.
 * mineTabOf caches a user and user type, opens the tab and clears earlier starts; click taps one
 * row, runs the main looper and checks the next started screen. keepRestLocal and release set and
 * restore the static NetworkClient.baseUrl around every test. Two avatar tests rebuild the screen
 * from saved state or open it offline first.
 */
package com.valmelia.module.main.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.evtalio.ui.activity.referralrecord.ReferralRecordActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.dutyremarksrecord.DutyRemarksRecordActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.activity.message.MessageActivity;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.ui.activity.job.JobActivity;
import com.valmelia.module.mine.ui.activity.jobsetting.JobSettingActivity;
import com.valmelia.module.mine.ui.activity.more.MoreSettingActivity;
import com.valmelia.module.mine.ui.activity.personalinfo.PersonalInfoActivity;
import com.valmelia.module.mine.ui.activity.security.AccountSecurityActivity;
import com.valmelia.module.mine.ui.activity.uisetting.UiSettingActivity;
import com.valmelia.module.picture.ui.activity.crop.PictureCropActivity;
import com.valmelia.module.picture.ui.activity.picker.PicturePickerActivity;
import com.valmelia.module.widget.activity.web.WebViewActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import app.config.LoginCache;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import im.login.LoginManager;
import server.RouterReset;
import server.Screens;
import server.Store;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** The REST calls the screens make on start go to a closed local port, never to an outside host; IM is logged out. */
    @Before
    public void keepRestLocal() {
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        LoginManager.getInstance().loggedIn = false;
    }

    @After
    public void release() {
        // baseUrl is static, so it is put back for the tests that run later in the same process.
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    /** A cached user of the given type on the mine tab, as splash leaves it (user type set from personnelType). */
    private MainActivity mineTabOf(int personnelType) {
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Li Na");
        user.setPersonnelType(personnelType);
        LoginCache.setUserInfo(user);
        // Type 1 maps to Doctor and any other number to DutyDoctor; the tests pass 1 and 2.
        UserTypeManager.setUserType(personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        MainActivity main = screens.open(MainActivity.class, null);
        main.findViewById(R.id.personalFragment).performClick();
        // Running the main looper lets the tab finish its pending work before any row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Starts made while opening are dropped, so click reads only the start caused by the row
        // it taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /**
     * Clicks the row, runs the main looper so a posted start happens, reads the oldest unread
     * started intent and checks its screen; the intent is returned for extra checks.
     */
    private Intent click(MainActivity main, int rowId, Class<? extends Activity> expected) {
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void doctorMenuRowsOpenTheirScreens() {
        MainActivity main = mineTabOf(1);
        assertEquals(View.GONE, main.findViewById(R.id.llDutyRemarks).getVisibility());

        Intent personal = click(main, R.id.llMine, PersonalInfoActivity.class);
        // The personal screen receives the cached user under the UserInfo key.
        assertEquals("Li Na", ((UserInfoBean) personal.getSerializableExtra("UserInfo")).getRealName());
        click(main, R.id.tvMore, MoreSettingActivity.class);
        click(main, R.id.tvSecurity, AccountSecurityActivity.class);
        click(main, R.id.tvJobSetting, JobSettingActivity.class);
        click(main, R.id.tvUiSetting, UiSettingActivity.class);
        click(main, R.id.llJob, JobActivity.class);
        click(main, R.id.llReferral, ReferralRecordActivity.class);
        // Both web pages build on the UrlConstants.baseUrl constant, not on the
        // NetworkClient.baseUrl that keepRestLocal changed.
        assertEquals(UrlConstants.baseUrl + "/agreement/doctor/user.html",
                click(main, R.id.tvAgreement, WebViewActivity.class).getStringExtra("WebViewUrl"));
        assertEquals(UrlConstants.baseUrl + "/agreement/doctor/privacy.html",
                click(main, R.id.tvPrivacy, WebViewActivity.class).getStringExtra("WebViewUrl"));
        /* no IM chat info cached: the bell opens the notice list */
        click(main, R.id.clNotice, MessageActivity.class);
    }

    @Test
    public void dutyDoctorHasTheDutyRemarksRow() {
        MainActivity main = mineTabOf(2);
        // Type 2 shows the row, and its click opens the duty remarks records.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llDutyRemarks).getVisibility());
        click(main, R.id.llDutyRemarks, DutyRemarksRecordActivity.class);
    }

    @Test
    public void avatarFromAlbumOpensThePicturePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mineTabOf(1);
        main.findViewById(R.id.rlPic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice dialog is found by its tag in the activity's fragment manager once the looper
        // has run.
        DialogFragment choice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");

        choice.getDialog().findViewById(com.valmelia.module.widget.R.id.tvAlbum).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PicturePickerActivity.class.getName(), next.intent.getComponent().getClassName());
        // startActivityForResult is recorded on the activity's shadow with the request code that
        // the picker's result comes back with.
        assertEquals(103, next.requestCode);
    }

    /** The app's process killed while the camera is open: the photo it returns to the restored screen still goes to the crop screen. */
    @Test
    public void cameraPhotoAfterTheProcessIsRestoredGoesToTheCropScreen() {
        // The device reports a camera and mounted external storage, and the permissions are
        // granted, before the camera choice is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfoBean user = new UserInfoBean();
        user.setPersonnelType(1);
        LoginCache.setUserInfo(user);
        UserTypeManager.setUserType(UserTypeEnum.Doctor);
        // The controller is built directly so the test can drive each lifecycle step; setup runs
        // create, start, postCreate, resume and visible.
        ActivityController<MainActivity> controller = screens.track(Robolectric.buildActivity(MainActivity.class, null)).setup();
        Tap.tap(controller.get().findViewById(R.id.personalFragment));
        Tap.tap(controller.get().findViewById(R.id.rlPic));
        DialogFragment choice = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");
        Tap.tap(choice.getDialog().findViewById(com.valmelia.module.widget.R.id.tvCamera));
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The intent is kept because its EXTRA_OUTPUT Uri names the photo file that the crop
        // screen must receive.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        /* the process dies while the camera is open; the system brings the screen back from its saved state and hands it the
           photo after onStart, before onResume */
        Bundle saved = new Bundle();
        // The old instance saves its state into the bundle and is destroyed, as when the system
        // ends the process.
        controller.pause().stop().saveInstanceState(saved).destroy();
        // The new instance gets the bundle in create, restoreInstanceState and postCreate, in the
        // order the platform uses on a restore.
        ActivityController<MainActivity> restored = screens.track(Robolectric.buildActivity(MainActivity.class, null))
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        MainActivity main = restored.get();
        // No data intent comes back, since the photo goes to the EXTRA_OUTPUT Uri set before the
        // camera started.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        restored.resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PictureCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(102, crop.requestCode);
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The crop item's imageName equals the output Uri's last segment, so the file name
        // outlived the saved and restored state.
        assertEquals(photo.getLastPathSegment(), ((ImageItem) crop.intent.getParcelableExtra("PictureItem")).imageName);
    }

    /** With no user info loaded (the tab opened offline), a picture picked once online is still uploaded and set as the avatar. */
    @Test
    public void avatarPickedBeforeTheUserInfoLoadedIsStillSet() throws IOException {
        // A new account is made and logged in, so the avatar checked at the end belongs to this
        // test alone.
        Store.Account account = MineSession.newAccount(1);
        TestSession.login(account);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // The network is off only while the main screen opens and the mine tab shows, so the user
        // info isn't loaded; it is back on before the avatar is chosen.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity main = screens.open(MainActivity.class, null);
        main.findViewById(R.id.personalFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(network).setActiveNetworkInfo(online);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.tap(main.findViewById(R.id.rlPic));
        DialogFragment choice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");
        Tap.tap(choice.getDialog().findViewById(com.valmelia.module.widget.R.id.tvAlbum));
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        // A small file in the app's cache directory is handed back as the picked picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The picker's result goes to the request it was started with, carrying the file under the
        // PictureFile key.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("PictureFile", picture));
        // The test ends once the server's profile for this account has an avatar value.
        waitFor("the avatar at the server", () -> MineSession.profile(account, "avatar") != null);
    }
}
