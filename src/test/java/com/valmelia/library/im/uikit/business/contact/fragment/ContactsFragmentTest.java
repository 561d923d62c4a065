package com.valmelia.library.im.uikit.business.contact.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;

import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.demo.main.fragment.ContactListFragment;
import com.valmelia.library.im.ui.activity.main.NimMainActivity;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;
import com.valmelia.library.model.model.bean.IMContactBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.RouterReset;
import server.Screens;
import server.TestSession;

@RunWith(RobolectricTestRunner.class)
public class ContactsFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @After
    public void tearDown() {
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), ImSession.chatId(TestSession.DUTY_DOCTOR));
    }

    private static List<String> names(List<IMContactBean> contacts) {
        List<String> names = new ArrayList<>();
        for (IMContactBean c : contacts) {
            names.add(c.getName());
        }
        return names;
    }

    /** Logs the account in (REST, then IM), opens the IM main screen from the message centre and shows its contacts tab. */
    private ContactListFragment contactTab(int account) {
        ImSession.loginWithIm(account);
        Robolectric.buildActivity(IMActivity.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NimMainActivity main = screens.open(NimMainActivity.class, next);
        main.binding.mainTabPager.setCurrentItem(MainTab.CONTACT.index);
        shadowOf(Looper.getMainLooper()).idle();
        ContactListFragment tab = (ContactListFragment) main.adapter.pages[MainTab.CONTACT.index];
        return tab;
    }

    @Test
    public void dutyDoctorSeesTheHospitalsDoctorsAndATapStartsTheChat() {
        ContactListFragment tab = contactTab(TestSession.DUTY_DOCTOR);

        ContactsFragment centre = tab.typeOneFragment;
        TestSession.waitFor("the centre's contacts", () -> centre.adapter.getItemCount() > 0);
        tab.viewPager.setCurrentItem(1); // the hospital's list loads when its page shows
        ContactsFragment hospital = tab.typeZeroFragment;
        TestSession.waitFor("the hospital's contacts", () -> hospital.adapter.getItemCount() > 0);

        // hospital 11's doctors (not its duty doctors, not hospital 12's), and the centre's duty doctors
        assertEquals(List.of("Wang Min"), names(hospital.contacts));
        assertEquals(List.of("Zhao Lei"), names(centre.contacts));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page has slid into place
        // the contact's name, as a user taps it
        tap(((ContactsAdapter.ContactsViewHolder) hospital.binding.contactList.findViewHolderForAdapterPosition(0)).secondaryText);

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ImSession.chatId(TestSession.DOCTOR), chat.getStringExtra("account"));
    }

    /** The duty doctor's hospital, kept at login, shows by name above her lists, with the search box. */
    @Test
    public void dutyDoctorSeesHerStoredHospitalAndTheSearchBox() {
        ContactListFragment tab = contactTab(TestSession.DUTY_DOCTOR);

        assertTrue(tab.hospitalNameView.isShown());
        assertEquals("North River Maternity Hospital", tab.hospitalNameView.getText().toString());
        assertTrue(tab.searchLayout.isShown());
    }

    /** The doctor's contact list holds the hospital's patients; a tap on a name opens the chat with her. */
    @Test
    public void doctorOpensAPatientsChatByTappingHerName() {
        ContactListFragment tab = contactTab(TestSession.DOCTOR);
        ContactsFragment patients = tab.typeTwoFragment;
        TestSession.waitFor("the hospital's patients", () -> patients.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page has slid into place

        ContactsAdapter.ContactsViewHolder row = (ContactsAdapter.ContactsViewHolder) patients.binding.contactList.findViewHolderForAdapterPosition(0);
        assertEquals(patients.contacts.get(0).getName(), row.secondaryText.getText().toString());
        tap(row.secondaryText);

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(patients.contacts.get(0).getChatId(), chat.getStringExtra("account"));
    }
}
