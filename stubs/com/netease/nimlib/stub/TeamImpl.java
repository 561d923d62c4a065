// Part of the stand-in for the NIM SDK: the in-memory Team, with its members.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.LinkedHashMap;
import java.util.Map;

final class TeamImpl implements Team {
    private final String id;
    private final String creator;
    String name;
    String icon;
    TeamTypeEnum type = TeamTypeEnum.Advanced;
    TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
    String extServer;
    final Map<String, Member> members = new LinkedHashMap<>();

    TeamImpl(String id, String creator) {
        this.id = id;
        this.creator = creator;
        this.name = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public TeamTypeEnum getType() {
        return type;
    }

    @Override
    public String getCreator() {
        return creator;
    }

    @Override
    public int getMemberCount() {
        return members.size();
    }

    @Override
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return notifyType;
    }

    @Override
    public String getExtServer() {
        return extServer;
    }

    @Override
    public boolean isMyTeam() {
        String me = NimCore.get().getAccount();
        return me != null && members.containsKey(me);
    }

    static final class Member implements TeamMember {
        private final String tid;
        private final String account;
        private final long joinTime;
        String teamNick;
        boolean inTeam = true;

        Member(String tid, String account) {
            this.tid = tid;
            this.account = account;
            this.joinTime = System.currentTimeMillis();
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getTeamNick() {
            return teamNick;
        }

        @Override
        public boolean isInTeam() {
            return inTeam;
        }

        @Override
        public long getJoinTime() {
            return joinTime;
        }
    }
}
