/*
 * Exercises the personal info activity: its rows, the editors and dialogs they open, and avatar
 * upload from the album or the camera, checking the result in the server's profile, in LoginCache
 * and on screen. Most tests log an account in and open the activity with that user as the
 * "UserInfo" extra, then reach rows by adapter position: 0 avatar, 1 real name, 2 gender, 3 phone.
 * Robolectric records the screens the activity starts instead of launching them, so the tests read
 * the recorded intent and either open the next screen themselves or answer it with receiveResult.
 * One test changes the static NetworkClient.baseUrl, which release() puts back after each test.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import static com.valmelia.module.mine.MineSession.idle;
import static com.valmelia.module.mine.MineSession.profile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;
import static server.TestSession.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.login.ui.activity.setaccount.SetAccountActivity;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.setname.UpdateNameActivity;
import com.valmelia.module.picture.ui.activity.crop.PictureCropActivity;
import com.valmelia.module.picture.ui.activity.picker.PicturePickerActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.LoginCache;
import app.config2.UrlConstants;
import app.network.NetworkClient;
import server.RouterReset;
import server.Screens;
import server.Store;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @After
    public void release() {
        // baseUrl is static, so without this reset the failing base URL set in
        // failedUploadLeavesTheAvatarAsItWas could carry into later tests.
        NetworkClient.baseUrl = UrlConstants.baseUrl;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Personal info as the mine tab opens it: the cached user as the "UserInfo" extra. */
    private PersonalInfoActivity open(UserInfoBean user) {
        Intent intent = new Intent(app(), PersonalInfoActivity.class).putExtra("UserInfo", user);
        PersonalInfoActivity screen = screens.open(PersonalInfoActivity.class, intent);
        // idle() lets the activity's start-up work run so the rows are bound before a test reads
        // them.
        idle();
        return screen;
    }

    private static RecyclerView.ViewHolder row(PersonalInfoActivity screen, int position) {
        // Idles first because findViewHolderForAdapterPosition returns null for a row that has not
        // been laid out yet; a caller that may run before the first layout, like the wait in
        // withoutTheUserExtraTheLoadedProfileServesTheRows, checks for null itself.
        idle();
        return screen.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static String rowText(PersonalInfoActivity screen, int position) {
        // Expects the row to be bound; a null holder fails here with a NullPointerException.
        return ((TextView) row(screen, position).itemView.findViewById(R.id.tvContent)).getText().toString();
    }

    /** Taps the row's title, as a user does. */
    private static void clickRow(PersonalInfoActivity screen, int position) {
        tap(row(screen, position).itemView.findViewById(R.id.tvTitle));
        // idle() runs whatever the tap posts, such as a dialog commit or an activity start, so the
        // caller can look it up straight away.
        idle();
    }

    /** Taps the dialog's button that shows these words. */
    private static void tapLabelled(DialogFragment dialog, int id, String words) {
        TextView button = dialog.getDialog().findViewById(id);
        // Checking the label before tapping makes a test fail on the assert, not on a wrong tap,
        // if the dialog's buttons are not where the test expects.
        assertEquals(words, button.getText().toString());
        tap(button);
    }

    @Test
    public void changedRealNameIsSavedAndShownOnPersonalInfo() {
        Store.Account account = MineSession.newAccount(1);
        PersonalInfoActivity screen = open(TestSession.login(account));
        // The name the new account's profile starts with, as these tests expect it.
        assertEquals("Zhou Fang", rowText(screen, 1));

        clickRow(screen, 1);
        // getNextStartedActivity hands back the intent the row started; the test then opens
        // UpdateNameActivity from that intent itself.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpdateNameActivity.class.getName(), next.getComponent().getClassName());
        UpdateNameActivity edit = screens.open(UpdateNameActivity.class, next);
        assertEquals("Zhou Fang", edit.binding.etContent.getText().toString());
        edit.binding.etContent.setText("Qian Hui");
        edit.findViewById(R.id.tvRightBtn).performClick();
        // The test takes the editor finishing as the sign that the save has returned.
        waitFor(() -> edit.isFinishing());

        // The new name should reach three places: the server profile, the row of the screen still
        // open behind the editor, and the cached user.
        assertEquals("Qian Hui", profile(account, "realName"));
        assertEquals("Qian Hui", rowText(screen, 1));
        assertEquals("Qian Hui", LoginCache.getUserInfo().getRealName());
    }

    @Test
    public void selectedGenderIsSavedAndShown() {
        Store.Account account = MineSession.newAccount(1);
        PersonalInfoActivity screen = open(TestSession.login(account));

        clickRow(screen, 2);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("GenderDialogFragment");
        String man = screen.getString(R.string.personal_info_content_man);
        // Selects the option labelled as man, then confirms; tapLabelled checks the words on both
        // buttons before it taps them.
        tapLabelled(dialog, com.valmelia.module.widget.R.id.tv2, man);
        tapLabelled(dialog, com.valmelia.module.widget.R.id.tvSubmit, screen.getString(R.string.layout_confirm));
        waitFor(() -> man.equals(rowText(screen, 2)));

        // The server profile holds the gender as the string "1", the cached user as the int 1.
        assertEquals("1", profile(account, "gender"));
        assertEquals(1, LoginCache.getUserInfo().getGender());
        // the avatar row hides its content, the text with it
        assertFalse(row(screen, 0).itemView.findViewById(R.id.tvContent).isShown());
    }

    /** Opens the album from the avatar row and answers the picker with a picture file. */
    private void pickAvatar(PersonalInfoActivity screen, File picture) {
        // All three permissions are granted before the row is tapped, so the album path can go
        // ahead in the test.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickRow(screen, 0);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");
        dialog.getDialog().findViewById(com.valmelia.module.widget.R.id.tvAlbum).performClick();
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PicturePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is expected with request code 103; its answer carries the chosen file under
        // "PictureFile", the extra the activity reads back.
        assertEquals(103, picker.requestCode);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("PictureFile", picture));
    }

    private static File picture() throws IOException {
        // Always the same path in the cache dir, so a later call overwrites the file; the tests
        // compare the uploaded bytes with whatever it holds.
        File file = new File(app().getCacheDir(), "avatar.jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return file;
    }

    @Test
    public void pickedPictureIsUploadedAndSetAsAvatar() throws IOException {
        Store.Account account = MineSession.newAccount(1);
        PersonalInfoActivity screen = open(TestSession.login(account));
        File picture = picture();

        pickAvatar(screen, picture);
        // The upload is done once the server profile holds an avatar URL.
        waitFor(() -> profile(account, "avatar") != null);

        String url = profile(account, "avatar");
        assertEquals(url, LoginCache.getUserInfo().getAvatar());
        // The part of the URL after the last '/' is the stored file's name; its bytes must match
        // the picked file byte for byte.
        Store.StoredFile stored = TestSession.server().store.file(url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.bytes);
    }

    /** A camera photo goes to the crop screen first; the cropped file it returns is uploaded as the avatar. */
    @Test
    public void cameraPhotoIsCroppedThenUploaded() throws IOException {
        Store.Account account = MineSession.newAccount(2);
        PersonalInfoActivity screen = open(TestSession.login(account));
        // These shadow settings give the camera path a camera feature and mounted external storage
        // to work with.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        clickRow(screen, 0);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");
        dialog.getDialog().findViewById(com.valmelia.module.widget.R.id.tvCamera).performClick();
        idle();

        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(101, camera.requestCode);
        // Plays the camera app: writes the photo into the file the activity created, then returns
        // RESULT_OK with no data, so the activity has to go on from photoFile alone.
        Files.write(screen.photoFile.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 9, (byte) 0xFF, (byte) 0xD9});
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(102, crop.requestCode);
        ImageItem item = crop.intent.getParcelableExtra("PictureItem");
        // The crop screen receives the photo's own path inside an ImageItem.
        assertEquals(screen.photoFile.getAbsolutePath(), item.imagePath);
        // The cropped file is the one that gets uploaded, so the stored bytes are compared with
        // it, not with the photo.
        File cropped = picture();
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("PictureFile", cropped));
        waitFor(() -> profile(account, "avatar") != null);

        String url = profile(account, "avatar");
        assertArrayEquals(Files.readAllBytes(cropped.toPath()),
                TestSession.server().store.file(url.substring(url.lastIndexOf('/') + 1)).bytes);
    }

    /** The app's process killed while the camera is open: the photo it returns to the restored screen still goes to the crop screen. */
    @Test
    public void cameraPhotoAfterTheProcessIsRestoredGoesToTheCropScreen() {
        UserInfoBean user = TestSession.login(MineSession.newAccount(2));
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app(), PersonalInfoActivity.class).putExtra("UserInfo", user);
        // Built through an ActivityController instead of screens.open so the test can pause, stop,
        // save, destroy and rebuild it by hand; it is still handed to screens.track.
        ActivityController<PersonalInfoActivity> controller = screens.track(Robolectric.buildActivity(PersonalInfoActivity.class, intent)).setup();
        clickRow(controller.get(), 0);
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("UpLoadPictureDialogFragment");
        tap(dialog.getDialog().findViewById(com.valmelia.module.widget.R.id.tvCamera));
        idle();
        ShadowActivity.IntentForResult camera = shadowOf(controller.get()).getNextStartedActivityForResult();
        // The photo path is kept before the activity is destroyed, so it can be compared with the
        // path the restored activity sends to the crop screen.
        String photo = controller.get().photoFile.getAbsolutePath();

        Bundle saved = new Bundle();
        // Plays out process death: the state goes into the bundle, the activity is destroyed, and
        // a fresh instance is built from that same bundle.
        controller.pause().stop().saveInstanceState(saved).destroy();
        ActivityController<PersonalInfoActivity> restored = screens.track(Robolectric.buildActivity(PersonalInfoActivity.class, intent))
                .create(saved).start().restoreInstanceState(saved).postCreate(saved);
        // The camera result is delivered after restoreInstanceState and before resume, the order
        // Android uses, so photoFile must already be restored by then.
        shadowOf(restored.get()).receiveResult(camera.intent, Activity.RESULT_OK, null);
        restored.resume().visible();
        idle();

        ShadowActivity.IntentForResult crop = shadowOf(restored.get()).getNextStartedActivityForResult();
        assertEquals(PictureCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(photo, ((ImageItem) crop.intent.getParcelableExtra("PictureItem")).imagePath);
    }

    @Test
    public void failedUploadLeavesTheAvatarAsItWas() throws IOException {
        Store.Account account = MineSession.newAccount(1);
        UserInfoBean user = TestSession.login(account);
        // Pointing the client at this base URL makes every call fail, the profile load on open
        // included.
        NetworkClient.baseUrl = "http://127.0.0.1:1/";
        // Counting starts from zero: one toast for the failed load on open, a second for the
        // failed upload.
        ShadowToast.reset();
        PersonalInfoActivity screen = open(user);
        waitFor(() -> ShadowToast.shownToastCount() == 1);

        pickAvatar(screen, picture());
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        // idle() lets any handling that follows the failure toast run before the checks.
        idle();

        // Nothing may change: the cache, the server profile and the screen's own user all keep a
        // null avatar, and the screen still holds its user.
        assertNull(LoginCache.getUserInfo().getAvatar());
        assertNull(profile(account, "avatar"));
        assertNotNull(screen.userInfo);
        assertNull(screen.userInfo.getAvatar());
    }

    /** A phone bound on the set-account screen shows at once in the phone row. */
    @Test
    public void boundPhoneShowsInThePhoneRow() {
        Store.Account account = MineSession.newAccount(1);
        UserInfoBean user = TestSession.login(account);
        PersonalInfoActivity screen = open(user);
        // The screen replaces the user from the extra with the profile it loads; waiting for that
        // keeps the row checks off the older object.
        waitFor("the profile the screen loads on start", () -> screen.adapter.userInfo != user);
        assertEquals(account.account, rowText(screen, 3));

        clickRow(screen, 3);
        ShadowActivity.IntentForResult bind = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SetAccountActivity.class.getName(), bind.intent.getComponent().getClassName());
        // SetAccountActivity is expected with request code 1; the new number comes back under
        // "account" and should show in the row without another load.
        assertEquals(1, bind.requestCode);
        shadowOf(screen).receiveResult(bind.intent, Activity.RESULT_OK, new Intent().putExtra("account", "13912345678"));
        idle();

        assertEquals("13912345678", rowText(screen, 3));
    }

    /** Opened without the "UserInfo" extra, the screen's rows work on the profile it loads. */
    @Test
    public void withoutTheUserExtraTheLoadedProfileServesTheRows() {
        TestSession.login(MineSession.newAccount(1));
        // No extra is given, so the rows can only come from the profile the screen loads itself.
        PersonalInfoActivity screen = screens.open(PersonalInfoActivity.class, new Intent(app(), PersonalInfoActivity.class));
        // row() may still return null before the first layout, hence the null check inside the
        // wait.
        waitFor(() -> row(screen, 1) != null && "Zhou Fang".equals(rowText(screen, 1)));

        clickRow(screen, 1);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(UpdateNameActivity.class.getName(), next.getComponent().getClassName());
        // The editor gets the loaded name as "MineDefaultName", which shows the loaded profile is
        // what backs the rows.
        assertEquals("Zhou Fang", next.getStringExtra("MineDefaultName"));
    }
}
