/*
 * Bottom dialog for picking a start and an end time of day on an hour-and-minute wheel, with a
 * switch that lets the range cross midnight. pickType records which of the two tabs is active.
 * switchTab highlights that tab and moves the wheel to its stored millis, and each wheel change
 * goes through refreshTime into startMillis or endMillis and the matching HH:mm label. Unset
 * values default to 00:00 and 23:59 on the date DateUtils.getDate returns. Submit checks the
 * range, hands both labels and the switch state to the TimeSelectListener and dismisses; every
 * dismissal also notifies the DismissListener.
 */
package com.valmelia.library.im.ui.dialog;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.picker.WheelTimePicker;
import com.valmelia.library.im.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class NoDisturbDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public DismissListener dismissListener;

    public TextView titleView;
    public TextView closeView;
    public TextView submitView;
    public WheelTimePicker wheelPicker;
    public LinearLayout pickerLayout;
    public LinearLayout startLayout;
    public LinearLayout endLayout;
    public TextView startTextView;
    public TextView endTextView;
    public TextView startTitleView;
    public TextView endTitleView;
    public SwitchMaterial crossDaySwitch;


    /**
     * Holds 0 while the start tab is active and 1 for the end tab; refreshTime treats any value
     * other than 0 as the end tab.
     */
    public int pickType;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_disturb_layout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClose) {
            dismiss();
        } else if (v.getId() == R.id.tvSubmit) {
            // Zero in either millis field counts as no time chosen.
            if (startMillis == 0L) {
                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_start_text));
                return;
            }
            if (endMillis == 0L) {
                ToastUtils.showSafeToast(getResources().getString(R.string.time_choice_end_text));
                return;
            }
            // The switch is read only at submit time. Without cross-day, a start later than the
            // end is refused. For example, start 22:00 and end 07:00 on the same date give
            // startMillis > endMillis, so the tip is shown instead of submitting. With the switch
            // on, the same pair is accepted as an overnight range.
            crossDay = crossDaySwitch.isChecked();
            if (!crossDay && startMillis > endMillis) {
                ToastUtils.showSafeToast(getResources().getString(R.string.evtalio_monitor_screen_date_tips2));
                return;
            }
            if (selectListener != null) {
                // The listener receives the displayed HH:mm labels, not the millis values.
                selectListener.onTimeSelected(startTextView.getText().toString().trim(), endTextView.getText().toString().trim(), crossDay);
            }
            dismiss();
        } else if (v.getId() == R.id.llStart) {
            switchTab(0);
        } else if (v.getId() == R.id.llEnd) {
            switchTab(1);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs after the base class handles the dismissal, so the listener fires for every
        // dismissal, including the ones after submit and close.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }



    @Override
    public void initView() {
        closeView = rootView.findViewById(R.id.tvClose);
        titleView = rootView.findViewById(R.id.tvTitle);
        submitView = rootView.findViewById(R.id.tvSubmit);
        pickerLayout = rootView.findViewById(R.id.timepicker);
        startLayout = rootView.findViewById(R.id.llStart);
        endLayout = rootView.findViewById(R.id.llEnd);
        startTextView = rootView.findViewById(R.id.tvStart);
        endTextView = rootView.findViewById(R.id.tvEnd);
        startTitleView = rootView.findViewById(R.id.tvTitleStart);
        endTitleView = rootView.findViewById(R.id.tvTitleEnd);
        crossDaySwitch = rootView.findViewById(R.id.switch1);

        closeView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);

        // Defaults are filled before switchTab runs at the end, so the start tab opens with a real
        // HH:mm time instead of the default label text.
        if (startMillis == 0L) {
            startDate = DateUtils.getDate() + " 00:00";
            startMillis = DateUtils.dateToTimeMillis(startDate, "yyyy-MM-dd HH:mm");
        }

        if (endMillis == 0L) {
            endDate = DateUtils.getDate() + " 23:59";
            endMillis = DateUtils.dateToTimeMillis(endDate, "yyyy-MM-dd HH:mm");
        }
        titleView.setText(getResources().getString(R.string.evtalio_monitor_screen_date_title));
        // textSize, gravity and lineSpacing are read here only once, so changing them has an
        // effect only before initView runs. The flags follow the same year-to-second order as the
        // labels below, and only hour and minute are true.
        wheelPicker = new WheelTimePicker(pickerLayout, new boolean[]{false, false, false, true, true, false}, gravity, textSize);
        // Sets the allowed range and the date first; the final switchTab then moves the wheel to
        // the stored start time.
        setPickerDate(System.currentTimeMillis());
        wheelPicker.setLabels(
                getString(R.string.time_year),
                getString(R.string.time_month),
                getString(R.string.time_time),
                getString(R.string.time_hour),
                getString(R.string.time_minute),
                getString(R.string.time_second));
        wheelPicker.setCyclic(false);
        wheelPicker.setDividerColor(context.getResources().getColor(R.color.white));
        wheelPicker.setLineSpacingMultiplier(lineSpacing);
        wheelPicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        wheelPicker.setCenterLabel(false);
        wheelPicker.setOnTimeSelectListener(new WheelTimePicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // Each wheel change is written straight into whichever tab pickType names.
                refreshTime();
            }
        });
        switchTab(0);
    }

    public boolean crossDay;
    public long startMillis;
    public long endMillis;
    public String startDate;
    public String endDate;

    public TimeSelectListener selectListener;

    public void setTimeSelectListener(TimeSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment. Both times
     * then start at zero and get their defaults in initView.
     */
    public NoDisturbDialogFragment() {
    }

    /**
     * Pre-fills both times. Non-zero values skip the defaults in initView and switchTab and are
     * shown as HH:mm.
     */
    public NoDisturbDialogFragment(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public int textSize = 18;
    public int gravity = Gravity.CENTER;
    public float lineSpacing = 1.6f;
    /**
     * Limits the wheel to 1900-01-01 through the day of the given millis and selects that day at
     * 00:00:00. It needs wheelPicker to exist, so it works only from initView onward.
     */
    public final void setPickerDate(long millis) {
        // 获取指定毫秒值对应的年、月、日
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int targetYear = calendar.get(Calendar.YEAR);
        int targetMonth = calendar.get(Calendar.MONTH);
        int targetDay = calendar.get(Calendar.DAY_OF_MONTH);

        // 设置日期选择器的最小日期为1900年1月1日
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, 0, 1, 0, 0, 0);

        // 设置日期选择器的最大日期为毫秒值对应的日期
        wheelPicker.setRangeDate(minDate, calendar);

        // 设置日期选择器的当前日期为毫秒值对应的日期
        wheelPicker.setPicker(targetYear, targetMonth, targetDay, 0, 0, 0);
    }

    /**
     * Moves the wheel to the full date and time in millis, with seconds fixed at zero, so the date
     * part moves along with the hour and minute.
     */
    public void setPickerMillis(long millis) {
        // 获取指定毫秒值对应的年、月、日、时、分
        int year = DateUtils.getYear(millis);
        int month = DateUtils.getMonth(millis);
        int day = DateUtils.getDay(millis);
        int hour = DateUtils.getHour(millis);
        int minute = DateUtils.getMinute(millis);
        wheelPicker.setPicker(year, month, day, hour, minute, 0);

    }

    /**
     * Parses the wheel's current value with the picker's shared date format and stores it in the
     * active tab's millis and label. On a ParseException the stack trace is printed, and the
     * previous value and label stay as they were.
     */
    public final void refreshTime() {
        try {
            if (pickType == 0) {
                Date date = WheelTimePicker.dateFormat.parse(wheelPicker.getTime());
                startMillis = date.getTime();
                startTextView.setText(DateUtils.longToString(date.getTime(), "HH:mm"));
            } else {
                Date date = WheelTimePicker.dateFormat.parse(wheelPicker.getTime());
                endMillis = date.getTime();
                endTextView.setText(DateUtils.longToString(date.getTime(),"HH:mm"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The active tab's title and time turn peach, and the other tab's turn dark grey. A tab with
     * no time yet gets its 00:00 or 23:59 default and shows the default label text rather than
     * HH:mm. In every case the wheel then jumps to that tab's own time, so switching tabs does not
     * carry the other tab's value over.
     */
    public final void switchTab(int position) {
        pickType = position;
        startTitleView.setTextColor(getResources().getColor(position == 0 ? R.color.app_style_peach : R.color.color_333333));
        startTextView.setTextColor(getResources().getColor(position == 0 ? R.color.app_style_peach : R.color.color_333333));
        endTitleView.setTextColor(getResources().getColor(position == 1 ? R.color.app_style_peach : R.color.color_333333));
        endTextView.setTextColor(getResources().getColor(position == 1 ? R.color.app_style_peach : R.color.color_333333));

        if (position == 0) {
            if (startMillis == 0L) {
                startDate = DateUtils.getDate() + " 00:00";
                startMillis = DateUtils.dateToTimeMillis(startDate, "yyyy-MM-dd HH:mm");
                startTextView.setText(getResources().getString(R.string.time_from_default));
            } else {
                startTextView.setText(DateUtils.longToString(startMillis, "HH:mm"));
            }
            setPickerMillis(startMillis);
        } else {
            if (endMillis == 0L) {
                endDate = DateUtils.getDate() + " 23:59";
                endMillis = DateUtils.dateToTimeMillis(endDate, "yyyy-MM-dd HH:mm");
                endTextView.setText(getResources().getString(R.string.time_to_default));
            } else {
                endTextView.setText(DateUtils.longToString(endMillis, "HH:mm"));
            }
            setPickerMillis(endMillis);

        }
    }

    public interface TimeSelectListener {
        void onTimeSelected(String startTime, String endTime, boolean crossDay);
    }
}
