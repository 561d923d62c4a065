/*
 * Checks the patient area's baby screen while a doctor is logged in. The first test opens the
 * screen for the seeded patient LI_NA, passed as a UserInfoBean under "UserInfo", and waits for
 * the loaded baby's name to fill in before it checks gender, birth week and weight. The second
 * test opens the multi module's screen, which has the same simple class name, with a BabyInfoBean
 * under "Model" and reads that screen's own binding.
 */
package com.valmelia.module.evtalio.ui.activity.babyinfo;

import static org.junit.Assert.assertEquals;
import static server.TestSession.waitFor;

import android.app.Application;
import android.content.Intent;

import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.evtalio.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.TestSession;

/** The patient's baby, read-only; the multi module's baby screen of the same layout name still binds its own views. */
@RunWith(RobolectricTestRunner.class)
public class BabyInfoActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void loginAsDoctor() {
        // Runs before each test, so every screen opened by the test makes its requests within the
        // doctor's session.
        TestSession.login(TestSession.DOCTOR);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void babyOfThePatientIsShown() {
        // userType 1 is what EvtalioLogin gives the hospital's own patients, as opposed to 101 for
        // a partner's.
        Intent intent = new Intent(app(), BabyInfoActivity.class)
                .putExtra("UserInfo", EvtalioLogin.patient(TestSession.LI_NA, 1));
        BabyInfoActivity activity = screens.open(BabyInfoActivity.class, intent);
        // The baby arrives after the screen opens, so the test waits until the name text is
        // non-empty; asserting any earlier would read the still-empty layout.
        waitFor("the baby", () -> activity.binding.nameText.getText().length() > 0);

        assertEquals("Li Xiaobao", activity.binding.nameText.getText().toString());
        // Gender is compared with the resource string rather than a literal, so the check follows
        // whatever the string resources resolve to.
        assertEquals(activity.getString(R.string.personal_info_content_man), activity.binding.genderText.getText().toString());
        assertEquals("39+2", activity.binding.birthWeekText.getText().toString());
        assertEquals("3.35kg", activity.binding.weightText.getText().toString());
    }

    @Test
    public void multiBabyScreenBindsItsOwnLayout() {
        BabyInfoBean baby = new BabyInfoBean();
        baby.setName("Li Xiaobao");
        // The multi screen is named in full because this package's own BabyInfoActivity has the
        // same simple name; no wait follows, because the test expects that screen to bind the
        // passed bean at once.
        Intent intent = new Intent(app(), com.valmelia.module.multi.ui.activity.babyinfo.BabyInfoActivity.class).putExtra("Model", baby);
        com.valmelia.module.multi.ui.activity.babyinfo.BabyInfoActivity screen =
                screens.open(com.valmelia.module.multi.ui.activity.babyinfo.BabyInfoActivity.class, intent);
        assertEquals("Li Xiaobao", screen.binding.tvName.getText().toString());
    }
}
