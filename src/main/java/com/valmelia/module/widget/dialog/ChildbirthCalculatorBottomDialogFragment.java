/*
 * Shows a bottom-anchored date picker with year, month and day wheels, a title, a close control
 * and a submit button. Settings made before the view exists (title, close icon, close mode,
 * initial time) are held in fields and applied at the end of initView, which also builds the
 * picker and wires both buttons. The constructor's mode decides the behaviour. With mode 2 the
 * range runs from 1900 to now, a future date is rejected with a toast, and a valid submit
 * dismisses. Any other mode sets no range, and submit reports the date but keeps the dialog open.
 */
package com.valmelia.module.widget.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：生日选择弹窗
 */
public class ChildbirthCalculatorBottomDialogFragment extends BaseDialogFragment {

    public BirthdayListener listener;

    /**
     * Created in initView, so it is null until the view exists; applyTime checks for that.
     */
    public com.bigkoo.pickerview.view.WheelTime timePicker;

    public LinearLayout pickerContainer;

    public int mode;

    public int titleRes;

    /**
     * Zero, which is also the value when setCloseIcon was never called, hides the close icon when
     * initView applies it.
     */
    public int closeIconRes;

    // 关闭按钮样式，见 updateCloseMode
    public int closeMode = 2;

    public float lineSpacing = 1.6F;

    public int gravity = Gravity.CENTER;

    public int textSize = 18;

    /**
     * Epoch milliseconds passed to the two-argument constructor; initView applies it only when it
     * is above zero.
     */
    public long initialTime;

    public boolean initialized;

    public ChildbirthCalculatorBottomDialogFragment() {
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    /**
     * 处理不同弹窗的关闭按钮
     *
     * @param res
     */
    public void setCloseIcon(@DrawableRes int res) {
        // Before the view exists, the value is only stored and initView replays it; afterwards 0
        // hides the icon and any other value replaces its image.
        if (rootView == null) {
            closeIconRes = res;
            return;
        }
        if (res == 0) {
            rootView.findViewById(R.id.ivClose).setVisibility(View.GONE);
        } else {
            ((ImageView) rootView.findViewById(R.id.ivClose)).setImageResource(res);
        }

    }

    /**
     * 设置关闭按钮样式，弹窗视图未创建时先保存，创建后再应用
     *
     * @param mode 0 隐藏关闭按钮 1 图标关闭按钮 2 文字关闭按钮
     */
    public void setMode(int mode) {
        closeMode = mode;
        // The mode is stored in every case, so a later initView applies the latest value.
        if (rootView != null) {
            updateCloseMode(mode);
        }
    }

    // 设置关闭按钮样式（可以隐藏或显示不同的关闭按钮）
    public void updateCloseMode(int mode) {
        // Values other than 0, 1 and 2 change nothing. Mode 0 hides the llClose container, and
        // mode 2 hides the icon and shows the text control.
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
        }
    }

    public void setListener(BirthdayListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_child_birth_layout;
    }

    @Override
    public void initView() {
        LinearLayout layout = rootView.findViewById(R.id.timepicker);
        // 初始化时间选择器
        timePicker = new com.bigkoo.pickerview.view.WheelTime(layout, new boolean[]{true, true, true, false, false, false}, gravity, textSize);
        // 设置日期范围
        initPickerTime();
        timePicker.setLabels(getString(R.string.time_year), getString(R.string.time_month), getString(R.string.time_time), getString(R.string.time_hour), getString(R.string.time_minute), getString(R.string.time_second));
        timePicker.setCyclic(false);
        timePicker.setDividerColor(context.getResources().getColor(R.color.white));
        timePicker.setLineSpacingMultiplier(lineSpacing);
        timePicker.setTextColorCenter(context.getResources().getColor(R.color.color_333333));
        timePicker.isCenterLabel(Boolean.FALSE);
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
                if (listener != null) {
                    // Mode 2 validates before reporting. The picker text is parsed with the shared
                    // WheelTime.dateFormat, and a time later than now shows a toast and returns
                    // with the dialog still open. A ParseException is only printed, yet the dialog
                    // is still dismissed.
                    if (mode == 2) {
                        try {
                            Date selectedDate = com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(timePicker.getTime());
                            // 校验选定日期是否超过当前时间
                            if (selectedDate.getTime() > System.currentTimeMillis()) {
                                ToastUtils.showSafeToast(ChildbirthCalculatorBottomDialogFragment.this.getResources().getString(R.string.personal_info_select_birthday_tips));
                                return;
                            }
                            listener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(timePicker.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        dismiss();
                    } else {
                        try {
                            listener.onDateSelected(com.bigkoo.pickerview.view.WheelTime.dateFormat.parse(timePicker.getTime()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Replays values set before the view existed. updateCloseMode runs before setCloseIcon, so
        // in mode 1 a stored icon of 0 hides the icon that mode 1 just showed.
        updateCloseMode(closeMode);
        setCloseIcon(closeIconRes);
        setTitle(titleRes);
        if (initialTime > 0) {
            applyTime(initialTime);
        }
    }

    // 初始化选择器时间范围
    public final void initPickerTime() {
        // 当前时间作为最大时间
        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(System.currentTimeMillis());
        // 设置默认时间为当前时间
        int year = maxCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so in March this is 2, and the value is passed to
        // setPicker unchanged.
        int month = maxCalendar.get(Calendar.MONTH);
        int day = maxCalendar.get(Calendar.DAY_OF_MONTH);
        int hour = maxCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = maxCalendar.get(Calendar.MINUTE);
        int second = maxCalendar.get(Calendar.SECOND);

        timePicker.setPicker(year, month, day, hour, minute, second);

        // Only mode 2 limits the range; the later setPicker call then selects the current date
        // again after the range change.
        if (mode == 2) {
            // 设置开始时间，确保它小于或等于当前时间
            Calendar startCalendar = Calendar.getInstance();
            // The lower bound is 1 January 1900 at midnight, and the upper bound is maxCalendar,
            // the current moment.
            startCalendar.set(1900, 0, 1, 0, 0, 0); // 从1900年开始

            // 设置开始时间和结束时间
            timePicker.setRangDate(startCalendar, maxCalendar); // 从1900年到当前时间
        }

        // 设置默认显示时间为当前时间
        timePicker.setPicker(year, month, day, hour, minute, second);
    }

    // 更新弹窗标题
    public void setTitle(int title) {
        // As with setCloseIcon, a call before the view exists only stores the resource, and
        // initView replays it; 0 hides the title.
        if (rootView == null) {
            titleRes = title;
            return;
        }
        if (title == 0) {
            rootView.findViewById(R.id.tvTitle).setVisibility(View.GONE);
        } else {
            ((TextView) rootView.findViewById(R.id.tvTitle)).setText(context.getResources().getString(title));
        }
    }

    /**
     * 弹窗时初始时间
     */
    public void applyTime(long time) {
        // A call before initView returns here without storing the time; only the two-argument
        // constructor's time is applied by initView.
        if (time <= 0 || timePicker == null) {
            return;
        }

        // Only the date parts are taken, matching the three visible wheels.
        int year = DateUtils.getYear(time);
        int month = DateUtils.getMonth(time);
        int day = DateUtils.getDay(time);

        // 设置选择器日期
        timePicker.setPicker(year, month, day);
    }

    /**
     * @param type 类型
     */
    public ChildbirthCalculatorBottomDialogFragment(int type) {
        // The type becomes mode, where 2 selects the birthday checks. initialTime stays 0, so no
        // start date is applied.
        this.mode = type;
    }

    public ChildbirthCalculatorBottomDialogFragment(int type, long time) {
        this.mode = type;
        this.initialTime = time;
    }

    /**
     * onDateSelected receives the parsed picker date on submit; cancel fires when the close
     * container is tapped, just before dismissal.
     */
    public interface BirthdayListener {

        /**
         * 时间选择回调
         *
         * @param date 选择的时间
         */
        void onDateSelected(Date date);


        /**
         * 取消
         */
        void cancel();

    }

}
