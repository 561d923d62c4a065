/*
 * An ImageView used as a pull-to-refresh header that plays a looping frame animation while a
 * refresh runs. The constructor loads the drawable resource and keeps its AnimationDrawable.
 * onStateChanged starts the animation when the refresh state changes to RefreshReleased, and onFinish stops it and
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

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 自定义刷新头部
 */
@SuppressLint("AppCompatCustomView")
public class CustomMaterialHeader extends ImageView implements RefreshHeader {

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
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }


    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        stopLoading();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Only the RefreshReleased state starts the animation; every other state is ignored, and
     * stopping happens in onFinish instead.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case RefreshReleased:
                startLoading();
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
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
