/*
 * Caches robot profiles by account in one instance. Single lookups check the map and then the
 * SDK's local robot data, caching hits. getRobots and fetchRobots read the SDK's full local list,
 * while fetchRobotsByRoom asks the chat-room service for one room's robots. Each of these paths
 * stores what it gets through putRobots.
 */
package com.valmelia.library.im.uikit.impl.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import data.DataCallback;

/**
 * 云信机器人资料缓存（单例）
 * 读取时先查内存缓存，再查 SDK 本地资料；拉取时请求 SDK 并写回缓存。
 */
public class RobotInfoCache {

    public static RobotInfoCache instance;

    public static synchronized RobotInfoCache getInstance() {
        if (instance == null) {
            instance = new RobotInfoCache();
        }
        return instance;
    }

    /**
     * 帐号 -> 机器人资料
     */
    public Map<String, NimRobotInfo> robotMap = new ConcurrentHashMap<>();

    public void clear() {
        robotMap.clear();
    }

    /**
     * 全部机器人：SDK 本地的机器人列表，同时写入缓存
     */
    public List<NimRobotInfo> getRobots() {
        // The SDK list wins whenever it is non-null and refreshes the map; only a null result
        // falls back to what is already cached.
        List<NimRobotInfo> robots = NIMClient.getService(RobotService.class).getAllRobots();
        if (robots != null) {
            putRobots(robots);
            return robots;
        }
        return new ArrayList<>(robotMap.values());
    }

    public NimRobotInfo getRobot(String account) {
        // A null or empty account returns null; SDK misses are not cached, so they are looked up
        // again next time.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        NimRobotInfo robot = robotMap.get(account);
        if (robot == null) {
            robot = NIMClient.getService(RobotService.class).getRobotInfo(account);
            if (robot != null) {
                robotMap.put(account, robot);
            }
        }
        return robot;
    }

    /**
     * 拉取全部机器人
     */
    public void fetchRobots(DataCallback<List<NimRobotInfo>> callback) {
        // Runs synchronously, and the callback always gets success true with RES_SUCCESS, even for
        // an empty list.
        List<NimRobotInfo> robots = getRobots();
        if (callback != null) {
            callback.onResult(true, robots, ResponseCode.RES_SUCCESS);
        }
    }

    /**
     * 拉取聊天室的机器人
     */
    public void fetchRobotsByRoom(String roomId, final DataCallback<List<NimRobotInfo>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRobotList(roomId).setCallback(new RequestCallbackWrapper<List<NimRobotInfo>>() {
            @Override
            public void onResult(int code, List<NimRobotInfo> robots, Throwable exception) {
                // The callback gets the SDK's list and code as they are, so on failure the list
                // may be null and the cache is left unchanged.
                boolean success = code == ResponseCode.RES_SUCCESS;
                if (success && robots != null) {
                    putRobots(robots);
                }
                if (callback != null) {
                    callback.onResult(success, robots, code);
                }
            }
        });
    }

    public final void putRobots(List<NimRobotInfo> robots) {
        // Null robots and robots with an empty account are skipped; the list itself must not be
        // null.
        for (NimRobotInfo robot : robots) {
            if (robot != null && !TextUtils.isEmpty(robot.getAccount())) {
                robotMap.put(robot.getAccount(), robot);
            }
        }
    }
}
