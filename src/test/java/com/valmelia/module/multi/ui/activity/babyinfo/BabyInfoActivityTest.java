/*
 * Drives the baby info screen under Robolectric against the in-process device server, with the
 * user type and a session set before each test. The first test enters a new baby through a chain
 * of dialogs and saves it, then checks the stored child row. It then reopens the screen with that
 * row passed as the "Model" extra and checks that an edit changes the same row without adding one.
 * The second test checks that confirming without a name shows the name hint as a toast and adds no
 * row.
 */
package com.valmelia.module.multi.ui.activity.babyinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.module.multi.DeviceServer;
import com.valmelia.module.multi.R;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.UserTypeManager;
import server.DeviceArea;
import server.RouterReset;
import server.Tap;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BabyInfoActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Before
    public void logInAsMother() {
        // Runs before each test so the screen opens for a signed-in user of this type; the same
        // session key is later used to read the child rows back from the server.
        UserTypeManager.setUserType(UserTypeEnum.Graivd);
        TestSession.openSession(TestSession.LI_NA);
    }

    /**
     * Looks the dialog up by its fragment tag and taps one of its buttons. The looper is idled
     * first so the dialog queued by the previous step is attached and has a view, and idled again
     * so whatever the tap posts (the next dialog or the save) has run. If no fragment has that
     * tag, dialog is null and the tap throws NullPointerException.
     */
    private static void submit(BabyInfoActivity activity, String dialogTag, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        Tap.tap(dialog.getDialog().findViewById(button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the newest child as the last row the server returns for the session; an empty list
     * throws, since size 0 gives index -1.
     */
    private static JsonObject lastChild() {
        List<JsonObject> children = DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA);
        return children.get(children.size() - 1);
    }

    /** A new baby is entered field by field (each dialog leads to the next missing one) and saved; editing it updates the same baby. */
    @Test
    public void aNewBabyIsSavedAndThenEdited() {
        BabyInfoActivity activity = Robolectric.buildActivity(BabyInfoActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.llName));
        DialogFragment name = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditDrawerBottomDialogFragment");
        ((EditText) name.getDialog().findViewById(R.id.et)).setText("小雨");
        Tap.tap(name.getDialog().findViewById(R.id.tvConfirm));
        // No values are changed in these dialogs, so the saved gender, weeks and weight checked
        // below are whatever the screen and dialogs start with.
        submit(activity, "ChildbirthCalculatorFragmentDialog", R.id.tvSubmit);
        submit(activity, "GestationalWeekDialogFragment", R.id.tvSubmit);
        submit(activity, "RulerDialogFragment", R.id.tvConfirm);

        // Counted just before the save, so the check below expects exactly one more row, whatever
        // rows the seed data or earlier steps left.
        int before = DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA).size();
        Tap.tap(activity.findViewById(R.id.tvConfirm));
        // Waiting until the screen is finishing makes sure the save has reached the server before
        // the rows are read.
        TestSession.waitFor(activity::isFinishing);
        assertEquals(before + 1, DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA).size());
        JsonObject saved = lastChild();
        assertEquals("小雨", saved.get("name").getAsString());
        assertEquals(1, saved.get("gender").getAsInt());
        assertEquals("30+0", saved.get("birthWeeks").getAsString());
        assertEquals(100, saved.get("weight").getAsInt());
        // The birthday is only checked not to lie in the future, because it is whatever date the
        // calculator dialog offered.
        assertTrue(saved.get("birthday").getAsLong() <= System.currentTimeMillis());

        // Builds the edit input from the saved row, copying its server id; the count check below
        // expects the edit to add no new row.
        BabyInfoBean baby = new BabyInfoBean();
        baby.setId(saved.get("id").getAsInt());
        baby.setName("小雨");
        baby.setBirthday(saved.get("birthday").getAsLong());
        baby.setBirthWeeks("30+0");
        baby.setWeight(100);
        baby.setGender(1);
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), BabyInfoActivity.class).putExtra("Model", baby);
        BabyInfoActivity editing = Robolectric.buildActivity(BabyInfoActivity.class, edit).setup().get();
        // Switching to girl moves the stored gender from 1 to 0, which is what the last assertion
        // reads from the newest row.
        Tap.tap(editing.findViewById(R.id.tvGirl));
        Tap.tap(editing.findViewById(R.id.tvConfirm));
        TestSession.waitFor(editing::isFinishing);
        assertEquals(before + 1, DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA).size());
        assertEquals(0, lastChild().get("gender").getAsInt());
    }

    /** A baby without a name is not sent. */
    @Test
    public void aBabyWithoutANameIsNotSent() {
        BabyInfoActivity activity = Robolectric.buildActivity(BabyInfoActivity.class).setup().get();
        int before = DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA).size();
        // Confirming with the name field still empty.
        Tap.tap(activity.findViewById(R.id.tvConfirm));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.baby_name_hint), TestSession.latestToast());
        assertEquals(before, DeviceServer.rows(DeviceArea.CHILD, TestSession.LI_NA).size());
    }
}
