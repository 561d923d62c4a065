package com.valmelia.module.main.ui.activity.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.valmelia.library.model.model.bean.HospitalItemBean;
import com.valmelia.module.main.MainAreaLogin;
import com.valmelia.module.main.ui.adapter.HospitalAdapter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** Choose a hospital, for result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HospitalChoiceActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * currentId may be null; the search test opens the screen that way.
     */
    private HospitalChoiceActivity open(String currentId) {
        TestSession.login(TestSession.DOCTOR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalChoiceActivity.class).putExtra("Id", currentId);
        HospitalChoiceActivity choice = screens.open(HospitalChoiceActivity.class, intent);
        // Both tests rely on the list holding exactly two hospitals before they act.
        waitFor("the hospitals", () -> choice.items.size() == 2);
        return choice;
    }

    @Test
    public void theCurrentHospitalIsMarkedAndATapReturnsTheChosenOne() {
        HospitalChoiceActivity choice = open("11");
        // Collecting the ids of every chosen item checks both that 11 is marked and that no other
        // item is.
        assertEquals(List.of(11), choice.items.stream().filter(HospitalItemBean::isChoice).map(HospitalItemBean::getId).collect(Collectors.toList()));

        HospitalAdapter.HospitalViewHolder east = (HospitalAdapter.HospitalViewHolder) Tap.row(choice.binding.recyclerView, 0);
        assertEquals("East Lake Women's Clinic", east.nameView.getText().toString());
        Tap.tap(east.nameView);
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        // Row 0 carries id 12, unlike the current id 11, so this shows the result is the tapped
        // row and not the preselected one.
        assertEquals(12, ((HospitalItemBean) shadowOf(choice).getResultIntent().getSerializableExtra("Model")).getId());
    }

    @Test
    public void enterSearchesTheHospitalsByName() {
        HospitalChoiceActivity choice = open(null);
        // a tap on the field, the name typed, then Enter pressed and let go as a keyboard sends it
        Tap.tap(choice.binding.searchEditText);
        choice.binding.searchEditText.setText("lake");
        View window = choice.getWindow().getDecorView();
        // Dispatching on the decor view sends both events down the view tree, the way the
        // framework passes hardware keys.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // The field must still read as typed after Enter, so the key did not change its text.
        assertEquals("lake", choice.binding.searchEditText.getText().toString());
        waitFor("the search answer", () -> choice.items.size() == 1);
        assertEquals(12, choice.items.get(0).getId());
        // No current id was passed, yet the single search match comes back flagged as chosen.
        assertTrue(choice.items.get(0).isChoice());
    }
}
