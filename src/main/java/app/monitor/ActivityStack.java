/*
 * Shares one static stack of open monitor activities; removeActivity drops the first entry equal
 * to the given activity and ignores null.
 */
package app.monitor;

import android.app.Activity;

import java.util.Stack;

// the monitor screens that are open
public class ActivityStack {
    public static Stack<Activity> activities = new Stack<>();

    public static void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }
}
