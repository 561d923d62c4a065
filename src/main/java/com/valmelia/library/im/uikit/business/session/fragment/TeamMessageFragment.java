/*
 * Stores the current Team and refreshes the list when it is set. Sending is refused with a toast
 * once the team is no longer the user's.
 */
package com.valmelia.library.im.uikit.business.session.fragment;

import com.valmelia.library.im.R;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import app.util.ToastUtils2;

/**
 * 群聊界面：在聊天界面的基础上记录当前群；已不在群中时不能发送消息
 */
public class TeamMessageFragment extends MessageFragment {

    public Team team;

    public void setTeam(Team team) {
        this.team = team;
        refreshMessageList();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // A null team lets sending go through.
        if (team != null && !team.isMyTeam()) {
            ToastUtils2.showShortRes(getActivity(), R.string.team_invalid_tip);
            return false;
        }
        return super.sendMessage(message);
    }
}
