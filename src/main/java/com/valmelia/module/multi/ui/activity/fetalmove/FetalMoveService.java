/*
 * Runs a one-hour fetal-movement counting session as a foreground service, with a draggable
 * floating overlay button whose taps are counted. onStartCommand starts a 200 ms Handler loop and
 * a notification. Each tick recomputes the remaining seconds from the wall clock, advances a
 * progress value and reports it to the listener. When the hour is up, it opens the record screen
 * through ARouter with the counts and times, then removes the overlay. A single tap on the overlay
 * records a movement and a double tap opens the record screen. The counts, progress history,
 * overlay view, window manager and running flag are static, so static methods can read them
 * without a service instance.
 */
package com.valmelia.module.multi.ui.activity.fetalmove;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.notification.NotifyStateUtils;
import com.valmelia.library.common.utils.notification.SystemNotification;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.FetalMoveServiceBean;
import com.valmelia.module.multi.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class FetalMoveService extends Service {
    /**
     * Raw screen coordinates of the last pointer position seen by the gesture listener, used as
     * the origin for the next drag delta.
     */
    public int lastRawX;
    public int lastRawY;

    public WindowManager.LayoutParams layoutParams;
    /**
     * Static so the static removal and navigation helpers can reach the overlay; set by
     * showFloatView and cleared in onDestroy.
     */
    public static WindowManager windowManager;

    public static LinearLayout floatView;

    public GestureDetector gestureDetector;


    public long startTime;
    public long endTime;

    /**
     * Captured once when the service object is built; onFling compares against it to decide which
     * edge to snap to.
     */
    public int screenWidth = DisplayUtil.getScreenWidth();


    /**
     * Counts every confirmed single tap, whether or not it counts as a movement.
     */
    public static int clickCount;

    /**
     * Counts only taps accepted by isMoveValid; it is shown on the overlay and passed to the
     * record screen.
     */
    public static int moveCount;

    public long elapsedMillis = 0;
    public int secondsLeft;
    /**
     * The secondsLeft value at the last accepted movement; 0 means none has been accepted yet.
     */
    public int lastValidMoveSecond;

    /**
     * Compared against a difference of secondsLeft values, so it is in seconds: 300 is five
     * minutes.
     */
    public int minMoveGap = 300;


    /**
     * Holds the progress value at each accepted movement, in order; it is handed to the record
     * screen inside a FetalMoveServiceBean.
     */
    public static List<Float> progressHistory = new ArrayList<>();
    /**
     * Roughly milliseconds into the session; it is seeded from the clock once, then advanced by
     * 200 per tick.
     */
    public float progress = 0;

    public CustomBoldTextView countText;

    public FetalMoveListener listener;

    // 监听器接口
    public interface FetalMoveListener {
        /**
         * Called on every onStartCommand, including repeats while a session is already running.
         */
        void onStart();

        /**
         * Only called while secondsLeft is still positive.
         */
        void onTick(int secondsLeft, float progress);

        void onStop();
    }

    public void setListener(FetalMoveListener listener) {
        this.listener = listener;
    }


    public IBinder binder;
    /**
     * Session length, one hour.
     */
    public static final int durationSeconds = 3600;
    /**
     * Uses the Looper of the thread that constructs the service, so tickRunnable runs on that
     * thread.
     */
    public Handler handler = new Handler();
    /**
     * Static, so it survives a new service instance; it guards onStartCommand against starting a
     * second tick loop, and tickRunnable stops when it is false.
     */
    public static boolean running;

    public final String targetActivity = "com.mx.baby.RecordFetalMoveActivity";


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // onBind returns this binder, so clients can only bind after onCreate has run.
        binder = new FetalMoveBinder();
    }

    /**
     * 绑定服务
     */
    public class FetalMoveBinder extends Binder {
        public FetalMoveService getService() {
            return FetalMoveService.this;
        }

        /**
         * Removal failures, for example a view that is not attached, are caught and only printed.
         */
        public void removeFloatView() {
            LogUtil.e("startActivity");
            if (getWindowManager() != null && getFloatView() != null) {
                try {
                    getWindowManager().removeView(getFloatView());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 点击计数次数
     */
    public int getClickCount() {
        return clickCount;
    }

    public int getMoveCount() {
        return moveCount;
    }

    /**
     * 持续时间
     */
    public int getDuration() {
        return durationSeconds;
    }


    public long getEndTime() {
        return endTime;
    }


    /**
     * 是否是有效数胎动
     */
    public boolean isMoveValid() {
        // secondsLeft counts down, so the difference is the number of seconds since the last
        // accepted movement. For example, last accepted at 3500 left: at 3250 left the gap is 250,
        // which is rejected; at 3199 left the gap is 301, which is accepted.
        return lastValidMoveSecond == 0 || lastValidMoveSecond - secondsLeft > minMoveGap;
    }

    /**
     * Service state
     */
    public boolean isServiceRunning(String serviceClassName) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against the services reported by ActivityManager.
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo service : services) {
            if (serviceClassName.equals(service.service.getClassName())) {
                return true; // Service is running
            }
        }

        return false; // Service is not running
    }

    /**
     * 是否是在计数中
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 点击检测
     */
    @SuppressLint("SetTextI18n")
    public void recordMove() {
        // Every tap is counted first; only taps at least minMoveGap seconds apart also raise
        // moveCount.
        clickCount++;
        if (isMoveValid()) {
            lastValidMoveSecond = secondsLeft;
            moveCount++;
            // Records where in the session this movement happened.
            progressHistory.add(progress);
            if (countText != null) {
                // Clamps a negative count to 0 on screen.
                countText.setText(moveCount < 0 ? 0 + "" : moveCount + "");
            }
            LogUtil.e("有效胎动一次");
        } else {
            ToastUtils.showSafeToast(getString(R.string.multi_fetal_move_tip1));
        }


    }


    public long getStartTime() {
        return startTime;
    }

    public int getElapsedSeconds() {
        // Before the first tick secondsLeft is 0, so this returns the full 3600. At the end
        // secondsLeft can go below 0: -1 gives 3601.
        return durationSeconds - secondsLeft;
    }

    public int getSecondsLeft() {
        return secondsLeft;
    }

    /**
     * 重置
     */
    public void reset() {
        // The counters are static, so this also clears what currentMoveCount and currentClickCount
        // report.
        moveCount = 0;
        clickCount = 0;
        secondsLeft = 0;
        progress = 0.0f;
        lastValidMoveSecond = 0;
        progressHistory.clear();
        // Clearing the flag makes the next tick return without reposting itself, which ends the
        // loop.
        running = false;
        // Removes the foreground state together with its notification.
        stopForeground(true);

    }

    /**
     * 开启服务
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start while running keeps the original startTime and does not post a second
        // tick loop.
        if (!running) {
            startTime = System.currentTimeMillis();
            running = true;
            handler.post(tickRunnable);

            //前台通知
            startForegroundNotification();
        }
        // The listener may be set only after binding, so an early start may reach no listener.
        if (listener != null)
            listener.onStart();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 启动服务
     */
    public final void startForegroundNotification() {

        // Builds the notification with the application context and a channel id of
        // "FetalMoveService"; the content text starts with DateUtils' time slot for the current
        // time.
        SystemNotification notification = new SystemNotification(BaseApplication.getInstance().getApplicationContext());
        notification.channelId("FetalMoveService");
        notification.channelName(getString(R.string.multi_fetal_move_text));
        notification.title(getString(R.string.multi_fetal_move_ing));
        notification.icon(R.mipmap.icon_logo);
        notification.content(DateUtils.getTimeSlot(System.currentTimeMillis()) + getString(R.string.multi_fetal_move_notify_content));
        // Notification id 1 is the one stopForeground later removes.
        startForeground(1, notification.createForegroundNotification(null));
    }

    /**
     * 关闭服务
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick loop and any other pending messages on this handler before the overlay
        // and static references are dropped.
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacksAndMessages(null);
        NotifyStateUtils.setStartFetalMove(false);
        removeFloatView();
        // Nulling the statics makes later static removal calls skip, since they check both
        // references.
        floatView = null;
        windowManager = null;
        stopForeground(true);
    }

    /**
     * 定时器启动
     */
    public Runnable tickRunnable = new Runnable() {
        public void run() {
            if (!running) {
                return;
            }
            // Time is re-read from the wall clock on every tick, so a late or skipped tick does
            // not make the countdown drift.
            endTime = new Date().getTime();
            elapsedMillis = endTime - startTime;
            int elapsedSeconds = (int) (elapsedMillis / 1000);
            secondsLeft = durationSeconds - elapsedSeconds;
            if (secondsLeft > 0) {
                // Only the first tick after progress is 0 seeds it from the clock. For example, at
                // 10 s elapsed it becomes 10000 and then 10200 after the increment.
                if (progress == 0) {
                    progress = elapsedSeconds * 1000; // 设置新的进度
                }
                // After seeding, progress grows by 200 per tick to match the 200 ms repost delay;
                // it is not re-read from the clock.
                progress += 200;
                if (listener != null) {
                    listener.onTick(secondsLeft, progress); // 传递当前进度值
                }
            }
            LogUtil.e("数胎动秒数：" + secondsLeft);
            // The loop stops here by not reposting. The record screen is opened and the overlay
            // removed only if a listener is set.
            if (elapsedSeconds >= durationSeconds) {
                if (listener != null) {
                    // Marks the session as finished and passes the counts, elapsed seconds, and
                    // start and end times to the record screen.
                    ARouter.getInstance().build("/multi/record_fetal_move_activity")
                            .withInt("moveSize", currentMoveCount())
                            .withInt("clickSize", currentClickCount())
                            .withBoolean("isStop", true)
                            .withInt("resultTime", getElapsedSeconds())
                            .withLong("startTime", getStartTime())
                            .withLong("endTime", getEndTime())
                            .navigation();
                    try {
                        if (windowManager != null && floatView != null)
                            windowManager.removeView(floatView);
                    } catch (Exception e) {
                        if (windowManager == null && floatView != null) {
                            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                            windowManager.removeView(floatView);
                        }
                        e.printStackTrace();
                    }
                    // Notifies the listener after navigation and overlay removal.
                    listener.onStop();
                }
            } else {
                // Reschedules itself every 200 ms until the hour is up or running is cleared.
                handler.postDelayed(this, 200);

            }
        }
    };

    public static int currentClickCount() {
        return clickCount;
    }

    public static int currentMoveCount() {
        return moveCount;
    }

    /**
     * 设置悬浮窗
     */
    @SuppressLint("SetTextI18n")
    public void showFloatView(int clickSize, int moveSize) {

        // Counts are restored from the arguments before the permission check, so they update even
        // when no overlay can be shown.
        clickCount = clickSize;
        moveCount = moveSize;

        // From Android M the overlay needs the draw-over-other-apps permission; without it the
        // method quietly returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                return;
            }
        }

        // Each call builds a new overlay and replaces the static reference, so a previous overlay
        // must be removed first to avoid leaving it attached.
        floatView = new LinearLayout(this);
        View floatLayout = LayoutInflater.from(this).inflate(R.layout.button_fetal_move_layout, floatView, true);
        countText = floatLayout.findViewById(R.id.tvNumb);
        countText.setText(moveSize < 0 ? 0 + "" : moveSize + "");
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Touches outside the button reach the windows below it, and the overlay never takes key
        // focus.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The first position is near the bottom-right: 70 dp from the right edge and 300 px above
        // the bottom, with gravity measured from the top-left.
        layoutParams.x = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(70.0F);
        layoutParams.y = DisplayUtil.getScreenHeight() - 300;


        windowManager.addView(floatView, layoutParams);

        // Every touch goes to the gesture detector, which turns touches into taps, drags and
        // flings.
        floatView.setOnTouchListener(new FetalMoveTouchListener());
        gestureDetector = new GestureDetector(floatView.getContext(), new FetalMoveGestureListener());
        // With a double-tap listener attached, a single tap is reported only after a double tap
        // has been ruled out.
        gestureDetector.setOnDoubleTapListener(new FetalMoveDoubleTapListener());
    }

    public class FetalMoveDoubleTapListener implements GestureDetector.OnDoubleTapListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            LogUtil.e("onDoubleTap");
            openRecordActivity();
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            LogUtil.e("onSingleTapConfirmed");
            // Single taps reach recordMove only after the double-tap timeout, so a double tap
            // never counts as a movement.
            recordMove();
            return true;
        }
    }

    public static void removeFloatView() {
        if (windowManager != null && floatView != null) {
            try {
                windowManager.removeView(floatView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the current counts and progress history to the record screen, then detaches the
     * overlay while keeping the static reference.
     */
    public static void openRecordActivity() {
        ARouter.getInstance().build("/multi/record_fetal_move_activity")
                .withBoolean("Boolean", true)
                .withInt("moveSize", moveCount)
                .withInt("clickSize", clickCount)
                .withSerializable("bean", new FetalMoveServiceBean(progressHistory))
                .navigation();
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
    }

    public static WindowManager getWindowManager() {
        return windowManager;
    }

    public static WindowManager setWindowManager(WindowManager windowManager) {
        FetalMoveService.windowManager = windowManager;
        return windowManager;
    }

    public class FetalMoveTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Reads the detector through the static accessor; it is null until showFloatView has
            // run.
            return getGestureDetector(FetalMoveService.this).onTouchEvent(event);
        }
    }

    public static LinearLayout getFloatView() {
        return floatView;
    }

    /**
     * These static accessors take the service explicitly and read or write its instance fields;
     * the gesture listeners use them.
     */
    public static GestureDetector getGestureDetector(FetalMoveService fetalMoveService) {
        return fetalMoveService.gestureDetector;
    }

    public static int getLastRawX(FetalMoveService fetalMoveService) {
        return fetalMoveService.lastRawX;
    }

    public static int setLastRawX(FetalMoveService fetalMoveService, int lastRawX) {
        fetalMoveService.lastRawX = lastRawX;
        return lastRawX;
    }

    public static int getLastRawY(FetalMoveService fetalMoveService) {
        return fetalMoveService.lastRawY;
    }

    public static int setLastRawY(FetalMoveService fetalMoveService, int lastRawY) {
        fetalMoveService.lastRawY = lastRawY;
        return lastRawY;
    }

    public static WindowManager.LayoutParams getLayoutParams(FetalMoveService fetalMoveService) {
        return fetalMoveService.layoutParams;
    }

    public static int getScreenWidth(FetalMoveService fetalMoveService) {
        return fetalMoveService.screenWidth;
    }

    public static long getEndTimeOf(FetalMoveService fetalMoveService) {
        return fetalMoveService.endTime;
    }

    public static long setEndTime(FetalMoveService fetalMoveService, long endTime) {
        fetalMoveService.endTime = endTime;
        return endTime;
    }

    public static long getElapsedMillis(FetalMoveService fetalMoveService) {
        return fetalMoveService.elapsedMillis;
    }

    public static long setElapsedMillis(FetalMoveService fetalMoveService, long elapsedMillis) {
        fetalMoveService.elapsedMillis = elapsedMillis;
        return elapsedMillis;
    }

    public static long getStartTimeOf(FetalMoveService fetalMoveService) {
        return fetalMoveService.startTime;
    }

    public static int getSecondsLeftOf(FetalMoveService fetalMoveService) {
        return fetalMoveService.secondsLeft;
    }

    public static int setSecondsLeft(FetalMoveService fetalMoveService, int secondsLeft) {
        fetalMoveService.secondsLeft = secondsLeft;
        return secondsLeft;
    }

    public static float getProgress(FetalMoveService fetalMoveService) {
        return fetalMoveService.progress;
    }

    public static float setProgress(FetalMoveService fetalMoveService, float progress) {
        fetalMoveService.progress = progress;
        return progress;
    }

    public static float addProgress(FetalMoveService fetalMoveService, float delta) {
        return fetalMoveService.progress += delta;
    }

    public static FetalMoveListener getListener(FetalMoveService fetalMoveService) {
        return fetalMoveService.listener;
    }

    public class FetalMoveGestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Stores the press point so the first scroll delta is measured from it.
            setLastRawX(FetalMoveService.this, (int) e.getRawX());
            setLastRawY(FetalMoveService.this, (int) e.getRawY());
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Moves the overlay by the change since the last pointer position, then stores the new
            // position. For example, moving from (500, 800) to (520, 790) shifts the window by
            // (+20, -10).
            int rawX = (int) e2.getRawX();
            int rawY = (int) e2.getRawY();
            int deltaX = rawX - getLastRawX(FetalMoveService.this);
            int deltaY = rawY - getLastRawY(FetalMoveService.this);
            setLastRawX(FetalMoveService.this, rawX);
            setLastRawY(FetalMoveService.this, rawY);
            getLayoutParams(FetalMoveService.this).x += deltaX;
            getLayoutParams(FetalMoveService.this).y += deltaY;
            getWindowManager().updateViewLayout(getFloatView(), getLayoutParams(FetalMoveService.this));
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (getFloatView() != null) {
                // Snaps to the nearer side by where the fling ended. With a width of 1080, a
                // release at x 400 snaps left to x 0, and a release at 700 snaps right.
                if (e2.getRawX() < getScreenWidth(FetalMoveService.this) / 2) {

                    int deltaY = (int) e2.getRawY() - getLastRawY(FetalMoveService.this);
                    getLayoutParams(FetalMoveService.this).x = 0;
                    getLayoutParams(FetalMoveService.this).y = getLayoutParams(FetalMoveService.this).y + deltaY;
                    getWindowManager().updateViewLayout(getFloatView(), getLayoutParams(FetalMoveService.this));

                } else {
                    int deltaY = (int) e2.getRawY() - getLastRawY(FetalMoveService.this);
                    // Right snap puts the overlay's right edge on the current screen width, read
                    // fresh rather than from the cached screenWidth.
                    getLayoutParams(FetalMoveService.this).x = DisplayUtil.getScreenWidth() - getFloatView().getWidth();
                    getLayoutParams(FetalMoveService.this).y = getLayoutParams(FetalMoveService.this).y + deltaY;
                    getWindowManager().updateViewLayout(getFloatView(), getLayoutParams(FetalMoveService.this));
                }
            }
            return false;
        }
    }
}
