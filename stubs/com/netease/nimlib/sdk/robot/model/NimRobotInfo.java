// Stand-in for the NIM SDK interface NimRobotInfo, written from the app's calls.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

public interface NimRobotInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
