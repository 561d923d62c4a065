/*
 * Lets the user pick a pregnancy stage as weeks plus days on two non-cyclic wheels. The wheels
 * start from either the given indices or a date passed to the constructor. On submit, the chosen
 * stage is turned into a date by counting days from now and sent to the listener together with the
 * two indices.
 */
package com.valmelia.library.widget.ui.dialog;

import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.Date;

public class GestationalWeekDialogFragment extends BaseDialogFragment {
    public int weekMin = 0;
    /**
     * Bounds of the week wheel. The wheel reports a position, so weekIndex equals the week number
     * only while weekMin is 0.
     */
    public int weekMax = 43;
    public int dayMin = 0;
    public int dayMax = 6;

    public long time;
    /**
     * Positions on the week and day wheels, updated as the user scrolls and passed back on submit.
     */
    public int weekIndex = 0;
    public int dayIndex = 0;
    public int totalDays = 0;

    public WeekSubmitListener listener;

    public GestationalWeekDialogFragment() {
    }

    public GestationalWeekDialogFragment(long time) {
        this.time = time;
    }

    public GestationalWeekDialogFragment(long time, int weekIndex,int dayIndex) {
        this.time = time;
        this.weekIndex = weekIndex;
        this.dayIndex = dayIndex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gestational_week_layout;
    }

    @Override
    public void initView() {
        setWeekRange(weekMin, weekMax);
        // A non-zero time overrides any indices given to the constructor; week and day are derived
        // from the date passed through calculateLastMenstruation.
        if (time != 0) {
            weekIndex = DateUtils.getDistanceWeek(DateUtils.calculateLastMenstruation(new Date(time)));
            dayIndex = DateUtils.getDistanceDay(DateUtils.calculateLastMenstruation(new Date(time)));
        }
        WheelView wvWeek = rootView.findViewById(R.id.week);
        Boolean isLoop = false;
        wvWeek.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(weekMin, weekMax));
        wvWeek.setLabel(getString(R.string.week));
        wvWeek.setCyclic(isLoop);
        wvWeek.setDividerColor(getResources().getColor(R.color.white));
        wvWeek.setCurrentItem(weekIndex);
        wvWeek.setOnItemSelectedListener(new com.bigkoo.pickerview.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                weekIndex = index;
            }
        });

        WheelView wvDay = rootView.findViewById(R.id.day);
        wvDay.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(dayMin, dayMax));
        wvDay.setLabel(getString(R.string.day));
        wvDay.setCyclic(isLoop);
        wvDay.setDividerColor(getResources().getColor(R.color.white));
        wvDay.setCurrentItem(dayIndex);
        wvDay.setOnItemSelectedListener(new com.bigkoo.pickerview.listener.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });
        rootView.findViewById(R.id.tvClose).setOnClickListener(this::onCloseClicked);
        rootView.findViewById(R.id.tvSubmit).setOnClickListener(this::onSubmitClicked);
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.cancel();
        }
        dismiss();
    }

    private void onSubmitClicked(View view) {
        // Example: 10 weeks and 3 days give 73 total days and a day offset of 207 from now.
        totalDays = weekIndex * 7 + dayIndex;
        //280 = 40 * 7 + 0
        time = DateUtils.getNextDayDate(System.currentTimeMillis(), -totalDays + 280);
        Date date = new Date();
        date.setTime(time);
        // Submit does not dismiss the dialog, so the listener must close it if needed.
        if(listener != null){
            listener.onSubmit(date, weekIndex, dayIndex);
        }
    }

    //设置周的范围
    public void setWeekRange(int min, int max) {
        // Only takes effect if called before initView builds the week adapter.
        weekMin = min;
        weekMax = max;
    }

    public void setListener(WeekSubmitListener listener) {
        this.listener = listener;
    }

    public interface WeekSubmitListener{
        void onSubmit(Date time, int weekIndex,int dayIndex);
        void cancel();
    }
}
