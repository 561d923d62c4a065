/*
 * Slides a view in or out of a LinearLayout by animating its bottom margin. prepare, called by
 * both constructors, captures the layout params, picks the target margin and makes the view
 * visible. applyTransformation then steps the margin toward that target on each frame and requests
 * a new layout.
 */
package animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

/*
 * 滑动动画
 */
public class ViewSlideAnimation extends Animation {

    public View targetView = null;

    public LinearLayout.LayoutParams layoutParams = null;

    public int originalBottomMargin = 0;

    public int targetBottomMargin = 0;

    /**
     * 默认动画执行时长
     */
    public ViewSlideAnimation(View view) {
        prepare(view, 500);
    }

    /**
     * 自定义动画时长
     */
    public ViewSlideAnimation(View view, int duration) {
        prepare(view, duration);
    }

    /**
     * 底部外边距为0时收起视图，否则展开
     */
    public final void prepare(View view, int duration) {
        setDuration(duration);
        targetView = view;
        layoutParams = (LinearLayout.LayoutParams) view
                .getLayoutParams();
        originalBottomMargin = layoutParams.bottomMargin;
        // A current margin of 0 means the view is shown, so it collapses to minus its height. Any
        // other margin expands back to 0.
        targetBottomMargin = ((originalBottomMargin == 0) ? (0 - view
                .getHeight()) : (0));
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            layoutParams.bottomMargin = originalBottomMargin
                    + (int) ((targetBottomMargin - originalBottomMargin) * interpolatedTime);
            targetView.requestLayout();
        } else {
            layoutParams.bottomMargin = targetBottomMargin;
            targetView.requestLayout();
            // Only a collapse ends hidden. An expand finishes at margin 0 and stays visible.
            if (targetBottomMargin != 0) {
                targetView.setVisibility(View.GONE);
            }
        }
    }
}
