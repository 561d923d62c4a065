package com.taltavel.luckbaby.bean;

import java.util.Locale;

/**
 * 胎心监护曲线数据：每个采样点的胎心、宫缩、胎动等数值，以及时间格式化
 */
public class EcgData {

    /**
     * 曲线上的一个采样点（每秒4个点）
     */
    public static class ChartPoint {
        /** 第一胎心率 bpm */
        public int fhr;
        /** 第二胎心率 bpm */
        public int fhr2;
        /** 宫缩压力 0~100 */
        public int toco;
        /** 自动胎动曲线值 */
        public int afm;
        /** 状态位：bit0-1 胎心信号，bit2 事件（自动胎动），bit3 手动胎动，bit4 宫缩清零 */
        public int flags;
        /** 附加状态字节（电量、充电） */
        public int marker;
        /** 手动胎动标记，1为有 */
        public int beat;
        /** 事件标记（状态位bit2），1为有 */
        public int alarm;
    }

    /**
     * 秒数转为 mm:ss
     */
    public static String formatTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
