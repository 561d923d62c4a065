/*
 * Holds one list entry: a name, an audio string, time values, heart-rate readings, a list of
 * integers, the same kind of parameters held in FetalHeartSettingBean, and two boolean flags. It
 * can be built from four core values with the four-argument constructor. It can also be created
 * empty with the no-argument constructor and filled by setters. Any field not set keeps its Java
 * default. Every accessor only reads or assigns; no value is derived from another.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 胎心监护列表
 */
public class FetalHeartVoiceBean implements Serializable {

    private int fhr;
    private String name;
    private String audio;
    /**
     * timeLong and monitorTime are longs, while time is an int. The three are separate values, and
     * none is computed from another.
     */
    private long timeLong;
    /**
     * The isPlay and setPlay accessors expose this as the bean property "play". It is false on a
     * new instance from either constructor.
     */
    private boolean isPlay;
    private int time;
    /**
     * setT and setB can write T = t and B = b without "this." because the parameters differ from
     * the upper-case fields in letter case.
     */
    private int T;
    private int minFHR;
    private int maxFHR;
    /**
     * This is a double here, while FetalHeartSettingBean stores clickScale as an int. Assigning
     * that int here widens exactly.
     */
    private double clickScale;
    private int B;
    private int deviation;
    private int maxClickTime;
    private int minClickTime;
    private int timeOut;
    private int clickNumb;
    private int n;
    /**
     * getList returns the stored reference itself, and setList keeps the caller's list. Changes
     * through either reference therefore show in this bean. The list is null until set.
     */
    private List<Integer> list;
    private long monitorTime;
    private int clickValidNumb;//有效触发次数
    private int clickFhr;//触发时胎心
    /**
     * The isChoice and setChoice accessors make the bean property name "choice". The field
     * defaults to false.
     */
    private boolean isChoice;

    public int getFhr() {
        return fhr;
    }

    /**
     * Sets only name, audio, timeLong and fhr. Every other field keeps its default of 0, 0.0,
     * false or null; for example, getList() returns null and isPlay() returns false.
     */
    public FetalHeartVoiceBean(String name, String audio, long timeLong, int fhr) {
        this.name = name;
        this.audio = audio;
        this.timeLong = timeLong;
        this.fhr = fhr;
    }

    public void setFhr(int fhr) {
        this.fhr = fhr;
    }

    public long getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(long monitorTime) {
        this.monitorTime = monitorTime;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public long getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(long timeLong) {
        this.timeLong = timeLong;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getT() {
        return T;
    }

    public void setT(int t) {
        T = t;
    }

    public int getMinFHR() {
        return minFHR;
    }

    public void setMinFHR(int minFHR) {
        this.minFHR = minFHR;
    }

    public int getMaxFHR() {
        return maxFHR;
    }

    public void setMaxFHR(int maxFHR) {
        this.maxFHR = maxFHR;
    }

    public double getClickScale() {
        return clickScale;
    }

    /**
     * This accepts any double, including fractions. Nothing rounds or checks it.
     */
    public void setClickScale(double clickScale) {
        this.clickScale = clickScale;
    }

    public int getB() {
        return B;
    }

    public void setB(int b) {
        B = b;
    }

    public int getDeviation() {
        return deviation;
    }

    public void setDeviation(int deviation) {
        this.deviation = deviation;
    }

    public int getMaxClickTime() {
        return maxClickTime;
    }

    public void setMaxClickTime(int maxClickTime) {
        this.maxClickTime = maxClickTime;
    }

    public int getMinClickTime() {
        return minClickTime;
    }

    public void setMinClickTime(int minClickTime) {
        this.minClickTime = minClickTime;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public int getClickValidNumb() {
        return clickValidNumb;
    }

    public void setClickValidNumb(int clickValidNumb) {
        this.clickValidNumb = clickValidNumb;
    }

    public int getClickFhr() {
        return clickFhr;
    }

    public void setClickFhr(int clickFhr) {
        this.clickFhr = clickFhr;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public int getClickNumb() {
        return clickNumb;
    }

    public void setClickNumb(int clickNumb) {
        this.clickNumb = clickNumb;
    }

    /**
     * This no-argument constructor must be declared explicitly. Because the class declares the
     * four-argument constructor, Java supplies no default one, and any code that creates this bean
     * without arguments depends on it.
     */
    public FetalHeartVoiceBean() {
    }

}
