/*
 * Builds one alpha animator that fades a view from a chosen starting opacity up to fully opaque,
 * with full transparency as the default start.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeAnimator implements AnimatorFactory {
    public static final float DEFAULT_START_ALPHA = 0f;
    public final float startAlpha;

    public FadeAnimator() {
        this(DEFAULT_START_ALPHA);
    }

    public FadeAnimator(float startAlpha) {
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] createAnimators(View target) {
        // Only the start and end values are set here, so duration and interpolation are left to
        // whoever runs the animator.
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(target, "alpha",
                startAlpha, 1f);

        return new Animator[]{fadeInAnimator};
    }
}
