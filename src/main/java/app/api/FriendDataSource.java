/*
 * Contract for reading friend accounts, their count and aliases, all looked up by account string.
 */
package app.api;

import java.util.List;

/**
 * 访问好友数据源
 * */
public interface FriendDataSource {

    int getFriendCount();

    List<String> getFriends();

    String getAlias(String account);

    boolean isMyFriend(String account);
}
