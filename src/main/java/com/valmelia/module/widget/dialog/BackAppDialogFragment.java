/*
 * Shows a bottom-anchored dialog with a back button and a cancel button. initView binds both to
 * onClick, which calls onBack or onCancel on the listener when one is set and then dismisses the
 * dialog in either case.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 * 描述： 退到后台弹框
 */
public class BackAppDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TextView backView;

    public TextView cancelView;

    public BackAppListener listener;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }


    public void setListener(BackAppListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_app_layout;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            if (listener != null) {
                listener.onBack();
            }
            // Dismissal sits outside the null check, so the dialog closes even when setListener
            // was never called.
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    @Override
    public void initView() {
        backView = rootView.findViewById(R.id.tvBack);
        cancelView = rootView.findViewById(R.id.tvCancel);

        backView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    /**
     * Callers implement this to learn which of the two buttons closed the dialog.
     */
    public interface BackAppListener {
        /**
         * 退到后台
         */
        void onBack();

        /**
         * 取消
         */
        void onCancel();
    }
}
