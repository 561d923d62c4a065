/*
 * Resolves team and member names from TeamDataCache, falling back to UserNameUtils for a member
 * with no team nickname.
 */
package app.im.team;

import android.text.TextUtils;

import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.model.TeamMember;

import app.im.display.UserNameUtils;

/**
 * 群相关的显示名称
 */
public class TeamHelper {

    /**
     * 成员在群里的昵称，未设置时为 null
     */
    public static String getTeamNick(String tid, String account) {
        // Reads the local cache only, so a member not yet cached gives null, just like an unset
        // nickname.
        TeamMember member = TeamDataCache.getInstance().getTeamMember(tid, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return null;
    }

    /**
     * 群成员显示名：有群昵称用群昵称，否则用用户显示名
     */
    public static String getTeamMemberDisplayName(String tid, String account) {
        String nick = getTeamNick(tid, account);
        return !TextUtils.isEmpty(nick) ? nick : UserNameUtils.getUserDisplayName(account);
    }

    public static String getTeamName(String tid) {
        // Whatever the cache returns is passed through, including for unknown ids.
        return TeamDataCache.getInstance().getTeamName(tid);
    }
}
