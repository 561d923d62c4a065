/*
 * Maps the RobotProvider contract onto the RobotInfoCache singleton without adding logic. Fetch
 * methods hand the caller's DataCallback straight to the cache, and get methods read only what the
 * cache holds at that moment.
 */
package app.cache;

import com.valmelia.library.im.uikit.impl.cache.RobotInfoCache;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;

import data.DataCallback;

import java.util.List;

import robot.RobotProvider;

public class RobotInfoSource implements RobotProvider {

    @Override
    public void fetchRobotsInRoom(String roomId, DataCallback<List<NimRobotInfo>> callback) {
        RobotInfoCache.getInstance().fetchRobotsByRoom(roomId, callback);
    }

    @Override
    public void fetchRobots(DataCallback<List<NimRobotInfo>> callback) {
        RobotInfoCache.getInstance().fetchRobots(callback);
    }

    @Override
    public List<NimRobotInfo> getRobots() {
        return RobotInfoCache.getInstance().getRobots();
    }

    @Override
    public NimRobotInfo getRobot(String account) {
        return RobotInfoCache.getInstance().getRobot(account);
    }
}
