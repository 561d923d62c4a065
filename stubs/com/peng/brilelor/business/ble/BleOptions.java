// Stand-in for the body-scale SDK (com.peng.brilelor, vendor SDK not served here): what the scale is
// asked to measure, the unit it shows, the parameters of mode-type scales and the last scale state.
package com.peng.brilelor.business.ble;

import com.peng.brilelor.business.device.PPUnitType;

public class BleOptions {

    public static class ScaleFeatures {
        public static final int FEATURES_WEIGHT = 1;
        public static final int FEATURES_FAT = 1 << 1;
        public static final int FEATURES_HEART_RATE = 1 << 2;
        public static final int FEATURES_HISTORY = 1 << 3;
        public static final int FEATURES_ALL = FEATURES_WEIGHT | FEATURES_FAT | FEATURES_HEART_RATE | FEATURES_HISTORY;
    }

    private final int featuresFlag;
    private final PPUnitType unitType;
    private final int modeType;
    private final int modeValue;
    private volatile int scaleState;

    private BleOptions(Builder builder) {
        this.featuresFlag = builder.featuresFlag;
        this.unitType = builder.unitType;
        this.modeType = builder.modeType;
        this.modeValue = builder.modeValue;
    }

    public int getFeaturesFlag() {
        return featuresFlag;
    }

    public PPUnitType getUnitType() {
        return unitType;
    }

    public int getModeType() {
        return modeType;
    }

    public int getModeValue() {
        return modeValue;
    }

    public int getScaleState() {
        return scaleState;
    }

    public void setScaleState(int scaleState) {
        this.scaleState = scaleState;
    }

    public static class Builder {
        private int featuresFlag = ScaleFeatures.FEATURES_ALL;
        private PPUnitType unitType = PPUnitType.Unit_KG;
        private int modeType;
        private int modeValue;

        public Builder setFeaturesFlag(int featuresFlag) {
            this.featuresFlag = featuresFlag;
            return this;
        }

        public Builder setUnitType(PPUnitType unitType) {
            this.unitType = unitType;
            return this;
        }

        public Builder setModeParams(int modeType, int modeValue) {
            this.modeType = modeType;
            this.modeValue = modeValue;
            return this;
        }

        public BleOptions build() {
            return new BleOptions(this);
        }
    }
}
