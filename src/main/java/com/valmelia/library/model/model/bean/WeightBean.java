/*
 * Wraps a single WeightInfoBean reference, which stays null until setWeightInfo is called; it adds
 * no logic.
 */
package com.valmelia.library.model.model.bean;

public class WeightBean {

    private WeightInfoBean weightInfo;

    public WeightInfoBean getWeightInfo() {
        return weightInfo;
    }

    public void setWeightInfo(WeightInfoBean weightInfo) {
        this.weightInfo = weightInfo;
    }
}
