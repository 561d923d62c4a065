/*
 * Keeps one lazily created instance that shows short toasts centred on screen. Each call replaces
 * the stored toast with a new one.
 */
package app.monitor;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

public class ToastHelper {
    public static ToastHelper instance;
    public Toast              toast;

    public static ToastHelper getInstance() {
        if (instance == null) {
            instance = new ToastHelper();
        }
        return instance;
    }

    public void showToast(Context context, ViewGroup root, String tvString) {
        // A new Toast is made on every call, and the field keeps only the latest one.
        toast = Toast.makeText(context, tvString, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
