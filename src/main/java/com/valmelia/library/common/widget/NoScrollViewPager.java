/*
 * ViewPager whose swipe paging can be switched off and whose single-argument setCurrentItem can
 * skip the page animation, both by public flags read on the next event or call.
 */
package com.valmelia.library.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 描    述: 可禁止左右滑动切换的 ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * 为 true 时不响应滑动切换
     */
    public boolean noScroll = false;
    /**
     * 为 false 时 setCurrentItem 切换页面不带滑动动画
     */
    public boolean scrollAnimation = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setScrollAnimation(boolean scrollAnimation) {
        this.scrollAnimation = scrollAnimation;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload follows scrollAnimation; setCurrentItem(int, boolean) keeps its
        // explicit argument.
        super.setCurrentItem(item, scrollAnimation);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, the pager neither intercepts nor consumes touches, so child views
        // still receive them while swipes no longer change pages.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
