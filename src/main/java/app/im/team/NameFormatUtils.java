/*
 * Delegates to TeamHelper, so a team nickname takes priority over the user name.
 */
package app.im.team;

/**
 * 群会话中发言人的显示名
 */
public class NameFormatUtils {

    public static String formatName(String tid, String account) {
        return TeamHelper.getTeamMemberDisplayName(tid, account);
    }
}
