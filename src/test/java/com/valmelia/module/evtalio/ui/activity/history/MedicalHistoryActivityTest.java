/*
 * Checks a patient's medical history screen, which is opened with an int "userId" and an int
 * "State". For the own patient, it waits for the one history row, lays the list out by hand to
 * read the row's text, then lays out the row's nested picture list and taps the second picture to
 * bring up the PictureSeeBottomDialogFragment. For the partner's patient, it checks only the
 * loaded data list, so no layout pass is needed.
 */
package com.valmelia.module.evtalio.ui.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static server.TestSession.waitFor;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.evtalio.EvtalioLogin;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.dialog.PictureSeeBottomDialogFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** A patient's medical history (own or partner's service by state), and its picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class MedicalHistoryActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Before
    public void loginAsDoctor() {
        TestSession.login(TestSession.DOCTOR);
    }

    private MedicalHistoryActivity open(int userId, int state) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MedicalHistoryActivity.class).putExtra("userId", userId).putExtra("State", state);
        return screens.open(MedicalHistoryActivity.class, intent);
    }

    /**
     * Robolectric lays nothing out by itself, so the list is measured with zero specs and placed
     * in a fixed 1080x1920 frame; until then no rows are bound, and
     * findViewHolderForAdapterPosition returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void historyIsListedAndAPictureOpensTheViewer() {
        MedicalHistoryActivity activity = open(TestSession.LI_NA, 1);
        // The adapter can still be null right after open, so both the null check and the row count
        // are part of the wait.
        waitFor("the history", () -> activity.historyAdapter != null && activity.historyAdapter.getItemCount() == 1);
        RecyclerView list = activity.binding.recycler;
        layout(list);
        assertEquals("Gestational diabetes, diet controlled",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvContent)).getText().toString());

        // Each history row holds its own RecyclerView of pictures under the id recycler, and that
        // list needs its own layout pass before its rows exist.
        RecyclerView pictures = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler);
        layout(pictures);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Taps row 1, the second of the two pictures, so the check does not hinge on the first
        // item only.
        Tap.tap(Tap.row(pictures, 1).itemView.findViewById(R.id.ivPicture));
        // The viewer is added as a fragment under the tag "PictureSeeDialogFragment", so the test
        // waits until that tag resolves.
        waitFor("the picture viewer", () -> activity.getSupportFragmentManager().findFragmentByTag("PictureSeeDialogFragment") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PictureSeeDialogFragment") instanceof PictureSeeBottomDialogFragment);
    }

    @Test
    public void partnersPatientsHistoryComesFromThePartnerService() {
        MedicalHistoryActivity activity = open(EvtalioLogin.PARTNER_PATIENT, 101);
        // The test reads the activity's historyList instead of views, so the partner check needs
        // no layout.
        waitFor("the partner's history", () -> activity.historyList != null && activity.historyList.size() == 1);
        assertEquals("Mild anaemia in the first trimester", activity.historyList.get(0).getContent());
    }
}
