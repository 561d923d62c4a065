package com.valmelia.library.im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

import app.config.HospitalStore;
import app.config.LoginCache;
import im.login.LoginManager;
import server.Store;
import server.TestSession;

/** For the IM area's screen tests: a seeded personnel account logged in with its hospital, IM sessions and the chat input bar. */
public final class ImSession {

    private ImSession() {
    }

    /** The IM account the server hands out for a seeded account. */
    public static String chatId(int id) {
        return Store.chatId(TestSession.account(id));
    }

    /** Logs the seeded personnel account in at the REST stand-in and keeps its user, role and hospital. */
    public static void login(int id) {
        Store.Account account = TestSession.account(id);
        TestSession.login(account);
        HospitalStore.setHospitalInfoBean(new Gson().fromJson(TestSession.server().store.hospital(
                String.valueOf(account.profile.get("hospitalId").getAsInt())), HospitalInfoBean.class));
    }

    /** As login(id), and keeps the login answer's chat info (IM account and encrypted token) as the login screen does. */
    public static ChatInfoBean loginKeepingChat(int id) {
        login(id);
        Store store = TestSession.server().store;
        ChatInfoBean chat = new Gson().fromJson(store.loginBean(store.sessions.get(LoginCache.getTokenInfo().getToken())).get("chatInfo"), ChatInfoBean.class);
        LoginCache.setChatInfo(chat);
        return chat;
    }

    /** As loginKeepingChat(id), then IM logs in with that chat info, as the login screen does (LoginManager.loginEncrypted). */
    public static void loginWithIm(int id) {
        ChatInfoBean chat = loginKeepingChat(id);
        LoginManager.getInstance().loginEncrypted(chat.getChatSecret().getChatId(), chat.getChatSecret().getChatKey());
        shadowOf(Looper.getMainLooper()).idle();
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
            shadowOf(Looper.getMainLooper()).idle();
            im.login.LoginManager.getInstance().logout();
        }
        im.login.LoginManager.getInstance().loggedIn = false;
    }

    /** Taps the chat input bar's "more" button, then an action of the panel it opens by its title. */
    public static void tapAction(android.app.Activity chat, int titleId) {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(message.layout.MessageSendLayout.PERMISSIONS);
        server.Tap.tap(chat.findViewById(R.id.buttonMoreFuntionInText));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(message.layout.MessageSendLayout.DELAY_SHORT_MS)); // the panel opens after a short delay
        android.view.ViewGroup actions = chat.findViewById(R.id.actionsLayout);
        for (int i = 0; i < actions.getChildCount(); i++) {
            android.widget.TextView button = (android.widget.TextView) actions.getChildAt(i);
            if (chat.getString(titleId).contentEquals(button.getText())) {
                server.Tap.tap(button);
                return;
            }
        }
        throw new AssertionError("no action " + chat.getString(titleId));
    }
}
