/*
 * Draws a scrollable, pinch-zoomable chart of the samples in dataArray: a heart-rate grid with one
 * or two fhr curves, an optional toco band and curve below it, an optional afm curve, and alarm,
 * beat and reset marks. The constructors set constants and call initView, which builds paints and
 * bitmaps and reads flags from the "config" preferences. onLayout derives the scales and offsets
 * from the height and gridUnit, and onDraw and the value-to-y helpers only read those fields, so
 * layout must run before drawing. dispatchTouchEvent scrolls on drags and zooms one step per
 * two-finger touch-down. setPostion and setTime convert between scroll x and playback position.
 */
package com.taltavel.luckbaby.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.taltavel.luckbaby.R;

import com.taltavel.luckbaby.bean.EcgData;

import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.math.BigDecimal;

public class RecordTocoEcgView extends View {

    /**
     * Y of the top heart-rate grid line (210 in interfaceMode 0, 240 otherwise). onLayout sets it
     * to 18/760 of the view height, for example 18 px in a 760 px view.
     */
    public float baseOffset;
    /**
     * Y of the bottom heart-rate grid line (50 or 30). onLayout puts it at 453/760 of the height
     * when the toco band is shown and at 720/760 when it is not, so the heart chart gets the freed
     * space.
     */
    public float bottomY;
    /**
     * Multiplied by gridUnit to give the x of sample 0. At 3 this equals viewWidth / 3, which is
     * also where time label 0 and the flag bitmap are drawn at scroll 0.
     */
    public float startOffsetFactor;
	public Paint pinkPaint;
	public Paint alarmPaint;
	public Paint tocoPaint;
	public Paint grayPaint;
	public Paint dashPaint;
	public Paint fhrPaint;
	public Paint fhr2Paint;
	public Paint circlePaint;
	public Paint lightGrayPaint;
	public Paint backgroundPaint;
	public Paint textPaint;

	public Context context;
	/**
	 * Radius of the ruler dots: 2 on screens narrower than 800 px and 4 otherwise, as set in
	 * initView.
	 */
	public int circleRadius;
	public MediaPlayer mediaPlayer;
    public int screenWidth;
    public Bitmap flagBitmap;
    public Bitmap beatBitmap;
	public Bitmap resetBitmap;
    /**
     * When 1, the toco horizontals, labels, dots, curve and reset icons are drawn and the heart
     * chart is shortened. Read from the "toco" preference, with a default of 1.
     */
    public int showToco;
	/**
	 * Set by setDatas so that onLayout recomputes its scales even when the bounds did not change.
	 * Nothing in this class clears it again.
	 */
	public boolean dataChanged;
    public float horizontalLineWidth;
    public float verticalLineWidth;
	/**
	 * Pixels per heart-rate unit. It spreads bottomY - baseOffset over 160 units (210 down to 50)
	 * in interfaceMode 0, or over 210 units (240 down to 30) otherwise.
	 */
	public float unitPixels;
	/**
	 * When 1, the afm curve is drawn. Read from the "afm" preference, with a default of 0.
	 */
	public int showAfm;
    public final float labelWidth;
    public final int lowFhr;
    public final int highFhrTop;
    public final int highFhrBottom;
    public final int maxFhr;
    public final int lowToco;
    public final int maxToco;
    public final int minToco;
    public float lineWidth;
	public SharedPreferences preferences;
    /**
     * With 0, only the first heart-rate curve is drawn; any other value also draws fhr2. Read from
     * "single_double", with a default of 1.
     */
    public int singleDouble;
    /**
     * Chooses how far the second curve is shifted down: 0 for none, 1 for 20 units, 2 for 30
     * units. Read from "curve_interval", with a default of 1.
     */
    public int curveInterval;
    /**
     * With 0, the heart-rate grid runs from 50 to 210. Any other value uses a 30 to 240 grid with
     * extra lines and labels. Read from "interfaceSettings", with a default of 0.
     */
    public int interfaceMode;
    /**胎心监护数据*/
	public EcgData.ChartPoint[] dataArray;
	/**
	 * A single all-zero point used when setDatas gets null. With one point the curve loop in
	 * onDraw draws nothing, and maxScrollX becomes 0.
	 */
	public EcgData.ChartPoint[] defaultData;

	/**
	 * Touch states for dispatchTouchEvent. DEFAULT_MODE means idle or only a small movement;
	 * ZOOM_MODE means two fingers more than 10 px apart. SCROLL_MODE is set after one zoom step
	 * and blocks further steps in that gesture. LIMIT_MODE is a drag that scrolls the chart.
	 */
	public static final int DEFAULT_MODE = 0;
	public static final int ZOOM_MODE = 1;
	public static final int SCROLL_MODE = 2;
	public static final int LIMIT_MODE = 3;

	/**
	 * Finger spacing at the second finger's down or at the last zoom step. A new step fires once
	 * the spacing moves more than 33 px away from this value.
	 */
	public float pinchStartDistance;
	public int touchMode;
	/**
	 * X of the first pointer at ACTION_DOWN or at the last drag scroll. Each scroll moves by the
	 * difference from this value.
	 */
	public int lastTouchX;
	/**
	 * Largest allowed scroll x: pixelsPerTick times (samples - 1). At this scroll the last sample
	 * sits where sample 0 sits at scroll 0. It is recomputed in onLayout and after each zoom step.
	 */
	public int maxScrollX;
	public int viewHeight;
	/**
	 * Pixels per time-label unit. It starts at 3 * gridUnit, and pinching halves or doubles it
	 * within viewWidth / 12 to viewWidth / 3. zoomScale * 12 / viewWidth is the zoom factor shown
	 * to the user, which is 4 at the start.
	 */
	public float zoomScale;
	/**
	 * Width of one major vertical grid column, 3 * gridUnit. Zooming never changes it, so the grid
	 * stays fixed while the curve spacing and the time labels change.
	 */
	public float ecgScale;
	/**
	 * After onLayout this is not the real width: it is fixed at 9 * gridUnit. The zoom limits, the
	 * time labels and the default pixelsPerTick are all derived from it.
	 */
	public int viewWidth;

	public RecordTocoEcgView(Context context) {
		this(context, null, 0);
		this.context = context;
		initView();
	}

	public RecordTocoEcgView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
		initView();
	}

	/**
	 * Sets the fixed constants and the three stroke widths before calling initView, because
	 * initView copies lineWidth into the alarm, fhr, fhr2 and toco paints. The zoom, scale and
	 * offset fields stay 0 until onLayout runs.
	 */
	public RecordTocoEcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

		this.pinchStartDistance = 1.0f;
		this.touchMode = DEFAULT_MODE;
		this.dataChanged = false;
        this.startOffsetFactor = 3.0f;
        this.labelWidth = 17.0f;
        this.stepCount = 9;
        // 48 dp in pixels. Every horizontal measure (viewWidth, zoomScale, ecgScale, ruler x, data
        // start x) is a multiple or a fraction of it.
        this.gridUnit = DisplayUtil.dp2px(48.0f);
        this.lowFhr = 30;
        this.highFhrTop = 210;
        this.highFhrBottom = 50;
        this.maxFhr = 240;
        this.lowToco = 30;
        this.maxToco = 100;
        this.minToco = 0;
        this.pixelsPerTick = 2.0f;
        this.sampleCount = 360;
        this.defaultData = null;
        this.circleRadius = 0;
        this.preferences = null;
        this.interfaceMode = 0;
        this.singleDouble = 0;
        this.curveInterval = 0;
        this.showToco = 0;
        this.showAfm = 0;
        this.lineWidth = getResources().getDimension(R.dimen.line_width);
        this.verticalLineWidth = getResources().getDimension(R.dimen.line_width1);
        this.horizontalLineWidth = getResources().getDimension(R.dimen.line_width2);

		this.context = context;
		initView();
	}

	/**
	 * Scrolls to ecgPosition and converts it to a playback position: ecgPosition / 2 (integer
	 * division) times 500 over pixelsPerTick, which is 250 per sample. With pixelsPerTick 1.8,
	 * scroll 360 gives 180 * 500 / 1.8 = 50000. That value goes to MediaPlayer.seekTo in
	 * milliseconds or, when no player is set, to the listener.
	 */
	private void setPostion(int ecgPosition) {
		scrollTo(ecgPosition, 0);
		int position = (int) (ecgPosition / 2 * 500 / this.pixelsPerTick);
		if (this.mediaPlayer != null){
			this.mediaPlayer.seekTo(position);
		}else{
			// The listener is notified only when no MediaPlayer is set.
			if (this.positionListener != null){
				this.positionListener.onPositionChanged(position);
			}
		}
	}

	/**
	 * Maps an afm value onto the heart-rate axis with 0 at the bottom grid line. In mode 0,
	 * afmToY(p) equals fhrToY(p + 50), so afm 0 lands on the 50 line and afm 100 on the 150 line.
	 * In the other mode it equals fhrToY(p + 30).
	 */
	public final float afmToY(int position) {
        if (this.interfaceMode == 0) {
            return this.baseOffset + (this.unitPixels * ((210 - position) - 50));
        } else {
            return this.baseOffset + (this.unitPixels * ((240 - position) - 30));
        }
    }

	/**
	 * Changes the width on the shared paint itself and returns it, so later draws with that paint
	 * keep this width.
	 */
	public final Paint applyStrokeWidth(Paint paint, float strokeWidth) {
		paint.setStrokeWidth(strokeWidth);
		return paint;
	}

	// 放大到4倍时按阶梯状绘制
	public final void drawSegment(Canvas canvas, float x1, float y1, float x2, float y2, Paint fhrPaint) {
        // zoomScale * 12 / viewWidth, truncated, is the zoom factor shown in the toast. The layout
        // defaults give 3 * gridUnit * 12 / (9 * gridUnit) = 4, so the unzoomed chart is stepped:
        // a horizontal run at y1 to x2, then a vertical jump to y2, each with its own stroke
        // width.
        if (((int) ((this.zoomScale * 12.0f) / this.viewWidth)) == 4) {
            canvas.drawLine(x1, y1, x2, y1, applyStrokeWidth(fhrPaint, this.horizontalLineWidth));
            canvas.drawLine(x2, y1, x2, y2, applyStrokeWidth(fhrPaint, this.verticalLineWidth));
            return;
        }
        // Any other zoom factor draws one straight segment at lineWidth.
        canvas.drawLine(x1, y1, x2, y2, applyStrokeWidth(fhrPaint, this.lineWidth));
    }

	/**
	 * Converts a heart-rate value to y, with larger values higher on screen and no clamping. With
	 * viewHeight 760 and toco shown, mode 0 has baseOffset 18 and unitPixels (453 - 18) / 160 =
	 * 2.71875. So fhrToY(120) = 18 + 2.71875 * 90 ≈ 262.7.
	 */
	public final float fhrToY(int position) {
        if (this.interfaceMode == 0) {
            return this.baseOffset + (this.unitPixels * (210 - position));
        } else {
            return this.baseOffset + (this.unitPixels * (240 - position));
        }
    }

	/**
	 * Builds the one-point fallback data set. Fields not assigned here keep whatever ChartPoint's
	 * constructor gives them.
	 */
	public final void initDefaultData() {
        this.defaultData = new EcgData.ChartPoint[]{new EcgData.ChartPoint()};
        this.defaultData[0].fhr = 0;
        this.defaultData[0].toco = 0;
        this.defaultData[0].flags = 0;
        this.defaultData[0].marker = 0;
        this.defaultData[0].beat = 0;
    }

	/**
	 * Creates the paints and bitmaps and reads the display flags. The stroke widths must already
	 * be loaded, because lineWidth is copied into several paints. Screens under 800 px wide get
	 * smaller text, thinner strokes and smaller dots.
	 */
	public final void initView() {
		initDefaultData();

        this.alarmPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.alarmPaint.setColor(Color.GREEN);
        this.alarmPaint.setStrokeWidth(this.lineWidth);
        this.pinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.pinkPaint.setColor(getResources().getColor(R.color.pink));
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setColor(getResources().getColor(R.color.pink));
        this.grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.grayPaint.setColor(getResources().getColor(R.color.text_gray));
        this.lightGrayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.lightGrayPaint.setColor(getResources().getColor(R.color.text_gray));
        this.dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dashPaint.setStrokeWidth(0.3f);
        this.dashPaint.setColor(getResources().getColor(R.color.black_light));
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
        this.fhrPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.fhrPaint.setColor(getResources().getColor(R.color.black));
        this.fhrPaint.setStrokeWidth(this.lineWidth);
        this.fhr2Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.fhr2Paint.setColor(this.context.getResources().getColor(R.color.fhr2_line));
        this.fhr2Paint.setStrokeWidth(this.lineWidth);
        this.tocoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        this.tocoPaint.setColor(this.context.getResources().getColor(R.color.toco_line));
        this.tocoPaint.setStrokeWidth(this.lineWidth);
        this.flagBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_point);
        this.beatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beat_zd);
        this.resetBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toco_reset_mark);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(getResources().getColor(R.color.mistyrose));
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        this.textPaint = new Paint();
        if (this.screenWidth < 800) {
            this.textPaint.setTextSize(18.0f);
            this.pinkPaint.setStrokeWidth(0.4f);
            this.grayPaint.setStrokeWidth(0.5f);
            this.lightGrayPaint.setStrokeWidth(0.3f);
            this.circlePaint.setStrokeWidth(0.8f);
            this.circleRadius = 2;
        } else {
            this.textPaint.setTextSize(28.0f);
            this.pinkPaint.setStrokeWidth(1.0f);
            this.grayPaint.setStrokeWidth(0.8f);
            this.lightGrayPaint.setStrokeWidth(0.5f);
            this.circlePaint.setStrokeWidth(1.2f);
            this.circleRadius = 4;
        }
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setStrokeWidth(2.0f);
        // The five flags are read here, so a later preference change has no effect until initView
        // runs again.
        this.preferences = this.context.getSharedPreferences("config", Context.MODE_PRIVATE);
        this.interfaceMode = this.preferences.getInt("interfaceSettings", 0);
        this.singleDouble = this.preferences.getInt("single_double", 1);
        this.curveInterval = this.preferences.getInt("curve_interval", 1);
        this.showToco = this.preferences.getInt("toco", 1);
        this.showAfm = this.preferences.getInt("afm", 0);
    }

	/**
	 * Receives the playback position computed by setPostion when no MediaPlayer is set.
	 */
	public interface OnPositionChangedListener {
		void onPositionChanged(int position);
	}

	public OnPositionChangedListener positionListener;

	/**
	 * Once a player is set, drags seek the player instead of notifying the listener.
	 */
	public void setMediaPlay(MediaPlayer mediaPlay) {
		this.mediaPlayer = mediaPlay;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction() & getActionMasked() equals getActionMasked(), because the masked value is
        // getAction() with its pointer-index bits cleared.
        int action = event.getAction() & event.getActionMasked();
        int curScrollX;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts idle, and the touch x becomes the reference for drag
                // distance.
                this.touchMode = DEFAULT_MODE;
                this.lastTouchX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Zoom steps happen only after ACTION_POINTER_DOWN found two fingers more than 10
                // px apart.
                if (this.touchMode == ZOOM_MODE) {
                    this.reachedMin = false;
                    this.reachedMax = false;
                    float spacing = pinchDistance(event);
                    float dist = spacing - this.pinchStartDistance;
                    // The spacing must change by more than 33 px since the last reference. A step
                    // then halves both pixelsPerTick and zoomScale when the fingers moved closer,
                    // or doubles them when the fingers moved apart.
                    if (Math.abs(dist) > 33.0f) {
                        this.pinchStartDistance = spacing;
                        float scaled;
                        if (dist < 0.0f) {
                            scaled = this.pixelsPerTick / 2.0f;
                            this.pixelsPerTick = scaled;
                            // The lower clamp is a quarter of the layout default viewWidth / 360 /
                            // 2. With gridUnit 144 and viewWidth 1296, the default is 1.8 and the
                            // minimum is 0.45, so the curve can shrink to a quarter of its width.
                            float minPixelsPerTick = ((((1.0f * ((float) this.viewWidth)) / ((float) this.sampleCount)) / ((float) 4)) / ((float) 2));
                            if (scaled < minPixelsPerTick) {
                                scaled = minPixelsPerTick;
                            } else {
                                scaled = this.pixelsPerTick;
                            }
                            this.pixelsPerTick = scaled;
                            scaled = this.zoomScale / 2.0f;
                            this.zoomScale = scaled;
                            // A zoomScale floor of viewWidth / 12 is factor 1. Going below it
                            // clamps and marks the minimum. In the example, halving from 216 lands
                            // exactly on 108, so that toast reads X1, and only the next pinch-in
                            // shows the min text.
                            float minZoomScale = ((float) this.viewWidth) / ((float) 12);
                            if (scaled < minZoomScale) {
                                this.zoomScale = minZoomScale;
                                this.reachedMin = true;
                            }
                        } else {
                            scaled = this.pixelsPerTick * 2.0f;
                            this.pixelsPerTick = scaled;
                            // The upper clamp equals the layout default, so spreading the fingers
                            // at the default scale clamps straight away.
                            float maxPixelsPerTick = (((1.0f * ((float) this.viewWidth)) / ((float) this.sampleCount)) / ((float) 2));
                            if (scaled > maxPixelsPerTick) {
                                scaled = maxPixelsPerTick;
                            } else {
                                scaled = this.pixelsPerTick;
                            }
                            this.pixelsPerTick = scaled;
                            scaled = this.zoomScale * 2.0f;
                            this.zoomScale = scaled;
                            // A zoomScale cap of viewWidth / 3 is factor 4, which is the layout
                            // default. Doubling from the default (432 to 864 in the example)
                            // clamps and sets reachedMax, so the toast shows the max string.
                            float maxZoomScale = ((float) this.viewWidth) / ((float) 3);
                            if (scaled > maxZoomScale) {
                                this.zoomScale = maxZoomScale;
                                this.reachedMax = true;
                            }
                        }
                        // Example: zoomScale 216 with viewWidth 1296 gives 216 * 12 / 1296 = 2, so
                        // the toast reads X2.
                        String zoomText = "X" + ((int) ((this.zoomScale * 12.0f) / ((float) this.viewWidth)));
                        if (this.reachedMax) {
                            zoomText = getResources().getString(R.string.max);
                        } else if (this.reachedMin) {
                            zoomText = getResources().getString(R.string.min);
                        }
                        Toast thisToast = Toast.makeText(getContext(), zoomText, Toast.LENGTH_SHORT);
                        thisToast.setGravity(Gravity.CENTER, 0, 0);
                        thisToast.show();
                        // Leaving ZOOM_MODE limits each two-finger touch-down to one step. The
                        // following moves are judged as a possible drag.
                        this.touchMode = SCROLL_MODE;
                        // The scroll limit follows the new pixelsPerTick, but the current scroll x
                        // is not rescaled here.
                        if (this.dataArray != null) {
                            this.maxScrollX = (int) (this.pixelsPerTick * ((float) (this.dataArray.length - 1)));
                        }
                        invalidate();
                    }
                } else {
                    boolean moved;
                    // Movement is measured from lastTouchX, which advances only when a drag
                    // scrolls. Moves of 10 px or less therefore add up until the finger is more
                    // than 10 px away.
                    if (Math.abs(event.getX() - ((float) this.lastTouchX)) > 10.0f) {
                        moved = true;
                    } else {
                        moved = false;
                    }
                    if (moved) {
                        this.touchMode = LIMIT_MODE;
                    } else {
                        this.touchMode = DEFAULT_MODE;
                    }
                }
                // 移动和抬起时都处理拖动
            case MotionEvent.ACTION_UP:
                // ACTION_MOVE falls through to this case with no break. In LIMIT_MODE the chart
                // scrolls against the finger: moving 30 px left gives deltaX 30, and scroll x
                // grows by 30, clamped to 0 through maxScrollX.
                if (this.touchMode == LIMIT_MODE) {
                    curScrollX = getScrollX();
                    int posX = (int) event.getX();
                    int deltaX = this.lastTouchX - posX;
                    this.lastTouchX = posX;
                    posX = curScrollX + deltaX;
                    curScrollX = posX >= 0 ? posX > this.maxScrollX ? this.maxScrollX : posX : 0;
                    // This is false only when maxScrollX is negative; an empty data array can make
                    // it -1. The scroll is then left unchanged.
                    if (curScrollX >= 0) {
                        setPostion(curScrollX);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Spacing of the first two pointers. If it is more than 10 px, it starts ZOOM_MODE
                // and becomes the reference for the 33 px step.
                float distance = pinchDistance(event);
                this.pinchStartDistance = distance;
                if (distance > 10.0f) {
                    this.touchMode = ZOOM_MODE;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends zooming. The remaining finger drags only after a
                // later move passes the 10 px test.
                if (this.touchMode == ZOOM_MODE) {
                    this.touchMode = DEFAULT_MODE;
                    break;
                }
                break;
        }
        // The default dispatch is never called, so this view's OnTouchListener and onTouchEvent
        // are not invoked. Returning true keeps the rest of each gesture coming here.
        return true;
    }

	/**
	 * Euclidean distance between pointer 0 and pointer 1. It needs two pointers and is reached
	 * only after ACTION_POINTER_DOWN or in ZOOM_MODE.
	 */
	public final float pinchDistance(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

    public int stepCount;
    public int gridUnit;
    public float pixelsPerTick;//每个ECG数据之间的像素距离
    /**
     * Set again to 360 in onLayout. viewWidth / sampleCount / 2 gives the default pixelsPerTick.
     */
    public int sampleCount;//胎心采样点个数

	/**
	 * Puts the last sample at x 3 * gridUnit on screen, under the flag. scrollTo alone neither
	 * seeks the player nor notifies the listener.
	 */
	public void scrollToEnd() {
		scrollTo(this.maxScrollX, 0);
	}

	/**
	 * Inverse of setPostion: time 50000 with pixelsPerTick 1.8 gives (int)(50000 * 1.8 / 500) =
	 * 180, which is doubled to scroll 360. Doubling after truncation keeps scroll x even, and the
	 * result is not clamped to maxScrollX.
	 */
	public void setTime(int time) {
        scrollTo(((int) ((((float) time) * this.pixelsPerTick) / 500.0f)) * 2, 0);
    }

	/**
	 * Maps toco 100 to tocoBaseY and toco 0 to tocoTopY, which is lower on screen. With viewHeight
	 * 760 these are 518 and 743, with tocoScale 2.25. onLayout computes these fields only when
	 * showToco is 1.
	 */
	public final float tocoToY(int position) {
        return tocoBaseY + (this.tocoScale * (100 - position));
    }

	/**
	 * Set when the last zoom step hit a clamp, and used to pick the max or min toast text. Both
	 * flags are cleared at every zoom move.
	 */
	public boolean reachedMax;
	public boolean reachedMin;
	public float spacing;
	public float tocoBaseY;
	public float tocoTopY;
	public float tocoScale;

    @Override
    public void onDraw(Canvas canvas) {
		// The canvas is already shifted by scrollX. Adding scrollX keeps the rulers and the flag
		// at fixed screen x while the grid and the curves move.
		int scrollX = getScrollX();
		// 绘制背景颜色
        canvas.drawRect(0.0f, fhrToY(160), (float) (this.viewWidth * 50), fhrToY(110), this.backgroundPaint);

		int min, max, step;
		// left和right点的x值，用来确定在横坐标上画刻度的位置
        min = (int) (((float) scrollX) / this.zoomScale);
        // Labels run from max(0, min - max) to min + max, where min is the label index at the left
        // edge and max covers two view widths. step is the number of indices that fit in viewWidth
        // / 3, so labels stay 3 * gridUnit apart: at zoomScale 432 every index is labeled; at 108,
        // step is 4 and the labels read 0, 4, 8 min.
        max = (int) ((((float) 2) * ((float) this.viewWidth)) / this.zoomScale);
        step = (int) ((this.viewWidth / 3) / this.zoomScale);

		// Label i sits at viewWidth / 3 + zoomScale * i, so label 0 lines up with sample 0 at
		// gridUnit * startOffsetFactor.
		for (int i = min - max < 0 ? 0 : min - max; i < min + max; i++) {
            // In mode 0 the time row sits just below the 50 line or, with the toco band, halfway
            // between fhr 46 and toco 98. The other mode uses 20 and 26 because its bottom line is
            // 30.
            if (this.interfaceMode == 0) {
                if (i % step == 0) {
                	// 画标题的时间坐标
                    if (this.showToco == 1) {
                        canvas.drawText(String.valueOf(i) + "min", ((float) this.viewWidth) / 3.0f + (this.zoomScale * ((float) i)), ((fhrToY(46) + tocoToY(98)) / 2.0f), this.textPaint);
                    } else {
                        canvas.drawText(String.valueOf(i) + "min", ((float) this.viewWidth) / 3.0f + (this.zoomScale * ((float) i)), fhrToY(42), this.textPaint);
                    }
                }
            } else if (i % step == 0) {
                if (this.showToco == 1) {
                    canvas.drawText(String.valueOf(i) + "min", ((float) this.viewWidth) / 3.0f + (this.zoomScale * ((float) i)), ((fhrToY(26) + tocoToY(98)) / 2.0f), this.textPaint);
                } else {
                    canvas.drawText(String.valueOf(i) + "min", ((float) this.viewWidth) / 3.0f + (this.zoomScale * ((float) i)), fhrToY(20), this.textPaint);
                }
            }
        }
		// 绘制胎心与宫缩那边竖直网格状数据
		min = (int) (((float) scrollX) / this.ecgScale);
		// The vertical grid walks columns of ecgScale in the same way but ignores zoom. Each
		// column gets a major line at its right edge, gray lines at its thirds, and dashed lines
		// at 1/6, 1/2 and 5/6.
		max = (int) ((((float) 2) * ((float) this.viewWidth)) / this.ecgScale);
		step = this.viewWidth / 3;
		for (int i = min - max < 0 ? 0 : min - max; i < min + max; i++) {
			if (this.interfaceMode == 0) {
				// In mode 0 the heart grid verticals span 210 down to 50. The other mode spans 240
				// down to 30.
				canvas.drawLine(this.ecgScale + (this.ecgScale * ((float) i)), fhrToY(210), this.ecgScale + (this.ecgScale * ((float) i)), fhrToY(50), this.circlePaint);
				canvas.drawLine((this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), fhrToY(210), (this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.grayPaint);
				canvas.drawLine(((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(210), ((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.grayPaint);
				canvas.drawLine((this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), fhrToY(210), (this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.dashPaint);
				canvas.drawLine(((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), fhrToY(210), ((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.dashPaint);
				canvas.drawLine(((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), fhrToY(210), ((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.dashPaint);
			} else {
				canvas.drawLine(this.ecgScale + (this.ecgScale * ((float) i)), fhrToY(240), this.ecgScale + (this.ecgScale * ((float) i)), fhrToY(30), this.circlePaint);
				canvas.drawLine((this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), fhrToY(240), (this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.grayPaint);
				canvas.drawLine(((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(240), ((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.grayPaint);
				canvas.drawLine((this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), fhrToY(240), (this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.dashPaint);
				canvas.drawLine(((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), fhrToY(240), ((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.dashPaint);
				canvas.drawLine(((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), fhrToY(240), ((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.dashPaint);

				// Only the other mode draws horizontals at 30, 40, 220, 230 and 240: pink at 30
				// and 240, light gray in between.
				canvas.drawLine(0.0f, fhrToY(30), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(30), this.pinkPaint);
				canvas.drawLine(0.0f, fhrToY(40), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), fhrToY(40), this.lightGrayPaint);
				canvas.drawLine(0.0f, fhrToY(220), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(220), this.lightGrayPaint);
				canvas.drawLine(0.0f, fhrToY(230), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(230), this.lightGrayPaint);
				canvas.drawLine(0.0f, fhrToY(240), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(240), this.pinkPaint);
			}
            // The toco verticals are drawn whatever showToco is; only the toco horizontals,
            // labels' dots and curve check it.
            canvas.drawLine(this.ecgScale + (this.ecgScale * ((float) i)), tocoToY(100), this.ecgScale + (this.ecgScale * ((float) i)), tocoToY(0), this.circlePaint);
            canvas.drawLine((this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), tocoToY(100), (this.ecgScale / 3.0f) + (this.ecgScale * ((float) i)), tocoToY(0), this.grayPaint);
            canvas.drawLine(((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(100), ((this.ecgScale / 3.0f) * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(0), this.grayPaint);
            canvas.drawLine((this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), tocoToY(100), (this.ecgScale / 6.0f) + (this.ecgScale * ((float) i)), tocoToY(0), this.dashPaint);
            canvas.drawLine(((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), tocoToY(100), ((this.ecgScale / 6.0f) * 3.0f) + (this.ecgScale * ((float) i)), tocoToY(0), this.dashPaint);
            canvas.drawLine(((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), tocoToY(100), ((this.ecgScale / 6.0f) * 5.0f) + (this.ecgScale * ((float) i)), tocoToY(0), this.dashPaint);

			// 绘制小毫米的横线
            canvas.drawLine(0.0f, fhrToY(50), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(50), this.lightGrayPaint);
            // Horizontals are drawn every 10 units, pink at each multiple of 30 from 60 to 210,
            // matching the ruler labels. Each iteration redraws them from x 0 to ecgScale * (i +
            // 2), so the last iteration sets their drawn length.
            canvas.drawLine(0.0f, fhrToY(60), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), fhrToY(60), this.pinkPaint);
            canvas.drawLine(0.0f, fhrToY(70), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(70), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(80), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), fhrToY(80), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(90), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(90), this.pinkPaint);
            canvas.drawLine(0.0f, fhrToY(100), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), fhrToY(100), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(110), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(110), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(120), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(120), this.pinkPaint);
            canvas.drawLine(0.0f, fhrToY(130), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(130), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(140), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(140), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(150), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(150), this.pinkPaint);
            canvas.drawLine(0.0f, fhrToY(160), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(160), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(170), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(170), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(180), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(180), this.pinkPaint);
            canvas.drawLine(0.0f, fhrToY(190), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(190), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(200), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), fhrToY(200), this.lightGrayPaint);
            canvas.drawLine(0.0f, fhrToY(210), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), fhrToY(210), this.pinkPaint);
            if (this.showToco == 1) {
                // Toco horizontals are drawn every 10 units, pink at each multiple of 20, matching
                // the 0 to 100 labels.
                canvas.drawLine(0.0f, tocoToY(0), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(0), this.pinkPaint);
                canvas.drawLine(0.0f, tocoToY(10), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(10), this.lightGrayPaint);
                canvas.drawLine(0.0f, tocoToY(20), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(20), this.pinkPaint);
                canvas.drawLine(0.0f, tocoToY(30), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(30), this.lightGrayPaint);
                canvas.drawLine(0.0f, tocoToY(40), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(40), this.pinkPaint);
                canvas.drawLine(0.0f, tocoToY(50), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(50), this.lightGrayPaint);
                canvas.drawLine(0.0f, tocoToY(60), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(60), this.pinkPaint);
                canvas.drawLine(0.0f, tocoToY(70), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(70), this.lightGrayPaint);
                canvas.drawLine(0.0f, tocoToY(80), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(80), this.pinkPaint);
                canvas.drawLine(0.0f, tocoToY(90), (this.ecgScale * 2.0f) + (this.ecgScale * ((float) i)), tocoToY(90), this.lightGrayPaint);
                canvas.drawLine(0.0f, tocoToY(100), (this.ecgScale * ((float) i)) + (this.ecgScale * 2.0f), tocoToY(100), this.pinkPaint);
            }
        }
		// 绘制标尺
        canvas.drawText("60", (float) ((this.gridUnit / 4) + scrollX), fhrToY(58), this.textPaint);
        // Ruler text is centered at gridUnit / 4, because textPaint uses Align.CENTER. Its
        // baseline is two units below its line, for example fhrToY(88) for 90. The axis line and
        // dots sit at gridUnit / 2.
        canvas.drawText("90", (float) ((this.gridUnit / 4) + scrollX), fhrToY(88), this.textPaint);
        canvas.drawText("120", (float) ((this.gridUnit / 4) + scrollX), fhrToY(118), this.textPaint);
        canvas.drawText("150", (float) ((this.gridUnit / 4) + scrollX), fhrToY(148), this.textPaint);
        canvas.drawText("180", (float) ((this.gridUnit / 4) + scrollX), fhrToY(178), this.textPaint);
        canvas.drawText("210", (float) ((this.gridUnit / 4) + scrollX), fhrToY(208), this.textPaint);
        if (this.interfaceMode == 0) {
            // The flag's left edge is 8 px left of screen x viewWidth / 3, the x of the sample
            // reached by the current scroll. Its top is at fhr 213, or 244 in the other mode, just
            // above the grid.
            canvas.drawBitmap(this.flagBitmap, (((float) scrollX) + (((float) this.viewWidth) / 3.0f)) - 8.0f, fhrToY(213), null);
            canvas.drawLine((float) ((this.gridUnit / 2) + scrollX), fhrToY(210), (float) ((this.gridUnit / 2) + scrollX), fhrToY(50), this.pinkPaint);
        } else {
            canvas.drawText("30", (float) ((this.gridUnit / 4) + scrollX), fhrToY(28), this.textPaint);
            canvas.drawText("240", (float) ((this.gridUnit / 4) + scrollX), fhrToY(238), this.textPaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(30), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(240), (float) this.circleRadius, this.circlePaint);
            canvas.drawBitmap(this.flagBitmap, (((float) scrollX) + (((float) this.viewWidth) / 3.0f)) - 8.0f, fhrToY(244), null);
            canvas.drawLine((float) ((this.gridUnit / 2) + scrollX), fhrToY(240), (float) ((this.gridUnit / 2) + scrollX), fhrToY(30), this.pinkPaint);
        }
        // Each toco label has its baseline 3 units below its line.
        canvas.drawText("0", (float) ((this.gridUnit / 4) + scrollX), tocoToY(-3), this.textPaint);
        canvas.drawText("20", (float) ((this.gridUnit / 4) + scrollX), tocoToY(17), this.textPaint);
        canvas.drawText("40", (float) ((this.gridUnit / 4) + scrollX), tocoToY(37), this.textPaint);
        canvas.drawText("60", (float) ((this.gridUnit / 4) + scrollX), tocoToY(57), this.textPaint);
        canvas.drawText("80", (float) ((this.gridUnit / 4) + scrollX), tocoToY(77), this.textPaint);
        canvas.drawText("100", (float) ((this.gridUnit / 4) + scrollX), tocoToY(97), this.textPaint);
        canvas.drawLine((float) ((this.gridUnit / 2) + scrollX), tocoToY(100), (float) ((this.gridUnit / 2) + scrollX), tocoToY(0), this.pinkPaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(60), (float) this.circleRadius, this.circlePaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(90), (float) this.circleRadius, this.circlePaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(120), (float) this.circleRadius, this.circlePaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(150), (float) this.circleRadius, this.circlePaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(180), (float) this.circleRadius, this.circlePaint);
        canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), fhrToY(210), (float) this.circleRadius, this.circlePaint);
        if (this.showToco == 1) {
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(0), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(20), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(40), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(60), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(80), (float) this.circleRadius, this.circlePaint);
            canvas.drawCircle((float) ((this.gridUnit / 2) + scrollX), tocoToY(100), (float) this.circleRadius, this.circlePaint);
        }
        this.circlePaint.setAntiAlias(true);
		// 绘制胎心和宫缩曲线
		if (this.dataArray == null) {
			// Before setDatas is called, only the grid and the rulers are drawn.
			return;
		}
		// Each iteration joins sample i - 1 to sample i, so an array of 0 or 1 points draws no
		// curve. Sample i sits at gridUnit * 3 + i * pixelsPerTick, the same scale that setPostion
		// and setTime use.
		for (int i = 1; i < this.dataArray.length; i++){
			int fhr1Prev = this.dataArray[i - 1].fhr;
			int fhr1Cur = this.dataArray[i].fhr;
            int fhr2Prev = this.dataArray[i - 1].fhr2;
            int fhr2Cur = this.dataArray[i].fhr2;
            int tocoPrev = this.dataArray[i - 1].toco;
            int tocoCur = this.dataArray[i].toco;
            // Flags are read from the current sample only.
            int flags = this.dataArray[i].flags;
            int afmPrev = this.dataArray[i - 1].afm;
            int afmCur = this.dataArray[i].afm;
            float prevX = (this.gridUnit * this.startOffsetFactor) + (((float) (i - 1)) * this.pixelsPerTick);
            float curX = (this.gridUnit * this.startOffsetFactor) + (((float) i) * this.pixelsPerTick);
			// 转换胎心值
            float fhr1PrevY = fhrToY(fhr1Prev);
            float fhr1CurY = fhrToY(fhr1Cur);
			// 第二胎心值
            float fhr2PrevY = 0.0f;
            float fhr2CurY = 0.0f;
			int fhr2UpLimit = 0;
            int fhr2DownLimit = 0;
			int fhr2DownLimit1 = 0;
            int fhr2UpLimit1 = 0;
			// 双胎曲线间隔
            if (this.curveInterval == 0) {
                // curveInterval shifts fhr2 down so the two curves separate; with interval 1, fhr2
                // 140 is drawn at the 120 line. Bounds are checked on the raw value. Mode 0 uses
                // the 1-suffixed pair, which keeps the shifted curve on the 50 to 210 grid (raw 70
                // to 230 for interval 1); the other mode uses the unsuffixed pair.
                fhr2PrevY = fhrToY(fhr2Prev);
                fhr2CurY = fhrToY(fhr2Cur);
                fhr2DownLimit = 240;
                fhr2UpLimit = 30;
                fhr2DownLimit1 = 210;
                fhr2UpLimit1 = 50;
            } else if (this.curveInterval == 1) {
                fhr2PrevY = fhrToY(fhr2Prev - 20);
                fhr2CurY = fhrToY(fhr2Cur - 20);
                fhr2DownLimit = 240;
                fhr2UpLimit = 50;
                fhr2DownLimit1 = 230;
                fhr2UpLimit1 = 70;
            } else if (this.curveInterval == 2) {
                fhr2PrevY = fhrToY(fhr2Prev - 30);
                fhr2CurY = fhrToY(fhr2Cur - 30);
                fhr2DownLimit = 240;
                fhr2UpLimit = 60;
                fhr2DownLimit1 = 240;
                fhr2UpLimit1 = 80;
			}
			// 转换宫缩值
            float tocoPrevY = tocoToY(tocoPrev);
            float tocoCurY = tocoToY(tocoCur);
			// 转换afm数据
            float afmPrevY = afmToY(afmPrev);
            float afmCurY = afmToY(afmCur);
			// 绘制胎心曲线
			if (this.singleDouble == 0){
				// With singleDouble 0 only fhr is drawn; the else branch also draws fhr2 with
				// fhr2Paint.
				if (this.interfaceMode == 0) {
					BigDecimal bigDecimal = new BigDecimal(fhr1Prev - fhr1Cur);
                    bigDecimal = bigDecimal.abs();
                    // A change of more than 30 between neighbours is not joined: 140 to 175 draws
                    // only a dot at 175, while 140 to 170 draws a segment. Both values must lie in
                    // 50 to 210, so a 0 reading leaves a gap on both of its sides.
                    boolean isNormal = bigDecimal.intValue() <= 30;
                    if (fhr1Prev >= 50 && fhr1Prev <= 210 && fhr1Cur >= 50 && fhr1Cur <= 210) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr1PrevY, curX, fhr1CurY, this.fhrPaint);
                        } else {
                            canvas.drawPoint(curX, fhr1CurY, this.fhrPaint);
                        }
                    }
				} else {
					BigDecimal bigDecimal = new BigDecimal(fhr1Prev - fhr1Cur);
                    bigDecimal = bigDecimal.abs();
                    boolean isNormal = bigDecimal.intValue() <= 30;
                    // The same rule applies on the 30 to 240 grid.
                    if (fhr1Prev >= 30 && fhr1Prev <= 240 && fhr1Cur >= 30 && fhr1Cur <= 240) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr1PrevY, curX, fhr1CurY, this.fhrPaint);
                        } else {
                            canvas.drawPoint(curX, fhr1CurY, this.fhrPaint);
                        }
                    }
				}
			}else{
				if (this.interfaceMode == 0) {
					// 绘制胎心一
					BigDecimal bigDecimal = new BigDecimal(fhr1Prev - fhr1Cur);
                    bigDecimal = bigDecimal.abs();
                    boolean isNormal = bigDecimal.intValue() <= 30;
                    if (fhr1Prev >= 50 && fhr1Prev <= 210 && fhr1Cur >= 50 && fhr1Cur <= 210) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr1PrevY, curX, fhr1CurY, this.fhrPaint);
                        } else {
                            canvas.drawPoint(curX, fhr1CurY, this.fhrPaint);
                        }
                    }
					// 绘制胎心二
					bigDecimal = new BigDecimal(fhr2Prev - fhr2Cur);
                    bigDecimal = bigDecimal.abs();
                    isNormal = bigDecimal.intValue() <= 30;
                    // fhr2 uses the curveInterval bounds, which are checked on the raw values
                    // before the shift.
                    if (fhr2Prev >= fhr2UpLimit1 && fhr2Prev <= fhr2DownLimit1 && fhr2Cur >= fhr2UpLimit1 && fhr2Cur <= fhr2DownLimit1) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr2PrevY, curX, fhr2CurY, this.fhr2Paint);
                        } else {
                            canvas.drawPoint(curX, fhr2CurY, this.fhr2Paint);
                        }
                    }
				} else {
					// 绘制胎心一
					BigDecimal bigDecimal = new BigDecimal(fhr1Prev - fhr1Cur);
                    bigDecimal = bigDecimal.abs();
                    boolean isNormal = bigDecimal.intValue() <= 30;
                    if (fhr1Prev >= 30 && fhr1Prev <= 240 && fhr1Cur >= 30 && fhr1Cur <= 240) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr1PrevY, curX, fhr1CurY, this.fhrPaint);
                        } else {
                            canvas.drawPoint(curX, fhr1CurY, this.fhrPaint);
                        }
                    }
					// 绘制胎心二
					bigDecimal = new BigDecimal(fhr2Prev - fhr2Cur);
                    bigDecimal = bigDecimal.abs();
                    isNormal = bigDecimal.intValue() <= 30;
                    if (fhr2Prev >= fhr2UpLimit && fhr2Prev <= fhr2DownLimit && fhr2Cur >= fhr2UpLimit && fhr2Cur <= fhr2DownLimit) {
                        if (isNormal) {
                            drawSegment(canvas, prevX, fhr2PrevY, curX, fhr2CurY, this.fhr2Paint);
                        } else {
                            canvas.drawPoint(curX, fhr2CurY, this.fhr2Paint);
                        }
                    }
				}
			}
			// 绘制宫缩数据
			if (this.showToco == 1 && tocoPrev >= 0 && tocoPrev <= 100 && tocoCur >= 0 && tocoCur <= 100){
				// The toco curve joins two samples only when both are in 0 to 100 and the band is
				// shown. Unlike the heart curves it has no jump limit and is never stepped.
				canvas.drawLine(prevX, tocoPrevY, curX, tocoCurY, this.tocoPaint);
			}
            // The afm curve uses alarmPaint and the heart-rate scale through afmToY, for values 0
            // to 100 only.
            if (this.showAfm == 1 && afmCur >= 0 && afmCur <= 100 && afmPrev >= 0 && afmPrev <= 100) {
                canvas.drawLine(prevX, afmPrevY, curX, afmCurY, this.alarmPaint);
            }
			// 绘制报警数据
			if (this.dataArray[i].alarm == 1){
                // An alarm sample fills a bar one pixelsPerTick wide, centered on the sample,
                // between the 200 and 190 lines.
                canvas.drawRect(curX - (this.pixelsPerTick / 2.0f), fhrToY(200), curX + (this.pixelsPerTick / 2.0f), fhrToY(190), this.alarmPaint);
			}
			// Beat and reset icons have their top-left corner at curX - pixelsPerTick / 2. Mode 0
			// puts beats at the 210 line and resets at 195; the other mode uses 240 and 222.
			if (this.interfaceMode == 0) {
				// 绘制胎动图标
				if (this.dataArray[i].beat == 1){
                    canvas.drawBitmap(this.beatBitmap, curX - (this.pixelsPerTick / 2.0f), fhrToY(210), null);
                }
				// 绘制宫缩清零的图标
                if (this.showToco == 1 && (flags & 16) != 0) {
                    // Bit 16 of the current sample's flags selects the reset icon, which is drawn
                    // only with the toco band.
                    canvas.drawBitmap(this.resetBitmap, curX - (this.pixelsPerTick / 2.0f), fhrToY(195), null);
                }
			}else{
				// 绘制胎动图标
				if (this.dataArray[i].beat == 1){
                    canvas.drawBitmap(this.beatBitmap, curX - (this.pixelsPerTick / 2.0f), fhrToY(240), null);
                }
				// 绘制宫缩清零的图标
                if (this.showToco == 1 && (flags & 16) != 0) {
                    canvas.drawBitmap(this.resetBitmap, curX - (this.pixelsPerTick / 2.0f), fhrToY(222), null);
                }
			}
		}
	}

	@Override
	public void onLayout (boolean changed, int left, int top, int right, int bottom){
		super.onLayout(changed, left, top, right, bottom);
		// Recalculates only when the bounds change or after setDatas. Each recalculation resets
		// pixelsPerTick and zoomScale to the factor-4 defaults, discarding any pinch zoom.
		if (changed || this.dataChanged) {
			this.viewWidth = right - left;//view的宽度
			this.viewHeight = bottom - top;//view的高度
			int horizontalLineSpacing = gridUnit;
			// The measured width is replaced by 9 * gridUnit, so the horizontal scales are the
			// same on any width. Only the height stretches the chart.
			this.viewWidth = horizontalLineSpacing * 9;
			this.zoomScale = ((float) horizontalLineSpacing) * 3.0f;
			this.ecgScale = ((float) horizontalLineSpacing) * 3.0f;
			this.sampleCount = 360;//胎心采样点数量
            // The vertical layout is in 760ths of the height, using integer math. For 760 px:
            // baseOffset 18, bottomY 453, toco 100 at 518, and toco 0 at 743; without toco,
            // bottomY is 720.
            this.baseOffset = (float) ((this.viewHeight * 18) / 760);
            if (this.showToco == 1) {
                this.bottomY = (float) ((this.viewHeight * 453) / 760);
                this.tocoBaseY = (float) ((this.viewHeight * 518) / 760);
                this.tocoTopY = (float) ((this.viewHeight * 743) / 760);
                this.tocoScale = (this.tocoTopY - this.tocoBaseY) / ((float) 100);
            } else {
                this.bottomY = (float) ((this.viewHeight * 720) / 760);
            }
            if (this.interfaceMode == 0) {
                // unitPixels spreads 160 units (210 to 50) or 210 units (240 to 30) between
                // baseOffset and bottomY.
                this.unitPixels = (this.bottomY - this.baseOffset) / ((float) 160);
            } else {
                this.unitPixels = (this.bottomY - this.baseOffset) / ((float) 210);
            }
            // Default pixelsPerTick is viewWidth / 360 / 2. With gridUnit 144 this is 1296 / 720 =
            // 1.8, so 720 samples fill the 9-unit width.
            float offset = (((1.0f * ((float) this.viewWidth)) / ((float) this.sampleCount)) / ((float) 2));
            this.pixelsPerTick = offset;
            // maxScrollX is updated only when data exists; otherwise it keeps its earlier value.
            if (this.dataArray != null) {
                this.maxScrollX = (int) (offset * ((float) (this.dataArray.length - 1)));
            }
        }
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		// Takes the spec sizes whatever the mode, so wrap_content fills all the space the parent
		// offers.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}

	/**
	 * null switches to the one-point defaultData. The array is stored as given, so later changes
	 * to its elements show on the next draw. requestLayout lets onLayout recompute maxScrollX for
	 * the new length.
	 */
	public void setDatas(EcgData.ChartPoint[] dataArray){
		dataChanged = true;
		if (dataArray == null){
			this.dataArray = defaultData;
		}else{
			this.dataArray = dataArray;
		}
		invalidate();
		super.requestLayout();
	}

	/**
	 * Listener for setPostion. It is called only while no MediaPlayer is set.
	 */
	public void setNotifycrolledListener(OnPositionChangedListener positionChangedListener){
		this.positionListener = positionChangedListener;
	}
}
