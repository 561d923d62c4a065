/*
 * Covers the patient's service chat reached from the duty doctor's contacts in the nurse role, its
 * settings screen with team sync and stored history, the IM team that comes with the session, and
 * a sync for a session id the server does not know. openServiceChatOfLiNa walks the real path: IM
 * entry, main screen, contact tab, patient row, then the screen started by the server's answer.
 * The user type is a static field, so its value is saved when the test object is built and
 * restored after each test.
 */
package com.valmelia.library.im.ui.activity.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.ImSession;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.demo.main.MainTab;
import com.valmelia.library.im.demo.main.fragment.ContactListFragment;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.ui.activity.main.NimMainActivity;
import com.valmelia.library.im.ui.activity.sync.SyncTeamUserActivity;
import com.valmelia.library.im.ui.activity.systemrecord.SystemRecordActivity;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.library.im.uikit.business.contact.fragment.ContactsAdapter;
import com.valmelia.library.im.uikit.business.contact.fragment.ContactsFragment;
import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.UserTypeManager;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The service team chat of a patient, its settings' sync and its stored history. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Read when JUnit builds the instance, which it does for each test, so it holds the role in
     * force before the test changed it.
     */
    private final UserTypeEnum roleBefore = UserTypeManager.userType;

    @After
    public void tearDown() {
        UserTypeManager.userType = roleBefore;
        // Both doctors' sessions are forgotten after every test, whichever of them the test logged
        // in as.
        ImSession.forgetSessions(ImSession.chatId(TestSession.DOCTOR), ImSession.chatId(TestSession.DUTY_DOCTOR));
    }

    /**
     * Takes the intent as a parameter because some intents come from a wait or are built by hand.
     * It still checks the target class before opening and idling.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = screens.open(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Null when nothing new has been started since the last call.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The duty doctor taps the patient Li Na among her contacts, in the role whose tap on a patient contact asks the
     * server for the patient's service session: the server opens Li Na's service session and its IM team.
     */
    private SystemMessageActivity openServiceChatOfLiNa() {
        ImSession.loginWithIm(TestSession.DUTY_DOCTOR);
        UserTypeManager.setUserType(UserTypeEnum.Nurse);

        // The IM entry screen starts NimMainActivity, which open checks before returning it.
        Robolectric.buildActivity(IMActivity.class).setup();
        NimMainActivity main = open(NimMainActivity.class, next());
        main.binding.mainTabPager.setCurrentItem(MainTab.CONTACT.index);
        shadowOf(Looper.getMainLooper()).idle();
        ContactsFragment patients = ((ContactListFragment) main.adapter.pages[MainTab.CONTACT.index]).typeTwoFragment;
        TestSession.waitFor("the patient contacts", () -> patients.adapter.getItemCount() > 0);
        // Relies on the patient being in the first two rows: row 0 if the first contact carries
        // her name, otherwise row 1.
        int row = patients.contacts.get(0).getName().equals("Li Na") ? 0 : 1;
        Tap.tap(((ContactsAdapter.ContactsViewHolder) Tap.row(patients.binding.contactList, row)).secondaryText); // her name
        // A one-element array lets the lambda store the intent it polls for. The wait ends on the
        // first non-null intent, which is the service chat.
        Intent[] started = new Intent[1];
        TestSession.waitFor("the service chat", () -> (started[0] = next()) != null);
        return open(SystemMessageActivity.class, started[0]);
    }

    @Test
    public void patientContactOpensHerServiceTeamWhoseSettingsSyncAndShowTheHistory() {
        SystemMessageActivity chat = openServiceChatOfLiNa();
        // The chat carries the service session's account and the patient's user id as the server
        // answered them.
        assertEquals("service_0_5001", chat.account);
        assertEquals("5001", chat.userId);

        // The title bar's right button opens the sync settings.
        chat.findViewById(R.id.LayoutRightBtn).performClick();
        SyncTeamUserActivity settings = open(SyncTeamUserActivity.class, next());
        settings.findViewById(R.id.tvSyncTeamUser).performClick();
        // Success shows only as a toast, so the wait polls the latest toast text.
        TestSession.waitFor("the sync", () -> settings.getString(R.string.im_sync_team_user_success).equals(TestSession.latestToast()));

        settings.findViewById(R.id.tvHistory).performClick();
        SystemRecordActivity history = open(SystemRecordActivity.class, next());
        // Waits for exactly two stored messages, then checks their order.
        TestSession.waitFor("the history", () -> history.messageListPanel.items.size() == 2);
        assertEquals("The monitor belt does not stay on", history.messageListPanel.items.get(0).getContent());
        assertEquals("Please tighten it one notch and try again", history.messageListPanel.items.get(1).getContent());
    }

    /** The IM team comes with the session: the team chat shows its name and its settings the team's card. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void theServiceTeamShowsItsNameInTheTeamChatAndItsMembersInTheSettings() {
        SystemMessageActivity service = openServiceChatOfLiNa();
        TextView serviceTitle = service.findViewById(R.id.tvTitle);
        // The title changes to the team owner's name only after loading, so the test waits on it.
        TestSession.waitFor("the team owner's name", () -> "Li Na".equals(serviceTitle.getText().toString()));

        SessionHelper.startTeamSession(service.account); // the team chat, opened as TeamProfileActivityTest opens it
        TeamMessageActivity team = open(TeamMessageActivity.class, next());
        assertEquals("Li Na service group", ((TextView) team.findViewById(R.id.tvTitle)).getText().toString());
        // The window title adds the member count, 2 here, and the localized people word in
        // brackets after the team name.
        assertEquals("Li Na service group(2" + team.getString(R.string.im_people) + ")", team.getTitle().toString());

        Tap.tap(team.findViewById(R.id.LayoutRightBtn));
        // The settings screen is started for a result, so its intent is taken from the team chat's
        // shadow rather than the application's.
        TeamProfileActivity settings = screens.open(TeamProfileActivity.class, shadowOf(team).getNextStartedActivityForResult().intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Not finishing shows that the profile screen accepted the team it was given.
        assertFalse(settings.isFinishing());
        assertEquals("Li Na", settings.binding.userName.getText().toString());
    }

    @Test
    public void syncOfASessionTheServerDoesNotKnowShowsNoSuccess() {
        ImSession.login(TestSession.DUTY_DOCTOR);
        // The settings intent is built by hand with a session id the server does not know, so the
        // sync has no session to act on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyncTeamUserActivity.class)
                .putExtra("type", 0).putExtra("userId", "5001").putExtra("Id", "service_0_9999");
        SyncTeamUserActivity settings = open(SyncTeamUserActivity.class, intent);

        settings.findViewById(R.id.tvSyncTeamUser).performClick();
        // Any toast ends the wait; the check is only that its text is not the success message.
        TestSession.waitFor("the answer", () -> TestSession.latestToast() != null);

        assertNotEquals(settings.getString(R.string.im_sync_team_user_success), TestSession.latestToast());
    }
}
