package g9;

import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 群组回调接口
 *
 */
public interface TeamCallback {

    /**
     * 群组加载完成
     * @param teamList 群组列表
     */
    void onTeamsLoaded(List<Team> teamList);

    /**
     * 单个群组加载完成
     * @param team 群组对象
     */
    void onTeamLoaded(Team team);

}
