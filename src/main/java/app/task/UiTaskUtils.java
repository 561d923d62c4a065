/*
 * Lazily creates one Handler on the main looper, shared by all callers, for posting work to the UI
 * thread; the context is read only on the first call.
 */
package app.task;

import android.content.Context;
import android.os.Handler;

/**
 * 切回主线程执行界面任务
 */
public class UiTaskUtils {

    private static Handler handler;

    public static Handler getHandler(Context context) {
        if (handler == null) {
            handler = new Handler(context.getMainLooper());
        }
        return handler;
    }
}
