/*
 * Holds eleven integer parameters, all private and reached only through getters and setters that
 * assign without checks. Fields not supplied keep 0.
 */
package com.valmelia.library.model.model.bean;

/**
 * 胎心存储参数
 */
public class FetalHeartSettingBean {
    /**
     * maxFHR : 200
     * minFHR : 60
     * clickNumb : 6
     * clickScale : 15
     * deviation : 10
     * timeOut : 40
     * b : 130
     * n : 720
     * t : 1
     * minClickTime : 15
     * maxClickTime : 180
     */

    private int maxFHR;
    private int minFHR;
    private int clickNumb;
    /**
     * clickScale is an int here but a double in FetalHeartVoiceBean. Copying from this class
     * widens exactly (15 becomes 15.0). Copying back needs an explicit cast that drops any
     * fraction (15.7 becomes 15).
     */
    private int clickScale;
    private int deviation;
    private int timeOut;
    /**
     * b, n and t keep the single-letter names of the sample keys, and their accessors are
     * getB/setB, getN/setN and getT/setT.
     */
    private int b;
    private int n;
    private int t;
    private int minClickTime;
    private int maxClickTime;

    /**
     * Unlike the field order, timeOut's accessors come first; the order has no effect on
     * behaviour.
     */
    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getMaxFHR() {
        return maxFHR;
    }

    public void setMaxFHR(int maxFHR) {
        this.maxFHR = maxFHR;
    }

    public int getMinFHR() {
        return minFHR;
    }

    public void setMinFHR(int minFHR) {
        this.minFHR = minFHR;
    }

    public int getDeviation() {
        return deviation;
    }

    public void setDeviation(int deviation) {
        this.deviation = deviation;
    }

    public int getClickNumb() {
        return clickNumb;
    }

    public void setClickNumb(int clickNumb) {
        this.clickNumb = clickNumb;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }

    public int getT() {
        return t;
    }

    public void setT(int t) {
        this.t = t;
    }

    public int getMinClickTime() {
        return minClickTime;
    }

    public void setMinClickTime(int minClickTime) {
        this.minClickTime = minClickTime;
    }

    public int getMaxClickTime() {
        return maxClickTime;
    }

    public void setMaxClickTime(int maxClickTime) {
        this.maxClickTime = maxClickTime;
    }

    public int getClickScale() {
        return clickScale;
    }

    public void setClickScale(int clickScale) {
        this.clickScale = clickScale;
    }
}
