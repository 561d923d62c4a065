/*
 * Builds a pair of animators that grow a view's horizontal and vertical scale from a starting
 * factor up to full size, half size by default. Callers play both together to get a uniform
 * zoom-in.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleAnimator implements AnimatorFactory {
    public static final float DEFAULT_START_SCALE = 0.5f;
    public final float startScale;

    public ScaleAnimator() {
        this(DEFAULT_START_SCALE);
    }

    public ScaleAnimator(float startScale) {
        this.startScale = startScale;
    }

    @Override
    public Animator[] createAnimators(View target) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX",
                startScale, 1f);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY",
                startScale, 1f);

        // Both animators share the same start value, so the view keeps its aspect ratio; playing
        // only one would stretch the view along a single axis.
        return new ObjectAnimator[]{scaleXAnimator, scaleYAnimator};
    }
}
