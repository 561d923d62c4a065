package com.valmelia.library.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.HospitalInfoBean;
import com.valmelia.library.model.model.bean.LoginBean;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.config.HospitalStore;
import app.config.LoginCache;
import app.config2.UserTypeManager;
import app.network.NetworkClient;
import server.StandInServer;
import server.Store;

/** For the IM area's screen tests: a seeded personnel account logged in at the stand-in server, as the login screen keeps it. */
public final class ImSession {

    public static final int DOCTOR = 1001;
    public static final int DUTY_DOCTOR = 1002;
    public static final int LI_NA = 5001;

    private ImSession() {
    }

    public static Store.Account account(int id) {
        synchronized (StandInServer.current.store) {
            for (Store.Account a : StandInServer.current.store.accounts) {
                if (a.id == id) {
                    return a;
                }
            }
        }
        throw new AssertionError("no seeded account " + id);
    }

    /** The IM account the server hands out for a seeded account. */
    public static String chatId(int id) {
        return Store.chatId(account(id));
    }

    /** Logs the seeded personnel account in at the REST stand-in and keeps its user, role and hospital. */
    public static void login(int id) {
        StandInServer server = StandInServer.current;
        NetworkClient.baseUrl = server.baseUrl();
        Store.Account account = account(id);
        LoginBean login = new Gson().fromJson(server.store.loginBean(server.store.openSession(account)), LoginBean.class);
        LoginCache.setTokenInfo(login.getTokenInfo());
        LoginCache.setUserInfo(login.getUserInfo());
        UserTypeManager.setUserType(account.personnelType == 1 ? UserTypeEnum.Doctor : UserTypeEnum.DutyDoctor);
        HospitalStore.setHospitalInfoBean(new Gson().fromJson(server.store.hospital(
                String.valueOf(account.profile.get("hospitalId").getAsInt())), HospitalInfoBean.class));
    }

    /** Empties the IM sessions of the given accounts (what this device keeps for each) and leaves IM logged out. */
    public static void forgetSessions(String... accounts) {
        for (String account : accounts) {
            im.login.LoginManager.getInstance().login(account, "token");
            com.netease.nimlib.sdk.msg.MsgService msg = com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService.class);
            msg.queryRecentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<java.util.List<com.netease.nimlib.sdk.msg.model.RecentContact>>() {
                @Override
                public void onResult(int code, java.util.List<com.netease.nimlib.sdk.msg.model.RecentContact> recents, Throwable e) {
                    for (com.netease.nimlib.sdk.msg.model.RecentContact r : recents) {
                        msg.clearChattingHistory(r.getContactId(), r.getSessionType(), false);
                        msg.deleteRecentContact2(r.getContactId(), r.getSessionType());
                    }
                }
            });
            im.login.LoginManager.getInstance().logout();
        }
        im.login.LoginManager.getInstance().loggedIn = false;
    }

    /** The text of the last toast (ToastUtils shows its text in a custom view). */
    public static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.loadtexv)).getText().toString();
    }

    /** Taps an action of the chat input bar's "more" panel by its title. */
    public static void tapAction(android.app.Activity chat, int titleId) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(message.layout.MessageSendLayout.PERMISSIONS);
        chat.findViewById(R.id.buttonMoreFuntionInText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        for (int i = 0; i < actions.getChildCount(); i++) {
            android.widget.TextView button = (android.widget.TextView) actions.getChildAt(i);
            if (chat.getString(titleId).contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no action " + chat.getString(titleId));
    }

    /** Runs the main looper until the condition holds (REST answers come back on it), failing after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
