/*
 * Checks that the name editor refuses an empty name and a name with a digit, shows a hint toast
 * for each and stays open, while the server's realName keeps its old value. The activity is opened
 * with the name title resource and "Zhou Fang" as its prefilled name, after the account is logged
 * in.
 */
package com.valmelia.module.mine.ui.activity.setname;

import static com.valmelia.module.mine.MineSession.idle;
import static com.valmelia.module.mine.MineSession.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.valmelia.module.mine.MineSession;
import com.valmelia.module.mine.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.Store;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class UpdateNameActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** An empty name and a name with digits are refused on the screen with their hints, and nothing reaches the server. */
    @Test
    public void emptyOrMalformedNameIsNotSaved() throws InterruptedException {
        Store.Account account = MineSession.newAccount(1);
        TestSession.login(account);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateNameActivity.class)
                .putExtra("MineUpdateName", R.string.personal_info_title_name)
                .putExtra("MineDefaultName", "Zhou Fang");
        UpdateNameActivity screen = screens.open(UpdateNameActivity.class, intent);

        Tap.tap(screen.binding.ivClear); // the clear button empties the field
        assertEquals("", screen.binding.etContent.getText().toString());
        Tap.tap(screen.findViewById(R.id.tvRightBtn));
        idle();
        // An empty field gives the personal_info_update_name_name toast.
        assertEquals(screen.getString(R.string.personal_info_update_name_name), TestSession.latestToast());

        // A digit in the name gives a different toast, personal_info_update_name_name3.
        screen.binding.etContent.setText("Zhou 2");
        Tap.tap(screen.findViewById(R.id.tvRightBtn));
        Thread.sleep(300);
        idle();
        assertEquals(screen.getString(R.string.personal_info_update_name_name3), TestSession.latestToast());

        // The editor is still open and the server profile still holds the prefilled name.
        assertFalse(screen.isFinishing());
        assertEquals("Zhou Fang", profile(account, "realName"));
    }
}
