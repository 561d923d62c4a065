package com.valmelia.module.main.ui.activity.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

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

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** M11: choose a hospital, for result. */
@RunWith(RobolectricTestRunner.class)
public class HospitalChoiceActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private HospitalChoiceActivity open(String currentId) {
        TestSession.login(TestSession.DOCTOR);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalChoiceActivity.class).putExtra("Id", currentId);
        HospitalChoiceActivity choice = screens.open(HospitalChoiceActivity.class, intent);
        waitFor("the hospitals", () -> choice.items.size() == 2);
        return choice;
    }

    @Test
    public void theCurrentHospitalIsMarkedAndATapReturnsTheChosenOne() {
        HospitalChoiceActivity choice = open("11");
        assertEquals(List.of(11), choice.items.stream().filter(HospitalItemBean::isChoice).map(HospitalItemBean::getId).collect(Collectors.toList()));

        HospitalAdapter.HospitalViewHolder east = (HospitalAdapter.HospitalViewHolder) Tap.row(choice.binding.recyclerView, 0);
        assertEquals("East Lake Women's Clinic", east.nameView.getText().toString());
        Tap.tap(east.nameView);
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        assertEquals(12, ((HospitalItemBean) shadowOf(choice).getResultIntent().getSerializableExtra("Model")).getId());
    }

    @Test
    public void enterSearchesTheHospitalsByName() {
        HospitalChoiceActivity choice = open(null);
        choice.binding.searchEditText.setText("lake");
        choice.binding.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor("the search answer", () -> choice.items.size() == 1);
        assertEquals(12, choice.items.get(0).getId());
        assertTrue(choice.items.get(0).isChoice());
    }
}
