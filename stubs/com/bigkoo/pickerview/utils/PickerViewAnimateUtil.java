// Stand-in for Android-PickerView 3.x PickerViewAnimateUtil, written from the app's calls: the
// enter/leave animation of a picker shown at the given gravity (slides in from and out to the
// bottom for Gravity.BOTTOM, fades otherwise). Uses the animations that AppCompat ships.
package com.bigkoo.pickerview.utils;

import android.view.Gravity;

public class PickerViewAnimateUtil {

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            return isInAnimation ? androidx.appcompat.R.anim.abc_slide_in_bottom
                    : androidx.appcompat.R.anim.abc_slide_out_bottom;
        }
        return isInAnimation ? androidx.appcompat.R.anim.abc_fade_in : androidx.appcompat.R.anim.abc_fade_out;
    }
}
