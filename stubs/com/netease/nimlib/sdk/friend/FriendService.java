// Stand-in for the NIM SDK interface FriendService, written from the app's calls.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

public interface FriendService {
    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);

    List<String> getFriendAccounts();

    Friend getFriendByAccount(String account);

    boolean isMyFriend(String account);
}
