/*
 * Shows an image under a dimmed mask with a centred crop frame, lets the user drag and pinch the
 * image, and saves what lies inside the frame to a file. initImage lays out the frame and refits
 * the image whenever the view size, the drawable or the frame size changes. onTouchEvent rebuilds
 * imageMatrix from a snapshot in savedMatrix, and fixImage then clamps scale and position so the
 * image keeps covering the frame. getCropBitmap maps the frame back through the inverted matrix
 * into bitmap pixels, and saveToFile compresses the result on a worker thread and reports on the
 * main thread; the saving flag blocks touches and a second save until then.
 */
package com.valmelia.module.picture.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片裁切控件：图片可拖动、双指缩放，居中显示裁切框（矩形或圆形），
 * saveToFile 把裁切框内的图片保存到文件并通过监听回调结果
 */
public class CropImageView extends AppCompatImageView {

    /**
     * 裁切框形状
     */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    /**
     * 裁切图片保存结果监听
     */
    public interface OnBitmapSaveCompleteListener {
        void onBitmapSaveSuccess(File file);

        void onBitmapSaveError(File file);
    }

    /**
     * This is a factor on the fit scale in fixImage, not an absolute zoom limit.
     */
    private static final float MAX_SCALE = 4.0f;
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private Style style = Style.RECTANGLE;
    private int focusWidth;
    private int focusHeight;
    private final int maskColor = 0xAF000000;
    private final RectF focusRect = new RectF();
    private final Path focusPath = new Path();
    /**
     * Even-odd fill: the frame path added inside the full view rectangle becomes a hole, so only
     * the area outside the frame is dimmed.
     */
    private final Path maskPath = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix imageMatrix = new Matrix();
    /**
     * Snapshot taken at gesture start; each move rebuilds from it, so offsets and scale factors do
     * not pile up across move events.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF startPoint = new PointF();
    private final PointF midPoint = new PointF();
    private float startDistance = 1f;
    private int mode = NONE;

    /**
     * Set only after an image has been fitted; until then touches fall through to the default
     * handling.
     */
    private boolean initialized = false;
    /**
     * True from the start of saveToFile until the result is posted back on the main thread.
     */
    private boolean saving = false;
    private OnBitmapSaveCompleteListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        focusWidth = dp(250);
        focusHeight = dp(250);
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(0xAA808080);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(1));
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        // Matrix scale type is required, otherwise setImageMatrix would have no visible effect.
        setScaleType(ScaleType.MATRIX);
    }

    private int dp(float value) {
        // The cast truncates, for example 1 dp at density 2.75 gives 2.75 and becomes 2 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Only redraws; the frame's size and the image placement stay as they are.
     */
    public void setFocusStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        this.focusWidth = width;
        // Refits the image, so any pan or zoom the user has made is reset.
        initImage();
    }

    public void setFocusHeight(int height) {
        this.focusHeight = height;
        initImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // During construction the view has no size yet, so initImage returns at its size check.
        initImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initImage();
    }

    /**
     * 计算裁切框，并把图片缩放到刚好盖住裁切框、居中显示
     */
    private void initImage() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        Drawable drawable = getDrawable();
        // Without a size the frame cannot be placed; onSizeChanged calls this again once the view
        // is laid out.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        // The frame is clipped to the view, so a 250 dp frame never extends past a smaller view.
        float fw = Math.min(focusWidth, viewWidth);
        float fh = Math.min(focusHeight, viewHeight);
        float midX = viewWidth / 2f;
        float midY = viewHeight / 2f;
        // Example: a 1080x1920 view with a 688 px frame gives focusRect (196, 616, 884, 1304).
        focusRect.set(midX - fw / 2, midY - fh / 2, midX + fw / 2, midY + fh / 2);
        // With no usable drawable the frame is still placed and drawn, but no matrix is set.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            invalidate();
            return;
        }
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        // Fit-inside scale, raised to the frame-cover scale when that is larger. Example: a
        // 2000x1000 image in that view gives min(0.54, 1.92) = 0.54, cover scale max(0.344, 0.688)
        // = 0.688, so 0.688 and a 1376x688 image that exactly fills the frame height.
        float scale = Math.max(Math.min(viewWidth * 1f / imageWidth, viewHeight * 1f / imageHeight), minScale(imageWidth, imageHeight));
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        // Centres the scaled image on the view centre, which is also the frame centre.
        imageMatrix.postTranslate(midX - imageWidth * scale / 2, midY - imageHeight * scale / 2);
        setImageMatrix(imageMatrix);
        initialized = true;
        invalidate();
    }

    /**
     * 图片盖住裁切框所需的最小缩放
     */
    private float minScale(int imageWidth, int imageHeight) {
        // The larger of the two ratios, so both width and height at least cover the frame.
        return Math.max(focusRect.width() / imageWidth, focusRect.height() / imageHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        focusPath.reset();
        if (style == Style.CIRCLE) {
            // The circle uses the shorter side, so it fits inside a frame that is not square.
            float radius = Math.min(focusRect.width(), focusRect.height()) / 2;
            focusPath.addCircle(focusRect.centerX(), focusRect.centerY(), radius, Path.Direction.CCW);
        } else {
            focusPath.addRect(focusRect, Path.Direction.CCW);
        }
        maskPath.reset();
        // Full view rectangle plus the frame path; with even-odd fill the frame stays undimmed.
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        maskPath.addPath(focusPath);
        canvas.drawPath(maskPath, maskPaint);
        // The border is drawn last so it sits on top of the mask.
        canvas.drawPath(focusPath, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        // Returns to the default handling while no image is fitted or while a save is running, so
        // the matrix cannot change under getCropBitmap.
        if (!initialized || drawable == null || saving) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // With a single pointer spacing returns 0, which fails the threshold, so no zoom
                // starts.
                startDistance = spacing(event);
                // The 10 px threshold keeps a near-zero start distance from producing huge scale
                // ratios.
                if (startDistance > 10f) {
                    savedMatrix.set(imageMatrix);
                    // The pivot is fixed at the moment the second finger lands, and every later
                    // zoom step scales about this point.
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    imageMatrix.set(savedMatrix);
                    // Moves the snapshot by the total offset from the down point, so the image
                    // follows the finger exactly.
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    float distance = spacing(event);
                    if (distance > 10f) {
                        imageMatrix.set(savedMatrix);
                        // Example: fingers that started 200 px apart and are now 300 px apart
                        // scale the snapshot by 1.5.
                        float scale = distance / startDistance;
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                // Clamped on every move, including moves with no active mode, before the matrix is
                // applied.
                fixImage(drawable);
                setImageMatrix(imageMatrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // After any pointer is lifted the mode is NONE, so the remaining finger does not
                // drag until a new ACTION_DOWN.
                mode = NONE;
                break;
        }
        return true;
    }

    private float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0f;
        }
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 限制缩放范围，并让图片始终盖住裁切框
     */
    private void fixImage(Drawable drawable) {
        int imageWidth = drawable.getIntrinsicWidth();
        int imageHeight = drawable.getIntrinsicHeight();
        float[] values = new float[9];
        imageMatrix.getValues(values);
        // Scale X alone is enough because only uniform scales and translations are ever applied.
        float scale = values[Matrix.MSCALE_X];
        float min = minScale(imageWidth, imageHeight);
        // Upper limit is MAX_SCALE times the fit scale, never below the cover scale; with fit 0.54
        // and cover 0.688 it is 4 x 0.688 = 2.752.
        float max = Math.max(min, MAX_SCALE * Math.max(min, Math.min(getWidth() * 1f / imageWidth, getHeight() * 1f / imageHeight)));
        if (scale < min) {
            // Scaled about the frame centre so the area under the frame stays in place.
            imageMatrix.postScale(min / scale, min / scale, focusRect.centerX(), focusRect.centerY());
        } else if (scale > max) {
            imageMatrix.postScale(max / scale, max / scale, focusRect.centerX(), focusRect.centerY());
        }
        // The image bounds in view coordinates, after the scale correction above.
        RectF imageRect = new RectF(0, 0, imageWidth, imageHeight);
        imageMatrix.mapRect(imageRect);
        float dx = 0, dy = 0;
        // An edge that has moved inside the frame is pushed back to the frame edge; example: image
        // left at 250 with frame left at 196 gives dx = -54. After the cover-scale clamp at most
        // one side per axis can be short.
        if (imageRect.left > focusRect.left) {
            dx = focusRect.left - imageRect.left;
        } else if (imageRect.right < focusRect.right) {
            dx = focusRect.right - imageRect.right;
        }
        if (imageRect.top > focusRect.top) {
            dy = focusRect.top - imageRect.top;
        } else if (imageRect.bottom < focusRect.bottom) {
            dy = focusRect.bottom - imageRect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
    }

    /**
     * 按角度旋转图片，角度为0或图片为空时原样返回
     */
    public Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        // Rotates about the centre; createBitmap enlarges the result to hold the rotated bounds.
        matrix.setRotate(degree, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        try {
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The input is recycled when a new bitmap comes back, so callers must use only the
            // returned bitmap afterwards.
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * 取出裁切框内的图片，按期望宽高缩放；圆形裁切框且不保存为矩形时裁成圆形
     */
    private Bitmap getCropBitmap(int expectWidth, int expectHeight, boolean isSaveRectangle) {
        Drawable drawable = getDrawable();
        // Only bitmap-backed drawables can be cropped; any other type returns null and the save
        // reports an error.
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        if (source == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // Inversion fails only for a degenerate matrix, such as a zero scale.
        if (!imageMatrix.invert(inverse)) {
            return null;
        }
        RectF crop = new RectF(focusRect);
        // Maps the frame from view coordinates back into the drawable's coordinate space.
        inverse.mapRect(crop);
        // Rounded and clamped to the bitmap, so a frame edge just outside the image is trimmed.
        int left = Math.max(0, Math.round(crop.left));
        int top = Math.max(0, Math.round(crop.top));
        int right = Math.min(source.getWidth(), Math.round(crop.right));
        int bottom = Math.min(source.getHeight(), Math.round(crop.bottom));
        // An empty region returns null instead of making a zero-size bitmap.
        if (right <= left || bottom <= top) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(source, left, top, right - left, bottom - top);
        // Scaled only when both expected sizes are positive and differ from the crop, so 0 keeps
        // the cropped pixel size.
        if (expectWidth > 0 && expectHeight > 0 && (bitmap.getWidth() != expectWidth || bitmap.getHeight() != expectHeight)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, expectWidth, expectHeight, true);
        }
        if (style == Style.CIRCLE && !isSaveRectangle) {
            // The circle uses the shorter side, and the bitmap is centred on it.
            int length = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap circle = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(circle);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.drawCircle(length / 2f, length / 2f, length / 2f, paint);
            // After the opaque circle is drawn, SRC_IN keeps bitmap pixels only where the circle
            // is, leaving the corners transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, (length - bitmap.getWidth()) / 2f, (length - bitmap.getHeight()) / 2f, paint);
            bitmap = circle;
        }
        return bitmap;
    }

    /**
     * 把裁切结果保存到 folder 下的新文件，完成后在主线程回调监听
     */
    public void saveToFile(File folder, int expectWidth, int expectHeight, boolean isSaveRectangle) {
        // A call during a running save is ignored, and no callback is made for it.
        if (saving) {
            return;
        }
        saving = true;
        final Bitmap bitmap = getCropBitmap(expectWidth, expectHeight, isSaveRectangle);
        // A round crop is saved as PNG so the transparent corners survive; JPEG has no alpha
        // channel.
        final boolean png = style == Style.CIRCLE && !isSaveRectangle;
        // The file name is made even when cropping fails, so the error callback still receives a
        // file.
        final File file = createFile(folder, "IMG_", png ? ".png" : ".jpg");
        if (bitmap == null) {
            // This failure path also goes through notifyResult, which clears saving on the main
            // thread.
            notifyResult(false, file);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                OutputStream outputStream = null;
                try {
                    outputStream = new FileOutputStream(file);
                    // Quality 90 applies to JPEG; PNG is lossless and ignores it.
                    success = bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, outputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reported only after the stream is closed, so the listener sees a complete file.
                notifyResult(success, file);
            }
        }).start();
    }

    private void notifyResult(final boolean success, final File file) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // saving is cleared before the listener runs, so the listener may start another
                // save.
                saving = false;
                if (listener == null) {
                    return;
                }
                if (success) {
                    listener.onBitmapSaveSuccess(file);
                } else {
                    listener.onBitmapSaveError(file);
                }
            }
        });
    }

    private File createFile(File folder, String prefix, String suffix) {
        if (!folder.exists() || !folder.isDirectory()) {
            // The mkdirs result is not checked; if the folder still is missing, FileOutputStream
            // throws and the save reports an error.
            folder.mkdirs();
        }
        // A millisecond timestamp keeps names apart for saves made at different moments; the fixed
        // locale keeps the digits the same on every device.
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + suffix;
        return new File(folder, name);
    }
}
