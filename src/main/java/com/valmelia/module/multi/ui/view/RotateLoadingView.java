/*
 * Loading indicator built from two stacked images: a background image that spins and a centre
 * image that stays still. Each constructor inflates the layout and builds one RotateAnimation.
 * startLoading attaches it to the background image and stopLoading clears it, while the loading
 * flag blocks a second start during a spin. setDuration, setIvBg and setIvCt change the speed and
 * images after construction.
 */
package com.valmelia.module.multi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.multi.R;

/**
 *
 *
 *      旋转动画View
 */

public class RotateLoadingView extends LinearLayout {

    public ImageView bgImage, centerImage;   //背景旋转图片    中心不旋转的图
    /**
     * Milliseconds per full turn.
     */
    public int duration = 2500;
    public volatile boolean loading;

    public RotateAnimation rotateAnimation;

    public RotateLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public RotateLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RotateLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RotateLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }


    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_blood_pressure_layout, this, true);
        bgImage = findViewById(R.id.ivBg);
        centerImage = findViewById(R.id.ivCt);
        initAnimation();
    }

    public final void initAnimation() {
        if (null == rotateAnimation) {
            // The pivot sits at half the view's own width and height, so the image spins about its
            // centre.
            rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
        }
        // 设置保持动画结束时的状态
        rotateAnimation.setFillAfter(true);
        // Repeats without end at constant speed until stopLoading clears it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(duration);  // 动画持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator());
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // Also pushed into the animation built at construction, so a later startLoading uses the
        // new duration.
        if (null != rotateAnimation) {
            rotateAnimation.setDuration(duration);
        }
    }

    /**
     * 是否在加载
     * @return
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * 开启旋转
     */
    public void startLoading() {
        // Skips the call while already loading, so the running animation is not started again from
        // 0 degrees.
        if (null != rotateAnimation && !loading) {
            LogUtil.e("startLoading");
            bgImage.startAnimation(rotateAnimation);
            loading = true;
        }
    }

    /**
     * 关闭旋转
     */
    public void stopLoading() {
        // Runs even when not loading, so repeated calls only clear the animation again and reset
        // the flag.
        if (null != rotateAnimation) {
            LogUtil.e("stopLoading");
            bgImage.clearAnimation();
            rotateAnimation.cancel();
            loading = false;
        }
    }

    public void setIvBg(int bg) {
        bgImage.setImageResource(bg);
    }

    public void setIvCt(int center) {
        centerImage.setImageResource(center);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
