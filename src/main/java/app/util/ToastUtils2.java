/*
 * Keeps one Toast, created lazily from the application context and reused by every call. Each call
 * sets the shared toast's text and duration and then shows it, and both resource-id variants
 * resolve the string first.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    public static Toast toast;

    @SuppressLint("ShowToast")
    public static void ensureToast(Context context) {
        if (toast == null) {
            synchronized (ToastUtils2.class) {
                if (toast == null) {
                    // The application context keeps this static field from holding on to an
                    // Activity.
                    toast = Toast.makeText(context.getApplicationContext(), " ", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    public static void showShortRes(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongRes(Context context, int resId) {
        showToast(context, context.getString(resId), Toast.LENGTH_LONG);
    }

    public static void showShortText(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongText(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }


    public static void showToast(Context context, String text, int length) {
        ensureToast(context);
        toast.setText(text);
        toast.setDuration(length);
        toast.show();
    }
}
