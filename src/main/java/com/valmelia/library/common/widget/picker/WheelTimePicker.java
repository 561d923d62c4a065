/*
 * Wraps the pickerview library's WheelTime so a set of date and time wheels can live inside an
 * ordinary layout. The constructor builds the WheelTime over the given view and hooks its change
 * callback. That callback formats the current selection with getTime and hands the string to the
 * listener set through setOnTimeSelectListener. The other methods pass their settings straight
 * through to WheelTime.
 */
package com.valmelia.library.common.widget.picker;

import android.view.View;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * 嵌入布局的时间选择器：包装 WheelTime（年、月、日、时、分、秒六个滚轮），
 * 滚轮停下时把选中的时间（dateFormat 格式）告诉 OnTimeSelectListener。
 */
public class WheelTimePicker {

    /** getTime 返回的时间格式 */
    public static DateFormat dateFormat = WheelTime.dateFormat;

    private final WheelTime wheelTime;
    /**
     * This field is read on every change, so the listener may be set or replaced after
     * construction. While it is null, changes are ignored.
     */
    private OnTimeSelectListener timeSelectListener;

    /**
     * @param view     含六个滚轮的布局
     * @param type     年、月、日、时、分、秒 是否显示
     * @param gravity  滚轮文字对齐方式
     * @param textSize 滚轮文字大小
     */
    public WheelTimePicker(View view, boolean[] type, int gravity, int textSize) {
        wheelTime = new WheelTime(view, type, gravity, textSize);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (timeSelectListener != null) {
                    // getTime is only computed when a listener exists to receive it.
                    timeSelectListener.onTimeSelect(getTime());
                }
            }
        });
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.timeSelectListener = listener;
    }

    /** 可选范围 */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        // Both bounds go to WheelTime unchanged; no ordering check between them happens here.
        wheelTime.setRangDate(startDate, endDate);
    }

    /** 显示的日期，月份从0开始 */
    public void setPicker(int year, int month, int day) {
        wheelTime.setPicker(year, month, day);
    }

    /** 显示的日期和时间，月份从0开始 */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        wheelTime.setPicker(year, month, day, hour, minute, second);
    }

    /** 选中的时间，dateFormat 格式 */
    public String getTime() {
        return wheelTime.getTime();
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay,
                          String labelHours, String labelMinutes, String labelSeconds) {
        wheelTime.setLabels(labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds);
    }

    public void setCyclic(boolean cyclic) {
        wheelTime.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        wheelTime.setDividerColor(dividerColor);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setTextColorCenter(int textColorCenter) {
        wheelTime.setTextColorCenter(textColorCenter);
    }

    /** true：单位只显示在中间选中项后 */
    public void setCenterLabel(boolean centerLabel) {
        wheelTime.isCenterLabel(centerLabel);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String date);
    }
}
