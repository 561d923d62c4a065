/*
 * Declares robot lookups: fetchRobotsInRoom and fetchRobots deliver robot lists through a
 * DataCallback, while getRobots and getRobot return their results directly.
 */
package robot;

import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import java.util.List;

import data.DataCallback;

/**
 * 机器人信息提供者
 */
public interface RobotProvider {

    void fetchRobotsInRoom(String roomId, DataCallback<List<NimRobotInfo>> callback);

    void fetchRobots(DataCallback<List<NimRobotInfo>> callback);

    List<NimRobotInfo> getRobots();

    NimRobotInfo getRobot(String account);
}
