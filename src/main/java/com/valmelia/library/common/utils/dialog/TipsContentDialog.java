/*
 * Single-button message dialog with an optional title, message and icon that shows itself from its
 * constructor. The constructor inflates the default layout when no view is passed, fills the views
 * in initView, wires the button and calls show. Later calls such as setButtonColor,
 * setButtonContent or the chaining setters adjust the dialog that is already showing. Pressing the
 * button dismisses it and then calls confirmOnClick when a callback has been set.
 */
package com.valmelia.library.common.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;

public class TipsContentDialog extends Dialog implements View.OnClickListener {
    private TextView confirm; //确定按钮
    private View mView;
    public mOnClickCallback listener;
    private Context mContext;
    private LinearLayout linearLayout;
    private String title;
    private String content1;
    private String content;
    /**
     * Drawable resource id for the icon; 0 or less hides the icon.
     */
    private int Res;
    /**
     * Still 0 when initView runs from the constructor, so a colour reaches the button only through
     * setButtonColor.
     */
    private int btnColor;

    private ImageView ivIcon;
    private TextView titleTv, text1;


    public TipsContentDialog(Context context, String title, String content1, int res) {
        this(context, 0, null, title, content1, res);
    }

    private void init() {
        setContentView(mView);
    }

    private void initView() {
        linearLayout = mView.findViewById(R.id.dialog_transaction_layout);
        confirm = mView.findViewById(R.id.tvBtn);
        text1 = mView.findViewById(R.id.dialog_transaction_confirm_text1);
        titleTv = mView.findViewById(R.id.dialog_transaction_confirm_title);
        ivIcon = mView.findViewById(R.id.dialog_transaction_ivIcon);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (DisplayUtil.getMobileWidth(mContext) * 0.8), LinearLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setGravity(Gravity.CENTER);
        // Empty or null text hides its TextView with GONE so no blank row is left; the title is
        // handled the same way.
        text1.setText(!TextUtils.isEmpty(content1) ? content1 : "");
        text1.setVisibility(TextUtils.isEmpty(content1) ? View.GONE : View.VISIBLE);
        titleTv.setText(!TextUtils.isEmpty(title) ? title : "");
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // Unlike TipsChoiceDialog, back presses and outside touches close it by default; the
        // chaining setters below can change this.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        try {
            if (btnColor > 0) {
                confirm.setTextColor(btnColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (Res > 0) {
                ivIcon.setImageResource(Res);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(content)) confirm.setText(content);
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
        if (view.getId() == R.id.tvBtn) {
            dismiss();
            if (!EmptyUtil.isEmpty(listener))
                listener.confirmOnClick();
        }
    }

    public void setButtonColor(int btnColor) {
        this.btnColor = btnColor;
        // The button is looked up in initView during construction, so once the constructor has
        // returned the colour applies at once.
        if (null != confirm) {
            confirm.setTextColor(btnColor);
        }
    }

    public void setButtonContent(String content) {
        // Empty or null text leaves the current label unchanged.
        if (!TextUtils.isEmpty(content)) confirm.setText(content);
    }

    public TipsContentDialog(Context context, int theme, View contentView, String title, String content1, int res) {
        super(context, theme == 0 ? R.style.WindowDialog : theme);
        mView = contentView;
        mContext = context;
        this.title = title;
        this.content1 = content1;
        this.Res = res;
        //load custom layout
        if (contentView == null) {
            mView = View.inflate(context, R.layout.dialog_content_layout, null);
        }
        init();            //init Dialog
        initView();
        setListener();
        // Shown before returning, so setListener and the chaining setters all act on a dialog that
        // is already on screen.
        show();
    }

    public TipsContentDialog setTipsCanceledOnTouchOutside(boolean onTouchOutside) {
        // Returns this so calls can be chained after construction.
        setCanceledOnTouchOutside(onTouchOutside);
        return this;
    }

    public TipsContentDialog setTipsCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public TipsContentDialog builder() {
        // Returns the same instance so it can end a call chain; it builds nothing new.
        return this;
    }

    private void setListener() {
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

    }
}
