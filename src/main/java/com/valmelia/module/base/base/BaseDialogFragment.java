/*
 * Dialog-fragment base class with four layouts chosen by getStyleMode(): bottom sheet, centred
 * dialog, right-side panel or full screen. onCreate captures the activity. onCreateView inflates
 * getLayoutId(), runs initView() and pads Bottom and Right layouts for the navigation bar.
 * onActivityCreated attaches the view and sends cancel and dismiss through messageHandler. onStart
 * sizes, positions and animates the window for the chosen style. show catches
 * IllegalStateException and dismiss allows state loss, so neither passes those failures to
 * callers. The handler is created in the constructor, emptied in onDestroy and onDismiss, and
 * replaced with a new handler in onDismiss.
 */
package com.valmelia.module.base.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDialogFragment extends DialogFragment {
    public String simpleName = getClass().getSimpleName();
    /**
     * Assigned from getActivity() in onCreate and null before then. onCreateView inflates with it,
     * and hideKeyboard does nothing while it is null.
     */
    public Context context; // activity的上下文
    public View rootView;
    /**
     * Receives the dialog's cancel and dismiss messages; onDismiss replaces it with a new handler.
     */
    public Handler messageHandler; // 回调处理的Handler

    /**
     * Distinct what codes let DismissCancelHandler tell messages apart; only dismiss and cancel
     * are handled there.
     */
    public static final int MSG_DISMISS = 0x43; // 消失消息的What
    public static final int MSG_CANCEL = 0x44; // 取消消息的What
    public static final int MSG_RESERVED = 0x45; // 保留消息的What
    public boolean destroyed = false;

    public BaseDialogFragment() {
        // The handler holds this fragment only weakly, so queued messages do not keep it
        // reachable.
        this.messageHandler = new BaseDialogFragment.DismissCancelHandler(this);
    }

    //style mode
    public enum StyleMode {
        Bottom, Dialog, Right, Fill
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to container, then lets the subclass set up views through
        // rootView.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        initView();
        // Only Bottom and Right windows get bottom padding equal to the navigation-bar height
        // before the view is returned.
        if (getStyleMode() == StyleMode.Bottom || getStyleMode() == StyleMode.Right)
            this.applyNavigationBarPadding(rootView);
        // The inflated view is not attached yet, so its token is null and hideKeyboard does
        // nothing here.
        this.hideKeyboard(rootView.getWindowToken());
        // 当触发Touch事件的并不是输入框时，隐藏输入键盘
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (context != null && !(v instanceof EditText)) {
                    hideKeyboard(rootView.getWindowToken());
                }
                // Returning false leaves the touch unconsumed, so normal handling continues.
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
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
        this.destroyed = true;
        // Drops queued messages but keeps the handler; onDismiss is what also replaces it.
        if (this.messageHandler != null) messageHandler.removeCallbacksAndMessages(null); // 移除队列上的所有消息
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("onDestroyView");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.messageHandler != null) {
            // Clearing the queue keeps any pending cancel or dismiss message from reaching this
            // fragment after dismissal.
            messageHandler.removeCallbacksAndMessages(null); // 移除队列上的所有消息
            this.messageHandler = new DismissCancelHandler(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Dim comes from getDimAmount, which defaults to 0.3. The background is made
            // transparent, so only the layout's own background shows.
            layoutParams.dimAmount = getDimAmount();// dimAmount在0.0f和1.0f之间, 0.0f完全不暗，即背景是可见的， 1.0f时候，背景全部变黑。我们要常用0.2f~0.3f
            window.setBackgroundDrawableResource(android.R.color.transparent);

            if (getStyleMode() == StyleMode.Bottom) {
                // Bottom uses the full display width in pixels, sits on the bottom edge, and dims
                // what is behind it.
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;  //背景灰色
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                window.setWindowAnimations(R.style.ActionSheetDialogAnimation); //底部弹框

            } else if (getStyleMode() == StyleMode.Fill) {
                // Fill stretches the window both ways to MATCH_PARENT.
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.FILL_HORIZONTAL | Gravity.FILL_VERTICAL;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setWindowAnimations(R.style.WindowDialog);

            } else if (getStyleMode() == StyleMode.Dialog) {
                layoutParams.gravity = Gravity.CENTER;
                // Dialog uses 80% of DisplayUtil.getScreenWidth(), truncated to int; for example,
                // 1080 px wide gives 864 px. The height wraps the content.
                layoutParams.width = (int) (DisplayUtil.getScreenWidth() * 0.8);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setWindowAnimations(R.style.WindowDialog);

            } else if (getStyleMode() == StyleMode.Right) {
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // Right sits on the right edge, leaves 45 dp uncovered at the left, and takes the
                // screen height plus the navigation-bar height.
                layoutParams.gravity = Gravity.RIGHT;
                layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(45);
                layoutParams.height = DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight();
                window.setWindowAnimations(R.style.ActionSheetRightDialogAnimation);

            }


            // Positive preferred sizes are raw pixels here, not dp, and override whatever the
            // style branch set; for example, returning 600 gives 600 px.
            if (getPreferredHeight() > 0) layoutParams.height = getPreferredHeight();
            if (getPreferredWidth() > 0) layoutParams.width = getPreferredWidth();

            // Nothing above takes effect until the attributes are written back to the window.
            window.setAttributes(layoutParams);
        }
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // Each setter runs only when its hook returns false, so the default true keeps the
            // dialog's own setting.
            if (!isCancelOnTouchOutside())
                getDialog().setCanceledOnTouchOutside(isCancelOnTouchOutside()); //Cancels the dialog when the user touches the area outside the dialog window
            if (!isDialogCancelable()) getDialog().setCancelable(isDialogCancelable()); // Sets whether this dialog is cancelable with the BACK KEY.
        }
    }

    /*******************
     * 子类实现
     *******************/

    /**
     * 设置Dialog布局文件
     *
     * @return layoutId
     */
    public abstract int getLayoutId(); // 子类实现用于设置布局

    /**
     * 子类重写实现相关业务逻辑
     */
    public abstract void initView();    // 子类重写进行视图的初始化操作

    /*******************
     * 公有方法
     ********************/

    /**
     * 设置Dialog宽度
     *
     * @return 像素值，大于0时生效
     */
    public int getPreferredWidth() {
        // A positive pixel value replaces the style's width in onStart.
        return 0;
    }

    /**
     * 设置Dialog高度
     *
     * @return 像素值，大于0时生效
     */
    public int getPreferredHeight() {
        // A positive pixel value replaces the style's height in onStart.
        return 0;
    }

    /**
     * 设置Dialog设置外部是否可以点击取消
     *
     * @return boolean
     */
    public boolean isCancelOnTouchOutside() {
        // Returning false makes onViewCreated stop outside touches from cancelling.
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
     * 设置DialogFragment显示样式
     *
     * @return StyleMode
     */
    public StyleMode getStyleMode() {
        // Override to pick Dialog, Right or Fill; this choice drives both onStart and the padding
        // in onCreateView.
        return StyleMode.Bottom;
    }

    /**
     * 设置Dialog背影色深
     *
     * @return 0.0f~1.0f
     */
    public float getDimAmount() {
        // Written to dimAmount in onStart; keep it between 0.0 and 1.0.
        return 0.3F;
    }

    private void hideKeyboard(IBinder token) {
        // A null token or a missing context makes this a no-op. HIDE_NOT_ALWAYS leaves a forcibly
        // shown keyboard open.
        if (token != null) {
            if (context != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 设置取消监听
     *
     * @param onCancelListener cancelListener
     */
    public void setOnCancelListener(@Nullable DialogInterface.OnCancelListener onCancelListener) {
        // Does nothing without a dialog. Otherwise the listener travels in msg.obj, so the handler
        // calls it before the fragment's onCancel, and null restores the plain message.
        if (getDialog() != null) {
            if (onCancelListener != null) {
                getDialog().setCancelMessage(messageHandler.obtainMessage(BaseDialogFragment.MSG_CANCEL, onCancelListener));
            } else {
                getDialog().setCancelMessage(messageHandler.obtainMessage(BaseDialogFragment.MSG_CANCEL));
            }
        }
    }

    /**
     * 设置消失监听
     *
     * @param onDismissListener dismissListener
     */
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        // Does nothing without a dialog. Otherwise the listener travels in msg.obj and runs before
        // the fragment's onDismiss, and null restores the plain message.
        if (getDialog() != null) {
            if (onDismissListener != null) {
                getDialog().setDismissMessage(messageHandler.obtainMessage(BaseDialogFragment.MSG_DISMISS, onDismissListener));
            } else {
                getDialog().setDismissMessage(messageHandler.obtainMessage(BaseDialogFragment.MSG_DISMISS));
            }
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss, so dismissing after the host has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }


    /*******************
     * 静态内部类，持有Fragment的弱引用，解决了Handler中It is possible to leak memory 的警告
     *******************/
    public static final class DismissCancelHandler extends Handler {
        public final WeakReference<DialogFragment> fragmentRef;

        public DismissCancelHandler(final DialogFragment fragmentDialog) {
            this.fragmentRef = new WeakReference<DialogFragment>(fragmentDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BaseDialogFragment.MSG_DISMISS: { // 处理dismiss消息
                    // If the fragment has been collected, neither the carried listener nor
                    // onDismiss runs.
                    DialogFragment fragmentDialog = fragmentRef.get();
                    if (fragmentDialog != null) {
                        if (msg.obj != null && msg.obj instanceof DialogInterface.OnDismissListener) {
                            ((DialogInterface.OnDismissListener) msg.obj).onDismiss(fragmentDialog.getDialog());
                        }
                        fragmentDialog.onDismiss(fragmentDialog.getDialog()); // 调用DialogFragment的dismiss
                    }
                    msg.setTarget(null);
                    break;
                }
                case BaseDialogFragment.MSG_CANCEL: { // 处理cancel消息
                    DialogFragment fragmentDialog = fragmentRef.get();
                    // The carried OnCancelListener runs first, then the fragment's own onCancel.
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


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Turning showsDialog off for the super call makes DialogFragment skip its own content and
        // listener setup, which is done below with handler messages instead.
        if (getShowsDialog()) setShowsDialog(false);
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);

        View view = getView();
        if (view != null) {
            // The fragment library (1.3) has already checked the view and set it as the dialog's
            // content when the view was created; only a view it left unplaced is set here.
            if (view.getParent() == null) {
                // requireNonNull turns a missing dialog into a NullPointerException at this point.
                Objects.requireNonNull(getDialog()).setContentView(view);
            }
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Objects.requireNonNull(getDialog()).setOwnerActivity(activity);
        }
        // Cancel and dismiss messages are connected only while both the handler and the dialog
        // exist.
        if (messageHandler != null && getDialog() != null) {
            getDialog().setCancelMessage(this.messageHandler.obtainMessage(BaseDialogFragment.MSG_CANCEL));
            getDialog().setDismissMessage(this.messageHandler.obtainMessage(BaseDialogFragment.MSG_DISMISS));
        }
        if (savedInstanceState != null && getDialog() != null) {
            // Restores the dialog's saved state under DialogFragment's key, after content and
            // messages are set.
            Bundle dialogSavedInstanceState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogSavedInstanceState != null) {
                getDialog().onRestoreInstanceState(dialogSavedInstanceState);
            }
        }
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager == null) return;
        if (manager == null) return;
        try {
            // Runs pending transactions first so findFragmentByTag also sees fragments added by
            // earlier calls.
            manager.executePendingTransactions();
            Fragment fragment = manager.findFragmentByTag(tag);
            // When a fragment already holds the tag and this fragment is added, that fragment is
            // removed and then added again in two separate commits. Otherwise the normal
            // DialogFragment show runs.
            if (fragment != null && isAdded()) {// 已添加时先移除再重新添加
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                manager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            } else {
                super.show(manager, tag);
            }
        } catch (IllegalStateException e) {
            // Any IllegalStateException from these transactions, such as super.show committing
            // after the host saved its state, is printed and swallowed instead of reaching the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * add a padding layer for this dialog's window
     * 增加padding以适应navigation bar的高度
     *
     * @param view rootView
     */
    public void applyNavigationBarPadding(View view) {
        // Needs the dialog to exist already. Sets the window flag, then replaces all padding with
        // bottom padding equal to DisplayUtil.getNavigationBarHeight(), zeroing the other sides.
        if (view != null) {
            final Window win = getDialog().getWindow();
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            win.setAttributes(lp);
            int navigationBarHeight = DisplayUtil.getNavigationBarHeight();
            LogUtil.e("虚拟按键高度：" + navigationBarHeight);
            view.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

}
