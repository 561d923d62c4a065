/*
 * Shows a centred dialog with a single confirm button; confirming dismisses the dialog and then
 * notifies the listener.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * @Description : 权限异常弹窗
 */
public class PermissionBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    //确定按钮
    private AppCompatTextView confirmView;
    private PermissionConfirmListener listener;

    @Override
    public StyleMode getStyleMode() {
        // Uses StyleMode.Dialog, unlike the StyleMode.Bottom returned by DateRangeDialogFragment
        // and EvtalioManagerDialogFragment.
        return StyleMode.Dialog;
    }

    public interface PermissionConfirmListener {
        void onConfirm();
    }

    public void setListener(PermissionConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Dismissal is already requested when onConfirm runs, so the listener's code runs
            // while the dialog is closing.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void initView() {
        confirmView = rootView.findViewById(R.id.tvConfirm);
        confirmView.setOnClickListener(this);
    }
}
