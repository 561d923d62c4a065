/*
 * Computes a point on a cubic Bézier curve for animations of PointF values, with start and end
 * passed in on every frame and the two control points fixed at construction.
 */
package app.graphics;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierPointEvaluator implements TypeEvaluator<PointF> {

    public PointF controlPoint1, controlPoint2;

    public BezierPointEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        System.out.println("p1=" + controlPoint1);
        System.out.println("p2=" + controlPoint2);
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // one is 1 - t. At fraction 0.5 the four weights are 0.125, 0.375, 0.375 and 0.125, so
        // both control points pull equally. Fraction 0 yields the start point and fraction 1 the
        // end point.
        float one = 1 - fraction;
        PointF point = new PointF();

        point.x = one * one * one * startValue.x + 3 * one * one * fraction * controlPoint1.x
                + 3 * one * fraction * fraction * controlPoint2.x + fraction * fraction * fraction * endValue.x;

        point.y = one * one * one * startValue.y + 3 * one * one * fraction * controlPoint1.y
                + 3 * one * fraction * fraction * controlPoint2.y + fraction * fraction * fraction * endValue.y;

        return point;
    }
}
