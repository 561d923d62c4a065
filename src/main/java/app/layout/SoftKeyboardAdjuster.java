/*
 * Resizes an activity's root content view to the window's visible height on each global layout, so
 * the area above the soft keyboard stays fully shown.
 */
package app.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 该类用于修正因键盘遮挡填写区域问题
 */
public class SoftKeyboardAdjuster {
    public View contentView;
    public FrameLayout.LayoutParams  layoutParams;
    // Last adjusted height of layout holder
    public int previousHeight;

    public SoftKeyboardAdjuster(Activity activity) {
        // Uses the first child of the android.R.id.content frame, so its layout params are
        // FrameLayout.LayoutParams as cast below.
        contentView = ((FrameLayout)activity.findViewById(android.R.id.content)).getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener (
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        refreshLayout(SoftKeyboardAdjuster.this);
                    }
                });
        layoutParams = (FrameLayout.LayoutParams)contentView.getLayoutParams();
    }
    public final void resizeContent() {
        Rect contentR = new Rect();
        /*
         * 函数的作用就是获取到该window上显示的内容的可视区域，所谓可视区域就是说该窗口区域没有被
         * 键盘遮挡或者屏幕的导航栏区域
         * 返回在contentR中
        */
        contentView.getWindowVisibleDisplayFrame(contentR);
        int currentHeight = contentR.bottom - contentR.top;

        // Changing the height calls requestLayout, which fires another global layout; comparing
        // with previousHeight stops that from looping. E.g. a visible frame with top 60 and bottom
        // 1100 sets the height to 1040.
        if (currentHeight != previousHeight) {
            layoutParams.height = currentHeight;
            contentView.requestLayout();

            previousHeight = currentHeight;
        }
    }

    public static void refreshLayout(SoftKeyboardAdjuster helper) {
        helper.resizeContent();
    }
    /**
     * The instance is not stored; the layout listener holds a reference to it, keeping it alive
     * while the view tree lives.
     */
    public static void assistActivity(Activity activity) {
        new SoftKeyboardAdjuster(activity);
    }

}
