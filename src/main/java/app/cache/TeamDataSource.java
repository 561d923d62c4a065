/*
 * Implements TeamService2 by delegating to the TeamDataCache singleton. Get methods return what
 * the cache holds now, and fetch methods hand the caller's DataCallback to the cache unchanged.
 * Only getTeamsByType adds logic, choosing one of the cache's typed team lists.
 */
package app.cache;

import com.valmelia.library.im.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import data.DataCallback;

import java.util.List;

import g9.TeamService2;

/**
 * Team数据源
 * */

public class TeamDataSource implements TeamService2 {

    @Override
    public TeamMember getTeamMember(String teamId, String account) {
        return TeamDataCache.getInstance().getTeamMember(teamId, account);
    }

    @Override
    public void fetchTeamMembers(String teamId, DataCallback<List<TeamMember>> callback) {
        TeamDataCache.getInstance().fetchTeamMembers(teamId, callback);

    }

    @Override
    public Team getTeam(String teamId) {
        return TeamDataCache.getInstance().getTeam(teamId);
    }

    @Override
    public void fetchTeam(String teamId, DataCallback<Team> callback) {
        TeamDataCache.getInstance().fetchTeam(teamId, callback);

    }

    @Override
    public List<TeamMember> getTeamMembers(String teamId) {
        return TeamDataCache.getInstance().getTeamMembers(teamId);
    }

    @Override
    public void fetchTeamMember(String teamId, String account, DataCallback<TeamMember> callback) {
        TeamDataCache.getInstance().fetchTeamMember(teamId, account, callback);

    }

    @Override
    public List<Team> getAllTeams() {
        return TeamDataCache.getInstance().getAllTeams();
    }

    @Override
    public List<Team> getTeamsByType(TeamTypeEnum type) {
        // Only Advanced and Normal are mapped. Any other type, or a null type, returns null rather
        // than an empty list, so callers must check for null.
        if (type == TeamTypeEnum.Advanced) {
            return TeamDataCache.getInstance().getAdvancedTeams();
        } else if (type == TeamTypeEnum.Normal) {
            return TeamDataCache.getInstance().getNormalTeams();
        }
        return null;
    }
}
