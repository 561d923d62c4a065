/*
 * Caches teams by id, and team members by team id and then account, in one instance. Reads check
 * the maps first and on a miss make a blocking TeamService query, storing what it finds. The
 * single team and member fetch methods are synchronous wrappers over those reads; only the
 * member-list fetch is asynchronous. All writes go through addOrUpdateTeam, replaceTeamMembers or
 * addOrUpdateTeamMember, which notify the registered TeamCallback or TeamMemberCallback listeners.
 * getAllTeams and its filters see only teams already in the map, so buildCache must have loaded
 * them for a full list.
 */
package com.valmelia.library.im.uikit.impl.cache;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import data.DataCallback;
import g9.TeamCallback;
import g9.TeamMemberCallback;

/**
 * 群资料与群成员缓存（单例）
 * 缓存未命中时从云信 TeamService 拉取，拉取结果写入缓存并通知已注册的群/群成员回调。
 */
public class TeamDataCache {

    public static TeamDataCache instance;

    /**
     * Creates the instance on first call under the class lock.
     */
    public static synchronized TeamDataCache getInstance() {
        if (instance == null) {
            instance = new TeamDataCache();
        }
        return instance;
    }

    /**
     * 群ID -> 群资料
     */
    public Map<String, Team> id2TeamMap = new ConcurrentHashMap<>();

    /**
     * 群ID -> (帐号 -> 群成员)
     */
    public Map<String, Map<String, TeamMember>> teamMemberCache = new ConcurrentHashMap<>();

    /**
     * Copy-on-write lists let a listener register or unregister while a notification loop is
     * running.
     */
    public List<TeamCallback> teamCallbacks = new CopyOnWriteArrayList<>();

    public List<TeamMemberCallback> memberCallbacks = new CopyOnWriteArrayList<>();

    /**
     * 从 SDK 加载全部群资料到缓存
     */
    public void buildCache() {
        // Blocking read of the SDK's local team list; the list goes through the batch update, so
        // listeners get a single onTeamsLoaded call.
        List<Team> teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        if (teams != null) {
            addOrUpdateTeam(teams);
        }
    }

    /**
     * Empties both maps but keeps the registered callbacks.
     */
    public void clear() {
        id2TeamMap.clear();
        teamMemberCache.clear();
    }

    // ---------------- 群资料 ----------------

    public Team getTeam(String teamId) {
        // A null or empty id returns null. A miss runs a blocking SDK query, and a team found that
        // way is stored and passed to onTeamLoaded listeners.
        if (TextUtils.isEmpty(teamId)) {
            return null;
        }
        Team team = id2TeamMap.get(teamId);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
            if (team != null) {
                addOrUpdateTeam(team);
            }
        }
        return team;
    }

    /**
     * 群名称，群不存在时返回群ID
     */
    public String getTeamName(String teamId) {
        Team team = getTeam(teamId);
        // Example: an unknown id "t9" gives "t9", and a team "t1" with an empty name gives "t1";
        // otherwise the team's name is returned.
        return team == null ? teamId : TextUtils.isEmpty(team.getName()) ? team.getId() : team.getName();
    }

    public Team getTeamById(String teamId) {
        return getTeam(teamId);
    }

    public List<Team> getAllTeams() {
        List<Team> teams = new ArrayList<>();
        // Only cached teams with isMyTeam true are kept, in the map's unspecified iteration order.
        for (Team team : id2TeamMap.values()) {
            if (team.isMyTeam()) {
                teams.add(team);
            }
        }
        return teams;
    }

    public List<Team> getAdvancedTeams() {
        return getTeamsByType(TeamTypeEnum.Advanced);
    }

    public List<Team> getNormalTeams() {
        return getTeamsByType(TeamTypeEnum.Normal);
    }

    /**
     * Built on getAllTeams, so it also returns only cached teams with isMyTeam true.
     */
    public List<Team> getTeamsByType(TeamTypeEnum type) {
        List<Team> teams = new ArrayList<>();
        for (Team team : getAllTeams()) {
            if (team.getType() == type) {
                teams.add(team);
            }
        }
        return teams;
    }

    /**
     * 拉取群资料：先查缓存，缓存中没有时查询 SDK
     */
    public void fetchTeam(String teamId, DataCallback<Team> callback) {
        // The callback runs before this returns, with RES_ENONEXIST when the id is empty or no
        // team is found.
        Team team = getTeam(teamId);
        if (callback != null) {
            callback.onResult(team != null, team, team != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
        }
    }

    public void fetchTeamById(String teamId, DataCallback<Team> callback) {
        fetchTeam(teamId, callback);
    }

    public void requestTeam(String teamId, DataCallback<Team> callback) {
        fetchTeam(teamId, callback);
    }

    public void addOrUpdateTeam(Team team) {
        if (team == null) {
            return;
        }
        // A single team triggers onTeamLoaded; the list overload triggers onTeamsLoaded once
        // instead.
        id2TeamMap.put(team.getId(), team);
        for (TeamCallback callback : teamCallbacks) {
            callback.onTeamLoaded(team);
        }
    }

    public void addOrUpdateTeam(List<Team> teams) {
        if (teams == null || teams.isEmpty()) {
            return;
        }
        // All teams are stored before any listener runs, so a listener that reads the cache sees
        // the whole batch.
        for (Team team : teams) {
            id2TeamMap.put(team.getId(), team);
        }
        for (TeamCallback callback : teamCallbacks) {
            callback.onTeamsLoaded(teams);
        }
    }

    // ---------------- 群成员 ----------------

    public List<TeamMember> getTeamMembers(String teamId) {
        // Returns a new list each time, so changes the caller makes do not reach the cache; an
        // unknown team gives an empty list.
        Map<String, TeamMember> members = teamMemberCache.get(teamId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members.values());
    }

    public TeamMember getTeamMember(String teamId, String account) {
        // Empty ids return null with no query. A miss runs a blocking SDK query, and a member
        // found that way is stored through addOrUpdateTeamMember, which fires onMembersChanged.
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(account)) {
            return null;
        }
        Map<String, TeamMember> members = teamMemberCache.get(teamId);
        TeamMember member = members == null ? null : members.get(account);
        if (member == null) {
            member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
            if (member != null) {
                addOrUpdateTeamMember(member);
            }
        }
        return member;
    }

    /**
     * 拉取群成员列表，结果写入缓存
     */
    public void fetchTeamMembers(final String teamId, final DataCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                // On success the team's members are replaced, and the callback gets a copy read
                // back from the cache. On failure the cache is untouched and the callback gets
                // null.
                boolean success = code == ResponseCode.RES_SUCCESS;
                if (success) {
                    replaceTeamMembers(teamId, members);
                }
                if (callback != null) {
                    callback.onResult(success, success ? getTeamMembers(teamId) : null, code);
                }
            }
        });
    }

    public void requestTeamMembers(String teamId, DataCallback<List<TeamMember>> callback) {
        fetchTeamMembers(teamId, callback);
    }

    public void fetchTeamMember(String teamId, String account, DataCallback<TeamMember> callback) {
        TeamMember member = getTeamMember(teamId, account);
        if (callback != null) {
            // Runs synchronously like fetchTeam, with RES_ENONEXIST when the member cannot be
            // found.
            callback.onResult(member != null, member, member != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST);
        }
    }

    public void replaceTeamMembers(String teamId, List<TeamMember> members) {
        // A new map replaces the team's old one as a whole, so members absent from the list drop
        // out. A null list leaves the team with an empty map, and for duplicate accounts the last
        // entry wins.
        Map<String, TeamMember> map = new ConcurrentHashMap<>();
        if (members != null) {
            for (TeamMember member : members) {
                map.put(member.getAccount(), member);
            }
        }
        teamMemberCache.put(teamId, map);
        // Every listener receives the same copied list of the new members.
        List<TeamMember> list = new ArrayList<>(map.values());
        for (TeamMemberCallback callback : memberCallbacks) {
            callback.onMembersLoaded(list);
        }
    }

    public void addOrUpdateTeamMember(TeamMember member) {
        // The team's map is created for its first member, and an existing entry for the same
        // account is overwritten; getTid must not be null, since ConcurrentHashMap rejects null
        // keys.
        Map<String, TeamMember> members = teamMemberCache.get(member.getTid());
        if (members == null) {
            members = new ConcurrentHashMap<>();
            teamMemberCache.put(member.getTid(), members);
        }
        members.put(member.getAccount(), member);
        List<TeamMember> changed = new ArrayList<>();
        changed.add(member);
        for (TeamMemberCallback callback : memberCallbacks) {
            callback.onMembersChanged(changed);
        }
    }

    // ---------------- 回调注册 ----------------

    public void registerTeamCallback(TeamCallback callback, boolean register) {
        // A null callback is ignored, a second registration of the same callback is skipped, and
        // register false removes it.
        if (callback == null) {
            return;
        }
        if (register) {
            if (!teamCallbacks.contains(callback)) {
                teamCallbacks.add(callback);
            }
        } else {
            teamCallbacks.remove(callback);
        }
    }

    public void registerTeamMemberCallback(TeamMemberCallback callback, boolean register) {
        if (callback == null) {
            return;
        }
        if (register) {
            if (!memberCallbacks.contains(callback)) {
                memberCallbacks.add(callback);
            }
        } else {
            memberCallbacks.remove(callback);
        }
    }

    public void registerTeamDataChangedObserver(TeamCallback callback, boolean register) {
        registerTeamCallback(callback, register);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberCallback callback, boolean register) {
        registerTeamMemberCallback(callback, register);
    }
}
