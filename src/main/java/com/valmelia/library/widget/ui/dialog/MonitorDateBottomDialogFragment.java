/*
 * Shows a date and time picker with year, month, day, hour and minute wheels. Its range is set in
 * days relative to now. initView builds the WheelTime, sets the range and then applies the stored
 * close mode, icon, title and initial time. setTitleRes, setTime and setCloseIcon only store their
 * value before the view exists and apply it afterwards. Submit parses the picker text into a Date
 * for the listener.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class MonitorDateBottomDialogFragment extends BaseDialogFragment {
    public int titleRes;
    public String title;
    public DateSelectListener listener;

    public int closeIconRes;//关闭图标

    /**
     * Style values that are read once, when initView builds the WheelTime; changing them later
     * does not affect the picker on screen.
     */
    public float lineSpacing = 1.6f;
    public int gravity = Gravity.CENTER;
    public int textSize = 15;

    public long initialTime;//默认值

    public com.bigkoo.pickerview.view.WheelTime pickerView;
    /**
     * Day offsets from the current time, used for the range bounds; a non-positive maximum makes
     * the range end at the current moment.
     */
    public int minDayOffset = -1095;//最小值-3年的时间差
    public int maxDayOffset = 365;//最大值，一年的时间差

    public MonitorDateBottomDialogFragment() {
    }

    public MonitorDateBottomDialogFragment(long time) {
        this.title = title;
        this.initialTime = time;
    }

    public MonitorDateBottomDialogFragment(String title, long time) {
        this.title = title;
        this.initialTime = time;
    }

    public MonitorDateBottomDialogFragment(String title, long time, int minDayOffset, int maxDayOffset) {
        this.title = title;
        this.initialTime = time;
        this.minDayOffset = minDayOffset;
        this.maxDayOffset = maxDayOffset;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_date_layout;
    }

    @Override
    public void initView() {
        LinearLayout timePickerView = rootView.findViewById(R.id.timepicker);
        // The flags turn on the year, month, day, hour and minute wheels and hide seconds, in the
        // same order as the labels below.
        pickerView = new com.bigkoo.pickerview.view.WheelTime(timePickerView, new boolean[]{true, true, true, true, true, false}, gravity, textSize);
        // Gives the new WheelTime a position at the current moment before it is configured.
        setCurrentTime();
        pickerView.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time),
                getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        pickerView.setCyclic(false);
        pickerView.setDividerColor(context.getResources().getColor(R.color.white));
        pickerView.setLineSpacingMultiplier(lineSpacing);
        pickerView.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        pickerView.isCenterLabel(false);
        rootView.findViewById(R.id.llClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (listener != null) {
                        // The picker text is parsed back with the library's own format. On a
                        // ParseException the trace is printed and no callback fires. Submit never
                        // dismisses the dialog.
                        listener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(pickerView.getTime()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Example with the defaults: minDay is 1095 days before now and maxDay is 365 days after
        // it; with maxDayOffset 0 the upper bound is now.
        long minDay = DateUtils.getNextDayDate(System.currentTimeMillis(), minDayOffset);
        long maxDay = maxDayOffset > 0 ? DateUtils.getNextDayDate(System.currentTimeMillis(), maxDayOffset) : System.currentTimeMillis();
        int minYear = DateUtils.getYear(minDay);
        int minMonth = DateUtils.getMonth(minDay);
        int minDate = DateUtils.getDay(minDay);
        int minHour = DateUtils.getHour(minDay);
        int minMin = DateUtils.getMinute(minDay);

        int maxYear = DateUtils.getYear(maxDay);
        int maxMonth = DateUtils.getMonth(maxDay);
        int maxDate = DateUtils.getDay(maxDay);
        int maxHour = DateUtils.getHour(maxDay);
        int maxMin = DateUtils.getMinute(maxDay);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());

        final int currYear = currentCalendar.get(Calendar.YEAR);
        final int currMonth = currentCalendar.get(Calendar.MONTH);
        final int currDate = currentCalendar.get(Calendar.DAY_OF_MONTH);
        final int currHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        final int currMin = currentCalendar.get(Calendar.MINUTE);
        final int currSecond = currentCalendar.get(Calendar.SECOND);
        // The current moment is set before the range and again after it, so the wheels are
        // positioned again within the new bounds.
        pickerView.setPicker(currYear, currMonth, currDate, currHour, currMin, currSecond);
        //时间范围
        Calendar startDate = Calendar.getInstance();
        // Both bounds drop their seconds.
        startDate.set(minYear, minMonth, minDate, minHour, minMin, 0);
        Calendar endDate = Calendar.getInstance();
        endDate.set(maxYear, maxMonth, maxDate, maxHour, maxMin, 0);
        pickerView.setRangDate(startDate, endDate);
        pickerView.setPicker(currYear, currMonth, currDate, currHour, currMin, currSecond);
        // Mode 2 hides the icon close button and shows the text one. The stored icon, title and
        // time are applied next, and a positive initialTime replaces the current moment set above.
        setCloseMode(2);
        setCloseIcon(closeIconRes);
        setTitleRes(titleRes);
        setTime(initialTime);
    }

    public final void setCurrentTime() {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(System.currentTimeMillis());
        final int currYear = currentCalendar.get(Calendar.YEAR);
        final int currMonth = currentCalendar.get(Calendar.MONTH);
        final int currDate = currentCalendar.get(Calendar.DAY_OF_MONTH);
        final int currHour = currentCalendar.get(Calendar.HOUR_OF_DAY);
        final int currMin = currentCalendar.get(Calendar.MINUTE);
        final int currSecond = currentCalendar.get(Calendar.SECOND);
        pickerView.setPicker(currYear, currMonth, currDate, currHour, currMin, currSecond);
    }

    /**
     * Before the view exists, only the id is stored. Afterwards a non-zero resource wins, a zero
     * id falls back to the title string, and with neither the title view is hidden.
     */
    public void setTitleRes(int titleRes) {
        if (rootView == null) {
            this.titleRes = titleRes;
        } else {
            if (titleRes == 0 && title != null) {
                ((TextView) rootView.findViewById(R.id.tvTitle)).setText(title);
            } else if (titleRes == 0) {
                rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
            } else {
                TextView textView = rootView.findViewById(R.id.tvTitle);
                String text = context.getResources().getString(titleRes);
                textView.setText(text);
            }
        }
    }

    /**
     * Zero or negative times are ignored, and the seconds are always set to 0.
     */
    public void setTime(long time) {
        if (rootView == null) {
            this.initialTime = time;
        } else {
            if (time > 0 && pickerView != null) {
                int year = DateUtils.getYear(time);
                int month = DateUtils.getMonth(time);
                int date = DateUtils.getDay(time);
                int hour = DateUtils.getHour(time);
                int min = DateUtils.getMinute(time);
                pickerView.setPicker(year, month, date, hour, min, 0);
            }
        }
    }

    /**
     * A zero id hides the icon. A non-zero id only sets the image and leaves the visibility that
     * setCloseMode chose.
     */
    public void setCloseIcon(int closeIconRes) {
        if (rootView == null) {
            this.closeIconRes = closeIconRes;
        } else {
            if (closeIconRes == 0) {
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
            } else {
                ImageView imageView = rootView.findViewById(R.id.ivClose);
                imageView.setImageResource(closeIconRes);
            }
        }
    }

    //0 不展示关闭按钮，1 关闭按钮为ivClose 2，关闭按钮为tvClose
    public void setCloseMode(int mode) {
        // Has no rootView check, so call it only after the view has been created.
        switch (mode) {
            case 0:
                rootView.findViewById(R.id.llClose).setVisibility(View.GONE);
                break;
            case 1:
                rootView.findViewById(R.id.ivClose).setVisibility(View.VISIBLE);
                break;
            case 2:
                rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
                rootView.findViewById(R.id.tvClose).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void setListener(DateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * onDateSelected gets the picked time; cancel fires from the close area before the dialog
     * dismisses.
     */
    public interface DateSelectListener {
        void onDateSelected(Date time);

        void cancel();
    }

}
