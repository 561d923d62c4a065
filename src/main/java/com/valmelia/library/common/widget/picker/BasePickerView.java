/*
 * Shows a picker panel either as an overlay added to the activity's content view or, when a
 * subclass reports dialog mode, inside a Dialog. A subclass calls initViews to inflate the shared
 * layout, then initAnimations if animated, then show. dismiss reverses this with an exit animation
 * and removes the overlay on a posted task. The showing and dismissing flags, together with
 * whether the overlay has a parent, keep repeated show or dismiss calls from adding or removing
 * the view twice. The back key and outside touches route to dismiss, and every close path ends by
 * notifying dismissListener.
 */
package com.valmelia.library.common.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.valmelia.library.common.R;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

public class BasePickerView {

    /*** 设置picker的layout_gravity ***/
    public int gravity = Gravity.BOTTOM;

    // 弹出的View的参数设置
    public final FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

    public ViewGroup outmostContainer;     // activity底部的根布局
    public ViewGroup dialogContentView;    // Dialog模式下的容器
    public ViewGroup contentContainer;     // view容器
    public ViewGroup parentContainer;      // 存储activity原布局的容器

    public Context pickerContext;
    public Dialog dialog;
    /**
     * Set as soon as show begins and cleared only in the posted removal task, so it also covers
     * the time before the overlay is detached.
     */
    public boolean showing;                // 在window的状态
    public boolean dismissing;             // 正处于消失动画状态

    /*** 动画 ***/
    public Animation enterAnimation;
    public Animation exitAnimation;
    public boolean animated = true;
    public boolean cancelable;             // 是否可以点击其他地方dismiss

    /*** picker颜色 ***/
    public int pickerTextColor = 0xff057dff;
    public int cancelTextColor = 0xffc2daf5;
    public int dividerColor = 0xfff5f5f5;
    public int blackColor = Color.BLACK;
    public int whiteColor = Color.WHITE;

    public View anchorView;
    public OnDismissListener dismissListener;

    /**
     * Fires only while the container has focus, which setFocusableState and the requestFocus in
     * show provide. It consumes the back press only while the picker is showing.
     */
    public View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isShowing()) {
                    BasePickerView.this.dismiss();
                    return true;
                }
            }
            return false;
        }
    };

    public final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returns false even after dismissing, so the touch is still passed on to other
            // handlers.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                BasePickerView.this.dismiss();
                return false;
            }
            return false;
        }
    };

    public BasePickerView(Context context) {
        this.pickerContext = context;
    }

    /**
     * Always false here, so the overlay path is taken unless a subclass overrides this.
     */
    public boolean isDialogMode() {
        return false;
    }

    /*** 这里做一些初始化工作 ***/
    public void onInit() {
    }

    /*** 初始化对话框 ***/
    public void initDialog() {
        // dialogContentView exists only after dialog-mode inflation in initViews; otherwise no
        // Dialog is made, and showDialog and dismissDialog do nothing.
        if (dialogContentView != null) {
            dialog = new Dialog(pickerContext, R.style.custom_dialog2);
            // cancelable is read once at this point, so setCancelable must be called before
            // initViews to affect the dialog.
            dialog.setCancelable(cancelable);
            dialog.setContentView(dialogContentView);
            dialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (dismissListener != null) {
                        dismissListener.onDismiss(BasePickerView.this);
                    }
                }
            });
        }
    }

    public void dismiss() {
        if (isDialogMode()) {
            dismissDialog();
        } else {
            // Without this check, a second dismiss during the exit animation would start the
            // animation again.
            if (dismissing) {
                return;
            }
            if (animated) {
                // exitAnimation is used directly, so initAnimations must have run before an
                // animated dismiss.
                exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        removeViewAndReset();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                contentContainer.startAnimation(exitAnimation);
            } else {
                removeViewAndReset();
            }
            // Set after the removal has been started; the posted task runs later and clears it
            // again.
            dismissing = true;
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void removeViewAndReset() {
        // Posting moves the removal and flag reset out of the animation end callback onto a later
        // message. Until that message runs, isShowing stays true.
        parentContainer.post(new Runnable() {
            @Override
            public void run() {
                parentContainer.removeView(outmostContainer);
                showing = false;
                dismissing = false;
                if (dismissListener != null) {
                    dismissListener.onDismiss(BasePickerView.this);
                }
            }
        });
    }

    public View findContentViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public Animation createEnterAnimation() {
        int animationRes = PickerViewAnimateUtil.getAnimationResource(this.gravity, true);
        return AnimationUtils.loadAnimation(pickerContext, animationRes);
    }

    public Animation createExitAnimation() {
        int animationRes = PickerViewAnimateUtil.getAnimationResource(this.gravity, false);
        return AnimationUtils.loadAnimation(pickerContext, animationRes);
    }

    /*** 初始化动画 ***/
    public void initAnimations() {
        enterAnimation = createEnterAnimation();
        exitAnimation = createExitAnimation();
    }

    /**
     * backgroundColor is passed to setBackgroundColor, and 0 keeps the
     * layout's own background. Overlay mode needs pickerContext to be an Activity in order to find
     * its content view.
     */
    public void initViews(int backgroundColor) {
        LayoutInflater layoutInflater = LayoutInflater.from(pickerContext);
        if (isDialogMode()) {
            dialogContentView = (ViewGroup) layoutInflater.inflate(
                    R.layout.layout_basepickerview, null, false);
            dialogContentView.setBackgroundColor(Color.TRANSPARENT);
            contentContainer = dialogContentView.findViewById(R.id.content_container);
            // Margins are in pixels and are written into the shared contentLayoutParams.
            contentLayoutParams.leftMargin = 30;
            contentLayoutParams.rightMargin = 30;
            contentContainer.setLayoutParams(contentLayoutParams);
            initDialog();
            dialogContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

        } else {
            if (parentContainer == null) {
                parentContainer = ((Activity) pickerContext).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            outmostContainer = (ViewGroup) layoutInflater.inflate(
                    R.layout.layout_basepickerview, parentContainer, false);
            outmostContainer.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            if (backgroundColor != 0) {
                outmostContainer.setBackgroundColor(backgroundColor);
            }
            contentContainer = outmostContainer.findViewById(R.id.content_container);
            contentContainer.setLayoutParams(contentLayoutParams);
        }

        setFocusableState(true);
    }

    public boolean isShowing() {
        if (isDialogMode()) {
            return false;
        } else {
            // True while attached or while the showing flag is set, so show returns early both
            // during display and until the posted removal has run.
            return outmostContainer.getParent() != null || showing;
        }
    }

    public final void addViewToParent(View view) {
        // The overlay is added on top of the activity content; the enter animation plays only on
        // the inner content container.
        parentContainer.addView(view);
        if (animated) {
            contentContainer.startAnimation(enterAnimation);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setFocusableState(boolean focusable) {
        ViewGroup view = isDialogMode() ? dialogContentView : outmostContainer;
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
        if (focusable) {
            view.setOnKeyListener(keyListener);
        } else {
            view.setOnKeyListener(null);
        }
    }

    public BasePickerView setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public BasePickerView setOutsideTouchable(boolean cancelable) {
        // Has an effect only after overlay-mode initViews, because outmostContainer is null before
        // that and in dialog mode.
        if (outmostContainer != null) {
            View view = outmostContainer.findViewById(R.id.outmost_container);
            if (cancelable) {
                view.setOnTouchListener(outsideTouchListener);
            } else {
                view.setOnTouchListener(null);
            }
        }
        return this;
    }

    public void show() {
        if (isDialogMode()) {
            showDialog();
        } else {
            if (isShowing()) {
                return;
            }
            showing = true;
            addViewToParent(outmostContainer);
            // Requesting focus lets keyListener receive the back key.
            outmostContainer.requestFocus();
        }
    }

    public void showAt(View anchorView) {
        this.anchorView = anchorView;
        show();
    }

    /**
     * The animated flag set here also decides whether the later dismiss plays the exit animation.
     */
    public void showAtWithAnim(View anchorView, boolean animated) {
        this.anchorView = anchorView;
        this.animated = animated;
        show();
    }

    public void showWithAnim(boolean animated) {
        this.animated = animated;
        show();
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
