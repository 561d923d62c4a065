// Stand-in for the NIM SDK enum TeamTypeEnum, written from the app's calls.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal(0),
    Advanced(1);

    private final int value;

    TeamTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
