package com.valmelia.library.im.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可拖拽的未读数角标：按下开始拖拽，移动时报告位置，抬起时结束拖拽
 */
public class DropFake extends AppCompatTextView {

    public interface DropTouchListener {
        void onDrop();

        void onMove(float curX, float curY);

        void onCancel();
    }

    public DropTouchListener touchListener;

    public DropFake(Context context) {
        super(context);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropFake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTouchListener(DropTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null || getVisibility() != VISIBLE) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 拖拽期间不让父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDrop();
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchListener.onCancel();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
