// Part of the stand-in for the NIM SDK: the in-process state behind NIMClient (options, login, status)
// and the one in-memory implementation of each service interface. Nothing leaves this process;
// a call's result reaches its callback later, on the main thread (DoneFuture).
package com.netease.nimlib.stub;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimCore {
    private static final NimCore INSTANCE = new NimCore();

    public static NimCore get() {
        return INSTANCE;
    }

    private Context context;
    private SDKOptions options = SDKOptions.DEFAULT;
    private LoginInfo loginInfo;
    private StatusCode status = StatusCode.UNLOGIN;
    public boolean notificationOn = true;
    public StatusBarNotificationConfig notificationConfig;

    private final Map<Class<?>, Object> services = new HashMap<>();

    // auth
    final Observers<StatusCode> onlineStatusObservers = new Observers<>();
    final Observers<List<OnlineClient>> otherClientsObservers = new Observers<>();
    // messages: each account keeps its own copy of its sessions, as each device of the real SDK does
    static final class Mailbox {
        final Map<String, IMMessage> messages = new LinkedHashMap<>();
        final Map<String, RecentContactImpl> recents = new LinkedHashMap<>();
    }
    final Map<String, Mailbox> mailboxes = new HashMap<>();
    final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    final Observers<List<IMMessage>> receiveObservers = new Observers<>();
    final Observers<IMMessage> msgStatusObservers = new Observers<>();
    final Observers<List<RecentContact>> recentObservers = new Observers<>();
    final Observers<RecentContact> recentDeletedObservers = new Observers<>();
    final Observers<CustomNotification> customNotificationObservers = new Observers<>();
    /** Kept for custom attachments that arrive as JSON text; messages made in this process carry their objects. */
    MsgAttachmentParser attachmentParser;
    // teams
    final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    // friends
    final Set<String> mutedAccounts = new HashSet<>();
    final Observers<MuteListChangedNotify> muteListObservers = new Observers<>();
    final Map<String, Friend> friends = new LinkedHashMap<>();
    // users
    final Map<String, UserInfoImpl> users = new HashMap<>();
    // robots of the app, and of each chat room (none are kept in memory until the app is given some)
    final Map<String, NimRobotInfo> robots = new LinkedHashMap<>();
    final Map<String, List<NimRobotInfo>> roomRobots = new HashMap<>();

    private NimCore() {
    }

    /** Keeps the options and, when the saved login is complete, logs in with it as the SDK does at start. */
    public void init(Context context, LoginInfo info, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
        if (options.statusBarNotificationConfig != null) {
            notificationConfig = options.statusBarNotificationConfig;
        }
        if (!TextUtils.isEmpty(options.sdkStorageRootPath)) {
            FileAttachment.storageDir = options.sdkStorageRootPath;
        } else if (this.context != null && this.context.getCacheDir() != null) {
            FileAttachment.storageDir = new File(this.context.getCacheDir(), "nim").getPath();
        }
        seed();
        if (isComplete(info)) {
            loggedIn(info);
            setStatus(StatusCode.LOGINED);
        }
    }

    /**
     * Stores the one-to-one messages that stubs/com/netease/nimlib/stub/seed.json lists and their accounts lack:
     * what they received before this device's first start, unread, files on this device.
     */
    private void seed() {
        File file = new File("stubs/com/netease/nimlib/stub/seed.json");
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject seed = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject names = seed.getJSONObject("users");
            for (Iterator<String> it = names.keys(); it.hasNext(); ) {
                String account = it.next();
                UserInfoImpl user = new UserInfoImpl(account);
                user.name = names.getString(account);
                users.put(account, user);
            }
            JSONArray list = seed.getJSONArray("messages");
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                Mailbox box = box(o.getString("to"));
                if (box.messages.containsKey(o.getString("uuid"))) {
                    continue;
                }
                String from = o.getString("from");
                NIMMessage message = new NIMMessage(from, SessionTypeEnum.P2P, o.has("audio") ? MsgTypeEnum.audio : MsgTypeEnum.text);
                message.setUuid(o.getString("uuid"));
                message.setFromAccount(from);
                message.setDirect(MsgDirectionEnum.In);
                message.setStatus(MsgStatusEnum.success);
                message.setTime(o.getLong("time"));
                if (o.has("audio")) {
                    AudioAttachment audio = new AudioAttachment();
                    audio.setPath(new File(o.getString("audio")).getAbsolutePath());
                    audio.setDuration(o.getLong("duration"));
                    message.setAttachment(audio);
                    message.setAttachStatus(AttachStatusEnum.transferred);
                } else {
                    message.setContent(o.getString("text"));
                }
                store(box, message);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("NIM seed " + file, e);
        }
    }

    /** Takes the login; the own account gets a (bare) profile, as the SDK always knows its own user. */
    private void loggedIn(LoginInfo info) {
        loginInfo = info;
        if (!users.containsKey(info.getAccount())) {
            users.put(info.getAccount(), new UserInfoImpl(info.getAccount()));
        }
    }

    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, or null. */
    public String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            service = create(clazz);
            services.put(clazz, service);
        }
        return (T) service;
    }

    private Object create(Class<?> clazz) {
        if (clazz == AuthService.class) {
            return new Auth();
        } else if (clazz == AuthServiceObserver.class) {
            return new AuthObserver();
        } else if (clazz == MsgService.class) {
            return new Msg();
        } else if (clazz == MsgServiceObserve.class) {
            return new MsgObserve();
        } else if (clazz == TeamService.class) {
            return new Teams();
        } else if (clazz == FriendService.class) {
            return new Friends();
        } else if (clazz == FriendServiceObserve.class) {
            return new FriendsObserve();
        } else if (clazz == UserService.class) {
            return new Users();
        } else if (clazz == RobotService.class) {
            return new Robots();
        } else if (clazz == ChatRoomService.class) {
            return new ChatRooms();
        }
        throw new IllegalArgumentException("no such service: " + clazz.getName());
    }

    private void setStatus(StatusCode code) {
        status = code;
        onlineStatusObservers.notify(code);
    }

    private static boolean isComplete(LoginInfo info) {
        return info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
    }

    /**
     * Not an SDK call: makes a team as the app's server makes it (creator, members and the server's
     * extension JSON, which the app reads as IMUserInfoBean), for test fixtures that stand for that server.
     */
    public Team createTeam(String teamId, String creator, String extServer, List<String> members) {
        return createTeam(teamId, teamId, creator, extServer, members);
    }

    /** As above, with the name the server gives the team. */
    public Team createTeam(String teamId, String name, String creator, String extServer, List<String> members) {
        TeamImpl team = new TeamImpl(teamId, creator);
        team.name = name;
        team.extServer = extServer;
        team.members.put(creator, new TeamImpl.Member(teamId, creator));
        for (String account : members) {
            team.members.put(account, new TeamImpl.Member(teamId, account));
        }
        for (String account : team.members.keySet()) {
            if (!users.containsKey(account)) {
                users.put(account, new UserInfoImpl(account));
            }
        }
        teams.put(teamId, team);
        return team;
    }

    /** The sessions of the logged-in account (while logged out, those kept for no account). */
    Mailbox box() {
        return box(getAccount());
    }

    Mailbox box(String account) {
        String k = account == null ? "" : account;
        Mailbox box = mailboxes.get(k);
        if (box == null) {
            box = new Mailbox();
            mailboxes.put(k, box);
        }
        return box;
    }

    /** Stores a message in the mailbox and makes it the session's newest; returns the session's recent contact. */
    private static RecentContactImpl store(Mailbox box, IMMessage message) {
        boolean known = box.messages.containsKey(message.getUuid());
        box.messages.put(message.getUuid(), message);
        String k = key(message.getSessionId(), message.getSessionType());
        RecentContactImpl recent = box.recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(message.getSessionId(), message.getSessionType(), 0, message.getTime());
            box.recents.put(k, recent);
        }
        recent.update(message);
        if (message.getDirect() == MsgDirectionEnum.In && !known) {
            recent.unreadCount++;
        }
        return recent;
    }

    /**
     * Hands a sent message to the other accounts of its session (the peer, or the team's other members):
     * each gets an incoming copy in its own mailbox, unread until it opens the session.
     */
    private void deliver(IMMessage message) {
        String from = message.getFromAccount();
        List<String> to = new ArrayList<>();
        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamImpl team = teams.get(message.getSessionId());
            if (team != null) {
                to.addAll(team.members.keySet());
            }
        } else if (message.getSessionType() == SessionTypeEnum.P2P) {
            to.add(message.getSessionId());
        }
        for (String account : to) {
            if (TextUtils.isEmpty(account) || TextUtils.equals(account, from)) {
                continue;
            }
            String sessionId = message.getSessionType() == SessionTypeEnum.P2P ? from : message.getSessionId();
            NIMMessage copy = new NIMMessage(sessionId, message.getSessionType(), message.getMsgType());
            copy.setUuid(message.getUuid());
            copy.setFromAccount(from);
            copy.setDirect(MsgDirectionEnum.In);
            copy.setContent(message.getContent());
            copy.setTime(message.getTime());
            copy.setStatus(MsgStatusEnum.success);
            copy.setAttachment(message.getAttachment());
            copy.setAttachStatus(message.getAttachStatus());
            copy.setRemoteExtension(message.getRemoteExtension());
            store(box(account), copy);
        }
    }

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    // ---- auth ----

    final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            // Any non-empty account and token log in here, and the token is never checked. The NIM
            // SDK has its server check the token and fails the login when it does not match.
            if (!isComplete(info)) {
                return DoneFuture.failed(ResponseCode.RES_EUIDPASS);
            }
            loggedIn(info);
            setStatus(StatusCode.LOGINING);
            setStatus(StatusCode.LOGINED);
            return DoneFuture.success(info);
        }

        @Override
        public void logout() {
            loginInfo = null;
            setStatus(StatusCode.UNLOGIN);
        }
    }

    final class AuthObserver implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            onlineStatusObservers.register(observer, register);
        }

        @Override
        public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
            // No other client of this account exists in memory, so this never fires.
            otherClientsObservers.register(observer, register);
        }
    }

    // ---- messages ----

    final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (message.getDirect() == MsgDirectionEnum.Out && getAccount() == null) {
                // not logged in: nothing leaves this device
                message.setStatus(MsgStatusEnum.fail);
                msgStatusObservers.notify(message);
                return DoneFuture.failed(ResponseCode.RES_EUIDPASS);
            }
            if (message.getFromAccount() == null && message.getDirect() == MsgDirectionEnum.Out) {
                message.setFromAccount(getAccount());
            }
            if (message.getStatus() == null || message.getStatus() == MsgStatusEnum.sending
                    || message.getStatus() == MsgStatusEnum.draft || message.getStatus() == MsgStatusEnum.fail) {
                message.setStatus(MsgStatusEnum.success);
            }
            boolean known = box().messages.containsKey(message.getUuid());
            RecentContactImpl recent = store(box(), message);
            if (message.getDirect() == MsgDirectionEnum.Out && !known) {
                deliver(message);
            }

            msgStatusObservers.notify(message);
            // Unlike the NIM SDK, whose receive observers hear only messages that arrive from
            // other accounts, this also hands them the message this account has just sent.
            receiveObservers.notify(Collections.singletonList(message));
            recentObservers.notify(Collections.<RecentContact>singletonList(recent));
            return DoneFuture.success(null);
        }

        @Override
        public void sendCustomNotification(CustomNotification notification) {
            if (notification.getFromAccount() == null) {
                notification.setFromAccount(getAccount());
            }
            if (notification.getTime() == 0) {
                notification.setTime(System.currentTimeMillis());
            }
            // It reaches the peer (or the team's other members), never the sender; in this process only the
            // logged-in account hears it, a peer's notification naming the sender as its session.
            String from = notification.getFromAccount();
            String me = getAccount();
            boolean toMe;
            if (notification.getSessionType() == SessionTypeEnum.Team) {
                TeamImpl team = teams.get(notification.getSessionId());
                toMe = team != null && me != null && team.members.containsKey(me);
            } else {
                toMe = TextUtils.equals(notification.getSessionId(), me);
            }
            if (!toMe || TextUtils.equals(from, me)) {
                return;
            }
            CustomNotification received = new CustomNotification();
            received.setSessionId(notification.getSessionType() == SessionTypeEnum.Team ? notification.getSessionId() : from);
            received.setSessionType(notification.getSessionType());
            received.setFromAccount(from);
            received.setContent(notification.getContent());
            received.setTime(notification.getTime());
            received.setSendToOnlineUserOnly(notification.isSendToOnlineUserOnly());
            received.setConfig(notification.getConfig());
            customNotificationObservers.notify(received);
        }

        @Override
        public void updateIMMessageStatus(IMMessage message) {
            box().messages.put(message.getUuid(), message);
            RecentContactImpl recent = box().recents.get(key(message.getSessionId(), message.getSessionType()));
            if (recent != null && TextUtils.equals(recent.getRecentMessageId(), message.getUuid())) {
                recent.setMsgStatus(message.getStatus());
            }
        }

        @Override
        public AbortableFuture<Void> downloadAttachment(IMMessage message, boolean thumb) {
            // Nothing can be fetched from a server here: the attachment counts as downloaded when
            // its file is already on this device.
            if (message.getAttachment() instanceof FileAttachment) {
                String path = ((FileAttachment) message.getAttachment()).getPathForSave();
                if (path != null && new File(path).exists()) {
                    message.setAttachStatus(AttachStatusEnum.transferred);
                    updateIMMessageStatus(message);
                    msgStatusObservers.notify(message);
                    return DoneFuture.success(null);
                }
            }
            message.setAttachStatus(AttachStatusEnum.fail);
            msgStatusObservers.notify(message);
            return DoneFuture.failed(ResponseCode.RES_ENONEXIST);
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> list = new ArrayList<>();
            if (uuids != null) {
                for (String uuid : uuids) {
                    IMMessage message = box().messages.get(uuid);
                    if (message != null) {
                        list.add(message);
                    }
                }
            }
            return list;
        }

        /** Messages of one session, oldest first: the newest offset ones are skipped, then up to limit older ones. */
        @Override
        public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
            List<IMMessage> session = new ArrayList<>();
            for (IMMessage message : box().messages.values()) {
                if (TextUtils.equals(message.getSessionId(), account) && message.getSessionType() == sessionType) {
                    session.add(message);
                }
            }
            Collections.sort(session, new Comparator<IMMessage>() {
                @Override
                public int compare(IMMessage a, IMMessage b) {
                    return Long.compare(a.getTime(), b.getTime());
                }
            });
            int end = (int) Math.max(0, session.size() - Math.max(0, offset));
            int start = Math.max(0, end - Math.max(0, limit));
            return DoneFuture.success(new ArrayList<>(session.subList(start, end)));
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean ignore) {
            Iterator<IMMessage> it = box().messages.values().iterator();
            while (it.hasNext()) {
                IMMessage message = it.next();
                if (TextUtils.equals(message.getSessionId(), account) && message.getSessionType() == sessionType) {
                    it.remove();
                }
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            List<RecentContact> list = new ArrayList<RecentContact>(box().recents.values());
            Collections.sort(list, (a, b) -> Long.compare(b.getTime(), a.getTime()));
            return DoneFuture.success(list);
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            return box().recents.get(key(contactId, sessionType));
        }

        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            RecentContactImpl recent = new RecentContactImpl(contactId, sessionType, tag, time);
            if (saveToDB) {
                box().recents.put(key(contactId, sessionType), recent);
            }
            return recent;
        }

        @Override
        public void updateRecentAndNotify(RecentContact recent) {
            if (recent instanceof RecentContactImpl) {
                box().recents.put(key(recent.getContactId(), recent.getSessionType()), (RecentContactImpl) recent);
            }
            recentObservers.notify(Collections.singletonList(recent));
        }

        @Override
        public void deleteRecentContact2(String contactId, SessionTypeEnum sessionType) {
            RecentContact removed = box().recents.remove(key(contactId, sessionType));
            if (removed != null) {
                recentDeletedObservers.notify(removed);
            }
        }

        @Override
        public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
            RecentContactImpl recent = box().recents.get(key(account, sessionType));
            if (recent != null && recent.unreadCount != 0) {
                recent.unreadCount = 0;
                recentObservers.notify(Collections.<RecentContact>singletonList(recent));
            }
        }

        @Override
        public int getTotalUnreadCount() {
            int total = 0;
            for (RecentContactImpl recent : box().recents.values()) {
                total += recent.unreadCount;
            }
            return total;
        }

        @Override
        public InvocationFuture<StickTopSessionInfo> addStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            long now = System.currentTimeMillis();
            StickTopSessionInfo info = new StickTopSessionInfo(sessionId, sessionType, ext, now, now);
            // Stick-top sessions live only in this in-memory map, which every account logged in on
            // this process shares. In the NIM SDK they belong to the account and sync through its
            // server.
            stickTop.put(key(sessionId, sessionType), info);
            return DoneFuture.success(info);
        }

        @Override
        public InvocationFuture<Void> removeStickTopSession(String sessionId, SessionTypeEnum sessionType, String ext) {
            stickTop.remove(key(sessionId, sessionType));
            return DoneFuture.success(null);
        }

        @Override
        public boolean isStickTopSession(String sessionId, SessionTypeEnum sessionType) {
            return stickTop.containsKey(key(sessionId, sessionType));
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            attachmentParser = parser;
        }
    }

    final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            receiveObservers.register(observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            msgStatusObservers.register(observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            recentObservers.register(observer, register);
        }

        @Override
        public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
            recentDeletedObservers.register(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            customNotificationObservers.register(observer, register);
        }
    }

    // ---- teams ----

    final class Teams implements TeamService {
        @Override
        public InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
            if (TextUtils.isEmpty(teamId)) {
                return DoneFuture.failed(ResponseCode.RES_EPARAM);
            }
            TeamImpl team = teams.get(teamId);
            if (team == null) {
                // No server made the team, so the first invitation makes it, owned by the inviter.
                String me = getAccount();
                team = new TeamImpl(teamId, me);
                if (me != null) {
                    team.members.put(me, new TeamImpl.Member(teamId, me));
                }
                teams.put(teamId, team);
            }
            List<String> failed = new ArrayList<>();
            if (accounts != null) {
                for (String account : accounts) {
                    if (TextUtils.isEmpty(account)) {
                        failed.add(account);
                    } else if (!team.members.containsKey(account)) {
                        team.members.put(account, new TeamImpl.Member(teamId, account));
                    }
                }
            }
            return DoneFuture.success(failed);
        }

        @Override
        public InvocationFuture<Void> removeMember(String teamId, String account) {
            TeamImpl team = teams.get(teamId);
            if (team == null || team.members.remove(account) == null) {
                return DoneFuture.failed(ResponseCode.RES_ENONEXIST);
            }
            return DoneFuture.success(null);
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            TeamImpl team = teams.get(teamId);
            if (team == null) {
                return DoneFuture.failed(ResponseCode.RES_ENONEXIST);
            }
            team.notifyType = notifyType;
            return DoneFuture.success(null);
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            return teams.get(teamId);
        }

        @Override
        public List<Team> queryTeamListBlock() {
            List<Team> list = new ArrayList<>();
            for (TeamImpl team : teams.values()) {
                if (team.isMyTeam()) {
                    list.add(team);
                }
            }
            return list;
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            TeamImpl team = teams.get(teamId);
            if (team == null) {
                return DoneFuture.failed(ResponseCode.RES_ENONEXIST);
            }
            return DoneFuture.success(new ArrayList<TeamMember>(team.members.values()));
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String account) {
            TeamImpl team = teams.get(teamId);
            return team == null ? null : team.members.get(account);
        }
    }

    // ---- friends ----

    final class Friends implements FriendService {
        @Override
        public boolean isNeedMessageNotify(String account) {
            return !mutedAccounts.contains(account);
        }

        @Override
        public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
            boolean changed = notify ? mutedAccounts.remove(account) : mutedAccounts.add(account);
            if (changed) {
                muteListObservers.notify(new MuteListChangedNotify(account, !notify));
            }
            return DoneFuture.success(null);
        }

        @Override
        public List<String> getFriendAccounts() {
            return new ArrayList<>(friends.keySet());
        }

        @Override
        public Friend getFriendByAccount(String account) {
            return friends.get(account);
        }

        @Override
        public boolean isMyFriend(String account) {
            return friends.containsKey(account);
        }
    }

    final class FriendsObserve implements FriendServiceObserve {
        @Override
        public void observeMuteListChangedNotify(Observer<MuteListChangedNotify> observer, boolean register) {
            muteListObservers.register(observer, register);
        }
    }

    // ---- users ----

    final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            return users.get(account);
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            List<NimUserInfo> list = new ArrayList<>();
            if (accounts != null) {
                for (String account : accounts) {
                    // Only profiles already held in memory are returned, and nothing is fetched.
                    // The NIM SDK asks its server for the profiles of the accounts it is given.
                    UserInfoImpl user = users.get(account);
                    if (user != null) {
                        list.add(user);
                    }
                }
            }
            return DoneFuture.success(list);
        }
    }

    // ---- robots ----

    final class Robots implements RobotService {
        @Override
        public List<NimRobotInfo> getAllRobots() {
            return new ArrayList<>(robots.values());
        }

        @Override
        public NimRobotInfo getRobotInfo(String account) {
            return account == null ? null : robots.get(account);
        }
    }

    final class ChatRooms implements ChatRoomService {
        @Override
        public InvocationFuture<List<NimRobotInfo>> fetchRobotList(String roomId) {
            List<NimRobotInfo> list = roomRobots.get(roomId);
            return DoneFuture.success(list == null ? new ArrayList<NimRobotInfo>() : new ArrayList<>(list));
        }
    }
}
