/*
 * Bag of collaborators for one scale session: a protocol helper, three config objects, a data
 * handler, three listeners and the current user model. Nothing here builds, checks or calls any of
 * them. Whoever assembles the session fills the fields through the setters, and consumers read
 * them back through the getters. The fields are also public, so code may bypass the accessors.
 */
package brilelor.callback;

import com.peng.brilelor.vo.PPUserModel;
import config.DeviceConfig;
import config.StatusConfig;
import config.UserConfig;
import handler.DataHandler;
import helper.ProtocolHelper;

/**
 * Every field starts as null and stays null until its setter runs or the field is assigned
 * directly, so callers must null-check each getter's result.
 */
public class ScaleCallbacks {
    public ProtocolHelper protocolHelper;
    public StatusConfig statusConfig;
    public DeviceConfig deviceConfig;
    public UserConfig userConfig;
    public DataHandler dataHandler;
    /**
     * The three listener fields are independent, and setting one does not clear or replace the
     * others.
     */
    public ConnectResultListener resultListener;
    public DataListener dataListener;
    public MeasureListener measureListener;
    /**
     * A second setUser call replaces the earlier user outright, with no merge.
     */
    public PPUserModel user;

    public ProtocolHelper getProtocolHelper() {
        return protocolHelper;
    }

    public StatusConfig getStatusConfig() {
        return statusConfig;
    }

    public DeviceConfig getDeviceConfig() {
        return deviceConfig;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public DataHandler getDataHandler() {
        return dataHandler;
    }

    public ConnectResultListener getResultListener() {
        return resultListener;
    }

    public DataListener getDataListener() {
        return dataListener;
    }

    public MeasureListener getMeasureListener() {
        return measureListener;
    }

    public PPUserModel getUser() {
        return user;
    }

    public void setProtocolHelper(ProtocolHelper protocolHelper) {
        this.protocolHelper = protocolHelper;
    }

    public void setStatusConfig(StatusConfig statusConfig) {
        this.statusConfig = statusConfig;
    }

    public void setDeviceConfig(DeviceConfig deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void setDataHandler(DataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    public void setResultListener(ConnectResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setDataListener(DataListener dataListener) {
        this.dataListener = dataListener;
    }

    public void setMeasureListener(MeasureListener measureListener) {
        this.measureListener = measureListener;
    }

    public void setUser(PPUserModel user) {
        this.user = user;
    }
}
