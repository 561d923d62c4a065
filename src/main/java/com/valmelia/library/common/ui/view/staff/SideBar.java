/*
 * Draws a vertical strip of index letters and turns touches on it into letter selections.
 * dispatchTouchEvent maps the touch y position to an index into the shared indexLetters array and
 * stores it in selectedIndex. It then notifies the listener, updates the optional preview TextView
 * and invalidates so that onDraw repaints. Lifting the finger clears the selection and hides the
 * preview. Text colour and size come from the SideBar styleable attributes at construction, and
 * setSideBarTextColor can replace the colour later.
 */
package com.valmelia.library.common.ui.view.staff;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.valmelia.library.common.R;

/**
 * 快速索引的导航条
 */
public class SideBar extends View {

    public TextView textDialog;
    public OnTouchingLetterChangedListener touchingLetterListener;
    /**
     * Shared by every instance; its length sets both the touch-to-letter mapping and the row
     * height, so changing it changes both.
     */
    public static String[] indexLetters = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * -1 means no letter is selected; any other value is a valid index into indexLetters.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public int textColor;

    public Context context;

    public float textSize;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar);
        textColor = a.getColor(R.styleable.SideBar_sideBarColorTextColor, Color.BLACK);
        // Falls back to 15 pixels when the attribute is absent; the colour falls back to black,
        // which is non-zero, so the onDraw default colour applies only when the colour is 0.
        textSize = a.getDimensionPixelSize(R.styleable.SideBar_sideBarColorTextSize, 0x0f);
        a.recycle();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();// 点击y坐标
        final int oldSelectedIndex = selectedIndex;// 上次点击的字母
        final OnTouchingLetterChangedListener listener = touchingLetterListener;
        // Example: with a height of 540 and y = 100, 100 / 540 * 27 = 5.0, giving index 5, "F"; y
        // past the bottom gives 27 or more and y well above the top gives a negative index, and
        // both are rejected below.
        final int letterIndex = (int) (y / getHeight() * indexLetters.length);// 点击y坐标所占总高度的比例*字母数组的长度就等于点击的字母索引。

        switch (action) {
            case MotionEvent.ACTION_UP:
                //抬起事件，背景透明，被选中字母索引初始化，重绘刷新组件
                setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                selectedIndex = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            // Down, move and every action other than up land here; a callback fires only when the
            // finger crosses into a different letter, so moving within one row does not repeat it.
            default:

                if (oldSelectedIndex != letterIndex) {
                    if (letterIndex >= 0 && letterIndex < indexLetters.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(indexLetters[letterIndex]);
                        }
                        if (textDialog != null) {
                            textDialog.setText(indexLetters[letterIndex]);
                            textDialog.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = letterIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int height = getHeight();// 总高度
        final int width = getWidth();// 宽度
        // Integer division: 540 / 27 gives 20 pixels per row, and any remainder is left empty at
        // the bottom.
        final int singleHeight = height / indexLetters.length;// 每一个字母占总高度的分量

        //循环绘制字母
        int textColor = this.textColor == 0 ? ContextCompat.getColor(context, R.color.color_333333) : this.textColor;
        for (int i = 0; i < indexLetters.length; i++) {
            paint.setColor(textColor);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            // 选中的状态
            if (i == selectedIndex) {
                paint.setColor(textColor);
                paint.setFakeBoldText(true);
            }

            // width / 2 is integer division before half the float text width is subtracted, which
            // centres each letter horizontally.
            float xPos = width / 2 - paint.measureText(indexLetters[i]) / 2;
            // The baseline sits a quarter row above the row bottom: with singleHeight 20,
            // singleHeight / 4 is 5, so letter i is drawn at y = 20 * i + 15.
            float yPos = singleHeight * i + singleHeight - singleHeight / 4;
            canvas.drawText(indexLetters[i], xPos, yPos, paint);
            // reset clears every paint setting, including fake bold from a selected row, so the
            // next letter starts from the settings applied at the top of the loop.
            paint.reset();
        }

    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchingLetterListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setSideBarTextColor(@ColorInt int color) {
        // Only stored; it takes effect at the next onDraw, for example after the invalidate in
        // dispatchTouchEvent.
        textColor = color;
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

}
