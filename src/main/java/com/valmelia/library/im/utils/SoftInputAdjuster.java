/*
 * Shrinks the activity's content child to the visible window area when the soft keyboard opens,
 * and restores it when the keyboard closes, by reacting to every global layout pass. The
 * constructor needs a content view that is already set, because it takes child 0 of
 * android.R.id.content and casts its params to FrameLayout.LayoutParams.
 */
package com.valmelia.library.im.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式状态栏下 adjustResize 不生效时，按键盘弹出后的可见区域调整页面内容高度
 */
public class SoftInputAdjuster {

    public static void install(Activity activity) {
        new SoftInputAdjuster(activity);
    }

    public final View contentChild;

    public final FrameLayout.LayoutParams contentParams;

    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    public int usableHeightPrevious;

    public SoftInputAdjuster(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeContent();
            }
        });
    }

    public final void resizeContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int totalHeight = contentChild.getRootView().getHeight();
            int heightDifference = totalHeight - usableHeightNow;
            // A gap above a quarter of the root height counts as an open keyboard. Example: root
            // 2000 px and visible bottom 1200 give a difference of 800, which is above 500, so the
            // height becomes 1200. A visible bottom of 1900 gives only 100, so the full 2000 is
            // restored.
            if (heightDifference > totalHeight / 4) {
                // 键盘弹出
                contentParams.height = totalHeight - heightDifference;
            } else {
                // 键盘收起
                contentParams.height = totalHeight;
            }
            contentChild.requestLayout();
            // Stored only after a change, so the layout pass that requestLayout triggers finds the
            // same value and returns early.
            usableHeightPrevious = usableHeightNow;
        }
    }

    public final int computeUsableHeight() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }
}
