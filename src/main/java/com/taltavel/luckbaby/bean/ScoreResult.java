package com.taltavel.luckbaby.bean;

/**
 * 胎监评分结果：基线，以及加速、减速、宫缩各段的起止采样点和高度
 */
public class ScoreResult {
    /** 每个采样点的基线胎心率 */
    public int[] baseline = new int[0];

    public int accelerationCount;
    public int[] accelerationStart = new int[0];
    public int[] accelerationEnd = new int[0];
    public int[] accelerationLevel = new int[0];

    public int decelerationCount;
    public int[] decelerationStart = new int[0];
    public int[] decelerationEnd = new int[0];
    public int[] decelerationLevel = new int[0];

    public int contractionCount;
    public int[] contractionStart = new int[0];
    public int[] contractionEnd = new int[0];
    public int[] contractionLevel = new int[0];
}
