package g9;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

import data.DataCallback;

/**
 * 群组服务接口
 *
 */
public interface TeamService2 {

    /**
     * 获取所有群组
     * @return 群组列表
     */
    List<Team> getAllTeams();

    /**
     * 根据类型获取群组
     * @param type 群类型
     * @return 群组列表
     */
    List<Team> getTeamsByType(TeamTypeEnum type);

    /**
     * 获取指定群信息
     * @param teamId 群ID
     * @return 群信息
     */
    Team getTeam(String teamId);

    /**
     * 获取指定群成员列表
     * @param teamId 群ID
     * @return 群成员列表
     */
    List<TeamMember> getTeamMembers(String teamId);

    /**
     * 获取指定群成员信息
     * @param teamId 群ID
     * @param member 成员账号
     * @return 群成员信息
     */
    TeamMember getTeamMember(String teamId, String member);

    /**
     * 拉取指定群组
     * @param teamId 群ID
     * @param callback 回调
     */
    void fetchTeam(String teamId, DataCallback<Team> callback);

    /**
     * 拉取群成员列表
     * @param teamId 群ID
     * @param callback 回调
     */
    void fetchTeamMembers(String teamId, DataCallback<List<TeamMember>> callback);

    /**
     * 拉取指定群成员信息
     * @param teamId 群ID
     * @param memberId 成员Id
     * @param callback 回调
     */
    void fetchTeamMember(String teamId, String memberId, DataCallback<TeamMember> callback);

}
