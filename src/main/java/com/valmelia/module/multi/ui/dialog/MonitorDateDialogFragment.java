/*
 * Shows a date-and-time wheel picker in a dialog and hands the chosen moment to a
 * DateSelectListener. Settings made before the view exists (close icon, title resource, preset
 * time) are stored in fields by their setters, and initView replays them at its end, once rootView
 * and the WheelTime are built. initView first fills the wheels with the current time and limits
 * them to a range that ends now. It then applies the stored preset time, but only if it is
 * positive. Confirming parses the wheel text into a Date for onDateSelected, and closing calls
 * cancel.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 功   能：日期选择弹窗
 */
public class MonitorDateDialogFragment extends BaseDialogFragment {

    /**
     * 标题
     */
    public String title;

    /**
     * 字体行间距
     */
    public float mLineSpacingMultiplier = 1.6f;

    /**
     * Close icon resource stored by setCloseIcon while rootView is null and replayed at the end of
     * initView, where 0 hides the icon.
     */
    public int mCloseRes;

    /**
     * Preset time in milliseconds, set by the constructors or by setPickerTime before the view
     * exists; initView applies it only when it is greater than 0, otherwise the wheels keep the
     * current time.
     */
    public long mPickerTime;

    public DateSelectListener dateListener;

    /**
     * Built in initView, so it is null until then; setPickerToNow must only run after it exists,
     * while setPickerTime checks for null itself.
     */
    public com.bigkoo.pickerview.view.WheelTime timePicker;

    /**
     * 文字对齐方式
     */
    public int textGravity = Gravity.CENTER;

    /**
     * 文字大小
     */
    public int textSize = 15;

    /**
     * Title string resource stored by setTitleRes before the view exists; 0 means use title
     * instead, or hide the title when title is null.
     */
    public int titleRes;


    public MonitorDateDialogFragment() {
    }

    /**
     * @param time 默认选中的时间
     */
    public MonitorDateDialogFragment(long time) {
        this.title = title;
        this.mPickerTime = time;
    }

    public MonitorDateDialogFragment(String title, long time) {
        this.title = title;
        this.mPickerTime = time;
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    /**
     * Before the view exists only the resource is stored. Afterwards 0 hides ivClose and any other
     * value replaces its image without changing its visibility, so after setCloseStyle(2) in
     * initView the icon stays hidden either way.
     */
    public void setCloseIcon(int res) {
        if (rootView == null) {
            mCloseRes = res;
        } else {
            if (res == 0) {
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
            } else {
                ((ImageView) rootView.findViewById(R.id.ivClose)).setImageResource(res);
            }

        }

    }

    /**
     * Reads rootView directly, so it may only be called once the view exists. 0 hides the whole
     * llClose area, 1 shows the icon, and 2 swaps the icon for the text tvClose; other values
     * change nothing.
     */
    public void setCloseStyle(int showType) {
        switch (showType) {
            case 0:
                rootView.findViewById(R.id.llClose).setVisibility(View.GONE);
                break;
            case 1:
                rootView.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                break;
            case 2:
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
                rootView.findViewById(R.id.tvClose).setVisibility(View.VISIBLE);
        }
    }

    public void setDateListener(DateSelectListener listener) {
        this.dateListener = listener;
    }

    @Override
    public void initView() {
        //时间选择器
        LinearLayout llTime = (LinearLayout) rootView.findViewById(R.id.timepicker);
        // The six flags follow the library's year, month, day, hour, minute, second order, so the
        // seconds column is turned off; the labels below use the same order.
        timePicker = new com.bigkoo.pickerview.view.WheelTime(llTime, new boolean[]{true, true, true, true, true, false}, textGravity, textSize);
        // Gives the new wheels a first position; the same current values are set again below,
        // after the range is applied.
        setPickerToNow();
        timePicker.setLabels(getString(R.string.time_year),
                getString(R.string.time_month),
                getString(R.string.time_time),
                getString(R.string.time_hour),
                getString(R.string.time_minute),
                getString(R.string.time_second));
        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));
        timePicker.setLineSpacingMultiplier(mLineSpacingMultiplier);
        timePicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        timePicker.isCenterLabel(Boolean.FALSE);

        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateListener != null) {
                    dateListener.cancel();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only when a listener is set. The wheel text is parsed
                // with the library's own dateFormat; if parsing fails, the stack trace is printed,
                // onDateSelected is skipped and the dialog still closes.
                if (dateListener != null) {
                    try {
                        dateListener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(timePicker.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            }
        });


        // The lower bound comes from DateUtils.getNextDayDate with an offset of -730 from now, and
        // the upper bound is now. Both are split into fields and rebuilt below with seconds set to
        // 0, so the range is in whole minutes.
        long minTime = DateUtils.getNextDayDate(System.currentTimeMillis(), -730);
        long maxTime = System.currentTimeMillis();
        int startYear = DateUtils.getYear(minTime);
        int startMon = DateUtils.getMonth(minTime);
        int startDay = DateUtils.getDay(minTime);
        int startH = DateUtils.getHour(minTime);
        int startM = DateUtils.getMinute(minTime);
        int endYear = DateUtils.getYear(maxTime);
        int endMon = DateUtils.getMonth(maxTime);
        int endDay = DateUtils.getDay(maxTime);
        int endH = DateUtils.getHour(maxTime);
        int endM = DateUtils.getMinute(maxTime);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int curYear = calendar.get(Calendar.YEAR);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        int curSecond = calendar.get(Calendar.SECOND);
        timePicker.setPicker(curYear, curMonth, curDay, curHour, curMinute, curSecond);// 设置默认时间
        //设置最小日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(startYear, startMon, startDay, startH, startM, 0);
        //设置最大日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMon, endDay, endH, endM, 0);
        timePicker.setRangDate(startDate, endDate);
        // Reapplies the current time after setRangDate so the wheels show now within the new
        // bounds; setPickerTime below replaces it when a preset exists.
        timePicker.setPicker(curYear, curMonth, curDay, curHour, curMinute, curSecond);// 设置默认时间
        // Replays settings stored before the view existed. Because the style runs first, a
        // non-zero icon only changes the image of the hidden ivClose, and tvClose stays the
        // visible close control.
        setCloseStyle(2);
        setCloseIcon(mCloseRes);
        setTitleRes(titleRes);
        setPickerTime(mPickerTime);
    }

    public final void setPickerToNow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH);
        int curDay = calendar.get(Calendar.DAY_OF_MONTH);
        int curHour = calendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = calendar.get(Calendar.MINUTE);
        int curSecond = calendar.get(Calendar.SECOND);
        timePicker.setPicker(curYear, curMonth, curDay, curHour, curMinute, curSecond);
    }

    public void setTitleRes(int res) {
        if (rootView == null) {
            titleRes = res;
        } else {
            if (res == 0 && title != null) {
                ((TextView) rootView.findViewById(R.id.tvTitle)).setText(title);
            } else if (res == 0) {
                rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            } else {
                ((TextView) rootView.findViewById(R.id.tvTitle)).setText(context.getResources().getString(res));
            }
        }

    }

    /**
     * Before the view exists the value is only stored. Afterwards a time of 0 or less is ignored;
     * otherwise the wheels move to that time's year through minute with seconds at 0, e.g. a time
     * of 10:25:47 shows 10:25.
     */
    public void setPickerTime(long time) {
        if (rootView == null) {
            mPickerTime = time;
            return;
        }

        if (time <= 0 || timePicker == null) {
            return;
        }
        int year = DateUtils.getYear(time);
        int mon = DateUtils.getMonth(time);
        int day = DateUtils.getDay(time);
        int hour = DateUtils.getHour(time);
        int minute = DateUtils.getMinute(time);

        timePicker.setPicker(year, mon, day, hour, minute, 0);// 设置默认时间
    }


    /**
     * onDateSelected receives the parsed wheel time on confirm; cancel fires when llClose is
     * tapped.
     */
    public interface DateSelectListener {
        void onDateSelected(Date date);

        void cancel();
    }

}
