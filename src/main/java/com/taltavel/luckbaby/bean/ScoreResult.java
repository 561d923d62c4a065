/*
 * Holds one fetal-monitor scoring result: a baseline value per sample point, plus three groups of
 * marker segments, each kept as a count with start, end and level arrays. Arrays start empty
 * instead of null, so readers can loop without null checks.
 */
package com.taltavel.luckbaby.bean;

/**
 * 胎监评分结果：基线，以及各标记段的起止采样点和高度
 * （low：加速，mid：减速，high：宫缩）
 */
public class ScoreResult {
    /** 每个采样点的基线胎心率 */
    public int[] baseline = new int[0];

    /** 加速 */
    public int lowCount;
    public int[] lowStarts = new int[0];
    public int[] lowEnds = new int[0];
    public int[] lowLevels = new int[0];

    /** 减速 */
    public int midCount;
    public int[] midStarts = new int[0];
    public int[] midEnds = new int[0];
    public int[] midLevels = new int[0];

    /** 宫缩 */
    public int highCount;
    public int[] highStarts = new int[0];
    public int[] highEnds = new int[0];
    public int[] highLevels = new int[0];
}
