/*
 * A view that redraws itself from a worker thread: run() loops until stop(), waits while paused and
 * calls drawStep() about every 20 ms, then posts an invalidate.
 */
package com.valmelia.module.multi.luckbaby.oxygen.creative.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseDraw extends View implements Runnable {
    public static final long FRAME_DELAY = 20;
    /**
     * Volatile because the UI thread sets these flags while the worker reads them outside the
     * lock.
     */
    public volatile boolean stopped = false;
    public volatile boolean paused = false;
    private Thread runner;
    /**
     * Set by stop() when no runner thread is alive, so a run() that starts later exits at once
     * instead of clearing stopped. After a live runner is stopped it stays false, and a new run()
     * starts drawing again.
     */
    private boolean stopPending = false;

    public BaseDraw(Context context) {
        super(context);
    }

    public BaseDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDraw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void run() {
        synchronized (this) {
            if (!stopPending) {
                stopped = false;
            }
            stopPending = false;
            runner = Thread.currentThread();
        }
        while (!stopped) {
            synchronized (this) {
                // Waits on this view's monitor; resume and stop both call notifyAll to wake it.
                while (paused && !stopped) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        // An interrupt ends the runner without going through stop().
                        return;
                    }
                }
            }
            // stop() may be what woke the wait, so stopped is checked again before drawing.
            if (stopped) {
                break;
            }
            if (drawStep()) {
                // postInvalidate is used because drawStep runs on the worker thread; onDraw then
                // runs on the UI thread.
                postInvalidate();
            }
            try {
                Thread.sleep(FRAME_DELAY);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    // takes the next data into the drawing; true if the view must be redrawn
    public abstract boolean drawStep();

    public abstract void clearData();

    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        return stopped;
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public synchronized void stop() {
        stopped = true;
        stopPending = runner == null || !runner.isAlive();
        paused = false;
        notifyAll();
    }
}
