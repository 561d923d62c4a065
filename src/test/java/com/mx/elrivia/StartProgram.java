package com.mx.elrivia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mx.elrivia.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * Starts the program in its host, as README says: the manifest's Application, then the launcher,
 * following its route; prints the activity that opens and its visible texts. Not part of the test
 * suite (its name matches no Surefire pattern); run it through main(), which first starts the
 * stand-in REST server (stubs/server) on a free loopback port and points the app's base URL at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.startForApp();
        System.out.println("Stand-in REST server: " + server.baseUrl());
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        boolean ok = core.run(StartProgram.class).wasSuccessful();
        server.stop();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void start() {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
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
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity opened = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Opened: " + opened.getClass().getName());
            printTexts(opened.getWindow().getDecorView(), "  ");
        } catch (Throwable e) {
            System.out.println("The routed activity can't open yet: " + e);
        }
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
