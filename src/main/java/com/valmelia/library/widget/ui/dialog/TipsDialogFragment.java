/*
 * Shows a centered tip dialog with an optional title, icon, two tip lines and up to two buttons.
 * Each part is shown only when its text or icon is set. The texts, icon and dismiss flag are saved
 * to the instance state and restored in onCreate, so they survive recreation. Button taps call the
 * listener and then dismiss the dialog unless setDismissOnClick turned that off.
 */
package com.valmelia.library.widget.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.library.common.widget.shapetext.ShapeTextView;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

public class TipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public String titleText;
    public String tip1Text;
    public int iconRes;
    public String confirmText;
    public String cancelText;
    public String tip2Text;
    /**
     * When true, either button dismisses the dialog after its callback; when false, the listener
     * has to close it.
     */
    public boolean isBtnFinish = true;
    public TextView titleView;
    public ImageView iconView;
    public TextView tip1View;
    public TextView tip2View;
    public ShapeTextView cancelButton;
    public ShapeTextView confirmButton;
    public TipsActionListener listener;

    /**
     * No constructor sets tip2Text; assign the field directly before showing the dialog.
     */
    public TipsDialogFragment(String tip1, int iconRes, String confirmText) {
        this.tip1Text = tip1;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String tip1, int iconRes, String confirmText, String cancelText) {
        this.tip1Text = tip1;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public TipsDialogFragment(String titleText, String tip1Text, String confirmText) {
        this.titleText = titleText;
        this.tip1Text = tip1Text;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String titleText, String tip1Text, int iconRes, String confirmText) {
        this.titleText = titleText;
        this.tip1Text = tip1Text;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
    }

    public TipsDialogFragment(String titleText, String tip1Text, int iconRes, String confirmText, String cancelText) {
        this.titleText = titleText;
        this.tip1Text = tip1Text;
        this.iconRes = iconRes;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * The framework recreates the fragment through this public no-argument constructor; its fields
     * then come from the saved state in onCreate.
     */
    public TipsDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are restored before super.onCreate. The listener is not saved, so after
        // recreation it stays null until setListener is called again.
        if (savedInstanceState != null) {
            titleText = savedInstanceState.getString("titleText");
            tip1Text = savedInstanceState.getString("tip1Text");
            tip2Text = savedInstanceState.getString("tip2Text");
            iconRes = savedInstanceState.getInt("iconRes");
            confirmText = savedInstanceState.getString("confirmText");
            cancelText = savedInstanceState.getString("cancelText");
            // Defaults to true when the key is missing, matching the field's initial value.
            isBtnFinish = savedInstanceState.getBoolean("isBtnFinish", true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes every field that onCreate restores, under the same keys.
        outState.putString("titleText", titleText);
        outState.putString("tip1Text", tip1Text);
        outState.putString("tip2Text", tip2Text);
        outState.putInt("iconRes", iconRes);
        outState.putString("confirmText", confirmText);
        outState.putString("cancelText", cancelText);
        outState.putBoolean("isBtnFinish", isBtnFinish);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_layout;
    }

    @Override
    public void initView() {
        titleView = rootView.findViewById(R.id.tvTitle);
        iconView = rootView.findViewById(R.id.ivTips);
        tip1View = rootView.findViewById(R.id.tvTips1);
        tip2View = rootView.findViewById(R.id.tvTips2);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Each part is made visible only when its value is non-empty or non-zero; otherwise its
        // visibility stays as the layout defines it.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(tip1Text)) {
            tip1View.setVisibility(View.VISIBLE);
            tip1View.setText(tip1Text);
        }
        if (!TextUtils.isEmpty(tip2Text)) {
            tip2View.setVisibility(View.VISIBLE);
            tip2View.setText(tip2Text);
        }
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
            confirmButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // For both buttons, the callback runs before the dismiss check.
        if (view.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            if (isBtnFinish) {
                dismiss();
            }
        } else if (view.getId() == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            if (isBtnFinish) {
                dismiss();
            }
        }
    }

    public void setDismissOnClick(boolean btnFinish) {
        this.isBtnFinish = btnFinish;
    }

    public void setListener(TipsActionListener listener) {
        this.listener = listener;
    }

    public interface TipsActionListener {
        void onConfirm();

        void onCancel();

    }

    /**
     * These hooks return their argument unchanged. A subclass can override them to change whether
     * back presses and outside touches cancel the dialog; otherwise both stay enabled.
     */
    public boolean resolveCancelableOnBack(boolean defaultValue) {
        return defaultValue;
    }

    public boolean resolveCancelableOnOutside(boolean defaultValue) {
        return defaultValue;
    }

    @Override
    public boolean isDialogCancelable() {
        // Passes true, so the back key cancels the dialog unless resolveCancelableOnBack is
        // overridden.
        return resolveCancelableOnBack(true);
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return resolveCancelableOnOutside(true);

    }


}
