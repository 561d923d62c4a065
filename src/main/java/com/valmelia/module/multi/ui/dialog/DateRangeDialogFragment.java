/*
 * Lets the user choose a start and end day in a bottom dialog with one year-month-day wheel. The
 * wheel edits whichever end selectedType points at (0 start, 1 end). Each wheel selection is
 * parsed back into milliseconds and shown in that end's text view. Submit rejects a start later
 * than end on a different day and a span over 90 days; otherwise it reports both values to the
 * listener and dismisses. Both times are kept in saved state across recreation, but the listener
 * is not, so restoreListener must be called after recreation.
 */
package com.valmelia.module.multi.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.WheelTimePicker;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

import java.text.ParseException;
import java.util.Calendar;

public class DateRangeDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public TextView closeView;
    public TextView titleView;
    public TextView submitView;
    public WheelTimePicker timePicker;
    public LinearLayout pickerContainer;
    public LinearLayout startLayout;
    public LinearLayout endLayout;
    public TextView startText;
    public TextView endText;
    public TextView startTitle;
    public TextView endTitle;
    public DateRangeListener listener;

    public int textSize = 18;
    public int gravity = Gravity.CENTER;
    public float lineSpacing = 1.6f;
    /**
     * 0 means the start end is being edited and 1 the end; selectTimeType is the only place it
     * changes.
     */
    public int selectedType;

    /**
     * Epoch milliseconds; 0 means unset and initView replaces it with the current time.
     */
    public long startTime;
    public long endTime;

    public DateRangeDialogFragment() {
    }

    /**
     * After recreation the system uses the empty constructor, so these values come back through
     * onCreate's saved state instead.
     */
    public DateRangeDialogFragment(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On recreation the saved values overwrite the zeros left by the empty constructor.
        if (savedInstanceState != null) {
            startTime = savedInstanceState.getLong("startTime");
            endTime = savedInstanceState.getLong("endTime");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("startTime", startTime);
        outState.putLong("endTime", endTime);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_date_range_layout;
    }

    @Override
    public void initView() {
        closeView = rootView.findViewById(R.id.tvClose);
        titleView = rootView.findViewById(R.id.tvTitle);
        submitView = rootView.findViewById(R.id.tvSubmit);
        pickerContainer = rootView.findViewById(R.id.timepicker);
        startLayout = rootView.findViewById(R.id.llStart);
        endLayout = rootView.findViewById(R.id.llEnd);
        startText = rootView.findViewById(R.id.tvStart);
        endText = rootView.findViewById(R.id.tvEnd);
        startTitle = rootView.findViewById(R.id.tvTitleStart);
        endTitle = rootView.findViewById(R.id.tvTitleEnd);


        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);

        titleView.setText(getResources().getString(R.string.evtalio_monitor_screen_date_title));

        // The flags enable the year, month and day wheels and hide hour, minute and second, so
        // only whole days are picked.
        timePicker = new WheelTimePicker(pickerContainer, new boolean[]{true, true, true, false, false, false}, gravity, textSize);
        // The range and initial date are set before labels and colors are applied.
        initPickerRange();
        timePicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time), getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));
        timePicker.setLineSpacingMultiplier(lineSpacing);
        timePicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        timePicker.setCenterLabel(false);
        // Every wheel selection is written into whichever end is currently selected.
        timePicker.setOnTimeSelectListener(date -> applyPickedTime());

        // A dialog built with the empty constructor therefore opens with both ends on today.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        if (endTime == 0) {
            endTime = System.currentTimeMillis();
        }

        startText.setText(DateUtils.longToStringC(startTime));
        endText.setText(DateUtils.longToStringC(endTime));

        // Starts by editing the start time, which also moves the wheel to the start date.
        selectTimeType(0);
        updatePickerDate(startTime);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    /**
     * **************************************************** [时间段] *********************************************************************
     */

    /**
     * 更新选中的时间
     */
    public final void applyPickedTime() {

        // The picker's text is parsed with WheelTimePicker.dateFormat. If parsing fails, both
        // times keep their old values and only a stack trace is printed.
        try {
            if (selectedType == 0) {
                startTime = WheelTimePicker.dateFormat.parse(timePicker.getTime()).getTime();
                startText.setText(DateUtils.longToStringC(startTime));
            } else {
                endTime = WheelTimePicker.dateFormat.parse(timePicker.getTime()).getTime();
                endText.setText(DateUtils.longToStringC(endTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 选择时间类型
     *
     * @param currentSelectedType
     */
    public final void selectTimeType(final int currentSelectedType) {
        // The active end's title and text turn peach and the other turns dark. The wheel then
        // jumps to that end's stored date.
        this.selectedType = currentSelectedType;
        startTitle.setTextColor(getResources().getColor(currentSelectedType == 0 ? R.color.app_style_peach : R.color.color_333333));
        startText.setTextColor(getResources().getColor(currentSelectedType == 0 ? R.color.app_style_peach : R.color.color_333333));
        endTitle.setTextColor(getResources().getColor(currentSelectedType == 1 ? R.color.app_style_peach : R.color.color_333333));
        endText.setTextColor(getResources().getColor(currentSelectedType == 1 ? R.color.app_style_peach : R.color.color_333333));
        if (currentSelectedType == 0) {
            updatePickerDate(startTime);
        } else {
            updatePickerDate(endTime);
        }

    }

    /**
     * 监听
     *
     * @param listener
     */
    public void setListener(DateRangeListener listener) {
        this.listener = listener;
    }

    /**
     * 系统重建后恢复的弹窗（按显示时的 tag 查找）重新设置监听
     */
    public static void restoreListener(FragmentManager manager, String tag, DateRangeListener listener) {
        DateRangeDialogFragment restoredDialog = (DateRangeDialogFragment) manager.findFragmentByTag(tag);
        if (restoredDialog != null) {
            restoredDialog.setListener(listener);
        }
    }

    /**
     * 选择时间
     *
     * @param view
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        if (view.getId() == R.id.tvClose) {
            dismiss();
        } else if (view.getId() == R.id.tvSubmit) {
            if (startTime == 0) {
                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_start_text));
                return;
            }

            // The order check is skipped for the same day. For example, start at 18:00 and end at
            // 09:00 on one day passes here.
            if (!DateUtils.isSameDay(startTime, endTime)) {
                if (startTime > endTime) {
                    // 检测起始时间点一定要小于结束时间点
                    ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips3));
                    return;
                }
            }

            // A distance of 91 is rejected and 90 passes.
            if (DateUtils.getDistanceDay2(startTime, endTime) > 90) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips4));
                return;
            }

            // Without a listener the dialog still closes, and the chosen range is lost.
            if (listener != null) {
                listener.onRangeSelected(startTime, endTime);
            }
            dismiss();
        } else if (view.getId() == R.id.llStart) {
            selectTimeType(0);
        } else if (view.getId() == R.id.llEnd) {
            selectTimeType(1);
        }
    }

    /**
     * 初始化选择时间范围
     */
    public final void initPickerRange() {
        // The wheel is set to now both before and after setRangeDate, so the current date stays
        // selected within the allowed range.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(System.currentTimeMillis());

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        int hour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int minute = selectedDate.get(Calendar.MINUTE);
        int seconds = selectedDate.get(Calendar.SECOND);
        timePicker.setPicker(year, month, day, hour, minute, seconds);

        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the earliest selectable day is 1 January 1900; the range ends at
        // now, which rules out future dates.
        startDate.set(1900, 0, 1, 0, 0, 0);
        timePicker.setRangeDate(startDate, selectedDate);
        //时间初始化
        timePicker.setPicker(year, month, day, hour, minute, seconds);
    }

    /**
     * 更新选择的时间
     *
     * @param date
     */
    public void updatePickerDate(long date) {
        // Zero or negative times are ignored, leaving the wheel where it is.
        if (date <= 0) {
            return;
        }

        if (timePicker != null) {
            int year = DateUtils.getYear(date);
            int month = DateUtils.getMonth(date);
            int day = DateUtils.getDay(date);
            // Only the date part is set, matching the three visible wheels.
            timePicker.setPicker(year, month, day);
        }
    }

    /**
     * Ignored if either time is non-positive. Called before initView, it only stores the values,
     * which initView then displays. Afterwards it updates both labels and moves the wheel to the
     * end date.
     */
    public void setTimeRange(long startTime, long endTime) {
        if (startTime <= 0 || endTime <= 0) {
            return;
        }
        this.startTime = startTime;
        this.endTime = endTime;
        if (timePicker != null) {
            startText.setText(DateUtils.longToStringC(startTime));
            endText.setText(DateUtils.longToStringC(endTime));

            int year = DateUtils.getYear(endTime);
            int month = DateUtils.getMonth(endTime);
            int day = DateUtils.getDay(endTime);
            timePicker.setPicker(year, month, day);
        }
    }

    /**
     * Receives the accepted range as epoch milliseconds just before the dialog dismisses.
     */
    public interface DateRangeListener {
        void onRangeSelected(long startTime, long endTime);
    }
}
