/*
 * Bottom-sheet dialog base class that inflates a subclass layout, styles the sheet window when it
 * starts, and sends the dialog's cancel and dismiss events through a Handler instead of direct
 * listeners. onCreate captures the activity as context. onCreateView inflates getLayoutId() and
 * calls initView(). onActivityCreated connects the dialog to that view and to handler messages.
 * onStart applies dim, gravity, animation and size from the overridable hooks. The messageHandler
 * field is created in the constructor, read by both listener setters, and emptied and replaced
 * with a new handler in onDismiss.
 */
package com.valmelia.module.base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public abstract class BaseBottomDialogFragment extends BottomSheetDialogFragment {
    public String simpleName = getClass().getSimpleName();
    /**
     * Assigned from getActivity() in onCreate, so it is null before then. onCreateView inflates
     * with it, and both keyboard helpers skip their work while it is null.
     */
    public Context context; // activity的上下文
    public View rootView;
    /**
     * Receives the dialog's cancel and dismiss messages. It is created in the constructor, then
     * emptied and replaced with a new handler in onDismiss.
     */
    public Handler messageHandler; // 回调处理的Handler

    /**
     * The three what codes are distinct so DismissCancelHandler can tell messages apart; it
     * handles only dismiss and cancel, so MSG_RESERVED is ignored there.
     */
    public static final int MSG_DISMISS = 0x43; // 消失消息的What
    public static final int MSG_CANCEL = 0x44; // 取消消息的What
    public static final int MSG_RESERVED = 0x45; // 保留消息的What

    public BaseBottomDialogFragment() {
        // The handler holds this fragment only weakly, so a queued message does not keep the
        // fragment reachable.
        this.messageHandler = new DismissCancelHandler(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates against container without attaching to it, and initView runs right after, so
        // subclasses can look up their views through rootView.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        initView();
        // The freshly inflated view is not attached to a window yet, so its token is null and
        // hideKeyboard returns without acting.
        this.hideKeyboard(rootView.getWindowToken());
        // 当触发Touch事件的并不是输入框时，隐藏输入键盘
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (context != null && !(v instanceof EditText)) {
                    hideKeyboard(rootView.getWindowToken());
                }
                // Returning false leaves the touch unconsumed, so the view's other touch handling
                // still runs.
                return false;
            }
        });
        return rootView;
    }


    /*******************
     * Fragment生命周期
     **********************/

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Turning showsDialog off for the super call makes DialogFragment skip its own content and
        // listener setup. It is turned back on, and that setup is done below with handler messages
        // instead.
        if (getShowsDialog()) setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);

        View view = getView();
        if (view != null) {
            // The fragment library (1.3) has already checked the view and set it as the dialog's
            // content when the view was created; only a view it left unplaced is set here.
            if (view.getParent() == null) {
                getDialog().setContentView(view);
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }
        // 取消和消失事件交给Handler分发
        getDialog().setCancelMessage(this.messageHandler.obtainMessage(MSG_CANCEL));
        // With these messages set, the dialog sends them to messageHandler on cancel and dismiss,
        // and DismissCancelHandler forwards them to onCancel and onDismiss.
        getDialog().setDismissMessage(this.messageHandler.obtainMessage(MSG_DISMISS));
        if (savedInstanceState != null) {
            // Restores the dialog's own saved state under the key DialogFragment uses, after the
            // content and messages are in place.
            Bundle dialogSavedInstanceState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogSavedInstanceState != null) {
                getDialog().onRestoreInstanceState(dialogSavedInstanceState);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the queue drops any cancel or dismiss message still pending, so none reaches
        // this fragment after it has been dismissed.
        if (this.messageHandler != null) {
            this.messageHandler.removeCallbacksAndMessages(null); // 移除队列上的所有消息
            this.messageHandler = new DismissCancelHandler(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause");
        // Hides the keyboard for the root view's window every time the fragment pauses.
        hideKeyboardFromView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            //去除黑色半透明背景
            View bottomSheet = getDialog().getWindow().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.3f;// dimAmount在0.0f和1.0f之间, 0.0f完全不暗，即背景是可见的， 1.0f时候，背景全部变黑。我们要常用0.2f~0.3f
            // Anchors the window to the bottom edge, centred horizontally, and uses the
            // action-sheet animation.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
            // The window background is replaced by the layered drawable only on API 27 and above;
            // lower levels keep the default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) applyLayerBackground(getDialog());
            // Both hooks return dp, converted with DisplayUtil.dp2px. A height of 0 leaves the
            // window's height unchanged, while a width of 0 falls back to MATCH_PARENT.
            if (getPreferredHeight() > 0) {
                layoutParams.height = DisplayUtil.dp2px(getPreferredHeight());
            }
            if (getPreferredWidth() > 0) {
                layoutParams.width = DisplayUtil.dp2px(getPreferredWidth());
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // The changed dim, gravity and size take effect only once the attributes are written
            // back to the window.
            window.setAttributes(layoutParams);
        }
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // Each setter runs only when its hook returns false, so the default true leaves the
            // dialog's own setting untouched.
            if (!isCancelOnTouchOutside())
                getDialog().setCanceledOnTouchOutside(isCancelOnTouchOutside()); //Cancels the dialog when the user touches the area outside the dialog window
            if (!isDialogCancelable())
                getDialog().setCancelable(isDialogCancelable()); // Sets whether this dialog is cancelable with the BACK key.
        }
    }

    /*******************
     * 子类实现
     *******************/
    public abstract int getLayoutId(); // 子类实现用于设置布局

    public abstract void initView();    // 子类重写进行视图的初始化操作



    /*******************
     * 公有方法
     ********************/
    public void hideKeyboardFromView() {
        // Does nothing until both rootView and context are set; then it asks the input
        // method service to hide the keyboard for rootView's window.
        if (this.rootView != null) {
            if (context != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void hideKeyboard(IBinder token) {
        // A null token or a missing context makes this a no-op. HIDE_NOT_ALWAYS leaves a keyboard
        // that was shown forcibly open.
        if (token != null) {
            if (context != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /*******************
     * 静态内部类，持有Fragment的弱引用，解决了Handler中It is possible to leak memory 的警告
     *******************/
    public static final class DismissCancelHandler extends Handler {
        /**
         * get() returns null once the fragment has been collected, and handleMessage then skips
         * all callbacks.
         */
        public final WeakReference<DialogFragment> fragmentRef;

        public DismissCancelHandler(final DialogFragment fragmentDialog) {
            this.fragmentRef = new WeakReference<DialogFragment>(fragmentDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            // For each known code, the listener carried in msg.obj, if any, is called first, then
            // the fragment's own onDismiss or onCancel. If the fragment is gone, both are skipped.
            switch (msg.what) {
                case BaseBottomDialogFragment.MSG_DISMISS: { // 处理dismiss消息
                    DialogFragment fragmentDialog = fragmentRef.get();
                    if (fragmentDialog != null) {
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnDismissListener) {
                            ((DialogInterface.OnDismissListener) msg.obj).onDismiss(fragmentDialog.getDialog());
                        }
                        fragmentDialog.onDismiss(fragmentDialog.getDialog()); // 调用DialogFragment的dismiss
                    }
                    // The target is cleared after handling, whether or not the fragment was still
                    // alive.
                    msg.setTarget(null);
                    break;
                }
                case BaseBottomDialogFragment.MSG_CANCEL: { // 处理cancel消息
                    DialogFragment fragmentDialog = fragmentRef.get();
                    if (fragmentDialog != null) {
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnCancelListener) {
                            ((DialogInterface.OnCancelListener) msg.obj).onCancel(fragmentRef.get().getDialog());
                        }
                        fragmentDialog.onCancel(fragmentDialog.getDialog()); // 调用DialogFragment的cancel
                    }
                    msg.setTarget(null);
                    break;
                }
            }
        }
    }


    /**
     * 设置Dialog宽度
     *
     * @return dp值，大于0时生效，否则宽度为MATCH_PARENT
     */
    public int getPreferredWidth() {
        // A positive dp value fixes the width in onStart; the default 0 keeps MATCH_PARENT.
        return 0;
    }

    /**
     * 设置Dialog高度
     *
     * @return dp值，大于0时生效
     */
    public int getPreferredHeight() {
        // A positive dp value fixes the height in onStart; the default 0 leaves the height
        // unchanged.
        return 0;
    }

    /**
     * 设置Dialog设置外部是否可以点击取消
     *
     * @return boolean
     */
    public boolean isCancelOnTouchOutside() {
        // Returning false makes onViewCreated stop outside touches from cancelling the dialog.
        return true;
    }

    /**
     * 当前Dialog是否可以取消
     *
     * @return boolean
     */
    public boolean isDialogCancelable() {
        // Returning false makes onViewCreated make the dialog non-cancelable.
        return true;
    }

    /**
     * 设置取消监听
     *
     * @param onCancelListener cancelListener
     */
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        // The listener travels in msg.obj, so the handler calls it before the fragment's onCancel.
        // Each call replaces the previous cancel message, and null restores the plain one. Needs a
        // live dialog and a non-null messageHandler.
        if (onCancelListener != null) {
            getDialog().setCancelMessage(messageHandler.obtainMessage(MSG_CANCEL, onCancelListener));
        } else {
            getDialog().setCancelMessage(messageHandler.obtainMessage(MSG_CANCEL));
        }
    }

    /**
     * 设置消失监听
     *
     * @param onDismissListener dismissListener
     */
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        // The listener travels in msg.obj and runs before the fragment's onDismiss. Each call
        // replaces the earlier dismiss message, and null restores the plain one.
        if (onDismissListener != null) {
            getDialog().setDismissMessage(messageHandler.obtainMessage(MSG_DISMISS, onDismissListener));
        } else {
            getDialog().setDismissMessage(messageHandler.obtainMessage(MSG_DISMISS));
        }
    }


    /**
     * add a padding layer for this dialog's window
     * 增加padding以适应navigation bar的高度
     * @param view rootView
     */
    public void applyNavigationBarPadding(View view) {
        // Sets the window flag, then replaces all padding with bottom padding equal to
        // DisplayUtil.getNavigationBarHeight(), so any left, top or right padding on the view
        // becomes 0.
        if (view != null) {
            final Window win = getDialog().getWindow();
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            win.setAttributes(lp);
            int navigationBarHeight= DisplayUtil.getNavigationBarHeight();
            LogUtil.e("虚拟按键高度："+navigationBarHeight);
            view.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

    /**
     * setLayerInsetTop needs API 23, which this annotation records; onStart calls the method only
     * at API 27 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void applyLayerBackground(@NonNull Dialog dialog) {
        // Builds a two-layer background: an empty GradientDrawable underneath and a white
        // rectangle on top, inset from the top by the display height. For example, on a display
        // 2000 px tall the white layer starts 2000 px below the window's top, so a shorter window
        // shows only the empty layer.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            DisplayMetrics m = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(m);
            GradientDrawable gradientDrawable = new GradientDrawable();// transparent bottom layer
            GradientDrawable rectangle = new GradientDrawable();// white background layer
            rectangle.setShape(GradientDrawable.RECTANGLE);
            rectangle.setColor(Color.WHITE);
            // create layer drawable
            Drawable[] layers = new Drawable[]{/*底层->上层*/gradientDrawable, rectangle};
            LayerDrawable layerDrawable = new LayerDrawable(layers);

            layerDrawable.setLayerInsetTop(1, m.heightPixels);//1 代表rectangle的层(下标1)，向下偏移一个屏幕高度


            // apply layer drawable
            dialogWindow.setBackgroundDrawable(layerDrawable);
        }
    }

}
