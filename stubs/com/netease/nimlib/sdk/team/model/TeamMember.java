// Stand-in for the NIM SDK interface TeamMember, written from the app's calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getTid();

    String getAccount();

    String getTeamNick();

    boolean isInTeam();

    long getJoinTime();
}
