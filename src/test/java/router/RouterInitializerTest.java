/*
 * Checks that the router resolves the verification path: navigation starts the activity for a
 * result with the given request code, and inject fills its accountBody field from the serializable
 * extra. The RouterReset rule destroys the router after the test.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.module.login.ui.activity.verification.VerificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import server.RouterReset;

@RunWith(RobolectricTestRunner.class)
public class RouterInitializerTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Test
    public void declaredPathOpensItsActivityForResultAndInjectsTheExtra() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AccountBody body = new AccountBody();
        body.setAccount("13800000000");

        ARouter.getInstance().build("/login/verification_activity").withSerializable("AccountBody", body).navigation(from, 7);

        // Robolectric records the start instead of launching the activity, so the intent and
        // request code can be read here.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(VerificationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);
        // Only built, not created, so none of the screen's lifecycle runs; inject alone must fill
        // accountBody from the captured intent.
        VerificationActivity target = Robolectric.buildActivity(VerificationActivity.class, started.intent).get();
        ARouter.getInstance().inject(target);
        assertEquals("13800000000", target.accountBody.getAccount());
    }
}
