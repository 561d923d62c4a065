/*
 * Plays a notification ringtone and a vibration every 10 seconds on the main thread until stopped.
 * setNotify acts as a master switch: startNotify does nothing while it is off or while a loop
 * already runs, and turning it off stops the loop. The loop is one Runnable that posts itself
 * again after each play, so stopNotify both clears notifying and removes the pending post.
 */
package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.valmelia.library.common.BaseApplication;

/**
 * 描    述: 值班医生强制提醒：有待处理记录时循环响铃并震动，直到停止
 */
public class DoctorNotifyManager {
    /**
     * 两次提醒的间隔（毫秒）
     */
    private static final long NOTIFY_INTERVAL = 10 * 1000L;
    /**
     * 每次提醒的震动时长（毫秒）
     */
    private static final long VIBRATE_TIME = 500L;

    private static volatile DoctorNotifyManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean notify = false;
    private boolean notifying = false;
    private Ringtone ringtone;

    private final Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            // Covers a run that was already dequeued when stopNotify was called, so it neither
            // plays nor reschedules.
            if (!notifying) {
                return;
            }
            playOnce();
            handler.postDelayed(this, NOTIFY_INTERVAL);
        }
    };

    private DoctorNotifyManager() {
    }

    public static DoctorNotifyManager getInstance() {
        if (instance == null) {
            synchronized (DoctorNotifyManager.class) {
                if (instance == null) {
                    instance = new DoctorNotifyManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否允许提醒，关闭时同时停止正在进行的提醒
     */
    public void setNotify(boolean notify) {
        this.notify = notify;
        if (!notify) {
            stopNotify();
        }
    }

    /**
     * 开始循环提醒
     */
    public void startNotify() {
        if (!notify || notifying) {
            return;
        }
        notifying = true;
        handler.post(notifyRunnable);
    }

    /**
     * 停止提醒
     */
    public void stopNotify() {
        notifying = false;
        handler.removeCallbacks(notifyRunnable);
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    private void playOnce() {
        Context context = BaseApplication.getAppContext();
        // The ringtone is created on the first play and reused, so stopNotify stops the same
        // instance. If getRingtone returns null, there is no sound, but the vibration still runs.
        if (ringtone == null) {
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(context, uri);
        }
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
        SystemUtils.vibrator(context, VIBRATE_TIME);
    }
}
