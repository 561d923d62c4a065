/*
 * Checks how incoming pushes turn into the app's EventBus events. Pushes arrive either through the
 * message handler registered with the push SDK's PushAgent or through PushManager.receivePush
 * directly. The test instance subscribes for LoginEvent, MessageEvent and LeaseEvent and records
 * them in the order they are posted. Setup fixes this device's android_id, so a login push can be
 * compared against this device's token.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RouterReset;

/** A push received through Umeng's message handler (PushHelper) becomes the app's EventBus events (PushManager). */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    /**
     * EventBus delivers on the posting thread by default, so events are recorded before the push
     * call returns.
     */
    final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(LoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(MessageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(LeaseEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
        // A type 4 push whose deviceToken differs from this value logs this device out, as the
        // first two tests show.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "this-device");
    }

    @After
    public void unregister() {
        // Without unregistering, this instance would keep collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    /** What Umeng's SDK hands to the message handler that PushHelper registers at the app's start. */
    static void receiveFromUmeng(String custom) throws Exception {
        // display_type custom routes the message to dealWithCustomMessage, and body.custom carries
        // the app's own JSON string.
        JSONObject message = new JSONObject().put("display_type", "custom").put("msg_id", "m1")
                .put("body", new JSONObject().put("custom", custom));
        // The cast needs the app's start to have installed an UmengMessageHandler on PushAgent.
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(RuntimeEnvironment.getApplication()).getMessageHandler();
        handler.dealWithCustomMessage(RuntimeEnvironment.getApplication(), new UMessage(message));
    }

    @Test
    public void aLoginOnAnotherDeviceKicksThisOneOut() throws Exception {
        receiveFromUmeng("{\"type\":4,\"extra\":{\"deviceToken\":\"another-device\"}}");
        // A MessageEvent is posted first, then the LoginEvent with isLogin false.
        assertEquals(2, events.size());
        assertTrue(((MessageEvent) events.get(0)).isMessage());
        assertFalse(((LoginEvent) events.get(1)).isLogin());
    }

    @Test
    public void thisDevicesOwnLoginKicksNobodyAndAnImSystemNoticeCountsOnTheBadge() {
        PushManager push = PushManager.getInstance(RuntimeEnvironment.getApplication());
        // PushManager is shared through getInstance, so the badge is reset to make the count below
        // start at 0.
        push.clearBadge();
        push.receivePush("{\"type\":4,\"extra\":{\"deviceToken\":\"this-device\"}}", true, 0);
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof MessageEvent);
        assertEquals(1, push.getBadge());
    }

    /** A lease status push without "extra" still tells the lease screens, with id 0. */
    @Test
    public void aLeasePushWithoutExtraPostsALeaseEventWithIdZero() throws Exception {
        receiveFromUmeng("{\"type\":100}");
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof MessageEvent);
        assertEquals(0, ((LeaseEvent) events.get(1)).getId());
    }
}
