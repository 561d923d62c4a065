// Stand-in for the NIM SDK interface ChatRoomService, written from the app's calls.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

public interface ChatRoomService {
    /** Fetches the robots of a chat room. */
    InvocationFuture<List<NimRobotInfo>> fetchRobotList(String roomId);
}
