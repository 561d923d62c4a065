/*
 * Renders a horizontally scrolling chart of recorded samples, each an EcgData.ChartPoint standing
 * for 500 ms, with a heart-rate grid on top and, when the toco preference is on, a toco grid below
 * it. setDatas stores the samples and forces onLayout to derive the pixel scales; onDraw then
 * draws the grid, the axis pinned to the left edge, the fhr, fhr2, toco and afm curves, markers,
 * the ScoreResult baseline and its marks. dispatchTouchEvent turns one-finger drags into scrolling
 * and two-finger pinches into halving or doubling beatWidth and zoomX. Each drag converts the
 * scroll offset into milliseconds and seeks the MediaPlayer, or else notifies the ScrollListener;
 * setTime maps milliseconds back to an offset. Display modes come from the "config"
 * SharedPreferences, read once in initView.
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
import com.taltavel.luckbaby.bean.ScoreResult;

import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.math.BigDecimal;

/**
 * 胎心曲线视图组件
 * 用于显示胎心监护数据曲线，支持缩放、滚动等操作
 */
public class RecordScoreDetailsEcgView extends View {
    
    public Context context;
    /**
     * One entry per sample, drawn at x = index * beatWidth in content coordinates; once setDatas
     * has run it is never null, because null input is swapped for emptyDataPoints.
     */
    public EcgData.ChartPoint[] dataPoints;

    /**
     * Equals the x of the last sample, (length - 1) * beatWidth; recomputed in onLayout and after
     * every zoom step, and drags are clamped to 0..maxScrollX.
     */
    public int maxScrollX;  //最大的滚动X值

    public int scaleFactor = 9;
    /**
     * Set to 360 in onLayout: the number of samples spanning viewWidth at full zoom, which at 500
     * ms per sample is three minutes.
     */
    public int pageLength;
    public int screenWidth;

    /**
     * Fixed at 3 * sideWidth by onLayout and never touched by zooming, so the grid keeps its size
     * while the curves shrink beneath it.
     */
    public float gridXUnit;  //一个大格的宽度
    public Paint linePaint, greenPaint, fhr2Paint, grayLinePaint, grayGridPaint, pinkLinePaint, pinkGridPaint, tocoPaint, blueLinePaint, redPaint, tocoColorPaint;
    public Paint backgroundPaint, textPaint, dashPaint, tocoSegmentPaint;
    public Bitmap flagBitmap, beatBitmap, tocoResetBitmap;

    /**
     * touchMode holds one of the STATE_* constants; lastTouchX is the x of the last DOWN or the
     * last applied scroll step, not of every move event.
     */
    public int lastTouchX = 0, touchMode = 0;  // 0:无滑动, 1:缩放, 2:缩放恢复(不可滚动), 3:滚动
    /**
     * Distance between the first two pointers at pinch start or at the last applied zoom step;
     * zooming happens only when the current distance differs from it by more than 33 px.
     */
    public float lastPinchDistance = 1f;
    /**
     * Set by setDatas so the next onLayout recomputes the scales even when the view bounds did not
     * change.
     */
    public boolean layoutPending = false;

    public final float leftPadding = 17f;
    public final static int STATE_IDLE = 0, STATE_PINCH = 1, STATE_ZOOMED = 2, STATE_SCROLL = 3;
    public boolean minReached, maxReached; // 最小／最大
    /**
     * Horizontal pixels per sample. onLayout sets it to viewWidth / pageLength, which is also the
     * pinch maximum; pinching can reduce it to a quarter of that.
     */
    public float beatWidth = 2.0f;    //缩放比例
    /**
     * Pixels per minute label. It is halved and doubled together with beatWidth and kept between
     * viewWidth / 12 and viewWidth / 3, so labels stay aligned with the samples.
     */
    public float zoomX;
    /**
     * Not the laid-out width: onLayout overwrites it with 9 * sideWidth, and all horizontal scales
     * derive from that value.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Radius of the dots on the left axis: 2 px on displays narrower than 800 px, otherwise 4 px.
     */
    public int circleRadius = 0;

    /**
     * Pixel bounds of the heart-rate plot and the toco plot; tocoTop and tocoBottom are assigned
     * only when tocoEnabled is 1, otherwise they keep 0.
     */
    public float plotTop, plotBottom, tocoTop, tocoBottom;
    public int sideWidth = DisplayUtil.dp2px(52.0F);
    /**
     * yScale is pixels per bpm and tocoScale pixels per toco unit, both set in onLayout.
     */
    public float yScale, tocoScale, unitHeight;

    /**
     * Accepted heart-rate ranges: 50..210 (fhrMinNormal..fhrMaxNormal) when interfaceMode is 0,
     * otherwise 30..240 (fhrMinAlt..fhrMaxAlt); the spans 160 and 210 must match those used in
     * fhrToY and onLayout.
     */
    public final int fhrMinAlt = 30;
    public final int fhrMaxNormal = 210;
    public final int fhrMinNormal = 50;
    public final int fhrMaxAlt = 240;
    public final int tocoMin = 30;
    public final int tocoMax = 100;
    public final int tocoZero = 0;

    public SharedPreferences prefs = null;
    public EcgData.ChartPoint emptyDataPoints[] = null;
    public ScoreResult scoreResult = null;

    /**
     * Loaded from preferences in initView: interfaceMode 0 selects the 50..210 scale,
     * singleDoubleMode 0 draws only fhr, curveInterval shifts fhr2, tocoEnabled and afmEnabled
     * equal to 1 switch those channels on.
     */
    public int interfaceMode = 0, singleDoubleMode = 0, curveInterval = 0, tocoEnabled = 0, afmEnabled = 0;
    public int defaultBlack = 0xFF000000, defaultBlue = 0xFF0000FF, defaultRed = 0xFFFF0000, defaultYellow = 0xFFFFFF00, defaultBlueAlt = 0xFF0000FF;
    public byte markerType = 0x00;

    public MediaPlayer mediaPlayer;
    public ScrollListener scrollListener;

    public RecordScoreDetailsEcgView(Context context) {
        this(context, null, 0);
        this.context = context;
        initView();
    }
    
    public RecordScoreDetailsEcgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initView();
    }
    
    /**
     * Only this constructor calls the superclass; the other two delegate here first.
     */
    public RecordScoreDetailsEcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Scrolls to content offset x and converts it to milliseconds at 500 ms per sample: x = 390
     * with beatWidth 3.9 gives 390 * 500 / 3.9 = 50000 ms. A non-null MediaPlayer takes
     * precedence; the listener is notified only when no player is set.
     */
    private void setPostion(int x) {
        scrollTo(x, 0);
        int time        = (int) (x * 500 / beatWidth);
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        } else if (scrollListener != null) {
            scrollListener.onPositionChanged(time);
        }
    }

    /**
     * Receives the playback position in milliseconds whenever the user drags the chart and no
     * MediaPlayer is attached.
     */
    public interface ScrollListener {
        void onPositionChanged(int newPos);
    }

    /**
     * Maps toco 100 to tocoTop and 0 to tocoBottom, since tocoScale is a hundredth of that span;
     * with tocoTop 518 and tocoScale 2.25, toco 40 gives 518 + 2.25 * 60 = 653.
     */
    public final float tocoToY(int toco) {
        return tocoTop + tocoScale * (100 - toco);
    }

    /**
     * Draws one numbered rectangle per interval of the three ScoreResult groups; multiple is
     * beatWidth, so each mark follows the current zoom. Nothing is drawn before setScoreResultData
     * provides a result.
     */
    public final void drawScoreMarks(final float multiple, Canvas canvas) {
        if (scoreResult == null)
            return;

        if (scoreResult.lowCount > 0) {
            final int count = scoreResult.lowCount;
            final int[] left = scoreResult.lowStarts, right = scoreResult.lowEnds, top = scoreResult.lowLevels;
            // Start and end indices are halved with integer division before scaling, so odd values
            // round down: start 121, end 180 at beatWidth 3.9 give x 60 * 3.9 = 234 to 90 * 3.9 =
            // 351. The bar spans level to level + 3 bpm and its label sits at level + 6.
            for (int i = 0; i < count; i++)
                drawAccelerationMark(i + 1, left[i] / 2 * multiple, right[i] / 2 * multiple, fhrToY(top[i]), fhrToY(top[i] + 3), fhrToY(top[i] + 6), canvas);
        }

        if (scoreResult.midCount > 0) {
            final int count = scoreResult.midCount;
            final int[] left = scoreResult.midStarts, right = scoreResult.midEnds, top = scoreResult.midLevels;
            // Same layout as the low group, but the label is placed at level - 10, below the bar
            // rather than above it.
            for (int i = 0; i < count; i++)
                drawDecelerationMark(i + 1, left[i] / 2 * multiple, right[i] / 2 * multiple, fhrToY(top[i]), fhrToY(top[i] + 3), fhrToY(top[i] - 10), canvas);
        }

        if (scoreResult.highCount > 0) {
            final int count = scoreResult.highCount;
            final int[] tocoStart = scoreResult.highStarts, tocoEnd = scoreResult.highEnds, tocoTop = scoreResult.highLevels;
            // These levels are toco values, so the bars use tocoToY and land in the lower plot.
            for (int i = 0; i < count; i++)
                drawContractionMark(i + 1, tocoStart[i] / 2 * multiple, tocoEnd[i] / 2 * multiple, tocoToY(tocoTop[i]), tocoToY(tocoTop[i] + 3), tocoToY(tocoTop[i] + 6), canvas);
        }
    }

    /**
     * Fills the bar and writes "(counter)" centred roughly between xLeft and xRight; the 13 px
     * shift offsets the label width at text size 24. The text size is set on the shared linePaint
     * on every call.
     */
    public final void drawAccelerationMark(int counter, float xLeft, float xRight, float yBottom, float yTop, float yCenter, Canvas canvas) {
        canvas.drawRect(xLeft, yTop, xRight, yBottom, tocoSegmentPaint);
        linePaint.setTextSize(24);
        canvas.drawText("(" + counter + ")", (xLeft + xRight) / 2 - 13, yCenter, linePaint);
    }

    public final void drawDecelerationMark(int counter, float xLeft, float xRight, float yBottom, float yTop, float yCenter, Canvas canvas) {
        canvas.drawRect(xLeft, yTop, xRight, yBottom, redPaint);
        linePaint.setTextSize(24);
        canvas.drawText("(" + counter + ")", (xLeft + xRight) / 2 - 13, yCenter, linePaint);
    }

    public final void drawContractionMark(int counter, float xLeft, float xRight, float yBottom, float yTop, float yCenter, Canvas canvas) {
        canvas.drawRect(xLeft, yTop, xRight, yBottom, tocoColorPaint);
        linePaint.setTextSize(24);
        canvas.drawText("(" + counter + ")", (xLeft + xRight) / 2 - 13, yCenter, linePaint);
    }

    /**
     * Linear map where the top of the scale lands on plotTop: in mode 0, fhr 210 gives plotTop and
     * fhr 50 gives plotTop + 160 * yScale, which is plotBottom. Values outside the range fall
     * outside the plot, which is why onDraw range-checks before drawing.
     */
    public final float fhrToY(int fhr) {
        if (interfaceMode == 0) {
            final int offset = 210 - fhr;   // 210 - 50 = 160
            return plotTop + yScale * offset;
        } else {
            final int offset = 240 - fhr;   // 240 - 30 = 210
            return plotTop + yScale * offset;
        }
    }

    /**
     * Places afm 0 on the bottom heart-rate line: in mode 0, val 0 gives plotTop + 160 * yScale =
     * plotBottom and val 160 gives plotTop.
     */
    public final float afmToY(int val) {
        if (interfaceMode == 0) {   // 210 - 50 = 160 / 160
            return plotTop + yScale * (210 - val - 50);
        } else {        // 240 - 30 = 210 / 210
            return plotTop + yScale * (240 - val - 30);
        }
    }

    /**
     * Euclidean distance between pointer 0 and pointer 1; the event must carry at least two
     * pointers, which holds for the pointer-down and pinch-move paths that call it.
     */
    public final float pinchDistance(MotionEvent event) {
        float xDelta = event.getX(0) - event.getX(1);
        float yDelta = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(xDelta * xDelta + yDelta * yDelta);
    }
    
    /**
     * 初始化数据
     */
    public final void initDefaultData() {
        // Builds a single all-zero sample used when setDatas receives null; with one sample onDraw
        // draws no segments and maxScrollX becomes 0.
        emptyDataPoints = new EcgData.ChartPoint[1];
        emptyDataPoints[0] = new EcgData.ChartPoint();
        emptyDataPoints[0].fhr = 0;
        emptyDataPoints[0].toco = 0;
        emptyDataPoints[0].flags = 0;
        emptyDataPoints[0].marker = 0;
        emptyDataPoints[0].beat = 0;

    }
    
    /**
     * 初始化画笔、位图等UI元素
     */
    public final void initView() {
        // Creates the placeholder sample, the paints and marker bitmaps, picks stroke widths by
        // screen width and loads the display modes; preference changes made later are not seen by
        // this view.
        initDefaultData();

        final float mLineWidth = getResources().getDimension(R.dimen.line_width);
        greenPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        greenPaint.setColor(Color.GREEN);
        greenPaint.setStrokeWidth(mLineWidth);

        pinkLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinkLinePaint.setColor(getResources().getColor(R.color.pink));

        pinkGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pinkGridPaint.setColor(getResources().getColor(R.color.pink));

        grayLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayLinePaint.setColor(getResources().getColor(R.color.text_gray));

        grayGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayGridPaint.setColor(getResources().getColor(R.color.text_gray));

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(0.3f);
        dashPaint.setColor(getResources().getColor(R.color.black_light));

        // Dash pattern of 8 px drawn and 6 px gap, used for the sixth-of-a-cell lines.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 0));

        linePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        linePaint.setColor(getResources().getColor(R.color.black));
        linePaint.setStrokeWidth(mLineWidth);

        fhr2Paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        fhr2Paint.setColor(context.getResources().getColor(R.color.fhr2_line));
        fhr2Paint.setStrokeWidth(mLineWidth);

        tocoPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        tocoPaint.setColor(context.getResources().getColor(R.color.toco_line));
        tocoPaint.setStrokeWidth(mLineWidth);

        flagBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_point);
        beatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beat_zd);
        tocoResetBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toco_reset_mark);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getResources().getColor(R.color.mistyrose));

        blueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blueLinePaint.setColor(getResources().getColor(R.color.line_blue));
        blueLinePaint.setStrokeWidth(mLineWidth + 0.5f);

        tocoSegmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tocoSegmentPaint.setColor(getResources().getColor(R.color.toco_line));

        redPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        redPaint.setColor(getResources().getColor(R.color.red));

        tocoColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tocoColorPaint.setColor(getResources().getColor(R.color.toco_color));

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        textPaint = new Paint();
        // Screens narrower than 800 px get smaller text, thinner grid strokes and smaller axis
        // dots.
        if (screenWidth < 800) {
            textPaint.setTextSize(18);
            pinkLinePaint.setStrokeWidth(0.4f);
            grayLinePaint.setStrokeWidth(0.5f);
            grayGridPaint.setStrokeWidth(0.3f);
            pinkGridPaint.setStrokeWidth(0.8f);
            circleRadius = 2;
        } else {
            textPaint.setTextSize(28);
            pinkLinePaint.setStrokeWidth(0.8f);
            grayLinePaint.setStrokeWidth(0.8f);
            grayGridPaint.setStrokeWidth(0.4f);
            pinkGridPaint.setStrokeWidth(1f);
            circleRadius = 4;
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(2);

        // The keys read here decide the layout in onLayout and every branch in onDraw; the
        // defaults are interfaceMode 0, double curve, no fhr2 shift, toco on and afm off.
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        interfaceMode = prefs.getInt("interfaceSettings", 0);
        singleDoubleMode = prefs.getInt("single_double", 1);
        curveInterval = prefs.getInt("curve_interval", 0);
        tocoEnabled = prefs.getInt("toco", 1);
        afmEnabled = prefs.getInt("afm", 0);
    }
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes both spec sizes as they are, whatever the measure mode, so the view fills whatever
        // size its parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputes the scales only on a bounds change or after setDatas; the vertical layout
        // follows the real height, while the horizontal one is fixed by sideWidth.
        if (changed || layoutPending) {
            viewWidth = right - left;
            viewHeight = bottom - top;

            // Replaces the measured width: all horizontal scales are based on nine side widths,
            // with one grid cell and one minute label every three side widths.
            viewWidth = 9 * sideWidth;
            zoomX = gridXUnit = 3 * sideWidth;

            pageLength = 6 * 60;
            // Vertical bands are fractions of a 760-unit design height; the arithmetic is integer
            // before it is stored, so viewHeight 1000 gives plotTop 18000 / 760 = 23, not 23.68.
            plotTop = 18 * viewHeight / 760;

            // At height 760 this gives plotBottom 453, tocoTop 518, tocoBottom 743 and tocoScale
            // 2.25; without toco the heart-rate plot extends down to 720.
            if (tocoEnabled == 1) {
                plotBottom = 453 * viewHeight / 760;
                tocoTop = 518 * viewHeight / 760;
                tocoBottom = 743 * viewHeight / 760;
                tocoScale = (tocoBottom - tocoTop) / 100f;
            } else {
                plotBottom = 720 * viewHeight / 760;
            }

            // Pixels per bpm over a 160 bpm span (50..210) or a 210 bpm span (30..240); with
            // plotTop 18 and plotBottom 453, mode 0 gives 435 / 160 = 2.71875.
            if (interfaceMode == 0) {
                yScale = (plotBottom - plotTop) / 160f;
            } else {
                yScale = (plotBottom - plotTop) / 210f;
            }

            unitHeight = viewHeight / 17f;

            // Fits pageLength samples into viewWidth; with sideWidth 156 px, viewWidth is 1404 and
            // beatWidth 1404 / 360 = 3.9 px.
            beatWidth = viewWidth * 1f / pageLength;

            if (dataPoints != null) {
                // Only recalculated here when data already exists; otherwise maxScrollX stays at
                // its previous value.
                maxScrollX = (int) ((dataPoints.length - 1) * beatWidth);
            }
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // The canvas is already translated by the scroll offset, so curves are drawn in content
        // coordinates and anything offset by scrollX stays fixed on screen.
        final int scrollX = getScrollX();

        // Shades the band between 110 and 160 bpm across fifty view widths, wide enough for long
        // records.
        canvas.drawRect(0, fhrToY(160), viewWidth * 50, fhrToY(110), backgroundPaint);

        // Minute labels: with viewWidth 1404, zoomX 468 and scrollX 1000, start is 2, finish is
        // 2808 / 468 = 6 and step is 468 / 468 = 1, so minutes 0..7 are labelled; at the smallest
        // zoomX of 117 the step is 4.
        int start = (int) (scrollX / zoomX);      //起始竖线位置
        int finish = (int) (viewWidth * 2 / zoomX) / 1;
        int step = (int) (viewWidth / 3 / zoomX);              //绘竖线中时间位置

        // Covers from finish labels before the visible start (never below 0) to finish after it,
        // enough to fill the two-view-width window.
        for (int i = ((start - finish) < 0) ? 0 : (start - finish); i < start + finish; i++) {
            if (interfaceMode == 0) {
                if (i % step == 0) {
                    if (tocoEnabled == 1)
                        canvas.drawText(String.valueOf(i) + "'", zoomX * i, (tocoToY(tocoMax - 2) + fhrToY(46)) / 2, textPaint);
                    else
                        canvas.drawText(String.valueOf(i) + "'", zoomX * i, fhrToY(42), textPaint);
                }
            } else {
                if (i% step == 0) {
                    if (tocoEnabled == 1)
                        canvas.drawText(String.valueOf(i) + "'", zoomX * i, (tocoToY(tocoMax - 2) + fhrToY(26)) / 2, textPaint);
                    else
                        canvas.drawText(String.valueOf(i) + "'", zoomX * i, fhrToY(20), textPaint);
                }
            }
        }

        // Grid cells use the fixed gridXUnit, so with viewWidth 1404 and gridXUnit 468 the loop
        // covers six cells either side of the first visible one.
        int startx = (int) (scrollX / gridXUnit);      //起始竖线位置
        int finishx = (int) (viewWidth * 2 / gridXUnit) / 1;
        int stepx = viewWidth / 3;
        for (int i = ((startx - finishx) < 0) ? 0 : (startx - finishx); i < startx + finishx; i++) {
            if (interfaceMode == 0) {
                // Each cell gets a pink line on its right edge, gray lines at one and two thirds,
                // and dashed lines at the first, third and fifth sixths, spanning the whole
                // heart-rate range.
                canvas.drawLine(gridXUnit + gridXUnit * i, fhrToY(210), gridXUnit + gridXUnit * i, fhrToY(50), pinkGridPaint);
                canvas.drawLine(gridXUnit / 3 * 1 + gridXUnit * i, fhrToY(210), gridXUnit / 3 * 1 + gridXUnit * i, fhrToY(50), grayLinePaint);
                canvas.drawLine(gridXUnit / 3 * 2 + gridXUnit * i, fhrToY(210), gridXUnit / 3 * 2 + gridXUnit * i, fhrToY(50), grayLinePaint);
                canvas.drawLine(gridXUnit / 6 * 1 + gridXUnit * i, fhrToY(210), gridXUnit / 6 * 1 + gridXUnit * i, fhrToY(50), dashPaint);
                canvas.drawLine(gridXUnit / 6 * 3 + gridXUnit * i, fhrToY(210), gridXUnit / 6 * 3 + gridXUnit * i, fhrToY(50), dashPaint);
                canvas.drawLine(gridXUnit / 6 * 5 + gridXUnit * i, fhrToY(210), gridXUnit / 6 * 5 + gridXUnit * i, fhrToY(50), dashPaint);
            } else {
                canvas.drawLine(gridXUnit + gridXUnit * i, fhrToY(240), gridXUnit + gridXUnit * i, fhrToY(30), pinkGridPaint);
                canvas.drawLine(gridXUnit / 3 * 1 + gridXUnit * i, fhrToY(240), gridXUnit / 3 * 1 + gridXUnit * i, fhrToY(30), grayLinePaint);
                canvas.drawLine(gridXUnit / 3 * 2 + gridXUnit * i, fhrToY(240), gridXUnit / 3 * 2 + gridXUnit * i, fhrToY(30), grayLinePaint);
                canvas.drawLine(gridXUnit / 6 * 1 + gridXUnit * i, fhrToY(240), gridXUnit / 6 * 1 + gridXUnit * i, fhrToY(30), dashPaint);
                canvas.drawLine(gridXUnit / 6 * 3 + gridXUnit * i, fhrToY(240), gridXUnit / 6 * 3 + gridXUnit * i, fhrToY(30), dashPaint);
                canvas.drawLine(gridXUnit / 6 * 5 + gridXUnit * i, fhrToY(240), gridXUnit / 6 * 5 + gridXUnit * i, fhrToY(30), dashPaint);

                // 30 -- 240
                canvas.drawLine(0, fhrToY(30), gridXUnit * 2 + gridXUnit * i, fhrToY(30), pinkLinePaint);
                canvas.drawLine(0, fhrToY(40), gridXUnit * 2 + gridXUnit * i, fhrToY(40), grayGridPaint);
                canvas.drawLine(0, fhrToY(220), gridXUnit * 2 + gridXUnit * i, fhrToY(220), grayGridPaint);
                canvas.drawLine(0, fhrToY(230), gridXUnit * 2 + gridXUnit * i, fhrToY(230), grayGridPaint);
                canvas.drawLine(0, fhrToY(240), gridXUnit * 2 + gridXUnit * i, fhrToY(240), pinkLinePaint);
            }
            // The same vertical grid is repeated over the toco range, 100 down to 0.
            canvas.drawLine(gridXUnit + gridXUnit * i, tocoToY(100), gridXUnit + gridXUnit * i, tocoToY(0), pinkGridPaint);
            canvas.drawLine(gridXUnit / 3 * 1 + gridXUnit * i, tocoToY(100), gridXUnit / 3 * 1 + gridXUnit * i, tocoToY(0), grayLinePaint);
            canvas.drawLine(gridXUnit / 3 * 2 + gridXUnit * i, tocoToY(100), gridXUnit / 3 * 2 + gridXUnit * i, tocoToY(0), grayLinePaint);
            canvas.drawLine(gridXUnit / 6 * 1 + gridXUnit * i, tocoToY(100), gridXUnit / 6 * 1 + gridXUnit * i, tocoToY(0), dashPaint);
            canvas.drawLine(gridXUnit / 6 * 3 + gridXUnit * i, tocoToY(100), gridXUnit / 6 * 3 + gridXUnit * i, tocoToY(0), dashPaint);
            canvas.drawLine(gridXUnit / 6 * 5 + gridXUnit * i, tocoToY(100), gridXUnit / 6 * 5 + gridXUnit * i, tocoToY(0), dashPaint);

            // 50 -- 210
            canvas.drawLine(0, fhrToY(50), gridXUnit * 2 + gridXUnit * i, fhrToY(50), grayGridPaint);
            // Horizontal lines run from x 0 to two cells past the current one, so later iterations
            // overdraw earlier ones; pink lines mark every 30 bpm from 60 to 210, gray lines the
            // 10 bpm steps between.
            canvas.drawLine(0, fhrToY(60), gridXUnit * 2 + gridXUnit * i, fhrToY(60), pinkLinePaint);
            canvas.drawLine(0, fhrToY(70), gridXUnit * 2 + gridXUnit * i, fhrToY(70), grayGridPaint);
            canvas.drawLine(0, fhrToY(80), gridXUnit * 2 + gridXUnit * i, fhrToY(80), grayGridPaint);
            canvas.drawLine(0, fhrToY(90), gridXUnit * 2 + gridXUnit * i, fhrToY(90), pinkLinePaint);
            canvas.drawLine(0, fhrToY(100), gridXUnit * 2 + gridXUnit * i, fhrToY(100), grayGridPaint);
            canvas.drawLine(0, fhrToY(110), gridXUnit * 2 + gridXUnit * i, fhrToY(110), grayGridPaint);
            canvas.drawLine(0, fhrToY(120), gridXUnit * 2 + gridXUnit * i, fhrToY(120), pinkLinePaint);
            canvas.drawLine(0, fhrToY(130), gridXUnit * 2 + gridXUnit * i, fhrToY(130), grayGridPaint);
            canvas.drawLine(0, fhrToY(140), gridXUnit * 2 + gridXUnit * i, fhrToY(140), grayGridPaint);
            canvas.drawLine(0, fhrToY(150), gridXUnit * 2 + gridXUnit * i, fhrToY(150), pinkLinePaint);
            canvas.drawLine(0, fhrToY(160), gridXUnit * 2 + gridXUnit * i, fhrToY(160), grayGridPaint);
            canvas.drawLine(0, fhrToY(170), gridXUnit * 2 + gridXUnit * i, fhrToY(170), grayGridPaint);
            canvas.drawLine(0, fhrToY(180), gridXUnit * 2 + gridXUnit * i, fhrToY(180), pinkLinePaint);
            canvas.drawLine(0, fhrToY(190), gridXUnit * 2 + gridXUnit * i, fhrToY(190), grayGridPaint);
            canvas.drawLine(0, fhrToY(200), gridXUnit * 2 + gridXUnit * i, fhrToY(200), grayGridPaint);
            canvas.drawLine(0, fhrToY(210), gridXUnit * 2 + gridXUnit * i, fhrToY(210), pinkLinePaint);

            // Toco rows every 10 units, pink at each multiple of 20.
            if (tocoEnabled == 1) {
                // 0 -- 100
                canvas.drawLine(0, tocoToY(0), gridXUnit * 2 + gridXUnit * i, tocoToY(0), pinkLinePaint);
                canvas.drawLine(0, tocoToY(10), gridXUnit * 2 + gridXUnit * i, tocoToY(10), grayGridPaint);
                canvas.drawLine(0, tocoToY(20), gridXUnit * 2 + gridXUnit * i, tocoToY(20), pinkLinePaint);
                canvas.drawLine(0, tocoToY(30), gridXUnit * 2 + gridXUnit * i, tocoToY(30), grayGridPaint);
                canvas.drawLine(0, tocoToY(40), gridXUnit * 2 + gridXUnit * i, tocoToY(40), pinkLinePaint);
                canvas.drawLine(0, tocoToY(50), gridXUnit * 2 + gridXUnit * i, tocoToY(50), grayGridPaint);
                canvas.drawLine(0, tocoToY(60), gridXUnit * 2 + gridXUnit * i, tocoToY(60), pinkLinePaint);
                canvas.drawLine(0, tocoToY(70), gridXUnit * 2 + gridXUnit * i, tocoToY(70), grayGridPaint);
                canvas.drawLine(0, tocoToY(80), gridXUnit * 2 + gridXUnit * i, tocoToY(80), pinkLinePaint);
                canvas.drawLine(0, tocoToY(90), gridXUnit * 2 + gridXUnit * i, tocoToY(90), grayGridPaint);
                canvas.drawLine(0, tocoToY(tocoMax), gridXUnit * 2 + gridXUnit * i, tocoToY(tocoMax), pinkLinePaint);
            }
        }

        // Axis labels sit at scrollX + sideWidth / 4 so they stay pinned to the left edge; each
        // baseline is 4 bpm below its value, putting the text just over its grid line.
        canvas.drawText("60", sideWidth / 4 + scrollX, fhrToY(56), textPaint);
        canvas.drawText("90", sideWidth / 4 + scrollX, fhrToY(86), textPaint);
        canvas.drawText("120", sideWidth / 4 + scrollX, fhrToY(116), textPaint);
        canvas.drawText("150", sideWidth / 4 + scrollX, fhrToY(146), textPaint);
        canvas.drawText("180", sideWidth / 4 + scrollX, fhrToY(176), textPaint);
        canvas.drawText("210", sideWidth / 4 + scrollX, fhrToY(206), textPaint);

        // The blue edge line and the pink axis line also move with scrollX; in the wide mode the
        // axis and its end labels and dots cover 30..240.
        if (interfaceMode == 0) {
            canvas.drawLine(scrollX + 1, fhrToY(240), scrollX + 1, tocoToY(0), blueLinePaint);
            canvas.drawLine(scrollX + sideWidth / 2, fhrToY(210), scrollX + sideWidth / 2, fhrToY(50), pinkLinePaint);
        } else {
            canvas.drawText("30", sideWidth / 4 + scrollX, fhrToY(26), textPaint);
            canvas.drawText("240", sideWidth / 4 + scrollX, fhrToY(236), textPaint);

            canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(30), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(240), circleRadius, pinkGridPaint);
            canvas.drawLine(scrollX + 1, fhrToY(240), scrollX + 1, tocoToY(0), blueLinePaint);
            canvas.drawLine(scrollX + sideWidth / 2, fhrToY(240), scrollX + sideWidth / 2, fhrToY(30), pinkLinePaint);
        }

        // The toco "0" label is placed at -5, below the bottom line, while the others sit 4 units
        // under their value.
        canvas.drawText("0", sideWidth / 4 + scrollX, tocoToY(-5), textPaint);
        canvas.drawText("20", sideWidth / 4 + scrollX, tocoToY(16), textPaint);
        canvas.drawText("40", sideWidth / 4 + scrollX, tocoToY(36), textPaint);
        canvas.drawText("60", sideWidth / 4 + scrollX, tocoToY(56), textPaint);
        canvas.drawText("80", sideWidth / 4 + scrollX, tocoToY(76), textPaint);
        canvas.drawText("100", sideWidth / 4 + scrollX, tocoToY(96), textPaint);
        canvas.drawLine(scrollX + sideWidth / 2, tocoToY(tocoMax), scrollX + sideWidth / 2, tocoToY(0), pinkLinePaint);

        // Axis dots mark each labelled heart-rate value, and each labelled toco value when toco is
        // shown.
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(60), circleRadius, pinkGridPaint);
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(90), circleRadius, pinkGridPaint);
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(120), circleRadius, pinkGridPaint);
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(150), circleRadius, pinkGridPaint);
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(180), circleRadius, pinkGridPaint);
        canvas.drawCircle(scrollX + sideWidth / 2, fhrToY(210), circleRadius, pinkGridPaint);
        if (tocoEnabled == 1) {
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(0), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(20), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(40), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(60), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(80), circleRadius, pinkGridPaint);
            canvas.drawCircle(scrollX + sideWidth / 2, tocoToY(tocoMax), circleRadius, pinkGridPaint);
        }
        pinkGridPaint.setAntiAlias(true);

        if (dataPoints != null) {
            final int counter;
            // When a baseline exists, drawing stops at the shorter of the two arrays so
            // baseline[i] stays in bounds; 500 samples with a 480-entry baseline draw segments
            // 1..479.
            if (scoreResult != null && scoreResult.baseline.length > 0) {
                counter = dataPoints.length > scoreResult.baseline.length ? scoreResult.baseline.length : dataPoints.length;
            } else
                counter = dataPoints.length;
            // Each iteration joins sample i - 1 to sample i, so the loop starts at 1 and an array
            // of one sample draws nothing.
            for (int i = 1; i < counter; i++) {
                final int prev = dataPoints[i - 1].fhr, cur = dataPoints[i].fhr;
                final int fhrPre = dataPoints[i - 1].fhr2, fhrCur = dataPoints[i].fhr2;
                final int tocoPre = dataPoints[i - 1].toco, tocoCur = dataPoints[i].toco;
                final int afmPre = dataPoints[i - 1].afm, afmCur = dataPoints[i].afm;
                final int pushCur = dataPoints[i].flags;
                final float xp = beatWidth * (i - 1), xc = beatWidth * i;
                float fhrYpre = fhrToY(prev);
                float fhrYcur = fhrToY(cur);
                float fhr2Ypre = 0, fhr2Ycur = 0;
                // second curve range: fhr2Lower..fhr2Upper in normal mode, belowA..topA in the wide mode
                int fhr2Lower = 0, fhr2Upper = 0;
                int topA = 0, belowA = 0;
                // fhr2 is shifted down by 0, 20 or 30 bpm and its accepted range shifted to match:
                // curveInterval 1 in mode 0 accepts 70..230, drawn where 50..210 lie, so fhr2 150
                // appears on the 130 line. Any other value leaves both y values and ranges at 0.
                if (curveInterval == 0) {
                    fhr2Ypre = fhrToY(fhrPre);
                    fhr2Ycur = fhrToY(fhrCur);
                    topA = fhrMaxAlt;
                    belowA = fhrMinAlt;
                    fhr2Lower = fhrMinNormal;
                    fhr2Upper = fhrMaxNormal;
                } else if (curveInterval == 1) {
                    fhr2Ypre = fhrToY(fhrPre - 20);
                    fhr2Ycur = fhrToY(fhrCur - 20);
                    topA = fhrMaxAlt;
                    belowA = fhrMinNormal;
                    fhr2Lower = fhrMinNormal + 20;
                    fhr2Upper = fhrMaxAlt - 10;
                } else if (curveInterval == 2) {
                    fhr2Ypre = fhrToY(fhrPre - 30);
                    fhr2Ycur = fhrToY(fhrCur - 30);
                    topA = fhrMaxAlt;
                    belowA = fhrMinNormal + 10;
                    fhr2Lower = fhrMinNormal + 30;
                    fhr2Upper = fhrMaxAlt;
                }

                final float tocoYpre = tocoToY(tocoPre);
                final float tocoYcur = tocoToY(tocoCur);
                final float afmYpre = afmToY(afmPre);
                float afmYcur = afmToY(afmCur);

                // Jump between consecutive fhr values; up to 30 bpm the samples are joined by a
                // line, beyond that only the current sample is drawn as a point, e.g. 140 to 175
                // gives 35 and a point.
                final int absBeat = new BigDecimal(prev - cur).abs().intValue();
                // Single mode draws only the fhr curve, in the range of the chosen scale.
                if (singleDoubleMode == 0) {    //单线显示
                    if (interfaceMode == 0) {   // 160 210 50
                        final boolean mlinked = absBeat <= 30;
                        // Both samples must lie inside the scale, otherwise the segment is skipped
                        // entirely, so gaps appear where the value leaves the range, such as 0 for
                        // no signal.
                        if (prev >= fhrMinNormal && prev <= fhrMaxNormal && cur >= fhrMinNormal && cur <= fhrMaxNormal) {
                            if (mlinked)
                                canvas.drawLine(xp, fhrYpre, xc, fhrYcur, linePaint);
                            else
                                canvas.drawPoint(xc, fhrYcur, linePaint);
                        }
                    } else {    // 210 240 30
                        final boolean mlinked = absBeat <= 30;
                        if (prev >= fhrMinAlt && prev <= fhrMaxAlt && cur >= fhrMinAlt && cur <= fhrMaxAlt) {
                            if (mlinked)
                                canvas.drawLine(xp, fhrYpre, xc, fhrYcur, linePaint);
                            else
                                canvas.drawPoint(xc, fhrYcur, linePaint);
                        }
                    }
                } else {
                    // Double mode draws fhr as in single mode, then fhr2 with its own paint and
                    // shifted range.
                    if (interfaceMode == 0) {
                        final boolean mlinked = absBeat <= 30;
                        if (prev >= fhrMinNormal && (prev <= fhrMaxNormal && cur >= fhrMinNormal && cur <= fhrMaxNormal)) {
                            if (mlinked) {
                                canvas.drawLine(xp, fhrYpre, xc, fhrYcur, linePaint);
                            } else
                                canvas.drawPoint(xc, fhrYcur, linePaint);
                        }
                        final boolean alinked = new BigDecimal(fhrPre - fhrCur).abs().intValue() <= 30;
                        // Mode 0 checks fhr2 against fhr2Lower..fhr2Upper, e.g. 80..240 for
                        // curveInterval 2.
                        if (fhrPre >= fhr2Lower && (fhrPre <= fhr2Upper && fhrCur >= fhr2Lower && fhrCur <= fhr2Upper)) {
                            if (alinked) {
                                canvas.drawLine(xp, fhr2Ypre, xc, fhr2Ycur, fhr2Paint);
                            } else
                                canvas.drawPoint(xc, fhr2Ycur, fhr2Paint);
                        }
                    } else {
                        final boolean mlinked = absBeat <= 30;
                        if (prev >= fhrMinAlt && (prev <= fhrMaxAlt && cur >= fhrMinAlt && cur <= fhrMaxAlt)) {
                            if (mlinked) {
                                canvas.drawLine(xp, fhrYpre, xc, fhrYcur, linePaint);
                            } else
                                canvas.drawPoint(xc, fhrYcur, linePaint);
                        }
                        final boolean alinked = new BigDecimal(fhrPre - fhrCur).abs().intValue() <= 30;
                        // The wide mode checks fhr2 against belowA..topA instead, e.g. 50..240 for
                        // curveInterval 1, which with the 20 bpm shift lands on 30..220.
                        if (fhrPre >= belowA && fhrPre <= topA && fhrCur >= belowA && fhrCur <= topA) {
                            if (alinked) {
                                canvas.drawLine(xp, fhr2Ypre, xc, fhr2Ycur, fhr2Paint);
                            } else
                                canvas.drawPoint(xc, fhr2Ycur, fhr2Paint);
                        }
                    }
                }
                // The toco curve has no range check and is always joined, whatever the jump.
                if (tocoEnabled == 1)
                    canvas.drawLine(xp, tocoYpre, xc, tocoYcur, tocoPaint);

                // A sample flagged with alarm gets a green block one sample wide between 190 and
                // 200 bpm.
                if (dataPoints[i].alarm == 1)
                    canvas.drawRect(xc - beatWidth / 2, fhrToY(200), xc + beatWidth / 2, fhrToY(190), greenPaint);

                // afm shares the green paint and is drawn with afmToY on the heart-rate plot's
                // scale.
                if (afmEnabled == 1)
                    canvas.drawLine(xp, afmYpre, xc, afmYcur, greenPaint);

                // Markers sit at the top of the plot, with the bitmap's left edge half a sample
                // before the sample; a flags value with bit 0x10 set adds the toco reset mark
                // slightly lower.
                if (interfaceMode == 0) {
                    if (dataPoints[i].beat == 1)
                        canvas.drawBitmap(beatBitmap, xc - beatWidth / 2, fhrToY(210), null);
                    if (tocoEnabled == 1 && (pushCur & 0x10) != 0)
                        canvas.drawBitmap(tocoResetBitmap, xc - beatWidth / 2, fhrToY(195), null);
                } else {
                    if (dataPoints[i].beat == 1)
                        canvas.drawBitmap(beatBitmap, xc - beatWidth / 2, fhrToY(240), null);
                    if (tocoEnabled == 1 && (pushCur & 0x10) != 0)
                        canvas.drawBitmap(tocoResetBitmap, xc - beatWidth / 2, fhrToY(222), null);
                }
                // The baseline is drawn in blue on the heart-rate scale, one segment per sample
                // pair.
                if (scoreResult != null && scoreResult.baseline.length > 0) {
                    final int[] baseline = scoreResult.baseline;
                    canvas.drawLine(xp, fhrToY(baseline[i - 1]), xc, fhrToY(baseline[i]), blueLinePaint);
                }
            }

            // Score marks are drawn after the loop so they overlay the curves.
            drawScoreMarks(beatWidth, canvas);
        }
    }

    /**
     * Handles all touch input and returns true without calling super, so onTouchEvent and any
     * OnTouchListener are never reached. getAction() & getActionMasked() equals the masked action,
     * so pointer-down and pointer-up match for any pointer index.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 实现了滑动放大和回复大小
        switch (ev.getAction() & ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts idle; a pinch needs a second pointer to go down.
                touchMode = STATE_IDLE;
                lastTouchX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:   // 更改位图大小
                // Applies at most one zoom step per pinch: after it touchMode becomes
                // STATE_ZOOMED, so further moves cannot zoom until another pointer-down.
                if (touchMode == STATE_PINCH) {
                    minReached = maxReached = false;
                    final float scaleDistance = pinchDistance(ev);
                    final float distance = scaleDistance - lastPinchDistance;
                    final float precision = 33;

                    // Ignores changes of 33 px or less against the last applied distance, so small
                    // finger jitter does not zoom.
                    if (Math.abs(distance) > precision) {
                        lastPinchDistance = scaleDistance;
                        if (distance < 0) {   // 缩小
                            // Zooming out halves both scales: with viewWidth 1404, beatWidth 3.9
                            // becomes 1.95 and zoomX 468 becomes 234, floored at 0.975 and 117.
                            beatWidth /= 2;

                            final float minWidth;
                            minWidth = 1f * viewWidth / pageLength / 4;
                            beatWidth = beatWidth < minWidth ? minWidth : beatWidth;

                            zoomX /= 2;
                            float minZoom = viewWidth / 12f;
                            if (zoomX < minZoom) {
                                zoomX = minZoom;
                                minReached = true;
                            }
                        } else {    // 放大
                            // Zooming in doubles both scales, capped at the values onLayout set,
                            // so the chart starts fully zoomed in and can only be zoomed back
                            // after a zoom out.
                            beatWidth *= 2;

                            final float maxWidth;
                            maxWidth = 1f * viewWidth / pageLength;
                            beatWidth = beatWidth > maxWidth ? maxWidth : beatWidth;

                            zoomX *= 2;
                            float maxZoom = viewWidth / 3f;
                            if (zoomX > maxZoom) {
                                zoomX = maxZoom;
                                maxReached = true;
                            }
                        }

                        touchMode = STATE_ZOOMED;
                        // The scroll limit follows the new sample width; the current scroll offset
                        // is not rescaled.
                        if (dataPoints != null) maxScrollX = (int) ((dataPoints.length - 1) * beatWidth);
                        // Shows the zoom factor: zoomX 468, 234 and 117 with viewWidth 1404 give
                        // X4, X2 and X1; hitting a limit shows the max or min string instead.
                        String zoomText = "X" + (int) (zoomX * 12f / viewWidth);
                        if (maxReached)
                            zoomText = getResources().getString(R.string.max);
                        else if (minReached)
                            zoomText = getResources().getString(R.string.min);
                        Toast toast = Toast.makeText(getContext(), zoomText, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        invalidate();
                    }
                } else {
                    // Drags start only after moving more than 10 px from lastTouchX; since
                    // lastTouchX is not updated while idle, slow moves add up until they pass the
                    // threshold.
                    if (Math.abs(ev.getX() - lastTouchX) > 10f) {
                        touchMode = STATE_SCROLL;
                    } else {
                        touchMode = STATE_IDLE;
                    }
                }
                // continues into the scroll handling below
            case MotionEvent.ACTION_UP:
                // Reached both from ACTION_UP and by falling through from ACTION_MOVE, so
                // scrolling is applied on each move and once more on release.
                if (touchMode == STATE_SCROLL) {
                    final int scrollX = getScrollX();
                    final int x = (int) ev.getX();

                    // Moving the finger left scrolls to later samples: scrollX 100, lastTouchX 500
                    // and x 460 give delta 40 and a new offset of 140, clamped to 0..maxScrollX.
                    final int delta = lastTouchX - x;
                    lastTouchX = x;
                    int newTouchX = scrollX + delta;
                    newTouchX = newTouchX < 0 ? 0 : newTouchX > maxScrollX ? maxScrollX : newTouchX;
                    if (newTouchX >= 0)
                        setPostion(newTouchX);
                }
                break;
            // A second finger starts a pinch only if it lands more than 10 px from the first.
            case MotionEvent.ACTION_POINTER_DOWN: //多点触控
                lastPinchDistance = pinchDistance(ev);
                if (lastPinchDistance > 10f) {
                    touchMode = STATE_PINCH;
                }
                break;
            // Lifting one of the pinch fingers ends the pinch and returns to idle.
            case MotionEvent.ACTION_POINTER_UP: //手指离开屏幕的时候事件
                if (touchMode == STATE_PINCH)
                    touchMode = STATE_IDLE; //当屏幕上还有触点（手指），再一次按下第二个触点，手松开，事件
                break;
        }
        return true;
    }

    /**
     * Jumps to the last sample without seeking the player or notifying the listener.
     */
    public void scrollToEnd() {
        scrollTo(maxScrollX, 0);
    }

    /**
     * The listener receives positions only while no MediaPlayer is set.
     */
    public void setNotifycrolledListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Inverse of the conversion in setPostion: 50000 ms at beatWidth 3.9 scrolls to 50000 * 3.9 /
     * 500 = 390; it does not seek the player or notify the listener.
     */
    public void setTime(int time) {
        scrollTo((int) (time * beatWidth / 500F), 0);
    }

    /**
     * When set, drags seek this player instead of notifying the listener.
     */
    public void setMediaPlay(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * 设置数据并重新布局
     * @param chartPoints 图表数据点数组
     */
    public void setDatas(EcgData.ChartPoint[] chartPoints){
        // Marks the layout pending so onLayout recomputes beatWidth and maxScrollX for the new
        // length, then requests a redraw and a new layout pass.
        layoutPending = true;
        // Null is replaced by the single zero sample, so onDraw never sees a null array after this
        // call.
        if (chartPoints==null){
            this.dataPoints = emptyDataPoints;
        }else{
            this.dataPoints = chartPoints;
        }
        invalidate();
        super.requestLayout();
    }

    /**
     * 设置评分结果数据
     * @param result 评分结果
     */
    public void setScoreResultData(ScoreResult result){
        // Takes effect on the next draw; this call does not invalidate the view itself.
        this.scoreResult = result;
    }
}
