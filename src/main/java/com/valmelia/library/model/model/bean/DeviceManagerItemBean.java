/*
 * Holds one device list row, an id, a use state, a bind type and a serial string, with plain
 * getters and setters and no checks.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 设备管理的设备列表item
 */
public class DeviceManagerItemBean implements Serializable{

    /**
     * id : 7
     * useType : 1
     */

    private int id;
    private int useState;//设备使用状态
    /**
     * An unset useType stays 0, which matches neither documented value, so code branching on 1 or
     * 2 should also handle 0.
     */
    private int useType;//绑定状态,1：未绑定，2：已绑定
    private String deviceSn;//设备编号

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUseState() {
        return useState;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

}
