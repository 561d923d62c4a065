/*
 * A circular dial that the user drags to pick a value from 0 to maxProgress. onMeasure fixes a
 * centred square, the ring radius and a touch band around the ring. Touches inside that band
 * become a clockwise angle from twelve o'clock, then a clamped progress value, and listener
 * callbacks report the change. onDraw paints a light full ring, the progress arc with tick marks,
 * a dot at the current angle, and a centre text made of the zero-padded progress, a colon and the
 * seconds string.
 */
package com.valmelia.module.multi.ui.activity.health;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valmelia.module.multi.R;

import arcprogress.ArcProgressListener;
import common.CircleRegion;

/**
 * 	可滑动选择刻度的圆环进度控件
 */
public class ArcProgress extends View {

	/**
	 * Message code for the delayed call that sets the view back to pressed after a touch.
	 */
	public static final int MSG_PRESSED = 0;
	/**
	 * arcRect is clipBounds inset by two ticks on every side; the ring and arcs are drawn on it.
	 */
	public RectF arcRect;
	public RectF clipBounds;
	public Paint textPaint;
	public Paint progressPaint;
	public float textSize;
	public int bgColor;
	public int progressColor;
	public int pointColor;
	/**
	 * Read from the attribute set with a default of 100 when the attribute is missing.
	 */
	public int maxProgress;
	public int progress;
	public int radius;
	/**
	 * One thirty-second of the shorter side; it sets ring inset, tick length and touch band width.
	 */
	public int tickSize;
	public float centerX;
	public float centerY;
	/**
	 * outerRegion gets the smaller radius and innerRegion the larger one; handleTouch accepts
	 * points inside innerRegion but outside outerRegion.
	 */
	public CircleRegion outerRegion;
	public CircleRegion innerRegion;
	public ArcProgressListener listener;
	/**
	 * Position of the previous touch event, used for the 3-pixel move threshold.
	 */
	public float lastX;
	public float lastY;

	public ArcProgress(Context context) {
		super(context);
		init(context, null);
	}

	public ArcProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	//中间文字显示的秒数
	public String seconds = "00";
	public int dotRadius = 0;
	public int screenWidth;

	/**
	 * Created with the no-argument constructor, so messages are handled on the thread that built
	 * the view.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_PRESSED) {
				// 在这里处理延迟发送的消息
				setPressed(true);
			}
		}
	};

	/**
	 * 初始化需要的数据
	 * @param context
	 * @param attrs
	 */
	public final void init(Context context, AttributeSet attrs) {
		progressPaint = new Paint();
		textPaint = new Paint();
		outerRegion = new CircleRegion();
		innerRegion=new CircleRegion();
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
														  R.styleable.MyArcProgress);
			bgColor = a.getColor(R.styleable.MyArcProgress_bgColor, Color.WHITE);
			progressColor = a.getColor(R.styleable.MyArcProgress_progressAndPointColor, Color.WHITE);
			// pointColor reads the same attribute as progressColor, so the two are always equal.
			pointColor=a.getColor(R.styleable.MyArcProgress_progressAndPointColor, Color.WHITE);
			maxProgress = a.getInteger(R.styleable.MyArcProgress_MaxProgress, 100);
			textSize = a.getDimension(R.styleable.MyArcProgress_textSize, 60);

			a.recycle();
		}
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		// Screens narrower than 800 px get a 13 px dot; wider ones get 24 px.
		if (screenWidth < 800) {
			dotRadius = 13;
		}else {
			dotRadius = 24;
		}
	}

	/**
	 * 判断滑动的坐标点处理为角度的转换和对应的百分比
	 * @param degrees
	 */
	public void setDegrees(int degrees) {
		 // Scales a 0–360 angle to progress with integer division; with maxProgress 100, 90° gives
		 // 9000/100 = 25.
		 int value= (degrees * maxProgress) / 360;
		if(value>maxProgress){
			this.progress = maxProgress;
		}else if(value<0){
			this.progress =0;
		}else {
			this.progress = value;
		}

		// Drag changes report through onProgressChanged, whereas setProgress reports through
		// onProgressSet.
		if (listener != null) {
			listener.onProgressChanged(progress);
		}
		invalidate();
	}

	/**
	 * 获取view绘制的大小和范围
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// Example for 1080×1600: minDimension is 1080, tickSize is 33 and widthDiff is 260. That
		// gives clipBounds (0,260,1080,1340), a square centred vertically.
		int minDimension = Math.min(width, height);
		tickSize = minDimension / 32;
		int xOffset = 0, yOffset = 0, x1Offset = minDimension, y1Offset = minDimension;
		int widthDiff = Math.abs(width - height) / 2;

		if (width > height) {
			xOffset = widthDiff;
		} else if (width < height) {
			yOffset = widthDiff;
		}

		if (width > height) {
			x1Offset = widthDiff + minDimension;
		} else if (width < height) {
			y1Offset = widthDiff + minDimension;
		}

		clipBounds = new RectF(xOffset, yOffset, x1Offset, y1Offset);

		arcRect = new RectF(xOffset + tickSize * 2,
							yOffset + tickSize * 2,
							x1Offset - tickSize * 2,
							y1Offset - tickSize * 2);
		// Same example: radius is 540 − 66 = 474. outerRegion then gets 474 − 198 = 276 and
		// innerRegion gets 474 + 198 = 672.
		radius = minDimension / 2 - tickSize * 2 ;
		centerX = width / 2;
		centerY = height / 2;
		outerRegion.setRadius(radius-(tickSize*6));
		outerRegion.setCenterX(centerX);
		outerRegion.setCenterY(centerY);

		innerRegion.setRadius(radius+(tickSize*6));
		innerRegion.setCenterX(centerX);
		innerRegion.setCenterY(centerY);
	}

	/**
	 * 绘制view样式
	 * @param canvas
	 */
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Resets the stroke style first, because drawTicks leaves progressPaint in FILL with a
		// square cap.
		configurePaint();
		canvas.save();
		canvas.clipRect(clipBounds);
		// Full background circle in the light colour, starting at twelve o'clock.
		canvas.drawArc(arcRect, -90, 360, false, progressPaint);
		canvas.restore();
		drawTicks(canvas);
		drawIndicator(canvas);
		drawCenterText(canvas);
	}

	/**
	 * 设置画笔的样式
	 */
	public final void configurePaint() {
		progressPaint.setAntiAlias(true);
		progressPaint.setStrokeWidth(10);
		progressPaint.setStyle(Paint.Style.STROKE);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);
		progressPaint.setColor(getResources().getColor(R.color.color_FFD2DE));
	}

	/**
	 *	处理绘制点的大小和样式
	 * @param canvas
	 */
	public final void drawIndicator(Canvas canvas) {
		canvas.save();
		// Turns the canvas so the dot drawn at the top lands at the progress angle; for example,
		// 25 × 360 / 100 = 90° puts it at three o'clock.
		canvas.rotate(progress*360/maxProgress,centerX,centerY);
		progressPaint.setColor(getResources().getColor(R.color.app_style_color));
		// The dot uses the FILL style left by drawTicks, so it is drawn solid.
		canvas.drawCircle(centerX, centerY-radius, dotRadius, progressPaint);
		canvas.restore();
	}

	/**
	 * 处理进度圆弧和细线刻度的样式
	 * @param canvas
	 */
	public final void drawTicks(Canvas canvas) {
		canvas.save();
		float degrees = 360f / maxProgress;
		progressPaint.setColor(getResources().getColor(R.color.app_style_color));
		// Highlighted arc runs clockwise from the top across the current progress.
		canvas.drawArc(arcRect, -90, degrees*progress, false, progressPaint);
		progressPaint.setStyle(Paint.Style.FILL);
		progressPaint.setStrokeWidth(10);
		progressPaint.setStrokeCap(Paint.Cap.SQUARE);
		float startX = centerX;
		// Each tick starts two ticks inside the ring and is 1.3 ticks long.
		float startY = centerY - radius + tickSize * 2;
		float stopX = startX;
		float stopY = startY + (tickSize * 1.3f);
		for (int i = 0; i < maxProgress; i++) {
			// Ticks up to and including the current progress are highlighted; the rest use the
			// light colour.
			if(i<=progress){
				progressPaint.setColor(getResources().getColor(R.color.app_style_color));
			}else {
				progressPaint.setColor(getResources().getColor(R.color.color_FFD2DE));
			}
			canvas.drawLine(startX, startY, stopX, stopY, progressPaint);
			// Rotating after every tick lets the same line coordinates draw each tick at its own
			// angle; restore undoes the accumulated turn.
			canvas.rotate(degrees, centerX, centerY);
		}
		canvas.restore();
	}

	/**
	 * 设置中间文字的样式和背景
	 * @param canvas
	 */
	public final void drawCenterText(Canvas canvas) {
		canvas.save();
		textPaint.setAntiAlias(true);
		textPaint.setColor(getResources().getColor(R.color.app_style_color));
		if (screenWidth < 800) {
			textPaint.setTextSize(textSize + 35);
		}else {
			textPaint.setTextSize(textSize + 60);
		}

		textPaint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
		// Shifts the baseline so the text's vertical middle sits near centerY.
		float yOffset = fontTotalHeight / 2 - fontMetrics.descent;
		// Pads single-digit progress, so 5 with seconds "00" shows "05:00".
		if (progress<10){
			canvas.drawText("0"+progress+":"+seconds,  centerX, centerY + yOffset-(fontTotalHeight/6), textPaint);
		}else {
			canvas.drawText(progress+":"+seconds,  centerX, centerY + yOffset-(fontTotalHeight/6), textPaint);
		}
		textPaint.setTextSize(textSize - 5);
		// Smaller "/min" label placed below the main number.
		canvas.drawText(getResources().getString(R.string.time)+"/min", centerX , centerY+ fontTotalHeight/2+yOffset/2, textPaint);
		canvas.restore();
	}

	public void setProgress(int progress) {

		// Clamps the value; with maxProgress 100, 150 becomes 100 and −3 becomes 0.
		if(progress>maxProgress){
			this.progress = maxProgress;
		}else if(progress<0){
			this.progress = 0;
		}else {
			this.progress = progress;
		}
		if (listener != null) {
			listener.onProgressSet(this.progress);
		}
		invalidate();
	}

	/**
	 * @param seconds
	 * 这里处理的是数值以下的值
	 */
	public void setSeconds(String seconds) {
		this.seconds = seconds;
		invalidate();
	}

	/**
	 * 设置传递数据的监听状态
	 *
	 * @param listener
	 */
	public void setCircleProgressChangeListener(ArcProgressListener listener) {
		this.listener = listener;
	}

	/**
	 * 处理坐标和范围，在指定的范围才处理滑动的数值
	 * @param event
	 * @return
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// mutedFlag stays 1 while a finger is down and goes back to 0 on ACTION_UP.
				HealthActivity.mutedFlag = 1;
				lastX = event.getX();
				lastY = event.getY();
				handleTouch(lastX, lastY);
				// Returning true on down keeps the rest of the gesture coming to this view.
				return true;
			case MotionEvent.ACTION_MOVE:
				float x = event.getX();
				float y = event.getY();
				float diffX = Math.abs(x - lastX);
				float diffY = Math.abs(y - lastY);
				float moveDistance = diffX > diffY ? diffX : diffY;
				// A move shorter than 3 px on both axes is ignored, but the last position is still
				// updated.
				if (moveDistance >= 3) {
					handleTouch(x, y);
				}
				lastX = x;
				lastY = y;
				return true;
			case MotionEvent.ACTION_UP:
				HealthActivity.mutedFlag = 0;
				if (listener!=null){
					// Reports the final value once the finger lifts.
					listener.onTouchFinished(progress);
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				HealthActivity.mutedFlag = 0;
				if (listener!=null){
					listener.onTouchFinished(progress);
				}
				return false;
			default:
					return false;

		}
	}
	/**
	 * 处理区域，超出范围，不做处理判断
	 * @param x
	 * @param y
	 */
	public final void handleTouch(float x, float y) {
		if (innerRegion.contains(x,y) && !outerRegion.contains(x,y)){
			int degrees = touchToDegrees(x, y);
			if (degrees != -1) {
				setDegrees(degrees);
				// Pressed is cleared at once and set again by the handler 2 seconds later; earlier
				// queued messages are removed first.
				setPressed(false);
				handler.removeMessages(MSG_PRESSED);
				Message message = new Message();
				message.what = MSG_PRESSED;
				handler.sendMessageDelayed(message, 2000);
			}
		}
	}

	/**
	 * 判断角度的范围值
	 * @param x
	 * @param y
	 * @return
	 */
	public final int touchToDegrees(float x, float y) {
			// atan2(dx, dy) measures from the downward y axis; dividing by 2π gives a fraction of
			// a turn, and negative fractions are shifted into 0 to 1.
			float turn = (float) ((float) Math.atan2(x - centerX, y - centerY) / (Math.PI * 2));
			turn = turn < 0 ? turn + 1 : turn;
			double angle = 360 * turn - 360;
			// Trace: a touch straight above gives 0.5 → −180 → 180 → 180, then (180+180)%360 = 0.
			// A touch to the right gives 0.25 → 90, then 270 → 90. So angles grow clockwise from
			// twelve o'clock, matching the drawing.
			angle = 360-(angle < 0 ? angle+360 : angle);
		//新的角度范围值的计算
		double clockwiseAngle = (angle+180) % 360;
		//需要先加180减360
		new StringBuilder().append("clockwiseAngle: ").append(clockwiseAngle);
		clockwiseAngle = clockwiseAngle> 360 ? 360 : clockwiseAngle < 0 ? 0 : clockwiseAngle;
			return (int) clockwiseAngle;
	}
}
