/*
 * Answers friend queries by asking the NIM SDK's FriendService on every call; nothing is cached
 * here.
 */
package app.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;

import app.api.FriendDataSource;

/**
 * 网易云信: 好友（联系人）数据源
 */
public class FriendInfoSource implements FriendDataSource {

    @Override
    public int getFriendCount() {
        // Fetches the whole account list just to count it.
        return getFriends().size();
    }

    @Override
    public List<String> getFriends() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }

    /**
     * 好友备注名，非好友或未设置时为 null
     */
    @Override
    public String getAlias(String account) {
        // An empty or null account returns null without querying the SDK.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        return friend != null ? friend.getAlias() : null;
    }

    @Override
    public boolean isMyFriend(String account) {
        // Unlike getAlias, this passes the account straight through with no empty check.
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }
}
