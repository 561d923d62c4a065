/*
 * countDownTimer is non-null exactly while a countdown runs, which is how cancelCountDown knows
 * whether there is anything to reset; totalMillis and intervalMillis are read only when a
 * countdown starts.
 */
package com.valmelia.library.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：startCountDown 后在倒计时期间不可点击并显示剩余秒数，倒计时结束后恢复可点击，可重新获取。
 */
public class TimerButton extends AppCompatTextView {

    /** 倒计时总时长，毫秒 */
    public long totalMillis = 60 * 1000L;
    /** 倒计时间隔，毫秒 */
    public long intervalMillis = 1000L;

    public String countingText = "%ds后重新获取";
    public String finishText = "重新获取验证码";

    public CountDownTimer countDownTimer;

    public TimerButton(@NonNull Context context) {
        super(context);
    }

    public TimerButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时，正在倒计时时重新开始
     */
    public void startCountDown() {
        // Cancelling first keeps only one timer ticking; the re-enable it performs is immediately
        // overridden by the disable below.
        cancelCountDown();
        setEnabled(false);
        countDownTimer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds remaining time up to whole seconds, e.g. 59400 ms shows 60, which
                // countingText receives as its single format argument.
                setText(String.format(countingText, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                // Cleared first so a later cancelCountDown finds no timer and does nothing.
                countDownTimer = null;
                setEnabled(true);
                setText(finishText);
            }
        };
        countDownTimer.start();
    }

    /**
     * 停止倒计时并恢复可点击
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            setEnabled(true);
            setText(finishText);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so it no longer updates a view that has left the window.
        cancelCountDown();
        super.onDetachedFromWindow();
    }
}
