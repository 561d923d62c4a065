/*
 * Logs in as a seeded account of StandInServer, writes a CTG file pair to the download directory
 * and opens PlayBackActivity on one record, then works the record manager
 * (EvtalioManagerDetailsFragment) it shows. The tests reach into the server's store under its lock
 * to add records and read back what a reply saved, and into the fragments' bindings to tap, type
 * and read. A reply goes from status grid and editor to submit, a confirmation dialog and the
 * network call; afterwards the manager clears doctorReplyVisible, which is what waitFor watches.
 * Refusals show up as the custom toasts shown and as a reply state the store keeps at 0.
 */
package com.valmelia.module.widget.fragment.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSession.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.taltavel.luckbaby.activity.PlayBackActivity;
import com.valmelia.library.common.ui.adapter.TextViewButtonAdapter;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;
import com.valmelia.module.widget.fragment.graviddoctorreply.EvtalioDoctorReplyFragment;
import com.valmelia.module.widget.fragment.gravidmanager.EvtalioManagerDetailsFragment;
import com.valmelia.module.widget.fragment.monitorchat.MonitorChatFragment;
import com.valmelia.module.widget.fragment.monitorinfo.MonitorInfoFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.fetal.FhrHeader;
import app.monitor.MonitorFileUtils;
import app.network.NetworkClient;
import server.RouterReset;
import server.Screens;
import server.StandInServer;
import server.Store;
import server.Tap;

/** The record manager of a CTG playback; a reply written there is saved and read back in the reply list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class DoctorReplyFragmentTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Base name shared by the .fhr and .mp3 files and by the data and audio names the record
     * points to.
     */
    private static final String BASE = "1_2_1765000000000";

    private static JsonObject storeRecord(int id) {
        // The server's threads use the same store, so every read holds its lock.
        synchronized (StandInServer.current.store) {
            for (JsonObject r : StandInServer.current.store.records) {
                if (r.get("id").getAsInt() == id) {
                    return r;
                }
            }
        }
        // A missing id fails the test instead of returning null.
        throw new AssertionError("no record " + id);
    }

    /** Logs in as the seeded doctor (1001) or duty doctor (1002) and opens the playback of a seeded record from a reply list. */
    private PlayBackActivity openPlayback(int personnelId, int recordId) throws Exception {
        return openPlayback(personnelId, recordId, 0);
    }

    private PlayBackActivity openPlayback(int personnelId, int recordId, int dataProviderType) throws Exception {
        Store store = StandInServer.current.store;
        // get() throws if no account has this id, so only seeded ids work.
        Store.Account account = store.accounts.stream().filter(a -> a.id == personnelId).findFirst().get();
        Store.Session session = store.openSession(account);
        TokenInfoBean token = new TokenInfoBean();
        token.setToken(session.token);
        token.setrToken(session.rToken);
        // Token, user info and user type are set before the activity opens, so its requests run as
        // this account.
        LoginCache.setTokenInfo(token);
        UserInfoBean user = new UserInfoBean();
        user.setPersonnelType(account.personnelType);
        LoginCache.setUserInfo(user);
        // personnelType 1 maps to Doctor; any other value maps to DutyDoctor.
        UserTypeManager.setUserType(account.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        // Points the client at the server's address so requests reach this store.
        NetworkClient.baseUrl = StandInServer.current.baseUrl();

        File fhr = new File(MonitorFileUtils.getDownloadDir(), BASE + ".fhr");
        // The header is saved first, then six data bytes are appended in append mode, so the
        // header stays at the start of the file.
        new FhrHeader(30, 2, "BT01", 1765000000000L).save(fhr);
        try (FileOutputStream out = new FileOutputStream(fhr, true)) {
            out.write(new byte[]{(byte) 142, 120, 0, 15, 0, 0});
        }
        Files.write(new File(MonitorFileUtils.getDownloadDir(), BASE + ".mp3").toPath(), new byte[]{1, 2, 3});
        MonitorUpLoadItemBean item = new MonitorUpLoadItemBean();
        item.setId(recordId);
        // The patient id is taken from the store's record, so the item matches the server's data.
        item.setUserId(storeRecord(recordId).get("userId").getAsInt());
        item.setDataName("fhr/" + BASE + ".json");
        item.setAudioName("fhr/" + BASE + ".mp3");
        item.setGestationalWeek("30");
        item.setTimeLong(1);
        // 0 from the shorter overload; one test passes 1 for a device record.
        item.setDataProviderType(dataProviderType);
        MonitorRecordBean record = new MonitorRecordBean();
        record.setFetalMonitorData(item);
        record.setHasOwner(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class)
                .putExtra("Boolean", 1).putExtra("RecordListItem", record);
        PlayBackActivity playback = screens.open(PlayBackActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return playback;
    }

    private static EvtalioManagerDetailsFragment openManager(PlayBackActivity playback) {
        // Tapping the info button shows the record manager, which the activity keeps in
        // evtalioFragment.
        Tap.tap(playback.infoButton);
        return playback.evtalioFragment;
    }

    /** Taps the status with these words in the reply's status grid and types the reply. */
    private static void pickStatusAndType(DoctorReplyFragment reply, int position, String status, String text) {
        // The label is checked before the tap, so a reordered grid fails here instead of saving
        // the wrong status.
        TextView button = ((TextViewButtonAdapter.TextViewButtonViewHolder) Tap.row(reply.binding.recycler, position)).textView;
        assertEquals(status, button.getText().toString());
        Tap.tap(button);
        // The text is set directly on the editor, without key events.
        reply.binding.richEditor.setText(text);
    }

    private static String replyShown(EvtalioManagerDetailsFragment manager) {
        // Returns null until the pager adapter, the list's binding and its first row all exist, so
        // waitFor can poll it from the start.
        if (manager.monitorInfoFragment.pagerAdapter == null) {
            return null;
        }
        EvtalioDoctorReplyFragment list = (EvtalioDoctorReplyFragment) manager.monitorInfoFragment.pagerAdapter.getItem(0);
        if (list.binding == null) {
            return null;
        }
        RecyclerView rv = list.binding.recyclerView;
        // Measured and laid out by hand at 1080x2000 so the first row is bound; without a layout
        // pass findViewHolderForAdapterPosition finds nothing.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(0);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tvContent)).getText().toString().trim();
    }

    @Test
    public void doctorReplySavedClosesReplyTabAndShowsInReplyList() throws Exception {
        synchronized (StandInServer.current.store) { // a record of this test's own, not yet replied to
            StandInServer.current.store.records.add(com.google.gson.JsonParser.parseString(
                    "{\"id\": 9801, \"userId\": 5001, \"type\": 1, \"startTime\": 1765300000000, \"duration\": 600, \"replyState\": 0}").getAsJsonObject());
        }
        // Doctor 1001 on the new record 9801.
        PlayBackActivity playback = openPlayback(1001, 9801);
        EvtalioManagerDetailsFragment manager = openManager(playback);
        // The reply tab is offered for this unanswered record.
        assertTrue(manager.doctorReplyVisible);
        assertEquals(1, manager.binding.viewPager.getCurrentItem()); // opens on the monitor info tab
        // Selects the reply tab at index 0 and idles so its fragment is created.
        manager.binding.tab.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        DoctorReplyFragment reply = manager.doctorReplyFragment;

        // Row 1, "Measure again", is what the store later holds as dealWithRank 2.
        pickStatusAndType(reply, 1, "Measure again", "Mild variability, recheck tomorrow.");
        Tap.tap(reply.binding.tvSubmit);
        TipsContentDialogFragment confirm = (TipsContentDialogFragment) reply.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment");
        Tap.tap(confirm.confirmView);
        // The store is read only after the manager has cleared doctorReplyVisible, which follows a
        // successful save.
        waitFor(() -> !manager.doctorReplyVisible);

        JsonObject saved = storeRecord(9801);
        assertEquals(1, saved.get("replyState").getAsInt());
        // Account 1001 writes doctorReplyState; the tests with 1002 check dutyDoctorReplyState
        // instead.
        assertEquals(1, saved.get("doctorReplyState").getAsInt());
        assertEquals(2, saved.get("dealWithRank").getAsInt()); // "measure again"
        // The new rank also reaches the activity's own copy of the record.
        assertEquals(2, playback.monitorRecord.getFetalMonitorData().getDealWithRank());
        assertEquals(2, manager.fragments.size()); // monitor info and patient file remain
        waitFor(() -> "Mild variability, recheck tomorrow.".equals(replyShown(manager)));
    }

    @Test
    public void emptyReplyOrMissingStatusIsRefusedBeforeSending() throws Exception {
        // Duty doctor 1002 on record 9003.
        PlayBackActivity playback = openPlayback(1002, 9003);
        EvtalioManagerDetailsFragment manager = openManager(playback);
        manager.binding.tab.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        DoctorReplyFragment reply = manager.doctorReplyFragment;

        reply.binding.richEditor.setText("Seen");
        // Text but no status: the status tip toast.
        reply.binding.tvSubmit.performClick();
        assertTrue(ShadowToast.showedCustomToast(reply.getString(R.string.evtalio_monitor_setting_state_tips), com.valmelia.library.common.R.id.loadtexv));

        // Then a status with empty text: the text tip toast, and no confirmation dialog is
        // created.
        pickStatusAndType(reply, 0, "Normal", "");
        reply.binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast(reply.getString(R.string.tips_monitor_referral_edit_hint_text), com.valmelia.library.common.R.id.loadtexv));
        assertNull(reply.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment"));
        // A record without dutyDoctorReplyState counts as 0, so the check holds whether or not the
        // field exists.
        assertEquals(0, storeRecord(9003).has("dutyDoctorReplyState") ? storeRecord(9003).get("dutyDoctorReplyState").getAsInt() : 0);
    }

    @Test
    public void replyToARecordSomeoneElseAnsweredIsRefusedAndClosesTheReplyTab() throws Exception {
        PlayBackActivity playback = openPlayback(1002, 9002); // seeded with a doctor's reply
        EvtalioManagerDetailsFragment manager = openManager(playback);
        manager.binding.tab.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        DoctorReplyFragment reply = manager.doctorReplyFragment;

        pickStatusAndType(reply, 0, "Normal", "Looks fine");
        reply.binding.tvSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TipsContentDialogFragment) reply.getChildFragmentManager().findFragmentByTag("TipsContentDialogFragment")).confirmView.performClick();
        // Even the refused reply ends with the reply tab hidden.
        waitFor(() -> !manager.doctorReplyVisible);

        // The refusal shows the submit-failure toast and leaves the duty doctor's state at 0.
        assertTrue(ShadowToast.showedCustomToast(playback.getString(R.string.submit_reply_failure_text), com.valmelia.library.common.R.id.loadtexv));
        assertEquals(0, storeRecord(9002).has("dutyDoctorReplyState") ? storeRecord(9002).get("dutyDoctorReplyState").getAsInt() : 0);
    }

    /** A device record of a patient without a file has the reply and monitor info tabs; it opens on the reply, titled so. */
    @Test
    public void aRecordWithoutAPatientFileOpensOnTheReplyTabUnderItsTitle() throws Exception {
        // dataProviderType 1 on record 9003.
        PlayBackActivity playback = openPlayback(1002, 9003, 1);
        EvtalioManagerDetailsFragment manager = openManager(playback);
        // Two tabs: reply and monitor info, no patient file.
        assertEquals(2, manager.fragments.size());
        // Opens on index 0, whereas the first test's record opened on 1.
        assertEquals(0, manager.binding.viewPager.getCurrentItem());
        assertEquals(playback.getString(R.string.evtalio_monitor_info_tab6),
                ((TextView) manager.binding.tab.getTabAt(0).getCustomView()).getText().toString());
    }

    @Test
    public void monitorInfoShowsTheRecordsRealtimeChatLog() throws Exception {
        PlayBackActivity playback = openPlayback(1002, 9001);
        EvtalioManagerDetailsFragment manager = openManager(playback);
        MonitorInfoFragment info = manager.monitorInfoFragment;
        // The second title switches the monitor info pager to its chat page.
        Tap.tap(info.binding.tvTitle2);
        MonitorChatFragment chat = (MonitorChatFragment) info.pagerAdapter.getItem(1);
        // The adapter is null until the chat loads; record 9001 is expected to give two entries.
        waitFor(() -> chat.chatAdapter != null && chat.chatAdapter.getItemCount() == 2);

        Tap.tap(manager.binding.ivClose); // the close button takes the record manager away
        // Either state counts, as the removal may still be in progress.
        assertTrue(manager.isRemoving() || !manager.isAdded());
    }
}
