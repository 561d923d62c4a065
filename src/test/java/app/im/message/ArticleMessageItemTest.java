package app.im.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.SessionHelper;
import com.valmelia.library.im.demo.session.extension.ArticleAttachment;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;

import org.junit.After;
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

/** X5: an article message in a chat; a tap hands the article to its details route through ARouter's SerializationService. */
@RunWith(RobolectricTestRunner.class)
public class ArticleMessageItemTest {

    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    private static final String PEER = "dr_x5_article_peer";

    @After
    public void tearDown() {
        NIMClient.getService(MsgService.class).clearChattingHistory(PEER, SessionTypeEnum.P2P, false);
        NIMClient.getService(MsgService.class).deleteRecentContact2(PEER, SessionTypeEnum.P2P);
        LoginManager.getInstance().logout();
        LoginManager.getInstance().loggedIn = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aTapOnTheArticleReachesTheRouteLookup() {
        ARouter.openDebug(); // ARouter reports a path it has no route for in a toast
        LoginManager.getInstance().login("dr_x5_me", "token-1");
        IMMessage article = MessageBuilder.createCustomMessage(PEER, SessionTypeEnum.P2P, "Counting kicks",
                new ArticleAttachment("{\"articleId\":7,\"title\":\"Counting kicks\",\"summary\":\"Ten movements in two hours\",\"cover\":\"a7.png\"}"));
        article.setFromAccount(PEER);
        article.setDirect(MsgDirectionEnum.In);
        NIMClient.getService(MsgService.class).sendMessage(article, false);
        shadowOf(Looper.getMainLooper()).idle();

        SessionHelper.startP2PSession(RuntimeEnvironment.getApplication(), PEER);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        P2PMessageActivity chat = screens.open(P2PMessageActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = Tap.row(chat.messageFragment.messageListPanel.messageListView, 0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Counting kicks", title.getText().toString());

        Tap.tap(title);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Path = [/main/article_details_activity]"));
    }
}
