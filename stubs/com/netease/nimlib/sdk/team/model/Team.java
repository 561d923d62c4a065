// Stand-in for the NIM SDK interface Team, written from the app's calls.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    TeamTypeEnum getType();

    String getCreator();

    int getMemberCount();

    TeamMessageNotifyTypeEnum getMessageNotifyType();

    String getExtServer();

    boolean isMyTeam();
}
