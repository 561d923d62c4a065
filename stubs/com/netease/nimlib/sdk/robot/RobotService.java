// Stand-in for the NIM SDK interface RobotService, written from the app's calls.
package com.netease.nimlib.sdk.robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

public interface RobotService {
    /** The robots of the app known on this device. */
    List<NimRobotInfo> getAllRobots();

    /** The robot with this account, or null. */
    NimRobotInfo getRobotInfo(String account);
}
