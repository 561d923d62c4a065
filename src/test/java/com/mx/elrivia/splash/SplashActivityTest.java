/*
 * Checks where the splash screen routes once its one-second delay has run. Each test sets up the
 * cached login, if any, through LoginCache, then reads the next activity that Robolectric recorded
 * as started. The app class is the default MainApplication, because no application is configured
 * here.
 */
package com.mx.elrivia.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mx.elrivia.MainApplication;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.LoginCache;
import server.RouterReset;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * setup() takes the splash through create, start and resume, and idling the main looper for
     * one second lets its delayed route run. The splash must be finishing by then, and the screen
     * it started is returned.
     */
    private Intent routeFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void noCachedUserRoutesToLogin() {
        assertSame(MainApplication.class, RuntimeEnvironment.getApplication().getClass());
        Intent next = routeFromSplash();
        // With no cached user the route goes to login and sets the "Boolean" extra to true.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("Boolean", false));
    }

    @Test
    public void cachedUserWithOnlyRealNameRoutesToMain() {
        // A cached user with only a real name is enough to route to the main screen.
        UserInfoBean user = new UserInfoBean();
        user.setRealName("Li Na");
        LoginCache.setUserInfo(user);
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Leaving the splash with Back within its one-second delay opens neither main nor login. */
    @Test
    public void leavingBeforeTheDelayOpensNoNextScreen() {
        // Back is pressed while the delay is still pending, and the activity is then destroyed.
        // Idling for two seconds, twice the delay, proves that the pending route never starts
        // another screen.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
