package g9;

import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群成员回调接口
 *
 */
public interface TeamMemberCallback {

    /**
     * 群成员加载完成
     * @param members 群成员列表
     */
    void onMembersLoaded(List<TeamMember> members);

    /**
     * 成员信息变更
     * @param members 变更的群成员列表
     */
    void onMembersChanged(List<TeamMember> members);

}
