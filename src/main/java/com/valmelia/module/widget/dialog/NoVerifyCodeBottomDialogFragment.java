/*
 * Shows a bottom sheet for users who received no SMS code, offering a phone number and a skip
 * action. The number is the one passed in, or the service number from ClientConfigHelper when none
 * was given. Confirming passes the displayed number to the listener. Because tel and type are set
 * by separate constructors, a type 1 dialog always shows the service number.
 */
package com.valmelia.module.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

import gc.ClientConfigHelper;

/**
 * @Description : 没有收到短信验证码的弹窗
 */
public class NoVerifyCodeBottomDialogFragment extends BaseBottomDialogFragment {

    private VerifyCodeListener listener;

    // 为 1 时隐藏 layout2 并替换标题
    private int type;

    private String tel;

    public interface VerifyCodeListener {
        /**
         * @param tel 显示的电话号码
         */
        void onConfirm(String tel);

        void onSkip();
    }

    public NoVerifyCodeBottomDialogFragment() {
    }

    public NoVerifyCodeBottomDialogFragment(int type) {
        this.type = type;
    }

    public NoVerifyCodeBottomDialogFragment(String tel) {
        this.tel = tel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_verify_code_layout;
    }

    @Override
    public void initView() {
        TextView tvPhone = rootView.findViewById(R.id.tvPhone);

        // A null or empty tel falls back to the configured service number.
        tvPhone.setText(!TextUtils.isEmpty(tel) ? tel : ClientConfigHelper.getServiceTel());
        rootView.findViewById(R.id.layout1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The number is read back from the view and trimmed, so the listener gets what
                    // was shown, without surrounding spaces.
                    listener.onConfirm(tvPhone.getText().toString().trim());
                }
            }
        });

        rootView.findViewById(R.id.layout2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });

        // Type 1 removes the skip row, leaving only the confirm row, and shows a different title.
        if (type == 1) {
            rootView.findViewById(R.id.layout2).setVisibility(View.GONE);
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            tvTitle.setText(getResources().getString(R.string.home_hospital_binding_success_text6));
        }
    }

    public void setListener(VerifyCodeListener listener) {
        this.listener = listener;
    }
}
