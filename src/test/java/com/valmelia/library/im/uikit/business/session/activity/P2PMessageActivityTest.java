/*
 * Drives the one-to-one chat screen under Robolectric. Before each test an account logs in, the
 * program's own SessionHelper starts the chat, and the resulting intent is opened through the
 * Screens rule so the activity is live. Tests act through taps or NIM service calls. They check
 * the message list panel's items, what its RecyclerView draws and the recent-contact record the
 * SDK keeps. The main looper is idled after steps that post work, and tearDown clears this peer's
 * history and recent contact and logs out, so no test sees another test's messages.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Tap.tap;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.demo.session.extension.ArticleAttachment;
import com.valmelia.library.im.uikit.business.session.module.list.MessageListPanelEx;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import im.login.LoginManager;
import server.RouterReset;
import server.Screens;
import server.Tap;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class P2PMessageActivityTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /**
     * Peer of every chat here; tearDown clears history and the recent contact by this id, so any
     * test that messages the peer must use this constant.
     */
    private static final String PEER = "dr_t5_peer";

    /**
     * Set in openChat before each test; list() and every view lookup read it.
     */
    private P2PMessageActivity chat;

    @Before
    public void openChat() {
        LoginManager.getInstance().login("dr_t5_me", "token-1");
        // Lets work that login posted to the main looper finish before the chat is started.
        shadowOf(Looper.getMainLooper()).idle();
        // the program's own entry into a one-to-one chat
        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), PEER);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms the helper's intent targets P2PMessageActivity before that intent is used to
        // build the screen.
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from the helper's own intent, so the extras the chat reads come
        // from the real entry path.
        chat = screens.open(P2PMessageActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        NIMClient.getService(MsgService.class).clearChattingHistory(PEER, SessionTypeEnum.P2P, false);
        NIMClient.getService(MsgService.class).deleteRecentContact2(PEER, SessionTypeEnum.P2P);
        LoginManager.getInstance().logout();
        // The flag is reset directly as well as through logout, so the next openChat starts logged
        // out.
        LoginManager.getInstance().loggedIn = false;
    }

    /**
     * The chat fragment's message panel; its items list holds the IMMessage objects in the order
     * they are shown.
     */
    private MessageListPanelEx list() {
        return chat.messageFragment.messageListPanel;
    }

    @Test
    public void typedTextIsSentShownAndBecomesRecentContent() {
        EditText input = chat.findViewById(R.id.editTextMessage);
        input.setText("Fetal heart looks fine");
        // tap sends the click the way a finger would, unlike performClick.
        tap(chat.findViewById(R.id.buttonSendMessage));

        assertEquals(1, list().items.size());
        IMMessage sent = list().items.get(0);
        assertEquals("Fetal heart looks fine", sent.getContent());
        assertEquals("dr_t5_me", sent.getFromAccount());
        assertEquals("Fetal heart looks fine", shownText(0));
        // A successful send empties the input box.
        assertEquals("", input.getText().toString());

        RecentContact recent = NIMClient.getService(MsgService.class).queryRecentContact(PEER, SessionTypeEnum.P2P);
        assertEquals("Fetal heart looks fine", recent.getContent());
        // A message this account sent itself leaves the recent contact with no unread count.
        assertEquals(0, recent.getUnreadCount());
    }

    @Test
    public void emptyTextIsNotSent() {
        // performClick while the box is still empty, so the screen has to refuse the send.
        chat.findViewById(R.id.buttonSendMessage).performClick();

        assertTrue(list().items.isEmpty());
        // The refusal is reported by a toast carrying the im_edit string.
        assertEquals(chat.getString(R.string.im_edit), ShadowToast.getTextOfLatestToast());
        // Nothing was sent, so the SDK holds no recent contact for the peer and the query returns
        // null.
        assertEquals(null, NIMClient.getService(MsgService.class).queryRecentContact(PEER, SessionTypeEnum.P2P));
    }

    /** The input bar's buttons by a finger: emoji opens the emoji picker, voice brings the hold-to-talk button, keyboard brings the text box back. */
    @Test
    public void inputBarButtonsSwitchBetweenEmojiVoiceAndText() {
        tap(chat.findViewById(R.id.emoji_button));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.emoticon_picker_view).getVisibility());

        // Switching to voice must also hide the emoji picker opened just before.
        tap(chat.findViewById(R.id.buttonAudioMessage));
        TextView holdToTalk = chat.findViewById(R.id.audioRecord);
        assertEquals(View.VISIBLE, holdToTalk.getVisibility());
        assertEquals("Hold to talk", holdToTalk.getText().toString());
        assertEquals(View.GONE, chat.findViewById(R.id.emoticon_picker_view).getVisibility());

        tap(chat.findViewById(R.id.buttonTextMessage));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.editTextMessage).getVisibility());
        assertEquals(View.GONE, holdToTalk.getVisibility());
    }

    @Test
    public void incomingMessageOfThisChatIsShownAndOthersAreNot() {
        // Both messages go through deliver; only the one from PEER belongs to this chat and may
        // reach its list.
        deliver(PEER, "From the peer");
        deliver("dr_t5_other", "From someone else");
        // Incoming messages reach the list through main-looper work, so the looper is idled before
        // the list is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list().items.size());
        assertEquals("From the peer", shownText(0));
        // The other sender leaves a recent contact that tearDown does not remove, so it is deleted
        // here.
        NIMClient.getService(MsgService.class).deleteRecentContact2("dr_t5_other", SessionTypeEnum.P2P);
    }

    @Test
    public void mutingThisPeerShowsNoDisturbIcon() {
        View icon = chat.findViewById(R.id.ivNotDisturb);
        // Muting some other account must leave this chat's icon hidden.
        NIMClient.getService(FriendService.class).setMessageNotify("dr_t5_other", false);
        assertEquals(View.GONE, icon.getVisibility());

        NIMClient.getService(FriendService.class).setMessageNotify(PEER, false);
        assertEquals(View.VISIBLE, icon.getVisibility());

        // Notification is restored for both accounts so later tests start unmuted; the icon is
        // checked only after both calls.
        NIMClient.getService(FriendService.class).setMessageNotify(PEER, true);
        NIMClient.getService(FriendService.class).setMessageNotify("dr_t5_other", true);
        assertEquals(View.GONE, icon.getVisibility());
    }

    /** An incoming article message shows its title; a tap hands the article to its details route through ARouter's SerializationService. */
    @Test
    public void aTapOnAnArticleMessageReachesTheRouteLookup() {
        ARouter.openDebug(); // ARouter reports a path it has no route for in a toast
        // The attachment's JSON carries an id, title, summary and cover; only the title is checked
        // on screen.
        IMMessage article = MessageBuilder.createCustomMessage(PEER, SessionTypeEnum.P2P, "Counting kicks",
                new ArticleAttachment("{\"articleId\":7,\"title\":\"Counting kicks\",\"summary\":\"Ten movements in two hours\",\"cover\":\"a7.png\"}"));
        // Marked as sent by PEER and incoming, as in deliver, so the list shows it as a received
        // article.
        article.setFromAccount(PEER);
        article.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).sendMessage(article, false);
        shadowOf(Looper.getMainLooper()).idle();

        // Tap.row returns the view holder at position 0, and the article's title view lives in its
        // itemView.
        TextView title = Tap.row(list().messageListView, 0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Counting kicks", title.getText().toString());
        tap(title);

        // A toast naming the article details path shows the tap reached ARouter's route lookup;
        // the toast text doubles as the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Path = [/main/article_details_activity]"));
    }

    /**
     * Measures and lays the list out at exactly 480 by 800 pixels so
     * findViewHolderForAdapterPosition can return the row; a text message's itemView is itself the
     * TextView read here.
     */
    private String shownText(int position) {
        RecyclerView view = list().messageListView;
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        return ((TextView) view.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Builds a text message for the from account, marks it as sent by that account and incoming,
     * then hands it to sendMessage; the tests expect this to arrive as a received message.
     */
    private static void deliver(String from, String text) {
        IMMessage message = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        message.setFromAccount(from);
        message.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }
}
