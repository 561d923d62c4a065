/*
 * Static helpers that test contacts, teams and team members against a TextQuery using
 * TextComparator. The boolean match methods use contains over accounts, aliases, team names or
 * ids, and team nicknames. The hit methods call TextComparator.match and wrap a non-null range in
 * a HitInfo; null means no hit. hitContact picks the hit method by contact type.
 */
package com.valmelia.library.im.uikit.business.contact.core.provider;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import app.im.display.UserNameUtils;

import model.IContact;

import app.contact.util.TextComparator;
import query.TextQuery;

import app.nimkit.NimCacheManager;
import app.im.team.TeamHelper;

public class ContactSearch {

    /**
     * Records which field matched, the text that was searched, and the range that
     * TextComparator.match returned for it.
     */
    public final static class HitInfo {
        public enum Type {
            Account,
            Name
        }

        public final Type type;
        public final String text;
        /**
         * This is the array from TextComparator.match, stored as given; its layout is defined by
         * that method.
         */
        public final int[] range;

        public HitInfo(Type type, String text, int[] range) {
            this.type = type;
            this.text = text;
            this.range = range;
        }
    }

    /**
     * Either match is enough: the query may be found in the account id or in the alias that
     * NimCacheManager holds for that account.
     */
    public static boolean matchesAccount(UserInfo contact, TextQuery query) {
        String account = contact.getAccount();
        String alias = NimCacheManager.getInstance().getAlias(account);
        return (TextComparator.contains(query.text, account, query.options)
                || TextComparator.contains(query.text, alias, query.options));
    }


    /**
     * Type 1 tries the name and then the contact id, type 2 tries the name only, and every other
     * type goes through hitName. For example, a type 1 contact whose name misses but whose id
     * contains the query gives an Account hit.
     */
    public static final HitInfo hitContact(IContact contact, TextQuery query) {
        return (contact.getContactType() == 1) ? hitNameOrAccount(contact, query)
                : contact.getContactType() == 2 ? hitNameOnly(contact, query) : hitName(contact, query);
    }


    public static final HitInfo hitName(IContact contact, TextQuery query) {
        String name = contact.getDisplayName();
        int[] range = TextComparator.match(query.text, name, query.options);
        if (range != null) {
            return new HitInfo(HitInfo.Type.Name, name, range);
        }

        return null;
    }

    /**
     * The name is tested first, so when both fields would match, the result is a Name hit and the
     * account is never tried.
     */
    public static final HitInfo hitNameOrAccount(IContact contact, TextQuery query) {
        String name = contact.getDisplayName();
        String account = contact.getContactId();
        int[] range = TextComparator.match(query.text, name, query.options);

        if (range != null) {
            return new HitInfo(HitInfo.Type.Name, name, range);
        }

        range = TextComparator.match(query.text, account, query.options);
        if (range != null) {
            return new HitInfo(HitInfo.Type.Account, account, range);
        }

        return null;
    }

    public static final HitInfo hitNameOnly(IContact contact, TextQuery query) {
        String name = contact.getDisplayName();
        int[] range = TextComparator.match(query.text, name, query.options);
        if (range != null) {
            return new HitInfo(HitInfo.Type.Name, name, range);
        }
        return null;
    }

    /**
     * The query matches when it is found in the team name or in the team id.
     */
    public static boolean matchesTeam(Team team, TextQuery query) {
        String teamName = team.getName();
        String teamId = team.getId();

        return (TextComparator.contains(query.text, teamName, query.options)
                || TextComparator.contains(query.text, teamId, query.options));
    }

    /**
     * Only the nickname that TeamHelper returns for this member's team id and account is tested.
     */
    public static final boolean matchesTeamMember(TeamMember member, TextQuery query) {
        String teamNick = TeamHelper.getTeamNick(member.getTid(), member.getAccount());
        return (TextComparator.contains(query.text, teamNick, query.options));
    }

    /**
     * 仅匹配当前账号或昵称是否命中,不与其他的字段匹配
     */
    public static boolean matchesAccountOrAlias(UserInfo contact, TextQuery query) {
        // Unlike matchesAccount, the second field here is the customer display name from
        // UserNameUtils rather than the NimCacheManager alias.
        String account = contact.getAccount();
        String customerDisplayName = UserNameUtils.getCustomerDisplayName(account);
        return (TextComparator.contains(query.text, customerDisplayName, query.options) ||
                TextComparator.contains(query.text, account, query.options));
    }
}
