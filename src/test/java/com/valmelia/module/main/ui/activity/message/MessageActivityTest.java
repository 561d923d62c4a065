package com.valmelia.module.main.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static server.TestSession.waitFor;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.module.main.R;
import com.valmelia.module.main.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.LoginCache;
import server.RouterReset;
import server.Screens;
import server.Tap;
import server.TestSession;

/** The notices of the logged-in user, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void theUsersNoticesShowNewestFirst() {
        TestSession.login(TestSession.DOCTOR);
        MessageActivity notices = screens.open(MessageActivity.class, null);
        waitFor("the notices", () -> notices.adapter.getItemCount() > 0);
        List<String> texts = new ArrayList<>();
        for (MessageItemBean message : notices.messages) {
            texts.add(message.getMessage());
        }
        // Comparing the whole list checks both the order and that no third notice is stored for
        // this doctor.
        assertEquals(List.of("Device 00A1 was returned by Li Na", "Goods request of Chen Jing waits for approval"), texts);
        MessageAdapter.MessageViewHolder row = (MessageAdapter.MessageViewHolder) Tap.row(notices.binding.recyclerView, 0);
        assertEquals("Device 00A1 was returned by Li Na", row.contentView.getText().toString());
    }

    @Test
    public void aLoginNoLongerValidAsksToLogIn() {
        TestSession.login(TestSession.DOCTOR);
        synchronized (TestSession.server().store) {
            // The token comes from LoginCache after the login above, so the removed session is the
            // one this login created.
            TestSession.server().store.sessions.remove(LoginCache.getTokenInfo().getToken());
        }
        MessageActivity notices = screens.open(MessageActivity.class, null);
        LoadingView base = notices.findViewById(R.id.baseLoading);
        String prompt = notices.getString(R.string.network_please_login);
        waitFor("the login prompt", () -> prompt.equals(base.messageView.getText().toString()));
        // An empty adapter shows that the rejected request put no rows on screen.
        assertEquals(0, notices.adapter.getItemCount());
    }
}
