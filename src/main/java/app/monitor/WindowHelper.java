/*
 * Hides the system title of an activity through requestWindowFeature, which Android rejects once
 * content has been added.
 */
package app.monitor;

import android.app.Activity;
import android.view.Window;

/**
 * 监护界面窗口设置（在 setContentView 之前调用）：界面自带标题栏，去掉系统标题
 */
public class WindowHelper {

    public static void setup(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
