/*
 * A ViewFlipper that cycles through a list of short texts, showing one TextView at a time with
 * configurable in and out animations. XML attributes are read once in the constructor into the
 * fields below. startNotices takes a ready list, while showNotice waits for the first layout and
 * splits one long string into width-sized pieces. Both paths post setupFlipping, which rebuilds
 * the first child and, for more than one text, starts flipping; the in-animation's end callback
 * then advances currentIndex and prepares the next TextView. Each TextView carries its index as a
 * tag, which getPosition and click callbacks read back.
 */
package com.valmelia.library.common.widget.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.valmelia.library.common.R;

import utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：搜索框滚动控件
 *
 */
public class MarqueeView extends ViewFlipper {

    public static final int GRAVITY_LEFT = 0;   // 左边对齐
    public static final int GRAVITY_CENTER = 1; // 剧中对齐
    public static final int GRAVITY_RIGHT = 2;  // 右边对齐

    public static final int DIRECTION_BOTTOM = 0;   // 往上翻
    public static final int DIRECTION_TOP = 1;      // 往下翻
    public static final int DIRECTION_RIGHT = 2;    // 向右翻
    public static final int DIRECTION_LEFT = 3;     // 向左翻

    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of initAttributes.
     */
    public int flipInterval = 3000; // 动画间隔时间
    /**
     * Only when true are the loaded animations given animDuration; otherwise they keep the
     * duration from their animation resource.
     */
    public boolean hasAnimDuration = false;    // 是否自定义动画执行时间
    public int animDuration = 1000; // 自定义动画执行时间
    /**
     * Held in sp: a dimension from XML is converted from pixels, and splitNotice divides the width
     * in dp by this value.
     */
    public int textSize = 14;       // 字体大小
    public int textColor = Color.WHITE; // 字体颜色
    public boolean singleLine = false;      // 是否只显示一行，多余的...
    public int gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;

    public boolean hasDirection = false;
    public int direction = DIRECTION_BOTTOM;
    @AnimRes
    public int inAnimResId = R.anim.anim_bottom_in;
    @AnimRes
    public int outAnimResId = R.anim.anim_top_out;

    /**
     * Also changed in place by splitNotice, which clears and refills it.
     */
    public List<? extends CharSequence> notices = new ArrayList<>();
    /**
     * Index in notices of the most recently prepared text; stored as the tag of each TextView
     * createNoticeView returns.
     */
    public int currentIndex;
    public OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    /**
     * Reads back the index tag that createNoticeView set on the currently displayed child.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    /**
     * 初始化自定义属性
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, defStyle, 0);
        flipInterval = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);

        // hasValue is checked separately because getInteger alone cannot tell an explicit value
        // from the 1000 default.
        hasAnimDuration = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);

        singleLine = typedArray.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);

        if (typedArray.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, so the value is converted to sp before use; without the
            // attribute textSize stays 14.
            final int textSizeValue = (int) typedArray.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = CommonUtils.px2sp(context, textSizeValue);
        }
        textColor = typedArray.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);

        // An unknown gravity value matches no case and keeps the left, vertically centred default.
        switch (typedArray.getInt(R.styleable.MarqueeViewStyle_mvGravity, GRAVITY_LEFT)) {
            case GRAVITY_LEFT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case GRAVITY_CENTER:
                gravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
        }

        hasDirection = typedArray.hasValue(R.styleable.MarqueeViewStyle_mvDirection);
        direction = typedArray.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction);
        // Without an mvDirection attribute the animations fall back to bottom-in and top-out, the
        // same as DIRECTION_BOTTOM; an unknown direction value keeps the field defaults.
        if (hasDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM:
                    inAnimResId = R.anim.anim_bottom_in;
                    outAnimResId = R.anim.anim_top_out;
                    break;
                case DIRECTION_TOP:
                    inAnimResId = R.anim.anim_top_in;
                    outAnimResId = R.anim.anim_bottom_out;
                    break;
                case DIRECTION_RIGHT:
                    inAnimResId = R.anim.anim_right_in;
                    outAnimResId = R.anim.anim_left_out;
                    break;
                case DIRECTION_LEFT:
                    inAnimResId = R.anim.anim_left_in;
                    outAnimResId = R.anim.anim_right_out;
                    break;
            }
        } else {
            inAnimResId = R.anim.anim_bottom_in;
            outAnimResId = R.anim.anim_top_out;
        }

        typedArray.recycle();

        setFlipInterval(flipInterval);
    }


    /**
     * 设置循环滚动的文本信息
     *
     * @param notices 文本列表
     */
    public void startNotices(List<? extends CharSequence> notices) {
        startNoticesWithAnim(notices, inAnimResId, outAnimResId);
    }

    /**
     * 设置循环滚动的文本信息
     *
     * @param notices 文本列表
     */
    public void startNoticesWithAnim(List<? extends CharSequence> notices, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        // 判断如果list文本为空的话 直接return
        if (CommonUtils.isEmpty(notices)) {
            return;
        }

        // setNotices keeps a copy of the caller's list, which a later splitNotice clears and
        // refills.
        setNotices(notices);
        postAnimations(inAnimResId, outAnimResId);
    }

    /**
     * 设置循环滚动的文本信息
     *
     * @param noticeText 文本
     */
    public void showNotice(String noticeText) {
        showNoticeWithAnim(noticeText, inAnimResId, outAnimResId);
    }

    /**
     * 设置循环滚动的文本信息
     *
     * @param noticeText 文本
     */
    public void showNoticeWithAnim(final String noticeText, @AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // 判断如果list文本为空的话 直接return
        if (TextUtils.isEmpty(noticeText)) {
            return;
        }

        // Splitting needs the view's width, so the work waits for the next global layout pass; the
        // listener removes itself first so the split runs only once per call.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists from API 16; older versions only offer the
                // deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                splitNotice(noticeText, inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * 设置循环滚动的文本信息
     */
    public void setNotices(List<? extends CharSequence> notices) {
        this.notices = new ArrayList<>(notices);
    }

    /**
     * 将通知根据宽度切分为多条通知
     */
    public final void splitNotice(String notice, @AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        int noticeLength = notice.length();
        // Width in dp divided by text size in sp estimates how many characters fit on one line; a
        // zero width means layout has not sized the view yet, and the method throws.
        int screenWidth = CommonUtils.px2dp(getContext(), getWidth());
        int maxCount;
        if (screenWidth == 0) {
            throw new RuntimeException("Please set the width of MarqueeView !");
        } else {
            // For example, a 300 dp wide view with textSize 14 gives maxCount 300 / 14 = 21.
            maxCount = screenWidth / textSize;
        }

        List splitLists = new ArrayList<>();  // 切分出来的通知

        // 如果通知文本小于最大宽度，则不切分  否则进行切分
        if (noticeLength <= maxCount) {
            splitLists.add(notice);
        } else {
            // 切分数量（向上取整）
            int splitCount = noticeLength / maxCount + (noticeLength % maxCount == 0 ? 0 : 1);
            // With length 50 and maxCount 21, splitCount is 2 + 1 = 3 and the pieces are [0,21),
            // [21,42) and [42,50); the last end is clamped to the length.
            for (int j = 0; j < splitCount; j++) {
                splitLists.add(notice.substring(j * maxCount, (j + 1) * maxCount >= noticeLength ? noticeLength : (j + 1) * maxCount));
            }
        }

        // A null list is replaced so clear and addAll below have a target.
        if (notices == null)
            notices = new ArrayList<>();

        // 清空原始list集合 重新赋值切分的通知
        notices.clear();
        notices.addAll(splitLists);

        postAnimations(inAnimResId, outAnimResId);
    }

    /**
     * post属性动画
     */
    public final void postAnimations(@AnimRes final int inAnimResId, @AnimRes final int outAnimResId) {
        // 在View布局加载完成后在UI线程执行
        post(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread through the view's message queue, so the children are
                // rebuilt after the current call has returned.
                setupFlipping(inAnimResId, outAnimResId);
            }
        });
    }

    /**
     * 为ViewFlipper设置属性动画
     */
    public final void setAnimations(@AnimRes int inAnimResId, @AnimRes int outAnimResID) {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), inAnimResId);
        if (hasAnimDuration) {
            inAnimation.setDuration(animDuration);
        }
        setInAnimation(inAnimation);

        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), outAnimResID);
        if (hasAnimDuration) {
            outAnimation.setDuration(animDuration);
        }
        setOutAnimation(outAnimation);
    }

    /**
     * 设置ViewFlipper的动画的持续时间、绑定索引View、并设置动画的监听器
     */
    public final void setupFlipping(@AnimRes final int inAnimResId, @AnimRes final int outAnimResID) {
        // Every setup starts from scratch: old children and animations are dropped and index 0 is
        // shown, so starting twice does not stack views.
        removeAllViews();
        clearAnimation();
        currentIndex = 0;
        addView(createNoticeView(notices.get(currentIndex)));

        // A single text is shown without motion; animations and flipping start only for two or
        // more texts.
        if (notices.size() > 1) {
            setAnimations(inAnimResId, outAnimResID);
            startFlipping();
        }

        // The listener sits on the in-animation, so it fires once per flip, when the incoming view
        // finishes entering.
        if (getInAnimation() != null) {
            getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Wraps to 0 after the last text: with 3 texts the index runs 1, 2, 0, 1 and
                    // so on; the prepared view is added only if it is not already a child.
                    currentIndex++;
                    // 到达末位后复位
                    if (currentIndex >= notices.size()) {
                        currentIndex = 0;
                    }
                    View view = createNoticeView(notices.get(currentIndex));
                    if (view.getParent() == null) {
                        addView(view);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * 创建循环滚动的文本view
     */
    public final TextView createNoticeView(CharSequence text) {
        // TextView复用
        TextView tv = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        // Reuses the child after the displayed one, taken modulo 3, so at most three TextViews are
        // created; getChildAt returns null past the last child, and only then is a new, styled
        // TextView built.
        if (tv == null) {
            tv = new TextView(getContext());
            tv.setGravity(gravity);
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            tv.setSingleLine(singleLine);
            if (singleLine) {
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getPosition(), (TextView) v);
                }
            }
        });
        tv.setText(text);
        // The tag is the index at creation time; getPosition reads it from the displayed child
        // when a click arrives.
        tv.setTag(currentIndex);
        return tv;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only TextViews built after this call get the new colour; reused children keep the colour
     * they were created with.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public interface OnItemClickListener {
        /**
         * 列表项点击事件
         *
         * @param position 点击位置
         * @param view     列表项
         */
        void onItemClick(int position, TextView view);
    }
}
