package com.mx.elrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mx.elrivia.splash.SplashActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.widget.dialog.AgreementPrivacyDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.LoginCache;
import app.prefs.AccountStore;
import server.TestSession;

/**
 * Starts the program in its host, as README says: the manifest's Application, then the launcher,
 * following its route; prints the activity that opens and its visible texts. Not part of the test
 * suite (its name matches no Surefire pattern); run it through main(). The stand-in REST server (stubs/server) runs
 * inside the Robolectric sandbox beside the app: StartApplication starts it on a free loopback port and points the app's
 * base URL at it before MainApplication starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class StartProgram {

    public static void main(String[] args) throws Exception {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        boolean ok = core.run(StartProgram.class).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getSuperclass().getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Launcher: " + splash.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("The launcher opened no activity");
            return;
        }
        System.out.println("Routed to: " + next.getComponent().getClassName() + " " + next.getExtras());
        System.out.println("Launcher finished: " + splash.isFinishing());
        Activity opened;
        try {
            opened = open(next);
        } catch (Throwable e) {
            System.out.println("The routed activity can't open yet: " + e);
            return;
        }
        String login = System.getProperty("start.login", "");
        if (opened instanceof LoginActivity && login.contains(":")) {
            logIn((LoginActivity) opened, login.split(":"));
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened: " + opened.getClass().getName());
        printTexts(opened.getWindow().getDecorView(), "  ");
        return opened;
    }

    /**
     * -Dstart.login=account:password[:duty]: accepts the first-start agreement, logs in by password as a doctor (or duty
     * doctor) the way a user would, opens the route the login asks for and shows each tab of the main screen, taps the
     * home tab's bell once and shows the IM screen it opens; then starts the launcher again, which now finds the cached user.
     */
    private static void logIn(LoginActivity login, String[] account) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the first start's agreement opens
        Fragment agreement = login.getSupportFragmentManager().findFragmentByTag("AgreementPrivacyDialogFragment");
        if (agreement != null) {
            ((AgreementPrivacyDialogFragment) agreement).agreeView.performClick();
            System.out.println("Agreement accepted");
        }
        boolean duty = account.length > 2 && "duty".equals(account[2]);
        login.findViewById(duty ? R.id.textView2 : R.id.textView3).performClick();
        if (login.binding.llPass.getVisibility() != View.VISIBLE) {
            login.binding.tvLoginMode.performClick();
        }
        login.binding.etPhone.setText(account[0]);
        login.binding.etPassWord.setText(account[1]);
        login.binding.checkbox.setChecked(true);
        System.out.println("Log in as " + account[0] + (duty ? " (duty doctor)" : " (doctor)"));
        login.binding.btLogin.performClick();
        Intent next = awaitStarted(15);
        if (next == null) {
            System.out.println("The login opened no activity");
            printTexts(login.getWindow().getDecorView(), "  ");
            return;
        }
        System.out.println("Routed to: " + next.getComponent().getClassName());
        try {
            Activity main = open(next);
            for (int tab : new int[] {R.id.homeFragment, R.id.recordFragment, R.id.personalFragment}) {
                main.findViewById(tab).performClick();
                awaitStarted(3);
                System.out.println("Tab " + main.getResources().getResourceEntryName(tab) + ":");
                printTexts(main.getWindow().getDecorView(), "  ");
            }
            main.findViewById(R.id.homeFragment).performClick();
            ((MainActivity) main).adapter.getItem(0).getView().findViewById(R.id.clNotice).performClick();
            Intent im = awaitStarted(3);
            System.out.println("Bell tapped once, routed to: " + (im == null ? "nothing" : im.getComponent().getClassName()));
            if (im != null) {
                open(im);
                open(awaitStarted(3));
            }
        } catch (Throwable e) {
            System.out.println("The routed activity can't open yet: " + e);
            return;
        }
        System.out.println("Second start, with the cached user " + LoginCache.getUserInfo().getRealName() + ":");
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("Routed to: " + (again == null ? "nothing" : again.getComponent().getClassName()));
        System.out.println("IM login stored for the next start (AccountStore): " + AccountStore.getAccount() + ", IM " + NIMClient.getStatus());
    }

    /** Runs the main looper while the app's requests are answered; returns the next activity started, if any. */
    private static Intent awaitStarted(int seconds) {
        Intent[] next = new Intent[1];
        TestSession.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, seconds * 1000L);
        return next[0];
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
