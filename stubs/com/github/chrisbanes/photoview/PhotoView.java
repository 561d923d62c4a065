// Stand-in for the PhotoView library class (com.github.chrisbanes.photoview), written from the
// app's calls: an ImageView whose picture fits the view and can be pinch-zoomed, dragged when
// zoomed and double-tapped to zoom in and back; a single tap is a click.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    /** fits the picture in the view */
    private Matrix baseMatrix;
    /** the user's zoom and pan on top of it */
    private Matrix suppMatrix;
    private Matrix drawMatrix;
    private ScaleType fitType = ScaleType.FIT_CENTER;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        if (super.getScaleType() != ScaleType.MATRIX) {
            fitType = super.getScaleType();
        }
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        drawMatrix = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                suppMatrix.postTranslate(-distanceX, -distanceY);
                boolean atEdge = checkAndApply();
                ViewParent parent = getParent();
                if (parent != null) {
                    // let a pager take the gesture when the picture is not zoomed or is at its edge
                    parent.requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE && !atEdge);
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                checkAndApply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                float scale = getScale();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                suppMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                checkAndApply();
                return true;
            }
        });
        updateBaseMatrix();
    }

    /** the scale type the picture is fitted with (the view itself draws through a matrix) */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (baseMatrix == null) {
            super.setScaleType(scaleType);
            return;
        }
        if (scaleType != ScaleType.MATRIX) {
            fitType = scaleType;
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return baseMatrix == null ? super.getScaleType() : fitType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /** the user's zoom (1 = fitted) */
    public float getScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            return;
        }
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable d = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && viewWidth > 0 && viewHeight > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float widthScale = viewWidth / dw;
            float heightScale = viewHeight / dh;
            float scale;
            if (fitType == ScaleType.CENTER) {
                scale = 1f;
            } else if (fitType == ScaleType.CENTER_CROP) {
                scale = Math.max(widthScale, heightScale);
            } else if (fitType == ScaleType.CENTER_INSIDE) {
                scale = Math.min(1f, Math.min(widthScale, heightScale));
            } else {
                scale = Math.min(widthScale, heightScale);
            }
            baseMatrix.postScale(scale, scale);
            float dx;
            float dy;
            if (fitType == ScaleType.FIT_START) {
                dx = 0f;
                dy = 0f;
            } else if (fitType == ScaleType.FIT_END) {
                dx = viewWidth - dw * scale;
                dy = viewHeight - dh * scale;
            } else {
                dx = (viewWidth - dw * scale) / 2f;
                dy = (viewHeight - dh * scale) / 2f;
            }
            baseMatrix.postTranslate(dx + getPaddingLeft(), dy + getPaddingTop());
        }
        checkAndApply();
    }

    /**
     * Keeps the zoomed picture covering the view where it is larger than the view and centred where
     * it is smaller, then shows it. Returns true when the picture touches a horizontal edge.
     */
    private boolean checkAndApply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        boolean atEdge = true;
        Drawable d = getDrawable();
        if (d != null) {
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float viewWidth = getWidth();
            float viewHeight = getHeight();
            float dx = 0f;
            float dy = 0f;
            if (rect.height() <= viewHeight) {
                dy = (viewHeight - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < viewHeight) {
                dy = viewHeight - rect.bottom;
            }
            if (rect.width() <= viewWidth) {
                dx = (viewWidth - rect.width()) / 2f - rect.left;
            } else if (rect.left >= 0) {
                dx = -rect.left;
            } else if (rect.right <= viewWidth) {
                dx = viewWidth - rect.right;
            } else {
                atEdge = false;
            }
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
        return atEdge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (getScale() < MIN_SCALE) {
                updateBaseMatrix();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
