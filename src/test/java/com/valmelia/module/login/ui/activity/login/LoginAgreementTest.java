/*
 * Checks the first-start agreement dialog on the login screen. Setup clears both stored agreement
 * flags so the dialog appears. firstStart advances the main looper by 600 ms and then expects the
 * dialog to be showing. Accepting is tested first: the first link must open the user-agreement
 * page, and agreeing must set the checkbox and both flags. A login attempt afterwards must then
 * configure the share and analytics SDKs. Refusing is tested by trapping System.exit with a
 * temporary SecurityManager and checking the exit status, that the screen finishes, and that the
 * agreement stays unset.
 */
package com.valmelia.module.login.ui.activity.login;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.module.login.R;
import com.valmelia.module.widget.dialog.AgreementPrivacyDialogFragment;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.LocalStateCache;
import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;

/** The agreement dialog of the first start; accepting ticks the box and the first login starts the SDKs, refusing exits. */
@RunWith(RobolectricTestRunner.class)
public class LoginAgreementTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Before
    public void setUp() {
        freshRouter();
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
        LocalStateCache.setPrivacy(false);
        SPUtils.getInstance().setAgree(false);
    }

    static AgreementPrivacyDialogFragment firstStart(LoginActivity login) {
        // Advancing the paused looper clock by 600 ms runs any work posted with a delay up to that
        // long, so the dialog is expected to be shown within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AgreementPrivacyDialogFragment dialog = (AgreementPrivacyDialogFragment) login.getSupportFragmentManager().findFragmentByTag("AgreementPrivacyDialogFragment");
        assertNotNull("the agreement is asked for on the first start", dialog);
        return dialog;
    }

    @Test
    public void acceptingTicksTheBoxAndTheFirstLoginStartsTheSdks() {
        // Clearing the static SDK configuration left by earlier tests means the non-null file
        // provider awaited below can only come from this login.
        PlatformConfig.configs.clear();
        PlatformConfig.wxFileProvider = null;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AgreementPrivacyDialogFragment dialog = firstStart(login);
        Spanned text = (Spanned) dialog.contentView.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The agreement text holds exactly two clickable spans, and the first one opens the
        // user-agreement page.
        assertEquals(2, links.length);
        links[0].onClick(dialog.contentView);
        // Opening the link starts an activity whose WebViewUrl extra ends with the doctor
        // user-agreement path.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getStringExtra("WebViewUrl").endsWith("/agreement/doctor/user.html"));
        dialog.agreeView.performClick();
        assertTrue(login.binding.checkbox.isChecked());
        assertTrue(SPUtils.getInstance().isAgree());
        assertTrue(LocalStateCache.isPrivacy());

        // The password is empty here; the test only checks that a login attempt made after
        // agreeing starts the SDKs.
        type(login, "13800000001", "", true);
        login.findViewById(R.id.btLogin).performClick();
        waitFor("the SDKs started after the agreement", () -> PlatformConfig.wxFileProvider != null);
        assertEquals("com.mx.elrivia.fileProvider", PlatformConfig.wxFileProvider);
        waitFor("Umeng's init", UMConfigure::getInitStatus);
    }

    @Test
    public void refusingExitsTheApp() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AgreementPrivacyDialogFragment dialog = firstStart(login);
        // A one-element array lets the anonymous class record the status; -1 means exit was never
        // called.
        int[] exitStatus = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so other checks and the restore in finally still
        // work. checkExit records the status and throws, so System.exit cannot end the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The disagree click reaches System.exit, whose SecurityException escapes
            // performClick. fail only runs if no exit was attempted.
            dialog.disagreeView.performClick();
            fail("a refusal exits");
        } catch (SecurityException expected) {
        } finally {
            // The previous manager is restored even if the click throws something else.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(login.isFinishing());
        assertFalse(SPUtils.getInstance().isAgree());
    }
}
