/*
 * Draws a scrolling fetal-monitor strip chart: a heart-rate band with one or two rate curves and
 * an optional toco band below it, over a grid with axis labels, minute marks, a shaded alarm range
 * and per-sample markers. Points arrive through addData, which appends to a shared list capped at
 * maxSize and, once full, drops the oldest point and bumps the scroll counters that shift the grid
 * and minute labels left. onLayout must run before drawing makes sense, since it derives maxSize,
 * the pixels per sample and each band's pixel edges from the view size. onDraw then maps values to
 * y through fhrToY, tocoToY and afmToY. Display choices are read once from the "config"
 * preferences when the view is constructed.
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
import android.util.AttributeSet;
import android.view.View;

import com.taltavel.luckbaby.R;

import com.taltavel.luckbaby.bean.EcgData;

import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * The point list is supplied by setDataList and is never created here, so it must be set before
 * clearData or the first onDraw; marker calls act on the most recently added point.
 */
public class MonitorTocoEcgView extends View {

    //上下留白
    public final int topPadding = 17;
    public Context context;
    //列数目
    public int columnCount = 9;
    //每小格子单位宽度
    public int unitWidth = DisplayUtil.dp2px(52.0f);
    //画笔
    public Paint gridPaint;
    public Paint dotPaint;
    public Paint grayPaint;
    public Paint backgroundPaint;
    //曲线画笔
    public Paint fhrPaint, fhr2Paint, tocoPaint, alarmPaint;
    public Paint textPaint;
    public Paint axisPaint;
    public Paint dashPaint;
    //坐标范围
    public final int fhrMinAlt = 30;
    /**
     * The default mode's fhr axis spans fhrMinDefault to fhrMaxDefault (50–210 bpm); the other
     * mode spans 30–240.
     */
    public final int fhrMaxDefault = 210, fhrMinDefault = 50;
    public final int fhrMaxAlt = 240, fhrMinAltSecondary = 30;
    /**
     * Toco values are charted from 0 to 100.
     */
    public final int tocoMax = 100, tocoMin = 0;
    /**
     * Count of points dropped from the head of the list since the last reset; onDraw turns it into
     * the pixel shift of the vertical grid and may zero it.
     */
    public int scrollOffset = 0;
    /**
     * Same count as scrollOffset, but only clearData resets it, so it keeps shifting the minute
     * labels across grid resets.
     */
    public int scrollMinutes = 0;
    /**
     * Horizontal pixels between consecutive samples; 2 and the 360 below are only the values in
     * effect before the first layout replaces them.
     */
    public float pixelsPerSample = 2.0f;
    /**
     * Cap on stored points: addData drops the head once the list reaches it.
     */
    public int maxSize = 360;
    //观察或更新的区域
    public int width, height;
    //划线的点大小
    public int dotRadius = 0;

    /**
     * topMargin is the y of the fhr scale's maximum and fhrBottom the y of its minimum; fhrScale
     * is pixels per bpm.
     */
    public float topMargin, fhrBottom;
    public float fhrScale;

    /**
     * tocoBottom is the y of toco 100 (the band's upper edge on screen) and tocoTop the y of toco
     * 0; tocoScale is pixels per toco unit.
     */
    public float tocoBottom;
    public float tocoTop, tocoScale;

    /**
     * Points in drawing order: list index i is drawn at x = i * pixelsPerSample.
     */
    public LinkedList<EcgData.ChartPoint> dataList;
    public int screenWidth;

    public NotifyListener listener;

    public SharedPreferences prefs = null;
    public Bitmap resetMarkBitmap;
    public Bitmap beatBitmap;


    /**
     * Selects the fhr axis: 0 gives the 50–210 bpm scale, any other value the 30–240 scale, in
     * both fhrToY and the grid.
     */
    public int interfaceMode = 0;  // 0标准模式 ； 1医院模式
    /**
     * 0 draws only the first heart-rate curve; any other value also draws fhr2.
     */
    public int singleDouble = 0;
    /**
     * 0, 1 or 2 plots fhr2 unshifted, 20 or 30 bpm lower; other values leave fhr2's accepted range
     * at 0.
     */
    public int curveInterval = 0;
    /**
     * tocoEnabled and afmEnabled show their curves only when equal to 1; the alarm indexes choose
     * alarmHigh and alarmLow in initView.
     */
    public int tocoEnabled = 0, afmEnabled = 0,
            alarmHighIndex = 0,
            alarmLowIndex = 0,
            alarmHigh = 0,
            alarmLow = 0;

    public String label ;
    public ArrayList<LinkedList<EcgData.ChartPoint>> historyLists;

    public MonitorTocoEcgView(Context context) {
        // Delegates to the three-argument constructor, which already stores the context and runs
        // initView; the lines after it repeat that setup.
        this(context, null, 0);
        this.context = context;
        initView();
    }

    public MonitorTocoEcgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        initView();
    }

    public MonitorTocoEcgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // context must be stored before initView, which reads resources through it.
        this.context = context;
        initView();
    }


    public interface NotifyListener {
        void onNotify(String scrollTimeMsg);
    }

    public void setDataList(LinkedList<EcgData.ChartPoint> dataList) {
        this.dataList = dataList;
    }

    /**
     * Tags the most recent point with bit 3 (value 8), which onDraw shows as the beat bitmap; call
     * it after addData, since addData clears the new point's flags.
     */
    public void markBeat() {
        if (currentData != null) {
            currentData.alarm = 1;
            currentData.flags |= 1 << 3;
        }
    }

    /**
     * Sets bit 2 (value 4) on the latest point, drawn as a short green bar between 190 and 200
     * bpm. Does nothing before the first addData or after addData(null).
     */
    public void markAlarm() {
        if (currentData != null) {
            currentData.alarm = 1;
            currentData.flags |= 1<<2;
        }
    }
    /**
     * Sets bit 4 (value 16), drawn as the reset bitmap near the top of the fhr band.
     */
    public void markReset(){
        if (currentData!=null){
            currentData.flags |= 1<<4;
        }
    }

    /**
     * Empties the shared list and zeroes both scroll counters; the requested redraw runs later on
     * the UI thread, by which time the counters are already 0.
     */
    public void clearData(){
        dataList.clear();
        invalidate();
        scrollOffset = 0;
        scrollMinutes = 0;
    }
    /**
     * Appends one sample under the view's lock. Example with maxSize 276: the 277th call finds 276
     * points, polls the oldest, increments both scroll counters, then appends, so the list stays
     * at 276 and each point moves one pixelsPerSample left.
     */
    public void addData(EcgData.ChartPoint data) {

        synchronized (MonitorTocoEcgView.this){

            // Stored before the list check so that mark calls target this point; a null data makes
            // later marks no-ops.
            currentData = data;
            try {
                if (!(dataList.size() == 0)) {
                    // Only one point is removed per call, so if a new layout lowers maxSize below
                    // the current length the list keeps its length instead of shrinking. A null
                    // data still drops the head and scrolls when full.
                    if (dataList.size() >= maxSize) {
                        //删除第一个点
                        dataList.pollFirst();
                        scrollOffset += 1; //向前翻，绘制原点向左平移一个单位
                        scrollMinutes += 1;
                    }
                }

                if (data != null) {
                   dataList.add(data);
                }

            } catch (Exception e) {
                // Failures such as a null list are only printed; the redraw request below still
                // runs.
                e.printStackTrace();
            }
            // postInvalidate queues the redraw for the UI thread, so this may run on a worker
            // thread.
            MonitorTocoEcgView.this.postInvalidate();
            // Flags carried by the incoming point are zeroed here, before the queued draw happens,
            // so markers only come from mark calls made after this one returns.
            if (currentData != null) {
                currentData.flags = 0;
                currentData.marker = 0;
            }
        }


    }


    public EcgData.ChartPoint currentData;

    /**
     * Builds the paints and bitmaps and loads display settings; it reads context, so context must
     * already be set.
     */
    public final void initView() {
        float strokeWidth = context.getResources().getDimension(R.dimen.line_width);
        alarmPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        alarmPaint.setColor(Color.GREEN);
        alarmPaint.setStrokeWidth(strokeWidth);

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(getResources().getColor(R.color.pink_line));

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setColor(getResources().getColor(R.color.pink_line));

        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(getResources().getColor(R.color.text_gray));

        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(getResources().getColor(R.color.text_axis));

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(0.3f);
        dashPaint.setColor(getResources().getColor(R.color.black_light));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));

        // bpm curve
        fhrPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        fhrPaint.setColor(context.getResources().getColor(R.color.black));
        fhrPaint. setStrokeWidth(strokeWidth);

        fhr2Paint = new Paint (Paint.FILTER_BITMAP_FLAG);
        fhr2Paint.setColor(context.getResources().getColor(R.color.fhr2_line));
        fhr2Paint.setStrokeWidth(strokeWidth);

        tocoPaint = new Paint (Paint.FILTER_BITMAP_FLAG);
        tocoPaint.setColor(context.getResources().getColor(R.color.toco_line));
        tocoPaint.setStrokeWidth(strokeWidth);

        beatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beat_zd);
        resetMarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toco_reset_mark);

        backgroundPaint = new Paint (Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.mistyrose));

        // Displays narrower than 800 px get size 18 text, thinner lines and dot radius 2; wider
        // ones size 28 text and radius 4.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        textPaint = new Paint();
        if (screenWidth  < 800) {
            textPaint.setTextSize(18);
            gridPaint.setStrokeWidth(0.5f);
            grayPaint.setStrokeWidth(0.5f);
            axisPaint.setStrokeWidth(0.4f);
            dotPaint.setStrokeWidth(0.7f);
            dotRadius = 2;
        } else {
            textPaint.setTextSize(28);
            gridPaint.setStrokeWidth(1.3f);
            grayPaint.setStrokeWidth(1.3f);
            axisPaint.setStrokeWidth(0.6f);
            dotPaint.setStrokeWidth(1.5f);
            dotRadius = 4;
        }
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(2);

        // Defaults when a key is absent: standard mode, both heart-rate curves, no fhr2 shift,
        // toco on, AFM off, high index 0 and low index 2.
        prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        interfaceMode = prefs.getInt("interfaceSettings", 0);
        singleDouble = prefs.getInt("single_double", 1);
        curveInterval = prefs.getInt("curve_interval", 0);
        tocoEnabled = prefs.getInt("toco", 1);

        afmEnabled = prefs.getInt("afm", 0);
        alarmHighIndex = prefs.getInt("alarm_high", 0);
        alarmLowIndex = prefs.getInt("alarm_lower", 2);

        //alarm high
        if ( alarmHighIndex == 0) {
            // Index n maps to 160 + 10n bpm, so 0–3 give 160–190; any other index leaves alarmHigh
            // unchanged.
            alarmHigh = 160;
        } else if ( alarmHighIndex == 1) {
            alarmHigh = 170;
        } else if ( alarmHighIndex == 2) {
            alarmHigh = 180;
        } else if ( alarmHighIndex == 3) {
            alarmHigh = 190;
        }
        new StringBuilder().append( "alarm_high= ").append ( alarmHighIndex).append( "alarm_lower= ").append ( alarmLowIndex);

        //alarm low
        if ( alarmLowIndex == 0) {
            // Index n maps to 90 + 10n bpm (90–120); the default index 2 gives 110.
            alarmLow = 90;
        } else if ( alarmLowIndex == 1) {
            alarmLow = 100;
        } else if (  alarmLowIndex == 2) {
            alarmLow = 110;
        } else if ( alarmLowIndex == 3) {
            alarmLow = 120;
        }
        new StringBuilder().append ("alarm_high= ").append (alarmHigh ).append ("alarm_lower= ").append ( alarmLow);
    }

    /**
     * Derives sample spacing and band geometry only when the bounds change, so mode or toco
     * settings changed later take effect on the next changed layout.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            height = b - t;
            width = r - l;  //测量的绘制的宽
            // Each column holds 40 samples, plus a share for the partial column at the right.
            // Example: width 1080 and unitWidth 156 give 6 full columns (240 samples), remainder
            // 144 / 156 = 0.92, floor(0.92 * 40) = 36 more, so maxSize 276 and pixelsPerSample
            // 1080 / 276 ≈ 3.91.
            int columnsPerRow = width / unitWidth;   //一行能排几个列组件
            columnCount = columnsPerRow;
            maxSize = columnsPerRow * 40;
            float sizeOffset = (width % unitWidth) * 1.0f / unitWidth;
            int offsetSize = (int) Math.floor(sizeOffset * 40);
            maxSize += offsetSize;
            pixelsPerSample = width * 1.0f / maxSize;  //一个点的距离
            // From here width is nine columns' width rather than the view width; onDraw's
            // horizontal lines run to 1.5 times it.
            width = unitWidth * 9;  //显示区域
            // Vertical positions are scaled from a 760-unit reference height using integer
            // division before conversion to float; height 760 gives topMargin 18.
            topMargin = height * (17 + 1) / 760;

            if(tocoEnabled ==1) {
                // With height 760: the fhr band ends at 453, toco 100 sits at 518 and toco 0 at
                // 743, so tocoScale = 225 / 100 = 2.25 px per unit.
                fhrBottom = height * 453 / 760;  //代表fhr
                 tocoBottom = height * 518 / 760;
                tocoTop = height * 743 / 760;
                tocoScale = (tocoTop - tocoBottom) / 100f; //代表toco
            }  else {  //toco_Enabled==0
                // Without toco the fhr band extends to 720/760 of the height, and the toco fields
                // keep their earlier values.
                fhrBottom = height * 720 / 760;
            }
            if ( interfaceMode == 0) {  // 标准模式
                // Standard mode resets topMargin to 24/760 of the height; with fhrBottom 453 that
                // is (453 - 24) / 160 ≈ 2.68 px per bpm, so 210 bpm lands at y 24 and 50 bpm at
                // 453.
                int boardHeight = 160; //画面纵坐标开始到结束高度，表示从50到210bpm
                topMargin = height * 24 / 760;
                fhrScale = (fhrBottom - topMargin) / (float) boardHeight;  //每个fhr的y相对高
            } else {   // HIS医院模式
                // The other mode keeps the 18/760 margin and spreads 240 down to 30 bpm over the
                // band.
                int boardHeight = 210;
                fhrScale = (fhrBottom - topMargin) / (float) boardHeight; //每个fhr的y相对高
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes both sizes from the specs as given, whatever their mode.
        super.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pixel shift of the vertical grid; the curves need no shift because list positions
        // already move when the head is dropped.
        int offset = (int) (scrollOffset * pixelsPerSample); //绘画原点的偏移像素量+步长位于原来的初点的左侧
        // Shades the band between the alarm limits; alarmHigh is the larger value, so
        // fhrToY(alarmHigh) is the upper edge. With 160 and 110, topMargin 24 and scale 2.68 it
        // spans y 158 to 292.
        canvas.drawRect(0, fhrToY(alarmHigh), width * 1.5f, fhrToY(alarmLow), backgroundPaint);
        //画12个格子，超过向左平移
        int start = offset / (unitWidth * 12);
        // start counts whole twelve-column widths scrolled. Once it is 1 to 10, scrollOffset is
        // zeroed so the next frame draws the grid from the origin; this frame still uses the
        // offset already computed. With unitWidth 156 and 3.91 px per sample, that happens after
        // about 479 dropped points.
        if (start == 1 || start == 2 || start == 3 || start == 4 || start == 5 || start == 6 || start == 7 || start == 8 || start ==9 ||start ==10) {
            scrollOffset = 0;  //offset =0 从起始坐标开始
        }

        // Draws 23 columns beginning after start: a solid line at each column boundary and a
        // dashed one at its middle, spanning the mode's fhr range and the toco range.
        for (int index = start + 1; index < start + 24; index++) {

            if ( interfaceMode == 0) {
                canvas.drawLine(unitWidth * (index) - offset, fhrToY(fhrMaxDefault), unitWidth * index - offset, fhrToY(fhrMinDefault), axisPaint);
                canvas.drawLine(unitWidth / 2f + unitWidth * index - offset, fhrToY(fhrMaxDefault), unitWidth / 2f + unitWidth * index - offset, fhrToY(fhrMinDefault), dashPaint);
            } else {
                canvas.drawLine(unitWidth * (index) - offset, fhrToY(fhrMaxAlt), unitWidth * index - offset, fhrToY(fhrMinAlt), axisPaint);
                canvas.drawLine(unitWidth / 2f + unitWidth * index - offset, fhrToY(fhrMaxAlt), unitWidth / 2f + unitWidth * index - offset, fhrToY(fhrMinAlt), dashPaint);
            }
            canvas.drawLine(unitWidth * (index) - offset, tocoToY(tocoMax), unitWidth * index - offset, tocoToY(tocoMin), axisPaint);
            canvas.drawLine(unitWidth / 2f + unitWidth * index - offset, tocoToY(tocoMax), unitWidth / 2f + unitWidth * index - offset, tocoToY(tocoMin), dashPaint);

        }
        // Minute labels sit three columns apart, about 120 samples, so scrolling by about 120
        // points moves them by one label. Labels mStart+1 to mStart+4 are drawn, e.g. "1min" at x
        // = 3 * unitWidth before any scrolling.
        int minuteStart = (int) (scrollMinutes*pixelsPerSample);
        int mStart = minuteStart/(unitWidth*3);
        int mlength = unitWidth * 3;
        for (int index = mStart+1; index <mStart+ 5; index++) {
            if ( interfaceMode == 0) {
                if ( tocoEnabled == 1) {
                    // With toco on, the baseline is midway between toco 98 and 46 bpm, in the gap
                    // between the two bands.
                    canvas.drawText(String.valueOf(index) + "min", mlength * (index) - minuteStart, (tocoToY(tocoMax - 2) + fhrToY(fhrMinDefault - 4)) / 2f, textPaint);
                } else {
                    // Without toco the label goes just below the fhr band, at 42 bpm.
                    canvas.drawText(String.valueOf(index) + "min", mlength * (index) - minuteStart, fhrToY(fhrMinDefault - 8), textPaint);
                }
            } else {
                if ( tocoEnabled == 1) {
                    // Same placement on the wider scale: midway between toco 98 and 26 bpm.
                    canvas.drawText(String.valueOf(index) + "min", mlength * (index) - minuteStart, (tocoToY(tocoMax - 2) + fhrToY(fhrMinAltSecondary - 4)) / 2f, textPaint);
                } else {
                    // At 20 bpm, below the 30 bpm floor.
                    canvas.drawText(String.valueOf(index) + "min", mlength * (index) - minuteStart, fhrToY(fhrMinAlt - 10), textPaint);
                }
            }
        }


        // Draw grid lines
        canvas.drawLine(0, fhrToY(fhrMinDefault), width * 1.5f, fhrToY(fhrMinDefault), axisPaint);
        // Horizontal fhr lines every 10 bpm from 50 to 210: multiples of 30 use gridPaint, the
        // rest, 50 included, axisPaint.
        canvas.drawLine(0, fhrToY(60), width * 1.5f, fhrToY(60), gridPaint);
        canvas.drawLine(0, fhrToY(70), width * 1.5f, fhrToY(70), axisPaint);
        canvas.drawLine(0, fhrToY(80), width * 1.5f, fhrToY(80), axisPaint);
        canvas.drawLine(0, fhrToY(90), width * 1.5f, fhrToY(90), gridPaint);
        canvas.drawLine(0, fhrToY(100), width * 1.5f, fhrToY(100), axisPaint);
        canvas.drawLine(0, fhrToY(110), width * 1.5f, fhrToY(110), axisPaint);
        canvas.drawLine(0, fhrToY(120), width * 1.5f, fhrToY(120), gridPaint);
        canvas.drawLine(0, fhrToY(130), width * 1.5f, fhrToY(130), axisPaint);
        canvas.drawLine(0, fhrToY(140), width * 1.5f, fhrToY(140), axisPaint);
        canvas.drawLine(0, fhrToY(150), width * 1.5f, fhrToY(150), gridPaint);
        canvas.drawLine(0, fhrToY(160), width * 1.5f, fhrToY(160), axisPaint);
        canvas.drawLine(0, fhrToY(170), width * 1.5f, fhrToY(170), axisPaint);
        canvas.drawLine(0, fhrToY(180), width * 1.5f, fhrToY(180), gridPaint);
        canvas.drawLine(0, fhrToY(190), width * 1.5f, fhrToY(190), axisPaint);
        canvas.drawLine(0, fhrToY(200), width * 1.5f, fhrToY(200), axisPaint);
        canvas.drawLine(0, fhrToY(210), width * 1.5f, fhrToY(210), gridPaint);
        // The wider mode adds lines at 30, 40, 220, 230 and 240, with 30 and 240 in gridPaint,
        // plus labels and divider dots for those two.
        if ( interfaceMode == 1) {
            canvas.drawLine(0, fhrToY(fhrMinAlt), width * 1.5f, fhrToY(fhrMinAlt), gridPaint);
            canvas.drawLine(0, fhrToY(40), width * 1.5f, fhrToY(40), axisPaint);
            canvas.drawLine(0, fhrToY(220), width * 1.5f, fhrToY(220), axisPaint);
            canvas.drawLine(0, fhrToY(230), width * 1.5f, fhrToY(230), axisPaint);
            canvas.drawLine(0, fhrToY(fhrMaxAlt), width * 1.5f, fhrToY(fhrMaxAlt), gridPaint);

            canvas.drawText("30", unitWidth / 4f, fhrToY(fhrMinAlt - 2), textPaint);
            canvas.drawText("240", unitWidth / 4f, fhrToY(fhrMaxAlt - 2), textPaint);  //数字的高度比线高，所以-2
            canvas.drawCircle(unitWidth/2, fhrToY(fhrMinAlt), dotRadius, dotPaint);  //放大点，行列对齐
            canvas.drawCircle(unitWidth/2, fhrToY(fhrMaxAlt), dotRadius, dotPaint);
            canvas.drawLine(unitWidth/2, fhrToY(fhrMaxAlt), unitWidth/2, fhrToY(fhrMinAlt), gridPaint);   //分界线
        } else {
            canvas.drawLine(unitWidth/2, fhrToY(fhrMaxDefault), unitWidth/2, fhrToY(fhrMinDefault), gridPaint);  //分界线
        }

        if ( tocoEnabled == 1) {
            // Toco lines every 10 units from 0 to 100, gridPaint on multiples of 20.
            canvas.drawLine(0, tocoToY(0), width * 1.5f, tocoToY(0), gridPaint);
            canvas.drawLine(0, tocoToY(10), width * 1.5f, tocoToY(10), axisPaint);
            canvas.drawLine(0, tocoToY(20), width * 1.5f, tocoToY(20), gridPaint);
            canvas.drawLine(0, tocoToY(30), width * 1.5f, tocoToY(30), axisPaint);
            canvas.drawLine(0, tocoToY(40), width * 1.5f, tocoToY(40), gridPaint);
            canvas.drawLine(0, tocoToY(50), width * 1.5f, tocoToY(50), axisPaint);
            canvas.drawLine(0, tocoToY(60), width * 1.5f, tocoToY(60), gridPaint);
            canvas.drawLine(0, tocoToY(70), width * 1.5f, tocoToY(70), axisPaint);
            canvas.drawLine(0, tocoToY(80), width * 1.5f, tocoToY(80), gridPaint);
            canvas.drawLine(0, tocoToY(90), width * 1.5f, tocoToY(90), axisPaint);
            canvas.drawLine(0, tocoToY(tocoMax), width * 1.5f, tocoToY(tocoMax), gridPaint);
        }

        // Each fhr label's baseline is 2 bpm below its line, e.g. "60" at fhrToY(58); these are
        // drawn in both modes.
        canvas.drawText("60", unitWidth / 4f, fhrToY(fhrMinDefault + 8), textPaint);
        canvas.drawText("90", unitWidth / 4f, fhrToY(fhrMinDefault + 38), textPaint);
        canvas.drawText("120", unitWidth / 4f, fhrToY(fhrMinDefault + 68), textPaint);
        canvas.drawText("150", unitWidth / 4f, fhrToY(fhrMinDefault + 98), textPaint);
        canvas.drawText("180", unitWidth / 4f, fhrToY(fhrMinDefault + 128), textPaint);
        canvas.drawText("210", unitWidth / 4f, fhrToY(fhrMinDefault + 158), textPaint);

        if ( tocoEnabled == 1) {
        // Toco labels sit 4 units below their line, except "100" at 97.
        canvas.drawText("0", unitWidth / 4f, tocoToY(tocoMin - 4), textPaint);
        canvas.drawText("20", unitWidth / 4f, tocoToY(tocoMin + 16), textPaint);
        canvas.drawText("40", unitWidth / 4f, tocoToY(tocoMin + 36), textPaint);
        canvas.drawText("60", unitWidth / 4f, tocoToY(tocoMin + 56), textPaint);
        canvas.drawText("80", unitWidth / 4f, tocoToY(tocoMin + 76), textPaint);
        canvas.drawText("100", unitWidth / 4f, tocoToY(tocoMin + 97), textPaint);
        canvas.drawLine(unitWidth/2, tocoToY(tocoMax), unitWidth/2, tocoToY(tocoMin), gridPaint);  //分界线
        }

        // Dots on the divider at each labelled fhr value, 60 to 210.
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 10), dotRadius, dotPaint);  //放大点，行列对齐
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 40), dotRadius, dotPaint);
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 70), dotRadius, dotPaint);
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 100), dotRadius, dotPaint);
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 130), dotRadius, dotPaint);
        canvas.drawCircle(unitWidth/2, fhrToY(fhrMinDefault + 160), dotRadius, dotPaint);

        if ( tocoEnabled == 1) {
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMin), dotRadius, dotPaint);  //放大点，行列对齐
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMin + 20), dotRadius, dotPaint);
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMin + 40), dotRadius, dotPaint);
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMax - 20), dotRadius, dotPaint);
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMax - 40), dotRadius, dotPaint);
            canvas.drawCircle(unitWidth/2, tocoToY(tocoMax), dotRadius, dotPaint);
        }
        dotPaint.setAntiAlias(true);

        // Draws each pair of neighbouring samples; a list of 0 or 1 points draws no curve.
        for (int index = 1; index < dataList.size(); index++) {


            int pre = index - 1;
            int next = index;
            float lastX = 0,  currentX = 0;
            int  lastFhr = 0, currentFhr = 0, lastFhr2 = 0, currentFhr2 = 0, lastToco = 0, currentToco = 0, lastAFM = 0, currentAFM = 0;
            int mark = 0;


                // A pair with a null end keeps every value and both x at 0, so fhr and fhr2 fail
                // their range checks and any toco or AFM segment has zero length at x 0.
                if ((dataList.get(pre) != null) && (dataList.get(next) != null)) {
                    lastFhr = dataList.get(pre).fhr;
                    currentFhr = dataList.get(next).fhr;
                    lastFhr2 = dataList.get(pre).fhr2;
                    currentFhr2 = dataList.get(next).fhr2;
                    lastToco = dataList.get(pre).toco;  //取toco坐标
                    currentToco = dataList.get(next).toco;
                    lastAFM = dataList.get(pre).afm;
                    currentAFM = dataList.get(next).afm;
                    // Markers come from the later point of each pair, so flags on the first point
                    // in the list are never drawn.
                    mark = dataList.get(next).flags;
                    lastX = pre * pixelsPerSample;
                    currentX = next * pixelsPerSample;
                }

            float lastFhrY = fhrToY(lastFhr);
            float currentFhrY = fhrToY(currentFhr);
            int fhr2MinNoDiff =0 ,fhr2MaxNoDiff=0;
            int fhr2MinDiff = 0, fhr2MaxDiff=0;
            float lastFhr2Y = 0 ,currentFhr2Y = 0;

            // Each interval sets fhr2's accepted input range and plotting shift. Standard mode
            // accepts fhr2MinDiff to fhr2MaxNoDiff: 50–210, 70–230 or 80–240; the other mode
            // accepts fhr2MinNoDiff to fhr2MaxDiff: 30–240, 50–240 or 60–240.
            if ( curveInterval == 0) {  //0 没变化
                fhr2MinNoDiff = 30;
                fhr2MaxNoDiff = 210;

                fhr2MinDiff = 50;
                fhr2MaxDiff = 240;
                lastFhr2Y = fhrToY(lastFhr2);
                currentFhr2Y = fhrToY(currentFhr2);
            } else if ( curveInterval == 1) {  //胎二上移主脉20个单位
                fhr2MinNoDiff = 50;
                fhr2MaxNoDiff = 230;

                fhr2MinDiff = 70;
                fhr2MaxDiff = 240;
                // fhr2 is plotted at its value minus 20, so it appears 20 bpm lower on screen;
                // e.g. 230 bpm lands on the 210 line, the top of the standard scale.
                lastFhr2Y = fhrToY(lastFhr2 - 20);
                currentFhr2Y = fhrToY(currentFhr2 - 20);
            } else if ( curveInterval == 2) {  //胎二上移主脉30个单位
                fhr2MinNoDiff = 60;
                fhr2MaxNoDiff = 240;

                fhr2MinDiff = 80;
                fhr2MaxDiff = 240;
                lastFhr2Y = fhrToY(lastFhr2 - 30);
                currentFhr2Y = fhrToY(currentFhr2 - 30);
            }
            float lastTocoY = tocoToY(lastToco);
            float currentTocoY = tocoToY(currentToco);
            // AFM shares the fhr band: afm 0–100 lands where 50–150 bpm would in standard mode, or
            // 30–130 bpm in the other mode.
            float lastAFMY = afmToY(lastAFM);
            float currentAFMY = afmToY(currentAFM);
            // 0 draws only the first curve; the branch below draws fhr2 as well.
            if ( singleDouble == 0) {  //fhr single
                if ( interfaceMode == 0) {
                    BigDecimal bigDecimal = new BigDecimal(lastFhr - currentFhr);
                    // A jump over 30 bpm between neighbours is shown as a lone point at the new
                    // value rather than a line; e.g. 140 to 175 differs by 35 and draws only a
                    // point. Both values must lie inside the mode's scale.
                    boolean isContinuous = bigDecimal.abs().intValue() <= 30;
                    if ((lastFhr >= fhrMinDefault && lastFhr <= fhrMaxDefault) && (currentFhr >= fhrMinDefault && currentFhr <= fhrMaxDefault)) {
                        if (isContinuous) {
                            canvas.drawLine(lastX, lastFhrY, currentX, currentFhrY, fhrPaint);
                        } else {

                            canvas.drawPoint(currentX, currentFhrY, fhrPaint);
                        }

                    }
                } else {
                    BigDecimal bigDecimal = new BigDecimal(lastFhr - currentFhr);
                    boolean isContinuous = bigDecimal.abs().intValue() <= 30;
                    // Same rule on the 30–240 scale.
                    if ((lastFhr >= fhrMinAltSecondary && lastFhr <= fhrMaxAlt) && (currentFhr >= fhrMinAltSecondary && currentFhr <= fhrMaxAlt)) {
                        if (isContinuous) {
                            canvas.drawLine(lastX, lastFhrY, currentX, currentFhrY, fhrPaint);
                        } else {

                            canvas.drawPoint(currentX, currentFhrY, fhrPaint);
                        }

                    }
                }

            } else {    //double
                if ( interfaceMode == 0) {
                    BigDecimal bigDecimal = new BigDecimal(lastFhr - currentFhr);
                    boolean isContinuous = bigDecimal.abs().intValue() <= 30;
                    if ((lastFhr >= fhrMinDefault && lastFhr <= fhrMaxDefault) && (currentFhr >= fhrMinDefault && currentFhr <= fhrMaxDefault)) {
                        if (isContinuous) {
                            canvas.drawLine(lastX, lastFhrY, currentX, currentFhrY, fhrPaint);
                        } else {

                            canvas.drawPoint(currentX, currentFhrY, fhrPaint);
                        }

                    }

                    //胎心2

                    BigDecimal bigDecimal2 = new BigDecimal(lastFhr2 - currentFhr2);
                    boolean isFhr2Continuous = bigDecimal2.abs().intValue() <= 30;
                    if ((lastFhr2 >= fhr2MinDiff && lastFhr2 <= fhr2MaxNoDiff) && (currentFhr2 >= fhr2MinDiff && currentFhr2 <= fhr2MaxNoDiff)) {
                        if (isFhr2Continuous) {
                            canvas.drawLine(lastX, lastFhr2Y, currentX, currentFhr2Y, fhr2Paint);
                        } else {

                            canvas.drawPoint(currentX, currentFhr2Y, fhr2Paint);
                        }
                    }
                } else {
                    BigDecimal bigDecimal = new BigDecimal(lastFhr - currentFhr);
                    boolean isContinuous = bigDecimal.abs().intValue() <= 30;
                    if ((lastFhr >= fhrMinAltSecondary && lastFhr <= fhrMaxAlt) && (currentFhr >= fhrMinAltSecondary && currentFhr <= fhrMaxAlt)) {
                        if (isContinuous) {
                            canvas.drawLine(lastX, lastFhrY, currentX, currentFhrY, fhrPaint);
                        } else {

                            canvas.drawPoint(currentX, currentFhrY, fhrPaint);
                        }

                    }

                    //胎心2

                    BigDecimal bigDecimal2 = new BigDecimal(lastFhr2 - currentFhr2);
                    boolean isFhr2Continuous = bigDecimal2.abs().intValue() <= 30;
                    if ((lastFhr2 >= fhr2MinNoDiff) && (lastFhr2 <= fhr2MaxDiff) && (currentFhr2 >= fhr2MinNoDiff) && (currentFhr2 <= fhr2MaxDiff)) {
                        if (isFhr2Continuous) {
                            canvas.drawLine(lastX, lastFhr2Y, currentX, currentFhr2Y, fhr2Paint);
                        } else {

                            canvas.drawPoint(currentX, currentFhr2Y, fhr2Paint);
                        }
                    }
                }
            }

            //wave toco
            if ( tocoEnabled == 1) {
                // Toco draws only when both ends are within 0–100, and always as a line, with no
                // jump check.
                if (lastToco >= tocoMin && lastToco <= tocoMax && currentToco >= tocoMin && currentToco <= tocoMax) {
                    canvas.drawLine(lastX, lastTocoY, currentX, currentTocoY, tocoPaint);
                }
            }

            //AFM
            if ( afmEnabled == 1) {
                // AFM uses the same 0–100 range and is drawn in the green alarmPaint.
                if (currentAFM >= 0 && currentAFM <= 100 && lastAFM >= 0 && lastAFM <= 100) {
                    canvas.drawLine(lastX, lastAFMY, currentX, currentAFMY, alarmPaint);
                }
            }
            //报警短线
            boolean markAlarm  = (mark&(1<<2)) != 0;
            if (markAlarm) {
                // Bit 2 gives a bar one sample wide between the y of 200 and 190 bpm.
                canvas.drawRect(currentX-pixelsPerSample / 2f, fhrToY(200),currentX+ pixelsPerSample / 2f, fhrToY(190) ,alarmPaint);
            }
            //胎动点
            if ( interfaceMode == 0) {
                // Bitmaps are placed with their top-left corner half a sample left of the point:
                // the beat mark at the scale's top (210 or 240 bpm), the reset mark at 195 or 222
                // bpm.
                boolean markBeat = (mark & (1 << 3)) != 0;
                if (markBeat) {
                    canvas.drawBitmap(beatBitmap, currentX - pixelsPerSample / 2f, fhrToY(210), null);
                }

                //reset点
                boolean markReset = (mark & (1 << 4)) != 0;
                if (markReset) {
                    canvas.drawBitmap(resetMarkBitmap, currentX - pixelsPerSample / 2f, fhrToY(195), null);
                }
            } else {
                boolean markBeat = (mark & (1 << 3)) != 0;
                if (markBeat) {
                    canvas.drawBitmap(beatBitmap, currentX - pixelsPerSample / 2f, fhrToY(240), null);
                }

                //reset点
                boolean markReset = (mark & (1 << 4)) != 0;
                if (markReset) {
                    canvas.drawBitmap(resetMarkBitmap, currentX - pixelsPerSample / 2f, fhrToY(222), null);
                }
            }

        }

    }


    /**
     * Linear map with the scale's maximum at topMargin: in standard mode with topMargin 24 and
     * fhrScale 2.68, 140 bpm gives 24 + 2.68 * 70 ≈ 211.6. Values outside the scale still map,
     * landing above or below the band.
     */
    public final float fhrToY(int hr) {
        if ( interfaceMode == 0) {
            return topMargin + fhrScale * (fhrMaxDefault - hr);
        }
        return topMargin + fhrScale * (fhrMaxAlt - hr);
    }

    /**
     * toco 100 maps to tocoBottom and 0 to tocoBottom + 100 * tocoScale; e.g. toco 40 with 518 and
     * 2.25 gives 653. Both fields stay 0 until a layout with toco on, so until then every value
     * maps to 0.
     */
    public final float tocoToY(int toco) {
        return tocoBottom + tocoScale * (tocoMax - toco);
    }

    /**
     * Same as fhrToY(afm + 50) in standard mode and fhrToY(afm + 30) otherwise.
     */
    public final float afmToY(int afm) {
        if ( interfaceMode == 0) {
            return topMargin + fhrScale * (fhrMaxDefault - afm - 50);
        }
        return topMargin + fhrScale * (fhrMaxAlt - afm - 30);
    }

    public void setNotifycrolledListener(NotifyListener listener){
        this.listener = listener;
    }
}
