package com.valmelia.module.login.ui.activity.verification;

import static com.valmelia.module.login.ui.activity.login.LoginActivityTest.freshRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;
import static server.Tap.tap;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.module.login.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.network.NetworkClient;
import server.RouterReset;
import server.StandInServer;
import server.Store;

/** L2: "no code?" shows the support number from the server and can send the code again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class VerificationActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Before
    public void setUp() {
        freshRouter();
        // NetworkClient.baseUrl is a static field, so this value stays for later tests in the same
        // process until something sets it again.
        NetworkClient.baseUrl = StandInServer.current.baseUrl();
    }

    @Test
    public void noCodeShowsTheSupportNumberAndSendsTheCodeAgain() {
        Store store = StandInServer.current.store;
        // Removing the earlier code first means the pendingCode check below can only pass on a
        // code sent during this test.
        synchronized (store) {
            store.sentCodes.remove(Store.codeKey("13800000002", 86));
        }
        AccountBody body = new AccountBody();
        body.setAccount("13800000002");
        body.setAreaCode(86);
        body.setVerificationCodeType(2);
        body.setDoctorState(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerificationActivity.class).putExtra("AccountBody", body);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the taps.
        VerificationActivity verify = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();

        tap(verify.findViewById(R.id.tvNoCode));
        // A one-slot array lets the lambda given to waitFor keep the fragment it finds, because a
        // lambda can only capture effectively final locals.
        Fragment[] dialog = new Fragment[1];
        waitFor("the no-code dialog", () -> (dialog[0] = verify.getSupportFragmentManager().findFragmentByTag("NoVerifyCodeDialogFragment")) != null
                && dialog[0].getView() != null);
        // The expected text is read from the same store the server answers from, so the check
        // holds whatever tel value the store carries.
        assertEquals(store.companyInfo.get("tel").getAsString(), ((TextView) dialog[0].requireView().findViewById(R.id.tvPhone)).getText().toString());

        tap(((ViewGroup) dialog[0].requireView().findViewById(R.id.layout2)).getChildAt(0)); // "send the code again"
        // pendingCode is read with the same account and area code whose entry was removed above.
        waitFor("the code sent again", () -> store.pendingCode("13800000002", 86) != null);

        tap(verify.binding.titleBar.leftButtonImage); // the back arrow
        assertTrue(verify.isFinishing());
    }
}
