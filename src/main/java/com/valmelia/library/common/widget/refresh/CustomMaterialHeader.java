/*
 * An ImageView used as a pull-to-refresh header that plays a looping frame animation while a
 * refresh runs. The constructor loads the drawable resource and keeps its AnimationDrawable. f
 * starts the animation when the refresh state changes to RefreshReleased, and h stops it and
 * returns 0. The other callbacks are empty, so the header does not react to drag offsets or colour
 * changes.
 */
package com.valmelia.library.common.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import ui.d_2;
import ui.e_2;
import ui.f_2;

import vi.b;

/**
 * 自定义刷新头部
 */
@SuppressLint("AppCompatCustomView")
public class CustomMaterialHeader extends ImageView implements d_2 {

    public Context context;

    public AnimationDrawable loadingAnimation;
    public boolean animationEnded;

    public CustomMaterialHeader(Context context) {
        this(context, null);
    }

    @SuppressLint("NewApi")
    public CustomMaterialHeader(Context context, AttributeSet attrs) {
        // Both constructors end here, so loadingAnimation is set before any start or stop call can
        // use it.
        super(context, attrs, 0);
        this.context = context;
        initLoadingDrawable();
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void o(e_2 kernel, int height, int maxDragHeight) {

    }


    @Override
    public void q(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void r(f_2 layout, int height, int maxDragHeight) {

    }

    @Override
    public void s(f_2 layout, int height, int maxDragHeight) {

    }

    @Override
    public int h(f_2 layout, boolean success) {
        stopLoading();
        return 0;
    }

    @Override
    public void j(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Only the RefreshReleased state starts the animation; every other state is ignored, and
     * stopping happens in h instead.
     */
    @Override
    public void f(f_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case RefreshReleased:
                startLoading();
                break;
        }
    }

    @Override
    public boolean k() {
        return false;
    }

    @Override
    public b getSpinnerStyle() {
        return b.d;
    }

    public final void startLoading() {
        loadingAnimation.start();
    }

    public final void stopLoading() {
        loadingAnimation.stop();
    }

    /**
     * The cast assumes the resource is an animation-list drawable; any other drawable type fails
     * with a ClassCastException here, during construction.
     */
    public void initLoadingDrawable() {
        setImageResource(R.drawable.loading_header_progress);
        loadingAnimation = (AnimationDrawable) getDrawable();
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        animationEnded = true;
    }

    /**
     * Stops a still-running animation when the view leaves its window, so it does not keep cycling
     * frames after the header is detached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
    }

    /**
     * Sets the top padding and resets left, right and bottom padding to zero.
     */
    public void setPaddingTop(int px) {
        setPadding(0, px, 0, 0);
    }
}
