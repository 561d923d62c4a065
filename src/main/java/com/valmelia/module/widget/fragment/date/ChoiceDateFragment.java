/*
 * Lets the user pick a start and an end date on one wheel picker and hands the pair to an
 * OnDateSelectListener. The two times live in startTime and endTime, and pickerType says which one
 * the wheel is editing. Tapping a start or end row calls selectPickerType, which recolours the
 * rows and moves the wheel to that time. Each wheel selection comes back through
 * updateSelectedTime into the active field. The confirm button checks the pair against each other
 * and against the ScreenEvent's day limit before reporting it, while the back button reports
 * zeros.
 */
package com.valmelia.module.widget.fragment.date;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.WheelTimePicker;
import com.valmelia.library.model.model.event.ScreenEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.databinding.FragmentChoiceDateLayoutBinding;

import java.text.ParseException;
import java.util.Calendar;

public class ChoiceDateFragment extends BaseFragment<ChoiceDateViewModel, FragmentChoiceDateLayoutBinding> implements View.OnClickListener {

    public WheelTimePicker timePicker;
    public OnDateSelectListener dateListener;
    /**
     * Start and end of the range in epoch milliseconds; 0 means not set yet, and initView replaces
     * 0 with the current time.
     */
    public long startTime;
    public long endTime;
    public int pickerType;//0开始时间 1结束时间

    /**
     * 两线之间间距
     */
    public float lineSpacing = 1.6f;

    public int gravity = Gravity.CENTER;
    public int textSize = 18;

    /**
     * Source of the initial range and of the searchRangeDays limit checked on confirm; it stays
     * null with the no-arg constructor, which turns that check off.
     */
    public ScreenEvent screenEvent;

    public ChoiceDateFragment() {
    }

    /**
     * 赋值旧数据
     *
     * @param screenEvent
     */
    @SuppressLint("ValidFragment")
    public ChoiceDateFragment(ScreenEvent screenEvent) {
        this.screenEvent = screenEvent;
        this.startTime = screenEvent.start;
        this.endTime = screenEvent.end;
    }

    @Override
    public void initData() {
        binding.titleBarBinding.ivBack.setOnClickListener(this);
        binding.titleBarBinding.tvRightBtn.setOnClickListener(this);
        binding.startLayout.setOnClickListener(this);
        binding.endLayout.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        showInitialTimes();
    }

    /**
     * 当前时间初始化
     */
    public final void showInitialTimes() {
        // When no start time is set, the label shows the current time, but startTime itself is
        // left unchanged here.
        if (startTime > 0) {
            //赋值旧数据
            updatePickerTime(startTime);
            binding.startTimeText.setText(DateUtils.longToStringC(startTime));
        } else {
            binding.startTimeText.setText(DateUtils.longToStringC(System.currentTimeMillis()));
            updatePickerTime(System.currentTimeMillis());
        }

        // The end label is only written for a positive end time; otherwise it keeps whatever it
        // already shows.
        if (endTime > 0) {
            binding.endTimeText.setText(DateUtils.longToStringC(endTime));
        }
    }

    /**
     * 设置时间选择事件的监听
     *
     * @param listener the date select listener
     */
    public void setDateListener(OnDateSelectListener listener) {
        this.dateListener = listener;
    }

    /**
     * 更新被选中的时间
     */
    public final void updateSelectedTime() {
        // Parses the wheel's text with WheelTimePicker.dateFormat into milliseconds and stores it
        // in the field pickerType selects: 0 updates startTime and its label, and any other value
        // updates endTime and its label. If parsing fails, the stack trace is printed and both
        // fields keep their old values.
        try {
            if (pickerType == 0) {
                startTime = WheelTimePicker.dateFormat.parse(timePicker.getTime()).getTime();
                binding.startTimeText.setText(DateUtils.longToStringC(startTime));
            } else {
                endTime = WheelTimePicker.dateFormat.parse(timePicker.getTime()).getTime();
                binding.endTimeText.setText(DateUtils.longToStringC(WheelTimePicker.dateFormat.parse(timePicker.getTime()).getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type 选择类型 0开始时间 1结束时间
     */
    public final void selectPickerType(int type) {
        pickerType = type;
        // The active side's title and time turn app_style_peach and the other side's turn
        // color_333333; for type 1 the end title and end time are highlighted and the start ones
        // greyed.
        binding.endTitleText.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_peach : R.color.color_333333));

        binding.startTimeText.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_peach : R.color.color_333333));

        binding.startTitleText.setTextColor(getResources().getColor(type == 0 ? R.color.app_style_peach : R.color.color_333333));


        binding.endTimeText.setTextColor(getResources().getColor(type == 1 ? R.color.app_style_peach : R.color.color_333333));


        // Rewrites the active label and moves the wheel to that side's stored time, so the wheel
        // shows the time now being edited.
        if (type == 0) {
            binding.startTimeText.setText(DateUtils.longToStringC(startTime));
            updatePickerTime(startTime);
        } else {
            binding.endTimeText.setText(DateUtils.longToStringC(endTime));
            updatePickerTime(endTime);
        }
    }

    /**
     * 设置Picker时间范围
     */
    public final void initPickerRange() {
        // Limits the wheel from 1 January 1900 00:00:00 up to the current moment. Calendar months
        // are zero-based, so the 0 passed to set is January, and endDate is the same Calendar
        // object holding now.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        timePicker.setPicker(year, month, day, hour, minute, second);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1, 0, 0, 0);
        Calendar endDate = calendar;
        timePicker.setRangeDate(startDate, endDate);
        timePicker.setPicker(year, month, day, hour, minute, second);
    }

    /**
     * 刷新时间选择器时间
     */
    public void updatePickerTime(long time) {
        // Does nothing for a non-positive time or before initView has created timePicker; only
        // year, month and day are pushed, matching the three wheels that are switched on.
        if (time > 0 && timePicker != null) {
            int year = DateUtils.getYear(time);
            int month = DateUtils.getMonth(time);
            int day = DateUtils.getDay(time);
            timePicker.setPicker(year, month, day);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvRightBtn) {
            // Confirm rejects a start later than the end with the tips3 toast and reports nothing
            // to the listener.
            if (startTime > endTime) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips3));
                return;
            }
            // A positive searchRangeDays caps the span: with a limit of 30 and a getDistanceDay
            // result of 45, the tips6 toast shows and nothing is reported. A limit of 0 or a null
            // screenEvent skips this check.
            if (screenEvent != null && screenEvent.searchRangeDays > 0
                    && (screenEvent.searchRangeDays < DateUtils.getDistanceDay(startTime, endTime))) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips6));
                return;
            }
            if (dateListener != null) {
                dateListener.onDateSelected(startTime, endTime);
            }
        } else if (view.getId() == R.id.ivBack) {
            // Back reports 0, 0 instead of the currently selected times.
            if (dateListener != null) {
                dateListener.onDateSelected(0, 0);
            }
        } else if (view.getId() == R.id.llStart) {
            selectPickerType(0);
        } else if (view.getId() == R.id.llEnd) {
            selectPickerType(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_date_layout;
    }

    @Override
    public void refreshOnResume() {
    }


    @Override
    public void initView() {
        binding.titleBarBinding.tvRightBtn.setVisibility(View.VISIBLE);
        binding.titleBarBinding.tvTitle.setText(getResources().getString(R.string
                .evtalio_monitor_screen_date_title));

        // The six flags line up with the six labels set below; only the first three are on, so the
        // wheel shows the year, month and time_time columns.
        timePicker = new WheelTimePicker(binding.timepickerLayout, new boolean[]{true, true, true, false, false, false}, gravity, textSize);

        initPickerRange();
        //设置时间单位
        timePicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time),
                getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));

        //设置是否循环滚动
        timePicker.setCyclic(false);
        //设置分割线的颜色
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));

        //设置行间距
        timePicker.setLineSpacingMultiplier(lineSpacing);
        //设置选中项的颜色
        timePicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));

        timePicker.setCenterLabel(false);

        // Each wheel selection is written into whichever time pickerType currently points at.
        timePicker.setOnTimeSelectListener(new WheelTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                updateSelectedTime();
            }
        });

        // Unset times default to now before the start side is selected, so selectPickerType(0)
        // shows and loads a real time.
        if (startTime == 0)
            startTime = System.currentTimeMillis();
        if (endTime == 0)
            endTime = System.currentTimeMillis();
        selectPickerType(0);
    }

    public interface OnDateSelectListener {
        void onDateSelected(long start, long end);
    }
}
