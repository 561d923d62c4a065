/*
 * Drives the settings activity against the test session's server and checks what comes back on
 * screen and in the server's store. Each test logs an account in through open(), which then opens
 * the activity and idles the main looper so its start-up calls finish; taps go through Tap.tap and
 * results are awaited with waitFor. The store is shared with the server, so these tests lock on it
 * whenever they add or remove data, and the client version one test adds is removed again after it
 * runs.
 */
package com.valmelia.module.mine.ui.activity.more;

import static com.valmelia.module.mine.MineSession.idle;
import static com.valmelia.module.mine.MineSession.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;
import static server.Tap.tap;

import android.view.View;

import com.google.gson.JsonObject;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;
import com.valmelia.module.widget.dialog.VersionUpgradeDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.RouterReset;
import server.Screens;
import server.Store;
import server.TestSession;

/** The settings screen's server calls: version check, config reload and the doctors' push switch. */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingServerTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Set only by the upgrade test; JUnit makes a new test instance for each test, so in the
     * others it stays null and release() does nothing.
     */
    private JsonObject addedVersion;

    @After
    public void release() {
        // Takes out the version the upgrade test added, so a later test such as upToDateAppSaysSo
        // does not find a newer version in the shared store.
        if (addedVersion != null) {
            synchronized (TestSession.server().store) {
                TestSession.server().store.clientVersions.remove(addedVersion);
            }
        }
    }

    private MoreSettingActivity open(Store.Account account) {
        // Logging in before the activity opens gives it a session to load with; idle() then runs
        // the work it posts on start before the test taps anything.
        TestSession.login(account);
        MoreSettingActivity settings = screens.open(MoreSettingActivity.class, null);
        idle();
        return settings;
    }

    @Test
    public void upToDateAppSaysSo() {
        MoreSettingActivity screen = open(MineSession.newAccount(1));

        tap(screen.binding.versionCodeText);
        // With no newer version in the store, the check ends in the no_update toast and
        // versionInfo is never filled in.
        waitFor(() -> MineSession.toasts().contains(screen.getString(R.string.no_update)));
        assertEquals(null, screen.versionInfo);
    }

    @Test
    public void newerVersionOpensTheUpgradeDialog() {
        // A client version entry with code 99 under the app code the check asks for; the test
        // expects it to count as newer and come back as versionInfo.
        addedVersion = new JsonObject();
        addedVersion.addProperty("appCode", "DOCTOR_APP_ANDROID");
        addedVersion.addProperty("code", 99);
        addedVersion.addProperty("name", "9.9.0");
        addedVersion.addProperty("content", "Faster lists");
        addedVersion.addProperty("fileName", "doctor-9.9.0.apk");
        addedVersion.addProperty("size", 1024);
        addedVersion.addProperty("forceState", 0);
        synchronized (TestSession.server().store) {
            TestSession.server().store.clientVersions.add(addedVersion);
        }
        MoreSettingActivity screen = open(MineSession.newAccount(1));

        tap(screen.binding.versionCodeText);
        waitFor(() -> screen.versionInfo != null);
        // idle() runs pending main-thread work, such as the dialog's fragment transaction, before
        // the dialog is looked up by its tag.
        idle();

        assertEquals(99, screen.versionInfo.getCode());
        assertEquals("doctor-9.9.0.apk", screen.versionInfo.getFileName());
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("VersionUpgradeDialogFragment") instanceof VersionUpgradeDialogFragment);
    }

    /** The reload sends the cached dictionary versions; a stale dictionary comes back in its new version, with the hospital. */
    @Test
    public void reloadConfigRefreshesStaleDictionariesAndHospital() {
        MoreSettingActivity screen = open(MineSession.newAccount(1));
        // Cleared after the screen is open, so the version list the reload sends holds just the
        // one entry set below.
        ConfigDataUtils.getInstance().removeAllData();
        DictionaryVersionsBean stale = new DictionaryVersionsBean();
        // Dictionary 1 at version 2 is the stale entry: after the reload the cache should hold it
        // at version 3 with two entries, plus dictionary 7, which was never cached.
        stale.setId(1);
        stale.setVersion(2);
        ConfigDataUtils.getInstance().setDictionaryVersions(new ArrayList<>(List.of(stale)));

        tap(screen.binding.configLayout.getChildAt(0)); // the row's label
        // The wait ends once hospital info is cached again; the dictionary checks below assume the
        // reload has written them by then.
        waitFor(() -> ConfigDataUtils.getInstance().getHospitalInfo() != null);

        assertEquals(11, ConfigDataUtils.getInstance().getHospitalInfo().getId());
        assertEquals(3, ConfigDataUtils.getInstance().getDictionaryData(1).getVersion());
        assertEquals(2, ConfigDataUtils.getInstance().getDictionaryData(1).getDictionaries().size());
        assertNotNull(ConfigDataUtils.getInstance().getDictionaryData(7));
    }

    @Test
    public void doctorsPushSwitchIsStoredOnTheServer() {
        Store.Account account = MineSession.newAccount(1);
        MoreSettingActivity screen = open(account);
        // the switch shows the server's state once the user info is back (the row itself starts visible)
        waitFor(() -> screen.binding.noticeLayout.getVisibility() == View.VISIBLE && screen.binding.noticeSwitch.isChecked());

        // Each click should first flip pushNotifyState on the server and then the switch, so the
        // two waits run in that order: "0" and unchecked, then "1" and checked.
        screen.binding.noticeSwitch.performClick();
        waitFor(() -> "0".equals(profile(account, "pushNotifyState")));
        waitFor(() -> !screen.binding.noticeSwitch.isChecked());

        screen.binding.noticeSwitch.performClick();
        waitFor(() -> "1".equals(profile(account, "pushNotifyState")));
        waitFor(() -> screen.binding.noticeSwitch.isChecked());
    }
}
