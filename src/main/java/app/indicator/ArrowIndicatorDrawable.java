/*
 * Draws a downward-pointing arrow scaled to the drawable's bounds, using the paint from
 * BasePaintDrawable. The outline is built once into path and reused. boundsWidth and boundsHeight
 * record the size it was built for, so a change in size triggers a rebuild on the next draw.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.drawable.BasePaintDrawable;

public class ArrowIndicatorDrawable extends BasePaintDrawable {
   /**
    * Both start at 0, so zero-size bounds match on the first draw, the path is never built, and
    * nothing is drawn.
    */
   public int boundsWidth = 0;
   public int boundsHeight = 0;
   public Path path = new Path();

   @Override
   public void draw(@NonNull Canvas canvas) {
      Rect bounds = this.getBounds();
      int width = bounds.width();
      int height = bounds.height();
      // Rebuild the downward arrow path only when the bounds change
      if (this.boundsWidth != width || this.boundsHeight != height) {
         // Shaft width is width * 30 / 225 in integer math: width 225 gives 30, width 8 gives 1,
         // and widths below 8 give 0.
         int arrowWidth = width * 30 / 225;
         // sin(π/4) ≈ 0.7071, so with arrowWidth 30, radius ≈ 21.2 and radius2 ≈ 42.4. radius
         // offsets each barb's inner corner; radius2 sets how far above the tip the shaft meets
         // the head.
         float radius = (float)arrowWidth * (float)Math.sin(0.7853981633974483D);
         float radius2 = (float)arrowWidth / (float)Math.sin(0.7853981633974483D);
         this.path.reset();
         // The outline runs from the tip at bottom center out to the left barb at mid-height, up
         // the shaft to the top, then down the mirrored right side.
         this.path.moveTo((float)width / 2.0F, (float)height);
         this.path.lineTo(0.0F, (float)height / 2.0F);
         this.path.lineTo(0.0F + radius, (float)height / 2.0F - radius);
         this.path.lineTo((float)width / 2.0F - (float)arrowWidth / 2.0F, (float)height - radius2 - (float)arrowWidth / 2.0F);
         this.path.lineTo((float)width / 2.0F - (float)arrowWidth / 2.0F, 0.0F);
         this.path.lineTo((float)width / 2.0F + (float)arrowWidth / 2.0F, 0.0F);
         this.path.lineTo((float)width / 2.0F + (float)arrowWidth / 2.0F, (float)height - radius2 - (float)arrowWidth / 2.0F);
         this.path.lineTo((float)width - radius, (float)height / 2.0F - radius);
         this.path.lineTo((float)width, (float)height / 2.0F);
         this.path.close();
         this.boundsWidth = width;
         this.boundsHeight = height;
      }

      canvas.drawPath(this.path, this.paint);
   }
}
