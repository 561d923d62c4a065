/*
 * Shows messages through a single custom-layout Toast held in a static field and cancelled before
 * the next one appears. Both showSafeToast overloads move the call to the main thread when needed
 * and then call showUiToast with the application context. The static isShow flag, set through
 * setIsShow, makes them drop messages instead.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

/**
 * 描    述: 弹框工具类
 */
public class ToastUtils {
    private static Toast toast;
    private static int mDuration = 2;

    /**
     * While this is false, each showSafeToast call discards its message and schedules isShow back
     * to true after 3000 ms, so suppression ends three seconds after the first dropped message.
     */
    private static boolean isShow = true;

    public static void setIsShow(boolean isShow) {
        ToastUtils.isShow = isShow;
    }

    public ToastUtils() {
    }

    /**
     * 安卓子线程直接使用toast
     */
    public static void showSafeToast(final String text) {
        if (isShow) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showUiToast(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
                    }
                });
            } else {
                showUiToast(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT);
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShow = true;
                }
            }, 3000);
        }
    }


    /**
     * 显示自定义布局的Toast，先取消上一个
     */
    public static void showUiToast(Context context, String titles, int duration) {

        // Cancelling the kept Toast first makes rapid calls replace the message rather than queue
        // behind it. This method must run on the main thread, which showSafeToast ensures.
        if (toast != null) {
            toast.cancel();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_tankuang, null);

        TextView text = layout.findViewById(R.id.loadtexv);
        text.setText(titles);
        toast = new Toast(context.getApplicationContext());
        // Centred on screen, then shifted 12 px right and 20 px down.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();

    }


    /**
     * 安卓子线程直接使用toast
     */
    public static void showSafeToast(final String text, final int mDuration) {
        // Same flow as the one-argument overload, except that the caller's duration is passed
        // straight to Toast.setDuration.
        if (isShow) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        showUiToast(BaseApplication.getAppContext(), text, mDuration);
                    }
                });
            } else {
                showUiToast(BaseApplication.getAppContext(), text, mDuration);
            }
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isShow = true;
                }
            }, 3000);
        }


    }
}
