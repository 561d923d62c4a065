/*
 * Static entry points that open chat screens. init takes the one-to-one and group customizations
 * from the session config provider held by NimCacheManager, creating and registering a default
 * provider if there is none, and caches them in static fields that each start method passes along.
 * One-to-one chats open P2PMessageActivity, group chats TeamMessageActivity, and service-group
 * chats with a user id SystemMessageActivity; group starts always use the NimCacheManager context.
 * Until init runs, the customization extras are null.
 */
package com.valmelia.library.im.demo.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valmelia.library.im.ui.activity.system.SystemMessageActivity;
import com.valmelia.library.im.ui.activity.team.TeamMessageActivity;
import com.valmelia.library.im.uikit.api.model.session.SessionCustomization;
import com.valmelia.library.im.uikit.business.session.activity.P2PMessageActivity;

import app.nimkit.NimCacheManager;

/**
 * 打开单聊/群聊会话的入口
 */
public class SessionHelper {

    public static SessionCustomization p2pCustomization;

    public static SessionCustomization teamCustomization;

    /**
     * 从会话配置提供者取得单聊、群聊的界面定制（须在 NimCacheManager.setSessionConfigProvider 之后调用）
     */
    public static void init() {
        SessionConfigProvider provider = NimCacheManager.getSessionConfigProvider();
        if (provider == null) {
            provider = new SessionConfigProvider();
            // Registering the default means later lookups of the provider return this same
            // instance.
            NimCacheManager.setSessionConfigProvider(provider);
        }
        p2pCustomization = provider.getP2PCustomization();
        teamCustomization = provider.getTeamCustomization();
    }

    // ---------------- 单聊 ----------------

    public static void startP2PSession(Context context, String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // An activity context goes through the activity's own start method; any other context
        // builds the intent here so startActivity can add the new-task flag.
        if (context instanceof Activity) {
            P2PMessageActivity.start(context, account, p2pCustomization, null);
        } else {
            Intent intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("account", account);
            intent.putExtra("customization", p2pCustomization);
            startActivity(context, intent);
        }
    }

    /**
     * 与联系人（其云信帐号为 chatId）发起单聊
     */
    public static void startChat(Context context, String chatId) {
        // Alias of startP2PSession; chatId is used as the account.
        startP2PSession(context, chatId);
    }

    public static void startSession(Context context, String chatId) {
        // Another alias of startP2PSession.
        startP2PSession(context, chatId);
    }

    /**
     * 单聊页右上角：打开聊天对象的资料
     */
    public static void openSessionInfo(String account) {
        // Reuses the avatar-click handler, so opening chat info does whatever the registered
        // listener does for an avatar; with no listener nothing happens.
        if (NimCacheManager.getEventListener() != null) {
            NimCacheManager.getEventListener().onAvatarClick(NimCacheManager.getContext(), account);
        }
    }

    // ---------------- 群聊 ----------------

    /**
     * 打开群聊
     */
    public static void startTeamSession(String tid) {
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        // Uses the stored NimCacheManager context rather than a caller's, so startActivity adds
        // the new-task flag whenever that context is not an activity.
        Context context = NimCacheManager.getContext();
        Intent intent = new Intent(context, TeamMessageActivity.class);
        intent.putExtra("account", tid);
        intent.putExtra("customization", teamCustomization);
        startActivity(context, intent);
    }

    /**
     * 打开与某位用户的服务群会话（userId 为该用户的业务ID）
     */
    public static void startTeamSessionWithUser(String tid, String userId) {
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        Context context = NimCacheManager.getContext();
        // The group id goes in under the same account key as other sessions, with the user id as a
        // separate extra.
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("account", tid);
        intent.putExtra("userId", userId);
        intent.putExtra("customization", teamCustomization);
        startActivity(context, intent);
    }

    public static void startTeamChat(String tid, String userId) {
        // Alias of startTeamSessionWithUser.
        startTeamSessionWithUser(tid, userId);
    }

    public static void startActivity(Context context, Intent intent) {
        // CLEAR_TOP with SINGLE_TOP reuses an existing copy of the screen in the task and drops
        // what is above it, instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // 非 Activity 上下文启动页面需要新任务栈标记
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
