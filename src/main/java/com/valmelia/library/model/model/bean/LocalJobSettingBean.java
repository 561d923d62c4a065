/*
 * Holds a category level and five on/off flags behind plain getters and setters; being
 * Serializable, the whole object can pass through Java serialization, and no method checks or
 * links the values.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class LocalJobSettingBean implements Serializable {

    /**
     * Starts at 0 and takes any int through its setter; no range is enforced here.
     */
    private int categoryLeve;
    /**
     * Accessors drop the is prefix: the getter is isForceNotice() and the setter is
     * setForceNotice, so bean tools name this property forceNotice; isHideAi follows the same
     * pattern.
     */
    private boolean isForceNotice;//是否强制提醒;
    private boolean isHideAi;//是否隐藏人工智能;
    private boolean stateMy;//我的首页显示的状态
    private boolean stateAi;//人工智能首页显示的状态
    private boolean stateDoctor;//医生解读首页显示的状态

    public int getCategoryLeve() {
        return categoryLeve;
    }

    public boolean isForceNotice() {
        return isForceNotice;
    }

    public boolean isHideAi() {
        return isHideAi;
    }

    public boolean isStateAi() {
        return stateAi;
    }

    public boolean isStateDoctor() {
        return stateDoctor;
    }

    public boolean isStateMy() {
        return stateMy;
    }

    public void setCategoryLeve(int categoryLeve) {
        this.categoryLeve = categoryLeve;
    }

    public void setForceNotice(boolean forceNotice) {
        isForceNotice = forceNotice;
    }

    public void setHideAi(boolean hideAi) {
        isHideAi = hideAi;
    }

    public void setStateAi(boolean stateAi) {
        this.stateAi = stateAi;
    }

    public void setStateDoctor(boolean stateDoctor) {
        this.stateDoctor = stateDoctor;
    }

    public void setStateMy(boolean stateMy) {
        this.stateMy = stateMy;
    }
}
