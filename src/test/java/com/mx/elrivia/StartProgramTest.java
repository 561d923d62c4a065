package com.mx.elrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.mx.elrivia.splash.SplashActivity;
import com.valmelia.library.im.demo.main.IMActivity;
import com.valmelia.library.im.ui.activity.main.NimMainActivity;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.library.im.uikit.business.recent.RecentContactsFragment;
import com.valmelia.library.im.uikit.business.team.activity.TeamProfileActivity;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.module.login.ui.activity.login.LoginActivity;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.widget.dialog.AgreementPrivacyDialogFragment;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config.LoginCache;
import app.config2.UrlConstants;
import app.network.NetworkClient;
import app.remote.ApiService;
import im.login.LoginManager;
import server.Screens;
import server.StandInServer;
import server.Tap;
import server.TestSession;

/**
 * The program as StartProgram starts it: its own JVM with no server started before (pom.xml runs this class apart, in
 * the surefire execution "start-program"), StartApplication's one stand-in server beside the app. A service team that
 * the server opens is then in the app's IM: the duty doctor's recent chats, team chat and team settings show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, qualifiers = "w360dp-h800dp")
public class StartProgramTest {

    @Rule
    public final Screens screens = new Screens();

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aServiceTeamTheServerOpensReachesTheDutyDoctorsChats() {
        assertEquals(StandInServer.current.baseUrl(), UrlConstants.baseUrl);
        assertEquals(UrlConstants.baseUrl, NetworkClient.baseUrl);

        // the launcher routes to the login screen; the duty doctor accepts the agreement and logs in by password
        screens.open(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginActivity login = screens.open(LoginActivity.class, next());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the first start's agreement opens
        Tap.tap(((AgreementPrivacyDialogFragment) login.getSupportFragmentManager().findFragmentByTag("AgreementPrivacyDialogFragment")).agreeView);
        Tap.tap(login.findViewById(R.id.textView2));
        if (login.binding.llPass.getVisibility() != View.VISIBLE) {
            Tap.tap(login.binding.tvLoginMode);
        }
        login.binding.etPhone.setText("13800000002");
        login.binding.etPassWord.setText("duty123");
        login.binding.checkbox.setChecked(true);
        Tap.tap(login.binding.btLogin);
        Intent[] started = new Intent[1];
        TestSession.waitFor("the main screen", () -> (started[0] = next()) != null);
        MainActivity main = screens.open(MainActivity.class, started[0]);

        // the server opens Li Na's service session at the duty doctor's request, and with it the IM team
        String tid = NetworkClient.getInstance().createService(ApiService.class).getChatServiceMessages(0, "5001").blockingFirst().data.getTid();
        // Li Na writes in the team from her phone; then the duty doctor's IM logs in again as the login screen does
        ChatInfoBean chat = LoginCache.getChatInfo();
        AuthService auth = NIMClient.getService(AuthService.class);
        auth.logout();
        auth.login(new LoginInfo("user_5001", "her-token"));
        shadowOf(Looper.getMainLooper()).idle();
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "The belt slips"), false);
        shadowOf(Looper.getMainLooper()).idle();
        auth.logout();
        LoginManager.getInstance().loginEncrypted(chat.getChatSecret().getChatId(), chat.getChatSecret().getChatKey());
        shadowOf(Looper.getMainLooper()).idle();

        // the bell opens the recent chats, whose team row opens the team chat and its settings
        Tap.tap(main.adapter.getItem(0).getView().findViewById(R.id.ivNotice));
        screens.open(IMActivity.class, next());
        NimMainActivity im = screens.open(NimMainActivity.class, next());
        shadowOf(Looper.getMainLooper()).idle();
        RecentContactsFragment recents = null;
        for (Fragment f : im.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecentContactsFragment) {
                recents = (RecentContactsFragment) f;
            }
        }
        int row = 0;
        while (row < recents.items.size() && !recents.items.get(row).getContactId().equals(tid)) {
            row++;
        }
        assertTrue("the team is among the recent chats", row < recents.items.size());
        TextView name = Tap.row(recents.recyclerView, row).itemView.findViewById(R.id.tv_nickname);
        assertEquals("Li Na service group", name.getText().toString());
        Tap.tap(name);
        TeamMessageActivity team = screens.open(TeamMessageActivity.class, next());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Li Na service group", ((TextView) team.findViewById(R.id.tvTitle)).getText().toString());
        Tap.tap(team.findViewById(R.id.LayoutRightBtn));
        TeamProfileActivity settings = screens.open(TeamProfileActivity.class, shadowOf(team).getNextStartedActivityForResult().intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Li Na", settings.binding.userName.getText().toString());
    }
}
