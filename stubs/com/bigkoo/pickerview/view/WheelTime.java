// Stand-in for Android-PickerView 3.x WheelTime, written from the app's calls: drives the six
// WheelViews (year, month, day, hour, minute, second) inside a layout as one date-time picker,
// keeps months and days within the allowed range and the month's length, and gives the picked
// time as text in dateFormat.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelTime {

    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;

    private int startYear = 1900;
    private int endYear = 2100;
    /** 1-based months */
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /** first value of the month and day wheels as built now */
    private int monthOffset = 1;
    private int dayOffset = 1;

    /** told after any wheel stopped at an item */
    private ISelectTimeCallback selectChangeCallback;

    /**
     * @param view     the layout holding the six wheels (ids year, month, day, hour, min, second, or
     *                 six WheelViews in that order)
     * @param type     which of year, month, day, hour, minute, second are shown
     * @param gravity  text gravity of the wheels
     * @param textSize text size of the wheels, sp
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        WheelView[] wheels = findWheels(view);
        wvYear = wheels[0];
        wvMonth = wheels[1];
        wvDay = wheels[2];
        wvHours = wheels[3];
        wvMinutes = wheels[4];
        wvSeconds = wheels[5];
        for (int i = 0; i < 6; i++) {
            WheelView wv = wheels[i];
            if (wv == null) {
                continue;
            }
            wv.setGravity(gravity);
            wv.setTextSize(textSize);
            wv.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
        }
    }

    private static WheelView[] findWheels(View root) {
        WheelView[] wheels = new WheelView[6];
        Context context = root.getContext();
        boolean all = true;
        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            View v = id == 0 ? null : root.findViewById(id);
            if (v instanceof WheelView) {
                wheels[i] = (WheelView) v;
            } else {
                all = false;
            }
        }
        if (!all) {
            List<WheelView> found = new ArrayList<>();
            collectWheels(root, found);
            for (int i = 0; i < 6 && i < found.size(); i++) {
                wheels[i] = found.get(i);
            }
        }
        return wheels;
    }

    private static void collectWheels(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
    }

    // ------------------------------------------------------------------ range and picked time

    /** the allowed range; a null end leaves that end as it is */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /** shows the date; month is 0-based as in Calendar */
    public void setPicker(int year, int month, int day) {
        setPicker(year, month, day, 0, 0, 0);
    }

    /** shows the date and time; month is 0-based as in Calendar */
    public void setPicker(int year, final int month, int day, int h, int m, int s) {
        year = Math.max(startYear, Math.min(endYear, year));
        if (wvYear != null) {
            wvYear.setAdapter(new NumericWheelAdapter(startYear, endYear));
            wvYear.setCurrentItem(year - startYear);
            wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    rebuildMonths(startYear + index, currentMonth(), currentDay());
                    notifySelectChanged();
                }
            });
        }
        rebuildMonths(year, month + 1, day);
        if (wvMonth != null) {
            wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    rebuildDays(currentYear(), monthOffset + index, currentDay());
                    notifySelectChanged();
                }
            });
        }
        setNumeric(wvHours, 0, 23, h);
        setNumeric(wvMinutes, 0, 59, m);
        setNumeric(wvSeconds, 0, 59, s);
        OnItemSelectedListener notifier = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifySelectChanged();
            }
        };
        for (WheelView wv : new WheelView[]{wvDay, wvHours, wvMinutes, wvSeconds}) {
            if (wv != null) {
                wv.setOnItemSelectedListener(notifier);
            }
        }
    }

    /** callback told after the user moved any wheel to another item */
    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    private void notifySelectChanged() {
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    private static void setNumeric(WheelView wv, int min, int max, int value) {
        if (wv == null) {
            return;
        }
        wv.setAdapter(new NumericWheelAdapter(min, max));
        wv.setCurrentItem(Math.max(min, Math.min(max, value)) - min);
    }

    /** month wheel for the year (limited at the range's first and last year); month is 1-based */
    private void rebuildMonths(int year, int month, int day) {
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        if (last < first) {
            last = first;
        }
        month = Math.max(first, Math.min(last, month));
        monthOffset = first;
        if (wvMonth != null) {
            wvMonth.setAdapter(new NumericWheelAdapter(first, last));
            wvMonth.setCurrentItem(month - first);
        }
        rebuildDays(year, month, day);
    }

    /** day wheel for the month (its length, limited at the range's first and last month) */
    private void rebuildDays(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int first = 1;
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == startYear && month == startMonth) {
            first = Math.min(startDay, last);
        }
        if (year == endYear && month == endMonth) {
            last = Math.max(first, Math.min(endDay, last));
        }
        day = Math.max(first, Math.min(last, day));
        dayOffset = first;
        if (wvDay != null) {
            wvDay.setAdapter(new NumericWheelAdapter(first, last));
            wvDay.setCurrentItem(day - first);
        }
    }

    private int currentYear() {
        return wvYear == null ? startYear : startYear + wvYear.getCurrentItem();
    }

    private int currentMonth() {
        return wvMonth == null ? monthOffset : monthOffset + wvMonth.getCurrentItem();
    }

    private int currentDay() {
        return wvDay == null ? dayOffset : dayOffset + wvDay.getCurrentItem();
    }

    private static int current(WheelView wv) {
        return wv == null ? 0 : wv.getCurrentItem();
    }

    /** the picked date and time as text in dateFormat ("yyyy-MM-dd HH:mm:ss") */
    public String getTime() {
        return currentYear() + "-" + currentMonth() + "-" + currentDay() + " "
                + current(wvHours) + ":" + current(wvMinutes) + ":" + current(wvSeconds);
    }

    // ------------------------------------------------------------------ looks

    /** labels after year, month, day, hour, minute and second; null leaves one out */
    public void setLabels(String label_year, String label_month, String label_day,
                          String label_hours, String label_mins, String label_seconds) {
        String[] labels = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        WheelView[] wheels = wheels();
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wv : wheels()) {
            if (wv != null) {
                wv.setCyclic(cyclic);
            }
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wv : wheels()) {
            if (wv != null) {
                wv.setDividerColor(dividerColor);
            }
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wv : wheels()) {
            if (wv != null) {
                wv.setLineSpacingMultiplier(lineSpacingMultiplier);
            }
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wv : wheels()) {
            if (wv != null) {
                wv.setTextColorCenter(textColorCenter);
            }
        }
    }

    /** true: each wheel's label follows its middle item only */
    public void isCenterLabel(Boolean isCenterLabel) {
        for (WheelView wv : wheels()) {
            if (wv != null) {
                wv.isCenterLabel(isCenterLabel);
            }
        }
    }
}
