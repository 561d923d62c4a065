/*
 * Draws a recorded chart as a horizontally scrolling Android view: an fhr grid on top, an optional
 * toco grid below, the sample curves, per-sample markers, a baseline and numbered score bands.
 * Display settings are read from the "config" preferences when paints are built. setDatas stores
 * the samples and requests layout. onLayout then turns the view size and sample count into the
 * scales (yScale, tocoScale, sampleSpacing, maxScroll) that onDraw and the value-to-y helpers
 * depend on. Touch drags scroll the content within 0..maxScroll, and each scroll is turned into a
 * position that either seeks the MediaPlayer or is passed to the ScrollListener.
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
import android.view.MotionEvent;
import android.view.View;

import com.taltavel.luckbaby.R;

import com.taltavel.luckbaby.bean.EcgData;
import com.taltavel.luckbaby.bean.ScoreResult;
import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.math.BigDecimal;

public class RecordScoreEcgView extends View {

	/**
	 * Distance between the first two pointers when the second finger lands; only used to decide
	 * whether to enter touchMode 1.
	 */
	public float pinchDistance = 1;
	public boolean dragging, pinching;
	/**
	 * touchMode is 0 when idle, 1 while two fingers are down and 3 while dragging horizontally.
	 * lastTouchX is the x of the last event that scrolled, or of ACTION_DOWN.
	 */
	public int lastTouchX , touchMode = 0;

	public int viewWidth, viewHeight;
	/**
	 * Set by setDatas so that onLayout recomputes spacing and scroll range even when the view
	 * bounds have not changed.
	 */
	public boolean dataChanged = false;
	public static final int  TYPE_NONE = 0, TYPE_SINGLE = 1, TYPE_DOUBLE = 2, TYPE_TRIPLE = 3;
	public final float minUnit = 17f;
	/**
	 * gridUnit is in pixels; one grid cell is 3 gridUnits wide, and the axis labels and dots sit
	 * at gridUnit/4 and gridUnit/2 from the left edge.
	 */
	public int gapUnit = 9, gridUnit = DisplayUtil.dp2px(52f);
	/**
	 * Value bounds for the grids: mode 0 spans 210 down to 50 (lowRangeB), mode 1 spans 240 down
	 * to 30 (lowRangeC), and the toco area spans 100 down to 0.
	 */
	public final int lowRangeA = 30, highRangeA = 210, tocoMax = 100, tocoMin = 0, lowRangeB = 50, highRangeB = 240, lowRangeC = 30;
	public Paint paintText, paintGreen, paintRed, paintTocoColor, paintBlue, paintTocoLine,paintBackground ,
			paintPink, paintGrid, paintGray, paintLightGray, paintDash, paintEcg, paintFhr2, paintToco;
	/**
	 * sampleSpacing is horizontal pixels per sample and yScale is pixels per fhr unit; both are
	 * computed in onLayout.
	 */
	public float sampleSpacing = 2, yScale, rowHeight;
	public int rangeWidth = 360;
	public float cellWidth, gridStep;
	public float tocoScale;
	public float topMargin, graphBottom, tocoTop, tocoBottom;
	/**
	 * defaultSamples is a single all-zero point, used when setDatas receives null.
	 */
	public EcgData.ChartPoint[] samples,defaultSamples=null;
	public Bitmap flagBitmap, beatBitmap,tocoResetBitmap;
	public SharedPreferences prefs=null;
	public int dotRadius=0,screenWidth;
	public int interfaceMode=0;// 界面模式，0:常规  1：姜饼
	public int singleDouble = 0;// 0:单线 1：双线
	public int curveInterval = 0;//0:多线同步   1：FHR2偏移20   2：FHR2偏移30
	/**
	 * 1 draws the toco grid, labels, curve and reset marks, and makes onLayout reserve the lower
	 * part of the height for them.
	 */
	public int tocoEnabled = 0;
	public int afmEnabled = 0;
	public MediaPlayer mediaPlayer = null;

	/**
	 * Largest allowed scrollX, equal to the x of the last sample; touch scrolling is clamped to
	 * it.
	 */
	public int maxScroll;
	public byte reservedByte = 0x00;
	public ScoreResult scoreResult = null;
	
	/**
	 * Receives the scroll-derived position only while no MediaPlayer has been set.
	 */
	public ScrollListener scrollListener=null;
	public interface ScrollListener{
		public void onScrolled(int pos);
	}
	public Context context;
	
	public RecordScoreEcgView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context=context;
		initPaints();
	}

	public RecordScoreEcgView(Context context) {
		this(context, null, 0);
		this.context=context;
		initPaints();
	}

	/**
	 * Every constructor reaches this one. context is assigned before initPaints because initPaints
	 * reads colors and SharedPreferences through it.
	 */
	public RecordScoreEcgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		initPaints();
	}

	/**
	 * Builds every paint, decodes the three marker bitmaps, picks text size, stroke widths and dot
	 * radius from the screen width, and loads the display settings. For example, a 720 px wide
	 * screen gets text size 18 and dotRadius 2, while 1080 px gets 28 and 4.
	 */
	public final void initPaints() {
		initSamples();
		float lineWidth = getResources().getDimension(R.dimen.line_width);
		paintGreen = new Paint(Paint.FILTER_BITMAP_FLAG);
		paintGreen.setColor(Color.GREEN);
		paintGreen.setStrokeWidth(lineWidth);

		paintPink = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintPink.setColor(getResources().getColor(R.color.pink));

		paintGrid = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintGrid.setColor(getResources().getColor(R.color.pink));

		paintGray = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintGray.setColor(getResources().getColor(R.color.text_gray));

		paintLightGray = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintLightGray.setColor(getResources().getColor(R.color.text_gray));

		paintDash = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintDash.setStrokeWidth(0.3f);
		paintDash.setColor(getResources().getColor(R.color.black_light));
		paintDash.setPathEffect(new DashPathEffect(new float[] { 8, 6 }, 0));

		paintEcg = new Paint(Paint.FILTER_BITMAP_FLAG);
		paintEcg.setColor(getResources().getColor(R.color.black));
		paintEcg.setStrokeWidth(lineWidth);
		
		paintFhr2 = new Paint(Paint.FILTER_BITMAP_FLAG);
		paintFhr2.setColor(context.getResources().getColor(R.color.fhr2_line));
		paintFhr2.setStrokeWidth(lineWidth);

		paintToco = new Paint(Paint.FILTER_BITMAP_FLAG);
		paintToco.setColor(context.getResources().getColor(R.color.toco_line));
		paintToco.setStrokeWidth(lineWidth);

		flagBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.flag_point);
		beatBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.beat_zd);
		tocoResetBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.toco_reset_mark);
		
		paintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintBackground.setColor(getResources().getColor(R.color.mistyrose));

		paintBlue = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintBlue.setColor(getResources().getColor(R.color.line_blue));
		paintBlue.setStrokeWidth(lineWidth+0.5f);

		paintTocoLine = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintTocoLine.setColor(getResources().getColor(R.color.toco_line));
		
		paintRed = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintRed.setColor(getResources().getColor(R.color.red));
		
		paintTocoColor = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintTocoColor.setColor(getResources().getColor(R.color.toco_color));

		screenWidth = getResources().getDisplayMetrics().widthPixels;
		paintText=new Paint();
		// The width threshold is in raw pixels, not dp.
		if (screenWidth<800) {
			paintText.setTextSize(18);
			paintPink.setStrokeWidth(0.4f);
			paintGray.setStrokeWidth(0.5f);
			paintLightGray.setStrokeWidth(0.3f);
			paintGrid.setStrokeWidth(0.8f);
			dotRadius=2;
		}else {
			paintText.setTextSize(28);
			paintPink.setStrokeWidth(0.8f);
			paintGray.setStrokeWidth(0.8f);
			paintLightGray.setStrokeWidth(0.4f);
			paintGrid.setStrokeWidth(1f);
			dotRadius=4;
		}
		paintText.setColor(Color.BLACK);
		paintText.setTextAlign(Paint.Align.CENTER);
		paintText.setStrokeWidth(2);
		// Settings are read only here. The defaults are: interface mode 0, double line
		// (single_double 1), no fhr2 offset, toco shown and afm hidden.
		prefs=context.getSharedPreferences("config", Context.MODE_PRIVATE);
		interfaceMode=prefs.getInt("interfaceSettings", 0);
		singleDouble = prefs.getInt("single_double", 1);
		curveInterval = prefs.getInt("curve_interval", 0);
		tocoEnabled = prefs.getInt("toco", 1);
		afmEnabled = prefs.getInt("afm", 0);
	}
	
	/**
	 * Builds the one-point fallback series. The draw loop starts at index 1, so this series
	 * produces no segments.
	 */
	public final void initSamples() {
		defaultSamples=new EcgData.ChartPoint[1];
		defaultSamples[0]=new EcgData.ChartPoint();
		defaultSamples[0].fhr=0;
		defaultSamples[0].toco=0;
		defaultSamples[0].flags=0;
		defaultSamples[0].marker=0;
		defaultSamples[0].beat=0;
	}
	
	/**
	 * Handles gestures itself without calling super, so View's default dispatch (touch listener
	 * and onTouchEvent) never runs. Every event is reported as consumed.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// ANDing getAction with getActionMasked yields the masked action, so POINTER_DOWN/UP match
		// whatever pointer index they carry.
		switch (ev.getAction() & ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touchMode = 0;
			lastTouchX = (int) ev.getX();
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			pinchDistance = getDistance(ev);
			// Fingers 10 px apart or less do not count as a two-finger gesture.
			if (pinchDistance > 10f) {
				touchMode = 1;
			}
			break;

		case MotionEvent.ACTION_MOVE:
			// While two fingers are down, moves never scroll; the distance is computed but not
			// used.
			if (touchMode == 1) {
				dragging = false;
				pinching = false;
				getDistance(ev);
			} else {
				// Movement is measured from the last scrolled x. For example, lastTouchX 200 and x
				// 215 gives 15 > 10, so the mode becomes 3 and this event scrolls. A step of 10 px
				// or less sets mode 0 and leaves lastTouchX alone, so small moves accumulate until
				// they pass the threshold.
				touchMode = Math.abs(ev.getX() - lastTouchX) > 10f ? 3 : 0;
			}
			// a move continues with the scroll handling below
		case MotionEvent.ACTION_UP:
			// Reached by both MOVE (falling through) and UP, so a final step on release is also
			// applied.
			if (touchMode == 3) {
				int mScrollX = getScrollX();
				int currentX = (int) ev.getX();
				// diffX is positive when the finger moves left, which scrolls toward later
				// samples.
				int diffX = lastTouchX - currentX;
				lastTouchX = currentX;
				int toScrollX = mScrollX + diffX;
				// Clamp to 0..maxScroll. For example, with scrollX 100 and diffX -150 the target
				// is -50, which becomes 0; with maxScroll 800 a target of 900 becomes 800.
				int scrollX = 0 <= toScrollX ? toScrollX <= maxScroll ? toScrollX
						: maxScroll : 0;
				if (0 <= scrollX)
					setPostion(scrollX);
			}
			break;

		// Lifting one of two fingers ends the two-finger mode but does not start a drag.
		case MotionEvent.ACTION_POINTER_UP:
			if (touchMode == 1) {
				touchMode = 0;
			}
			break;

		default:
			break;
		}
		return true;
	}

	/**
	 * Euclidean distance between pointers 0 and 1, so the event must carry at least two pointers.
	 * Callers only use it after POINTER_DOWN or while touchMode is 1.
	 */
	public final float getDistance(MotionEvent ev) {
		float deltaX = ev.getX(0) - ev.getX(1);
		float deltaY = ev.getY(0) - ev.getY(1);
		return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
	}

	/**
	 * Scrolls, then converts the scroll into a position: scrollX / sampleSpacing is the sample
	 * index, multiplied by 500. For example, scrollX 300 with spacing 1.5 gives 100000. setTime
	 * applies the inverse mapping.
	 */
	private void setPostion(int scrollX) {
		scrollTo(scrollX, 0);
		int position = (int) (scrollX * 500 / sampleSpacing);
		if(mediaPlayer != null){
			mediaPlayer.seekTo(position);
		}else{
			if(scrollListener != null)
				scrollListener.onScrolled(position);
		}
	}
	
	/**
	 * Jumps to the far right, showing the end of the record.
	 */
	public void resetScroll(){
		scrollTo(maxScroll, 0);
	}
	
	/**
	 * Linear map in which the top of the range (210 in mode 0, 240 otherwise) lands on topMargin
	 * and y grows as values fall. For example, mode 0, topMargin 18 and yScale 2 give fhr 120 → 18
	 * + 2·90 = 198.
	 */
	public final float fhrToY(int fhr) {
		if (interfaceMode==0) {
			return topMargin + yScale * (210 - fhr);
		}else{
			return topMargin + yScale * (240 - fhr);
		}
		
	}
	
	/**
	 * Plots afm on the fhr scale shifted up: value a lands at the height of fhr a+50 in mode 0, or
	 * a+30 in mode 1.
	 */
	public final float afmToY(int afm) {
		if (interfaceMode==0) {
			return topMargin + yScale * (210 - afm -50);
		}else{
			return topMargin + yScale * (240 - afm -30);
		}
		
	}

	/**
	 * toco 100 maps to tocoTop and toco 0 to tocoTop + 100·tocoScale, which is tocoBottom. When
	 * toco is off, onLayout does not set tocoTop or tocoScale, so they keep earlier values (0
	 * before any layout with toco on).
	 */
	public final float tocoToY(int toco) {
		return tocoTop + tocoScale * (tocoMax - toco);
	}

	/**
	 * Draws in content coordinates; scrollTo shifts the canvas, so the axis labels and dots are
	 * offset by startX to stay pinned to the visible left edge.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		int startX = getScrollX();
		// Tinted band between fhr 160 and 110, drawn 50 view-widths long to cover long records.
		canvas.drawRect(0, fhrToY(highRangeA-50), viewWidth*50, fhrToY(lowRangeA+80), paintBackground);
		int centerIdx = (int) (startX / cellWidth);
		// Only cells within two view widths of the scroll position are drawn. For example,
		// viewWidth 1080 and cellWidth 468 give span 4, so cells centerIdx-4 through centerIdx+3
		// are drawn, with the start clamped at 0.
		int span = (int) (viewWidth * 2 / cellWidth);
		int gapX = viewWidth / 3;
		int startIdx = centerIdx - span;
		int endIdx = centerIdx + span;
		
		startIdx = startIdx < 0 ? 0 : startIdx;

		// Each cell gets a solid line at its right edge, gray lines at its thirds and dashed lines
		// at its sixths (1/6, 3/6, 5/6). Horizontal lines start at x 0 and reach the right edge of
		// the next cell, so the final iteration covers the whole drawn range.
		for (int index = startIdx; index < endIdx; index++) {
			if (interfaceMode==0) {
				canvas.drawLine(cellWidth + cellWidth * index, fhrToY(highRangeA), cellWidth + cellWidth * index,
						fhrToY(lowRangeA+20), paintGrid);
				canvas.drawLine(cellWidth * index+cellWidth/3*1, fhrToY(highRangeA), cellWidth * index+cellWidth/3*1,
						fhrToY(lowRangeA+20), paintGray);
				canvas.drawLine(cellWidth * index+cellWidth/3*2, fhrToY(highRangeA), cellWidth * index+cellWidth/3*2,
						fhrToY(lowRangeA+20), paintGray);
				canvas.drawLine(cellWidth * index+cellWidth/6*1, fhrToY(highRangeA), cellWidth * index+cellWidth/6*1,
						fhrToY(lowRangeA+20), paintDash);
				canvas.drawLine(cellWidth * index+cellWidth/6*3, fhrToY(highRangeA), cellWidth * index+cellWidth/6*3,
						fhrToY(lowRangeA+20), paintDash);
				canvas.drawLine(cellWidth * index+cellWidth/6*5, fhrToY(highRangeA), cellWidth * index+cellWidth/6*5,
						fhrToY(lowRangeA+20), paintDash);
			}else{
				canvas.drawLine(cellWidth + cellWidth * index, fhrToY(highRangeB), cellWidth + cellWidth * index,
						fhrToY(lowRangeB-20), paintGrid);
				canvas.drawLine(cellWidth * index+cellWidth/3*1, fhrToY(highRangeB), cellWidth * index+cellWidth/3*1,
						fhrToY(lowRangeB-20), paintGray);
				canvas.drawLine(cellWidth * index+cellWidth/3*2, fhrToY(highRangeB), cellWidth * index+cellWidth/3*2,
						fhrToY(lowRangeB-20), paintGray);
				canvas.drawLine(cellWidth * index+cellWidth/6*1, fhrToY(highRangeB), cellWidth * index+cellWidth/6*1,
						fhrToY(lowRangeB-20), paintDash);
				canvas.drawLine(cellWidth * index+cellWidth/6*3, fhrToY(highRangeB), cellWidth * index+cellWidth/6*3,
						fhrToY(lowRangeB-20), paintDash);
				canvas.drawLine(cellWidth * index+cellWidth/6*5, fhrToY(highRangeB), cellWidth * index+cellWidth/6*5,
						fhrToY(lowRangeB-20), paintDash);
				// Mode 1 adds the lines at 30, 40, 220, 230 and 240 to the shared ones below; pink
				// marks 30 and 240.
				canvas.drawLine(0, fhrToY(lowRangeC), cellWidth*2+ cellWidth * index, fhrToY(lowRangeC), paintPink);
				canvas.drawLine(0, fhrToY(lowRangeC+10), cellWidth*2+ cellWidth * index, fhrToY(lowRangeC+10), paintLightGray);
				canvas.drawLine(0, fhrToY(highRangeB-20), cellWidth*2+ cellWidth * index, fhrToY(highRangeB-20), paintLightGray);
				canvas.drawLine(0, fhrToY(highRangeB-10), cellWidth*2+ cellWidth * index, fhrToY(highRangeB-10), paintLightGray);
				canvas.drawLine(0, fhrToY(highRangeB), cellWidth*2+ cellWidth * index, fhrToY(highRangeB), paintPink);
			}
			
			canvas.drawLine(cellWidth + cellWidth * index, tocoToY(tocoMax), cellWidth + cellWidth * index,
					tocoToY(tocoMin), paintGrid);
			canvas.drawLine(cellWidth * index+cellWidth/3*1, tocoToY(tocoMax), cellWidth * index+cellWidth/3*1,
					tocoToY(tocoMin), paintGray);
			canvas.drawLine(cellWidth * index+cellWidth/3*2, tocoToY(tocoMax), cellWidth * index+cellWidth/3*2,
					tocoToY(tocoMin), paintGray);
			canvas.drawLine(cellWidth * index+cellWidth/6*1, tocoToY(tocoMax), cellWidth * index+cellWidth/6*1,
					tocoToY(tocoMin), paintDash);
			canvas.drawLine(cellWidth * index+cellWidth/6*3, tocoToY(tocoMax), cellWidth * index+cellWidth/6*3,
					tocoToY(tocoMin), paintDash);
			canvas.drawLine(cellWidth * index+cellWidth/6*5, tocoToY(tocoMax), cellWidth * index+cellWidth/6*5,
					tocoToY(tocoMin), paintDash);
			
			// Shared horizontal fhr lines every 10 units from 50 to 210, with pink at each
			// multiple of 30 (60 to 210) and light gray between.
			canvas.drawLine(0, fhrToY(lowRangeA+20), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+20), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+30), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+30), paintPink);
			canvas.drawLine(0, fhrToY(lowRangeA+40), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+40), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+50), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+50), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+60), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+60), paintPink);
			canvas.drawLine(0, fhrToY(lowRangeA+70), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+70), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+80), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+80), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+90), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+90), paintPink);
			canvas.drawLine(0, fhrToY(lowRangeA+100), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+100), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+110), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+110), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+120), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+120), paintPink);
			canvas.drawLine(0, fhrToY(lowRangeA+130), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+130), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+140), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+140), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+150), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+150), paintPink);
			canvas.drawLine(0, fhrToY(lowRangeA+160), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+160), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+170), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+170), paintLightGray);
			canvas.drawLine(0, fhrToY(lowRangeA+180), cellWidth*2+ cellWidth * index, fhrToY(lowRangeA+180), paintPink);
			
			if (tocoEnabled == 1) {
				// Toco lines every 10 units, pink at each multiple of 20.
				canvas.drawLine(0, tocoToY(tocoMin), cellWidth*2+ cellWidth * index, tocoToY(tocoMin), paintPink);
				canvas.drawLine(0, tocoToY(tocoMin+10), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+10), paintLightGray);
				canvas.drawLine(0, tocoToY(tocoMin+20), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+20), paintPink);
				canvas.drawLine(0, tocoToY(tocoMin+30), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+30), paintLightGray);
				canvas.drawLine(0, tocoToY(tocoMin+40), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+40), paintPink);
				canvas.drawLine(0, tocoToY(tocoMin+50), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+50), paintLightGray);
				canvas.drawLine(0, tocoToY(tocoMin+60), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+60), paintPink);
				canvas.drawLine(0, tocoToY(tocoMin+70), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+70), paintLightGray);
				canvas.drawLine(0, tocoToY(tocoMin+80), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+80), paintPink);
				canvas.drawLine(0, tocoToY(tocoMin+90), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+90), paintLightGray);
				canvas.drawLine(0, tocoToY(tocoMin+100), cellWidth*2+ cellWidth * index, tocoToY(tocoMin+100), paintPink);
			}
		}
		
		// Each label's baseline is placed 4 units below the value it names, e.g. "60" at fhr 56,
		// so the text sits against its grid line.
		canvas.drawText("60",gridUnit/4+startX,fhrToY(lowRangeA+26),paintText);
		canvas.drawText("90",gridUnit/4+startX,fhrToY(lowRangeA+56),paintText);
		canvas.drawText("120",gridUnit/4+startX,fhrToY(lowRangeA+86),paintText);
		canvas.drawText("150",gridUnit/4+startX,fhrToY(lowRangeA+116),paintText);
		canvas.drawText("180",gridUnit/4+startX,fhrToY(lowRangeA+146),paintText);
		canvas.drawText("210",gridUnit/4+startX,fhrToY(lowRangeA+176),paintText);
		if (interfaceMode==0) {
			// Left border line from the top of the fhr grid to the toco bottom, plus the pink axis
			// at gridUnit/2. In mode 0 the axis ends at fhr 50.
			canvas.drawLine(1+startX, fhrToY(highRangeA), 1+startX, tocoToY(tocoMin), paintBlue);
			canvas.drawLine(gridUnit/2+startX, fhrToY(highRangeA), gridUnit/2+startX, fhrToY(lowRangeB), paintPink);
		}else{
			canvas.drawText("30",gridUnit/4+startX,fhrToY(lowRangeC-4),paintText);
			canvas.drawText("240",gridUnit/4+startX,fhrToY(highRangeB-4),paintText);
			canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeC), dotRadius, paintGrid);
			canvas.drawCircle(gridUnit/2+startX,fhrToY(highRangeB), dotRadius, paintGrid);
			canvas.drawLine(1+startX, fhrToY(highRangeB), 1+startX, tocoToY(tocoMin), paintBlue);
			canvas.drawLine(gridUnit/2+startX, fhrToY(highRangeB), gridUnit/2+startX, fhrToY(lowRangeC), paintPink);
		}
		if (tocoEnabled == 1) {
			// "0" is placed 5 units below 0, the other toco labels 4 units below their values, as
			// for the fhr labels.
			canvas.drawText("0",gridUnit/4+startX,tocoToY(tocoMin-5),paintText);
			canvas.drawText("20",gridUnit/4+startX,tocoToY(tocoMin+16),paintText);
			canvas.drawText("40",gridUnit/4+startX,tocoToY(tocoMin+36),paintText);
			canvas.drawText("60",gridUnit/4+startX,tocoToY(tocoMin+56),paintText);
			canvas.drawText("80",gridUnit/4+startX,tocoToY(tocoMin+76),paintText);
			canvas.drawText("100",gridUnit/4+startX,tocoToY(tocoMin+96),paintText);
			canvas.drawLine(gridUnit/2+startX, tocoToY(tocoMax), gridUnit/2+startX, tocoToY(tocoMin), paintPink);
		}
		
		// Axis dots at each labelled fhr value from 60 to 210.
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+30), dotRadius, paintGrid);
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+60), dotRadius, paintGrid);
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+90), dotRadius, paintGrid);
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+120), dotRadius, paintGrid);
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+150), dotRadius, paintGrid);
		canvas.drawCircle(gridUnit/2+startX,fhrToY(lowRangeA+180), dotRadius, paintGrid);
		
		if (tocoEnabled == 1) {
			canvas.drawCircle(gridUnit/2+startX,tocoToY(tocoMin), dotRadius, paintGrid);
			canvas.drawCircle(gridUnit/2+startX,tocoToY(tocoMin+20), dotRadius, paintGrid);
			canvas.drawCircle(gridUnit/2+startX,tocoToY(tocoMin+40), dotRadius, paintGrid);
			canvas.drawCircle(gridUnit/2+startX,tocoToY(tocoMin+60), dotRadius, paintGrid);
			canvas.drawCircle(gridUnit/2+startX,tocoToY(tocoMin+80), dotRadius, paintGrid);
			canvas.drawCircle(startX + gridUnit/2, tocoToY(tocoMax), dotRadius, paintGrid);
		}
		
		paintGrid.setAntiAlias(true);
		if (samples != null) {
			// dataSize is cut to the baseline length so that baseline[i] below stays in bounds.
			// For example, 600 samples and a 590-entry baseline draw 590 points.
			int dataSize = samples.length;
			if(scoreResult!=null){
				if(scoreResult.baseline.length > 0){
					dataSize = samples.length > scoreResult.baseline.length ? scoreResult.baseline.length : samples.length;
				}
			}
			// Each pass draws the segment from sample i-1 at x = sampleSpacing·(i-1) to sample i.
			for (int i = 1; i < dataSize; i++) {
				int fhr_value = samples[i-1].fhr;
				int fhr_value2 = samples[i].fhr;
				int fhr_value_lowdata = samples[i-1].fhr2;
				int fhr_value_lowdata2 = samples[i].fhr2;
				int toco_value = samples[i-1].toco;
				int toco_value2 = samples[i].toco;
				
				int afm_value = samples[i-1].afm;
				int afm_value2 = samples[i].afm;
				
				int toco_flag = samples[i].flags;
				float x = sampleSpacing * (i - 1);
				float x2 = sampleSpacing * i;
				float y = fhrToY(fhr_value);
				float y2 = fhrToY(fhr_value2);
				float y_low_fhr = 0,y_low_fhr2 = 0;
				int highRange=0,lowRange=0,max=0,min=0;
				// curveInterval sets how far fhr2 is shifted down and the raw-value range it must
				// fall in. For example, with 1, fhr2 140 is drawn at 120. The range check uses the
				// unshifted value, so a raw 70 is accepted and drawn at 50. With any other value,
				// y and ranges stay 0.
				if (curveInterval == 0) {
					highRange=240;
					lowRange=30;
					y_low_fhr = fhrToY(fhr_value_lowdata);
					y_low_fhr2 = fhrToY(fhr_value_lowdata2);
					max=210;
					min=50;
					
				} else if (curveInterval == 1) {
					highRange=240;
					lowRange=50;
					y_low_fhr = fhrToY(fhr_value_lowdata - 20);
					y_low_fhr2 = fhrToY(fhr_value_lowdata2 - 20);
					max=230;
					min=70;
				} else if (curveInterval == 2) {
					highRange=240;
					lowRange=60;
					y_low_fhr = fhrToY(fhr_value_lowdata - 30);
					y_low_fhr2 = fhrToY(fhr_value_lowdata2 - 30);
					max=240;
					min=80;
				}
				float y_low_toco = tocoToY(toco_value);
				float y_low_toco2 = tocoToY(toco_value2);
				float y_afm = afmToY(afm_value);
				float y_afm2 = afmToY(afm_value2);
				
				// Mode 0 draws fhr only; any other value also draws fhr2, whose range comes from
				// min/max in interface mode 0 and from lowRange/highRange otherwise.
				if (singleDouble==0) {
					if (interfaceMode==0) {
						// Both samples must lie within the interface range, so out-of-range
						// readings such as 0 break the curve. A change of at most 30 is joined by
						// a line; a larger one, e.g. 140 → 175, draws only a point at the new
						// sample.
						int fhrJump = new BigDecimal(fhr_value - fhr_value2).abs().intValue();
						boolean isContinuous =  fhrJump <=30;
						if (fhr_value >= 50 && fhr_value <= highRangeA) {
							if(fhr_value2 >= 50 && fhr_value2 <= highRangeA){
								if(isContinuous){
									canvas.drawLine(x,y,x2,y2,paintEcg);
								}else{
									canvas.drawPoint(x2,y2,paintEcg);
								}
							}
						}
					}else{
						int fhrJump = new BigDecimal(fhr_value - fhr_value2).abs().intValue();
						boolean isContinuous =  fhrJump <=30;
						if (fhr_value >= 30 && fhr_value <= highRangeB) {
							if(fhr_value2 >= 30 && fhr_value2 <= highRangeB){
								if(isContinuous){
									canvas.drawLine(x,y,x2,y2,paintEcg);
								}else{
									canvas.drawPoint(x2,y2,paintEcg);
								}
							}
						}
					}
				}else{
					if (interfaceMode==0) {
						int fhrJump = new BigDecimal(fhr_value - fhr_value2).abs().intValue();
						boolean isContinuous =  fhrJump <=30;
						if (fhr_value >= 50 && fhr_value <= highRangeA) {
							if(fhr_value2 >= 50 && fhr_value2 <= highRangeA){
								if(isContinuous){
									canvas.drawLine(x,y,x2,y2,paintEcg);
								}else{
									canvas.drawPoint(x2,y2,paintEcg);
								}
							}
						}
						
						
						int fhr2Jump = new BigDecimal(fhr_value_lowdata - fhr_value_lowdata2).abs().intValue();
						boolean isLowContinuous =  fhr2Jump <=30;
						if (fhr_value_lowdata >= min && fhr_value_lowdata <= max) {
							if(fhr_value_lowdata2 >= min && fhr_value_lowdata2 <= max){
								if(isLowContinuous){
									canvas.drawLine(x,y_low_fhr,x2, y_low_fhr2,paintFhr2);
								}else{
									canvas.drawPoint(x2, y_low_fhr2,paintFhr2);
								}
							}
						}
					}else{
						int fhrJump = new BigDecimal(fhr_value - fhr_value2).abs().intValue();
						boolean isContinuous =  fhrJump <=30;
						if (fhr_value >= 30 && fhr_value <= highRangeB) {
							if(fhr_value2 >= 30 && fhr_value2 <= highRangeB){
								if(isContinuous){
									canvas.drawLine(x,y,x2,y2,paintEcg);
								}else{
									canvas.drawPoint(x2,y2,paintEcg);
								}
							}
						}
						int fhr2Jump = new BigDecimal(fhr_value_lowdata - fhr_value_lowdata2).abs().intValue();
						boolean isLowContinuous =  fhr2Jump <=30;
						if (fhr_value_lowdata >= lowRange && fhr_value_lowdata <= highRange) {
							if(fhr_value_lowdata2 >= lowRange && fhr_value_lowdata2 <= highRange){
								if(isLowContinuous){
									canvas.drawLine(x,y_low_fhr,x2, y_low_fhr2,paintFhr2);
								}else{
									canvas.drawPoint(x2, y_low_fhr2,paintFhr2);
								}
							}
						}
					}
					
				}
				
				// The toco curve has no range or jump check.
				if(tocoEnabled == 1)
					canvas.drawLine(x,y_low_toco,x2,y_low_toco2, paintToco);

				// Alarm mark: a green box between fhr 200 and 190 (taken from highRangeA in both
				// modes), sampleSpacing + 3 px wide around the sample.
				if (samples[i].alarm == 1){
					canvas.drawRect(x2 - sampleSpacing  / 2, fhrToY(highRangeA-10), x2 + sampleSpacing / 2+3, fhrToY(highRangeA-20), paintGreen);
				}
				// The afm curve is drawn in green with no range check.
				if(afmEnabled == 1)
					canvas.drawLine(x,y_afm,x2,y_afm2, paintGreen);
						
				if (interfaceMode==0) {
					if (samples[i].beat == 1){
						canvas.drawBitmap(beatBitmap,x2 - sampleSpacing / 2, fhrToY(highRangeA), null);
					}
					if(tocoEnabled == 1){
						// Bit 0x10 of flags marks a toco reset, shown with a bitmap near the top
						// of the fhr grid.
						if((toco_flag & 0x00000010) != 0){
							canvas.drawBitmap(tocoResetBitmap, x2 - sampleSpacing / 2, fhrToY(highRangeA-15), null);
						}
					}
				}else{
					if (samples[i].beat == 1){
						canvas.drawBitmap(beatBitmap,x2 - sampleSpacing / 2, fhrToY(highRangeB), null);
					}
					if(tocoEnabled == 1){
						if((toco_flag & 0x00000010) != 0){
							canvas.drawBitmap(tocoResetBitmap, x2 - sampleSpacing / 2, fhrToY(highRangeB-18), null);
						}
					}
				}
				
				// The baseline is drawn as a blue polyline on the fhr scale, one value per sample.
				if(scoreResult != null && scoreResult.baseline.length > 0){
					int  score_flag = scoreResult.baseline[i-1];
					int  score_flag2 = scoreResult.baseline[i];
					float scoreY1 = fhrToY(score_flag);
					float scoreY2 = fhrToY(score_flag2);
					canvas.drawLine(x,scoreY1,x2,scoreY2,paintBlue);
				}
			}
			// Score bands are drawn after all curves, so they sit on top.
			drawScoreResult(sampleSpacing, canvas);
		}
		
	}

	/**
	 * Recomputes geometry when bounds change or after setDatas. Heights are proportions of a
	 * 760-unit layout, using integer math before conversion to float. For example, viewHeight 1520
	 * with toco on gives topMargin 36, graphBottom 936, tocoTop 1016, tocoBottom 1486 and
	 * tocoScale 4.7.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed || dataChanged) {
			viewWidth = right - left;
			viewHeight = bottom - top;
			
			cellWidth = gridUnit * 3f;
			gridStep = gridUnit * 3f;
			int chartWidth = gridUnit * 9;
			rangeWidth = 360;
			topMargin = viewHeight * 18 / 760;
			if (tocoEnabled == 1) {
				graphBottom = viewHeight * 468 / 760;
				
				tocoTop = viewHeight * 508 / 760;
				
				tocoBottom = viewHeight * 743 / 760;
				tocoScale = (tocoBottom - tocoTop) / tocoMax;
			} else {
				graphBottom = viewHeight * 720 / 760;
			}
			if (interfaceMode==0) {
				// The fhr range spans topMargin to graphBottom: 160 units in mode 0 (so 50 lands
				// at the bottom) and 210 units in mode 1. For example, (936-36)/160 = 5.625 px per
				// unit.
				yScale = (graphBottom - topMargin) / (highRangeA-lowRangeB);
			}else{
				yScale = (graphBottom - topMargin) / (highRangeB-lowRangeC);
			}
			rowHeight = viewHeight /17f;
			
			// The default spacing fits 360 samples into 9 gridUnits; gridUnit 156 gives 1404/360 =
			// 3.9 px per sample.
			float sw = chartWidth * 1f / 360;
			// If the record at default spacing would be wider than the view, the spacing shrinks
			// so it spans exactly one view width. For example, with viewWidth 1080 and 1000
			// samples, spacing becomes 1.08 and maxScroll 1078.
			if(samples!=null && samples.length > (viewWidth / sw)){
				sw = viewWidth * 1f / samples.length;// 每个点的间隔
				sampleSpacing = sw;
				maxScroll = (int)((samples.length - 1) * sw);
			}else{
				sampleSpacing = sw;
				maxScroll = samples == null ? 0 : (int)((samples.length - 1) * sw);
			}
		}
	}

	/**
	 * Takes the spec sizes as given regardless of measure mode, so wrap_content fills the space
	 * offered.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}

	/**
	 * Null falls back to the one-point series. dataChanged makes the requested layout recompute
	 * spacing and maxScroll before the next draw uses them.
	 */
	public void setDatas(EcgData.ChartPoint[] datas) {
		dataChanged = true;
		if(datas == null){
			samples = defaultSamples;
		}else{
			samples = datas;
		}
		invalidate();
		super.requestLayout();
	}

	/**
	 * Once a player is set, scrolling seeks it and the ScrollListener is no longer called.
	 */
	public void setMediaPlay(MediaPlayer mediaPlayer) {
		this.mediaPlayer = mediaPlayer;
	}
	public void setNotifycrolledListener(ScrollListener listener) {
		this.scrollListener=listener;
	}
	
	/**
	 * Does not invalidate; the result shows on the next draw. It also limits how many samples are
	 * drawn.
	 */
	public void setScoreResultData(ScoreResult result){
		scoreResult = result;
	}

	/**
	 * Draws the three kinds of scored intervals, each numbered from 1. Start and end indices are
	 * halved with integer division and then scaled by sampleWidth; for example, start 121 becomes
	 * 60, and with spacing 3.9 that is 234 px. Each count must not exceed its arrays' lengths.
	 */
	public final void drawScoreResult(float sampleWidth, Canvas canvas){
		if(scoreResult == null){
			return;
		}
		if(scoreResult.lowCount > 0){
			int[] lowStarts = scoreResult.lowStarts;
			int[] lowEnds = scoreResult.lowEnds;
			int[] lowLevels = scoreResult.lowLevels;
			for(int i = 0; i<scoreResult.lowCount;i++){
				float startLowX = lowStarts[i]/2 * sampleWidth;
				float endLowX = lowEnds[i]/2 * sampleWidth;
				
				// Low bands run from level to level+3 on the fhr scale, with the label baseline at
				// level+6, above the band.
				drawBandLow(i+1, startLowX, endLowX, fhrToY(lowLevels[i]), fhrToY(lowLevels[i]+3), fhrToY(lowLevels[i]+6), canvas);
			}
		}
		
		
		if(scoreResult.midCount > 0){
			int[] midStarts = scoreResult.midStarts;
			int[] midEnds = scoreResult.midEnds;
			int[] midLevels = scoreResult.midLevels;
			for(int i = 0; i<scoreResult.midCount;i++){
				float startMidX = midStarts[i]/2 * sampleWidth;
				float endMidX = midEnds[i]/2 * sampleWidth;
				
				// Mid bands use the same height, but the label baseline is at level-10, below the
				// band.
				drawBandMid(i+1, startMidX, endMidX, fhrToY(midLevels[i]), fhrToY(midLevels[i]+3), fhrToY(midLevels[i]-10), canvas);
				}
		}
		
		if(scoreResult.highCount > 0){
			int[] highStarts = scoreResult.highStarts;
			int[] highEnds = scoreResult.highEnds;
			int[] highLevels = scoreResult.highLevels;
			for(int i = 0; i<scoreResult.highCount;i++){
				float startHighX = highStarts[i]/2 * sampleWidth;
				float endHighX = highEnds[i]/2 * sampleWidth;
				
				// High bands use the toco scale, not the fhr scale.
				drawBandHigh(i+1, startHighX, endHighX, tocoToY(highLevels[i]), tocoToY(highLevels[i]+3), tocoToY(highLevels[i]+6), canvas);
			}
		}
	}
	
	/**
	 * The three band painters differ only in fill paint. Setting text size on paintEcg does not
	 * affect its curve strokes. The left-aligned label is shifted 13 px left to roughly centre it.
	 */
	public final void drawBandLow(int index, float x1, float x2, float y1, float y, float textY, Canvas canvas){
		canvas.drawRect(x1, y, x2, y1, paintTocoLine);
		paintEcg.setTextSize(24);
		canvas.drawText("("+index+")", (x1+x2)/2-13, textY, paintEcg);
	}
	
	public final void drawBandMid(int index, float x1, float x2, float y1, float y, float textY, Canvas canvas){
		canvas.drawRect(x1, y, x2, y1, paintRed);
		paintEcg.setTextSize(24);
		canvas.drawText("("+index+")", (x1+x2)/2-13, textY, paintEcg);
	}
	
	public final void drawBandHigh(int index, float x1, float x2, float y1, float y, float textY, Canvas canvas){
		canvas.drawRect(x1, y, x2, y1, paintTocoColor);
		paintEcg.setTextSize(24);
		canvas.drawText("("+index+")", (x1+x2)/2-13, textY, paintEcg);
	}

	/**
	 * Inverse of the position mapping in setPostion. For example, time 100000 with spacing 1.5
	 * scrolls to 300. It neither clamps to maxScroll nor seeks or notifies.
	 */
	public void setTime(int time) {
		float seektime = time;
		float x = seektime * sampleSpacing / 500;
		scrollTo((int) x, 0);
	}
}
