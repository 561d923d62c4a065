/*
 * Robolectric tests of the patient list on one category page of the patients tab. category logs in
 * the given account, opens the patients tab, waits for the first page's rows, selects the tab at
 * the index and returns that page once it has rows. page finds a page by the tag
 * FragmentPagerAdapter gives it, built from the pager's id and the index, and listed checks it.
 * The tests read names from the page's data, tap a row to open the records screen, and long-press
 * a row to reach the manage dialog.
 */
package com.valmelia.module.main.ui.fragment.gravidlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.adapter.GridButtonAdapter;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.evtalio.ui.activity.monitorrecord.MonitorRecordActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.activity.dutyremarks.DutyRemarksActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.adapter.EvtalioAdapter;
import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;
import com.valmelia.module.widget.dialog.EvtalioManagerDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The patients of a category, a tap to their records and a long press to the manage dialog. */
@RunWith(RobolectricTestRunner.class)
public class EvtalioListFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Set by category and read afterwards by page and by the dialog lookups, which all use this
     * fragment's child fragment manager.
     */
    private EvtalioFragment patients;

    private EvtalioListFragment category(int account, int index) {
        TestSession.login(account);
        MainActivity main = screens.open(MainActivity.class, null);
        main.findViewById(R.id.recordFragment).performClick();
        patients = (EvtalioFragment) main.adapter.getItem(1);
        waitFor("the categories", () -> patients.binding.tabLayout.getTabCount() > 0);
        // the pages share the activity's view model: a user picks another tab once the first page's list shows
        waitFor("the first patient list", () -> listed(0));
        patients.binding.tabLayout.getTabAt(index).select();
        // Selecting only starts the page change, so the page is read after its rows are in.
        waitFor("the patient list", () -> listed(index));
        return page(index);
    }

    private EvtalioListFragment page(int index) {
        // Returns null until the pager has created the page for that index, which listed allows
        // for.
        return (EvtalioListFragment) patients.getChildFragmentManager().findFragmentByTag("android:switcher:" + patients.binding.viewPager.getId() + ":" + index);
    }

    /** Whether the category's page shows its patients. */
    private boolean listed(int index) {
        EvtalioListFragment list = page(index);
        // Each check guards the next: no page, no adapter yet, or an empty list all count as not
        // listed.
        return list != null && list.adapter != null && list.adapter.getItemCount() > 0;
    }

    private static List<String> names(EvtalioListFragment list) {
        List<String> names = new ArrayList<>();
        // Names come from the page's evtalioList in its order, not from the rows on screen.
        for (UserInfoBean patient : list.evtalioList) {
            names.add(patient.getName());
        }
        return names;
    }

    @Test
    public void theCategoryListsItsPatientsAndATapOpensTheirRecords() {
        EvtalioListFragment jaundice = category(TestSession.DOCTOR, 1);
        // Tab 1 is Jaundice, which lists two patients; tab 0, tested below, lists only the second
        // of them.
        assertEquals(List.of("Chen Jing", "Li Na"), names(jaundice));

        // Position 1 is the second row, so its name view must show the second patient before it is
        // tapped.
        EvtalioAdapter.EvtalioViewHolder row = (EvtalioAdapter.EvtalioViewHolder) Tap.row(jaundice.binding.recyclerView, 1);
        assertEquals("Li Na", row.nameView.getText().toString());
        Tap.tap(row.nameView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MonitorRecordActivity.class.getName(), next.getComponent().getClassName());
        // The whole patient goes along under the UserInfo key; the id and the first child's name
        // show it came from the jaundice list.
        UserInfoBean patient = (UserInfoBean) next.getSerializableExtra("UserInfo");
        assertEquals(5001, patient.getUserId());
        assertEquals("Li Xiaobao", patient.getChildInfos().get(0).getName()); // the jaundice tab's baby
    }

    @Test
    public void aCategoryListsOnlyThePatientsFollowedForIt() {
        // Tab 0, fetal monitoring, holds one of the two jaundice patients, so each page shows only
        // the patients followed for its category.
        assertEquals(List.of("Li Na"), names(category(TestSession.DOCTOR, 0)));
    }

    @Test
    public void aLongPressOffersDutyRemarksToTheDutyDoctor() {
        EvtalioListFragment ctg = category(TestSession.DUTY_DOCTOR, 0);
        Tap.longPress(((EvtalioAdapter.EvtalioViewHolder) Tap.row(ctg.binding.recyclerView, 0)).nameView);
        // The dialog is looked up in the patients fragment's child fragment manager, where the
        // long press on a page's row puts it.
        waitFor("the manage dialog", () -> patients.getChildFragmentManager().findFragmentByTag("EvtalioManagerDialogFragment") != null);
        EvtalioManagerDialogFragment dialog = (EvtalioManagerDialogFragment) patients.getChildFragmentManager().findFragmentByTag("EvtalioManagerDialogFragment");
        RecyclerView buttons = dialog.getDialog().findViewById(R.id.recycler);
        // The duty remarks button sits at position 2 of the dialog's grid; its label is matched to
        // the string resource before the tap.
        GridButtonAdapter.ButtonViewHolder remarks = (GridButtonAdapter.ButtonViewHolder) Tap.row(buttons, 2);
        assertEquals(ctg.getString(R.string.doctor_mine_data_remarks_record_title), remarks.label.getText().toString());

        Tap.tap(remarks.label);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DutyRemarksActivity.class.getName(), next.getComponent().getClassName());
        // The remarks screen receives the long-pressed patient, the first row of tab 0.
        assertEquals("Li Na", ((UserInfoBean) next.getSerializableExtra("UserInfo")).getName());
    }

    /** A long press on a row opens the manage dialog alone: the patient's records don't open on the release. */
    @Test
    public void aLongPressOpensOnlyTheManageDialog() {
        EvtalioListFragment ctg = category(TestSession.DOCTOR, 0);
        // The queue of started activities is emptied first, so a null read below means the long
        // press started none.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Tap.longPress(((EvtalioAdapter.EvtalioViewHolder) Tap.row(ctg.binding.recyclerView, 0)).nameView);
        waitFor("the manage dialog", () -> patients.getChildFragmentManager().findFragmentByTag("EvtalioManagerDialogFragment") != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
