/*
 * Shows a bottom dialog for picking a date range, with one wheel picker shared between a start
 * field and an end field. The fragment keeps the allowed bounds (initialStart/initialEnd) and the
 * picked values (selectedStart/selectedEnd) as milliseconds. It saves them in the instance state
 * and restores them before the base class is created. selectedType decides which field the wheel
 * edits: tapping a row calls switchSelection, which highlights that row and moves the wheel to its
 * value, and applyPickedTime parses each wheel selection back into that field. Submit checks both
 * values and their order before reporting them to the listener.
 */
package com.valmelia.module.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.WheelTimePicker;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * @Description : 自定义时间选择弹窗
 */
public class DateRangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private TextView closeView;
    private TextView titleView;
    private TextView submitView;
    /**
     * Parent layout that the WheelTimePicker builds its wheels into during initView.
     */
    private LinearLayout timePickerContainer;
    private LinearLayout startLayout;
    private LinearLayout endLayout;
    private TextView startText;
    private TextView endText;
    private TextView startTitleText;
    private TextView endTitleText;

    // 0 代表开始时间 1 代表结束时间
    private int selectedType;

    // 数据
    private long initialStart;
    /**
     * initialStart and initialEnd become the range of days the wheel allows once initView has run;
     * zero means unset and is replaced there with the current time.
     */
    private long initialEnd;
    /**
     * Zero in either selected field means nothing has been picked yet; switchSelection replaces
     * zero with the current time when that side is opened, and submit refuses zero.
     */
    private long selectedStart; // 已选开始时间（毫秒）
    private long selectedEnd;   // 已选结束时间（毫秒）

    //时间选择器
    private WheelTimePicker picker;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_range_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    // 选择器的文字大小、对齐方式和行间距
    private int textSize = 18;
    /**
     * textSize, gravity and lineSpacing are read only in initView, where the picker is built and
     * styled; changing them afterwards does not affect an existing picker.
     */
    private int gravity = Gravity.CENTER;
    private float lineSpacing = 1.6f;

    private DateRangeListener listener;

    /**
     * Called only from the submit branch of onClick, after both values are non-zero and start is
     * not later than end.
     */
    public interface DateRangeListener {
        /**
         * @param start 开始时间
         * @param end   结束时间
         */
        void onDateRangeSelected(long start, long end);
    }

    /**
     * The framework recreates fragments through this no-argument constructor; the four time fields
     * then come from the saved Bundle in onCreate, or stay zero and get their defaults in
     * initView.
     */
    public DateRangeDialogFragment() {
    }

    // 构建时传入起止时间作为参考范围：初始化显示范围
    public DateRangeDialogFragment(long frontStartTime,
                                   long frontEndTime,
                                   long selectedStartTime,
                                   long selectedEndTime) {
        // The front times become the allowed range and the selected times the starting picks; zero
        // for any of them leaves it to the defaults applied in initView and switchSelection.
        this.initialStart = frontStartTime;
        this.initialEnd = frontEndTime;
        this.selectedStart = selectedStartTime;
        this.selectedEnd = selectedEndTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Restoring before super.onCreate means the base class already sees the saved values; the
        // keys must match those written in onSaveInstanceState, and getLong returns zero for a
        // missing key, which the later defaults treat as unset.
        if (savedInstanceState != null) {
            initialStart = savedInstanceState.getLong("initialStart");
            initialEnd = savedInstanceState.getLong("initialEnd");
            selectedStart = savedInstanceState.getLong("selectedStart");
            selectedEnd = savedInstanceState.getLong("selectedEnd");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists all four times so that a dialog recreated through the no-argument constructor
        // keeps its range and its picks.
        outState.putLong("initialStart", initialStart);
        outState.putLong("initialEnd", initialEnd);
        outState.putLong("selectedStart", selectedStart);
        outState.putLong("selectedEnd", selectedEnd);
    }

    @Override
    public void initView() {
        closeView = rootView.findViewById(R.id.tvClose);
        titleView = rootView.findViewById(R.id.tvTitle);
        submitView = rootView.findViewById(R.id.tvSubmit);
        timePickerContainer = rootView.findViewById(R.id.timepicker);
        startLayout = rootView.findViewById(R.id.llStart);
        endLayout = rootView.findViewById(R.id.llEnd);
        startText = rootView.findViewById(R.id.tvStart);
        endText = rootView.findViewById(R.id.tvEnd);
        startTitleText = rootView.findViewById(R.id.tvTitleStart);
        endTitleText = rootView.findViewById(R.id.tvTitleEnd);

        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        titleView.setText(getResources().getString(R.string.evtalio_monitor_screen_date_title));

        //初始化时间选择器
        {
            // The six flags line up with the six labels set below, and only the first three are
            // true; setPickerDate and setRange move the wheel by year, month and day only.
            picker = new WheelTimePicker(timePickerContainer, new boolean[]{true, true, true, false, false, false}, gravity, textSize);
            // 初始化时设置默认的 年月日时分秒
            initPickerDefaults();
            //设置时间标签单位
            picker.setLabels(getString(R.string.time_year),
                    getString(R.string.time_month),
                    getString(R.string.time_time),
                    getString(R.string.time_hour),
                    getString(R.string.time_minute),
                    getString(R.string.time_second));

            //是否循环滚动
            picker.setCyclic(false);
            //设置分割线的颜色
            picker.setDividerColor(context.getResources().getColor(R.color.white));

            //设置分割线之间的文字间距
            picker.setLineSpacingMultiplier(lineSpacing);

            //设置选中项文字的颜色
            picker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));

            //设置选择者字是否显示
            picker.setCenterLabel(false);

            // 当滚动选择或选择时间时，更新对应的文本（仅更新内存值并同步文本，不改变显示范围）
            picker.setOnTimeSelectListener(new WheelTimePicker.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(String date) {
                    // Each wheel selection overwrites whichever field selectedType currently
                    // names, so the side that is highlighted at that moment is the one that gets
                    // edited.
                    applyPickedTime();
                }
            });

            // 初始化默认值：根据点击类型设置picker初始定位
            if (initialStart == 0) {
                // An unset bound becomes now, so when both are unset the allowed range shrinks to
                // the current day.
                initialStart = System.currentTimeMillis();
            }
            if (initialEnd == 0) {
                initialEnd = System.currentTimeMillis();
            }
            // Because zeros were replaced just above, only negative bounds reach the later
            // branches. Here the start text first shows the range start; switchSelection(0) then
            // replaces it with selectedStart (now if unset), and switchSelection(1) fills the end
            // the same way. The dialog therefore opens with both texts filled and the end row
            // highlighted.
            if (initialStart > 0 && initialEnd > 0) {
                // 显示开始时间
                startText.setText(DateUtils.longToStringC(initialStart));
                // 设置可选范围为 initialStart~initialEnd，不改变当前选中值
                setRangeLimits(initialStart, initialEnd);

                // 首次进入：默认高亮“开始时间”，并将滚轮定位到已选开始时间
                switchSelection(0);
                // 然后切换到“结束时间”，并将滚轮定位到已选结束时间
                switchSelection(1);
            } else if (initialStart > 0) {
                // Reached only when initialEnd is negative: only the start side is set up and
                // highlighted, and the wheel keeps the default range from 1900 to now.
                switchSelection(0);
            } else {
                // 若无效时间，默认高亮开始时间
                initialStart = System.currentTimeMillis();
                // Reached when initialStart is negative; it is reset to now, but the wheel keeps
                // the default range from 1900 to now.
                switchSelection(0);
            }
        }
    }

    /**
     * 初始化时间选择器默认配置
     * 设置默认显示的时间
     * 设置时间选择器的可选范围（1900-当前时间）
     */
    private void initPickerDefaults() {
        // 设置默认显示的时间（当前时间）
        Calendar defaultCalendar = Calendar.getInstance();
        // The default range runs from the start of 1900 to this moment, so later days cannot be
        // picked unless setRangeLimits replaces the range.
        defaultCalendar.setTimeInMillis(System.currentTimeMillis());

        int defY = defaultCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), matching the 0 passed for the month in
        // set(1900, 0, 1, ...) below.
        int defM = defaultCalendar.get(Calendar.MONTH);
        int defD = defaultCalendar.get(Calendar.DAY_OF_MONTH);
        int defH = defaultCalendar.get(Calendar.HOUR_OF_DAY);
        int defMin = defaultCalendar.get(Calendar.MINUTE);
        int defS = defaultCalendar.get(Calendar.SECOND);

        // 设置默认时间
        picker.setPicker(defY, defM, defD, defH, defMin, defS);

        // 设置时间选择器的可选范围
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1, 0, 0, 0);

        picker.setRangeDate(startCalendar, defaultCalendar);

        // 设置默认值，确保时间选择器显示默认时间
        picker.setPicker(defY, defM, defD, defH, defMin, defS);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClose) {
            dismiss();
        } else if (v.getId() == R.id.tvSubmit) {
            // The checks run in order, and each failure shows a toast and keeps the dialog open:
            // zero start, then zero end, then start after end. For example, start 5000 with end
            // 3000 fails the third check, while equal values pass.
            if (selectedStart == 0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_start_text));
                return;
            }
            if (selectedEnd == 0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_end_text));
                return;
            }
            if (selectedStart > selectedEnd) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips3));
                return;
            }
            if (null != listener) {

                listener.onDateRangeSelected(selectedStart, selectedEnd);
            }
            // After a valid submit the dialog closes whether or not a listener is set.
            dismiss();
        } else if (v.getId() == R.id.llStart) {
            switchSelection(0);
        } else if (v.getId() == R.id.llEnd) {
            switchSelection(1);
        }
    }

    /**
     * Parses the wheel's time string with WheelTimePicker.dateFormat, stores the result as
     * milliseconds in the field chosen by selectedType, and refreshes that row's text; if parsing
     * fails, the field and the text keep their old values.
     */
    private void applyPickedTime() {
        try {
            if (selectedType == 0) {
                Date date = WheelTimePicker.dateFormat.parse(picker.getTime());
                selectedStart = date.getTime();
                startText.setText(DateUtils.longToStringC(selectedStart));
            } else {
                Date date = WheelTimePicker.dateFormat.parse(picker.getTime());
                selectedEnd = date.getTime();
                endText.setText(DateUtils.longToStringC(selectedEnd));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers pass 0 for start or 1 for end. The chosen row gets the accent colour and the other
     * row the normal colour; an unset value on the chosen side becomes now, is shown, and the
     * wheel jumps to its day. Later wheel selections write to this side until switchSelection is
     * called again.
     */
    private void switchSelection(int position) {
        selectedType = position;
        startTitleText.setTextColor(getResources().getColor(position == 0 ? R.color.app_style_peach : R.color.color_333333));
        startText.setTextColor(getResources().getColor(position == 0 ? R.color.app_style_peach : R.color.color_333333));
        endTitleText.setTextColor(getResources().getColor(position == 1 ? R.color.app_style_peach : R.color.color_333333));
        endText.setTextColor(getResources().getColor(position == 1 ? R.color.app_style_peach : R.color.color_333333));
        if (position == 0) {
            if (selectedStart == 0) {
                selectedStart = System.currentTimeMillis();
            }
            startText.setText(DateUtils.longToStringC(selectedStart));
            setPickerDate(selectedStart);
        } else {
            if (selectedEnd == 0) {
                selectedEnd = System.currentTimeMillis();
            }
            endText.setText(DateUtils.longToStringC(selectedEnd));
            setPickerDate(selectedEnd);
        }
    }

    /**
     * 设置时间范围限制
     * 此限制仅影响时间选择器的可选范围，不会改变当前用户选择的时间值
     *
     * @param startTime 可选范围的开始时间戳
     * @param endTime   可选范围的结束时间戳
     */
    private void setRangeLimits(long startTime, long endTime) {
        // 获取开始时间的年月日
        int sY = DateUtils.getYear(startTime);
        // Sets the wheel to now, replaces its allowed range with the days of startTime and
        // endTime, then sets now again; selectedStart and selectedEnd are left untouched.
        int sM = DateUtils.getMonth(startTime);
        int sD = DateUtils.getDay(startTime);
        // 获取结束时间的年月日
        int eY = DateUtils.getYear(endTime);
        int eM = DateUtils.getMonth(endTime);
        int eD = DateUtils.getDay(endTime);

        // 重新计算默认的 年月日时分秒（当前时间）
        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.setTimeInMillis(System.currentTimeMillis());

        int defY = defaultCalendar.get(Calendar.YEAR);
        int defM = defaultCalendar.get(Calendar.MONTH);
        int defD = defaultCalendar.get(Calendar.DAY_OF_MONTH);
        int defH = defaultCalendar.get(Calendar.HOUR_OF_DAY);
        int defMin = defaultCalendar.get(Calendar.MINUTE);
        int defS = defaultCalendar.get(Calendar.SECOND);

        // Same now, then range, then now sequence as initPickerDefaults, except that the range
        // comes from the day parts of the two bounds.
        picker.setPicker(defY, defM, defD, defH, defMin, defS);

        // 设置可选时间范围
        Calendar startCalendar = Calendar.getInstance();
        // The time of day is zeroed, so the range ends at the start of the end day; when start and
        // end fall on the same day, both bounds are that day's midnight.
        startCalendar.set(sY, sM, sD, 0, 0, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(eY, eM, eD, 0, 0, 0);
        // 应用新的可选时间范围
        picker.setRangeDate(startCalendar, endCalendar);

        // 应用范围后再次设置默认时间
        picker.setPicker(defY, defM, defD, defH, defMin, defS);


    }

    /**
     * The listener is held only in this field; onSaveInstanceState stores the four times but not
     * the listener.
     */
    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    /**
     * 将选择器定位到指定日期
     *
     * @param date 时间戳
     */
    public void setPickerDate(long date) {
        // Does nothing for non-positive times, or before initView has created the picker.
        if (date > 0 && picker != null) {
            int y = DateUtils.getYear(date);
            int m = DateUtils.getMonth(date);
            int d = DateUtils.getDay(date);
            picker.setPicker(y, m, d);
        }
    }

    /**
     * 设置已选的起止时间，并将选择器定位到结束时间所在日期
     */
    public void setRange(long start, long end) {
        // Returns without any effect if either time is non-positive or the picker does not exist
        // yet, so it must be called after initView.
        if (start <= 0 || end <= 0 || picker == null) {
            return;
        }
        this.selectedStart = start;
        this.selectedEnd = end;

        this.startText.setText(DateUtils.longToStringC(start));
        this.endText.setText(DateUtils.longToStringC(end));

        // The wheel moves to the end day but selectedType stays as it was, so the next wheel
        // selection still writes to whichever side was last highlighted.
        int y = DateUtils.getYear(end);
        int m = DateUtils.getMonth(end);
        int d = DateUtils.getDay(end);
        picker.setPicker(y, m, d);
    }

}
