/*
 * Two-button confirm or cancel dialog that builds and shows itself from its constructor. The
 * constructor picks a theme and inflates the default layout when no view is passed. It then sets
 * that layout as content, binds the title and message, wires both buttons to onClick and calls
 * show. A callback supplied afterwards through setListener receives the button presses, and each
 * press dismisses the dialog before calling back.
 */
package com.valmelia.library.common.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;

public class TipsChoiceDialog extends Dialog implements View.OnClickListener {
    private TextView cancel, confirm; //取消按钮，确定按钮
    private View mView;
    /**
     * Null until setListener is called; both click paths check it before use.
     */
    public mOnClickCallback listener;
    private Context mContext;
    private LinearLayout linearLayout;
    private String title;
    private String content1;

    private TextView titleTv, text1;


    public TipsChoiceDialog(Context context, String title, String content1) {
        this(context, 0, null, title, content1);
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        linearLayout = mView.findViewById(R.id.dialog_transaction_layout);
        cancel = mView.findViewById(R.id.dialog_transaction_cancel_button);
        confirm = mView.findViewById(R.id.dialog_transaction_confirm_button);
        text1 = mView.findViewById(R.id.dialog_transaction_confirm_text1);
        titleTv = mView.findViewById(R.id.dialog_transaction_confirm_title);
        // The panel width is 80 percent of the screen width, e.g. 1080 pixels gives 864.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (DisplayUtil.getMobileWidth(mContext) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // Only the two buttons can close it; back presses and outside touches are ignored.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        titleTv.setText(title);
        text1.setText(content1);

    }

    /**
     * 获取手机屏幕的宽度
     */
    public int getMobileWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics(); //取得窗口属性
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm); //窗口的宽度
        return dm.widthPixels;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dialog_transaction_confirm_button) {
            // Dismissing first means the callback runs after the dialog is already closed.
            dismiss();
            if (!EmptyUtil.isEmpty(listener))
                listener.confirmOnClick();
        } else if (id == R.id.dialog_transaction_cancel_button) {
            dismiss();
            if (listener != null)
                listener.cancelOnClick();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); //背景透明
        // Dims the content behind to 30 percent, while the transparent window background leaves
        // only the layout's own panel visible.
        lp.dimAmount = 0.3f;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    public TipsChoiceDialog(Context context, int theme, View contentView, String title, String content1) {
        // A theme of 0 selects the library's WindowDialog style.
        super(context, theme == 0 ? R.style.WindowDialog : theme);
        mView = contentView;
        mContext = context;
        this.title = title;
        this.content1 = content1;
        //load custom layout
        if (contentView == null) {
            mView = View.inflate(context, R.layout.dialog_choice_layout, null);
        }
        // Views are looked up and wired before show, so the dialog is already visible when the
        // constructor returns.
        init();            //init Dialog
        initView();
        setListener();
        show();

    }


    private void setListener() {
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }


    public void setListener(mOnClickCallback listener) {
        this.listener = listener;
    }

    /**
     * 设置点击事件接口
     */
    public interface mOnClickCallback {
        void confirmOnClick();

        void cancelOnClick();
    }
}
