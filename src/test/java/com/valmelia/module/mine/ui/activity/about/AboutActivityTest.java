/*
 * Robolectric test of the about screen under a freshly created doctor account. It reaches the
 * screen through its router path, opens the captured intent and waits for the server's company
 * info. It then checks the name, phone and website texts. Tapping the agreement row must start the
 * web view with the agreement address, and the back arrow must finish the screen.
 */
package com.valmelia.module.mine.ui.activity.about;

import static com.valmelia.module.mine.MineSession.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;
import static server.Tap.tap;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.module.mine.MineSession;
import com.valmelia.module.widget.activity.web.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** Opened by its route, the screen shows the server's company info and opens its service agreement. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void showsCompanyInfoAndOpensTheServiceAgreement() {
        // A new account with personnel type 1, a doctor.
        TestSession.login(MineSession.newAccount(1));
        Application app = RuntimeEnvironment.getApplication();
        // Going through the router path also checks that the path maps to AboutActivity.
        ARouter.getInstance().build("/mine/about_activity").navigation();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        // The screen is opened with the routed intent, not built directly.
        AboutActivity screen = screens.open(AboutActivity.class, next);

        // The agreement address arrives with the company info, so once it is set the texts below
        // are filled too.
        waitFor(() -> screen.serviceAgreementUrl != null);
        assertEquals("Sample Fetal Monitoring Service Co.", screen.binding.tvName.getText().toString());
        assertEquals("400-000-0000", screen.binding.tvTel.getText().toString());
        assertEquals("http://www.sample-monitoring.example/", screen.binding.tvWebsite.getText().toString());

        tap(screen.binding.llService.getChildAt(0)); // the row's label
        // Drains the main looper so the click's posted work starts the web activity.
        idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The address is passed to the web view under the "WebViewUrl" extra.
        assertEquals("http://www.sample-monitoring.example/agreement.html", web.getStringExtra("WebViewUrl"));

        tap(screen.binding.titleBar.imgLeftBtn); // the back arrow
        assertTrue(screen.isFinishing());
    }
}
