/*
 * Bottom-sheet choice between two gender options, kept as selectIndex and reported to a
 * GenderSelectListener on submit. initView binds the views and buttons, then highlights the
 * starting index. Tapping tv1 or tv2 sets the index to 0 or 1 and restyles both views. Cancel and
 * close dismiss without a callback.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 功   能：底部选择性别弹窗
 */
public class MultiGenderBottomDialogFragment extends BaseBottomDialogFragment {

    public TextView txt_title, txt_cancel, tvClose, tvSubmit;
    public TextView tv1, tv2;
    /**
     * 0 selects tv1 and 1 selects tv2; the no-argument constructor leaves 0, so tv1 starts
     * highlighted.
     */
    public int selectIndex;
    public GenderSelectListener genderListener;

    public MultiGenderBottomDialogFragment() {
    }

    public MultiGenderBottomDialogFragment(int index) {
        this.selectIndex = index;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_gender_layout;
    }

    @Override
    public void initView() {
        Window dialogWindow = getDialog().getWindow();
        //设置软件盘显示类型
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        txt_title = (TextView) rootView.findViewById(R.id.txt_title);
        txt_cancel = (TextView) rootView.findViewById(R.id.txt_cancel);
        tvClose = (TextView) rootView.findViewById(R.id.tvClose);
        tvSubmit = (TextView) rootView.findViewById(R.id.tvSubmit);
        tv1 = (TextView) rootView.findViewById(R.id.tv1);
        tv2 = (TextView) rootView.findViewById(R.id.tv2);

        txt_cancel.setOnClickListener(this::onCancelClicked);
        tv1.setOnClickListener(this::onWomanClicked);
        tv2.setOnClickListener(this::onManClicked);
        tvClose.setOnClickListener(this::onCloseClicked);
        tvSubmit.setOnClickListener(this::onSubmitClicked);

        updateGenderSelection(selectIndex);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onWomanClicked(View view) {
        selectIndex = 0;
        updateGenderSelection(0);
    }

    private void onManClicked(View view) {
        selectIndex = 1;
        updateGenderSelection(1);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Reports the index even if the user never tapped an option, and dismisses whether or not a
     * listener is set.
     */
    private void onSubmitClicked(View view) {
        if (genderListener != null) {
            genderListener.onGenderSelected(selectIndex);
        }
        dismiss();
    }

    public void setGenderListener(GenderSelectListener genderListener) {
        this.genderListener = genderListener;
    }

    /**
     * Only 0 highlights tv1; every other value, including out-of-range ones, highlights tv2. The
     * chosen view gets dark text and the rounded background, and the other gets grey text and no
     * background.
     */
    public void updateGenderSelection(int index) {
        if (index == 0) {
            tv1.setTextColor(getResources().getColor(R.color.color_333333));
            tv1.setBackgroundResource(R.drawable.shape_gray_round_bg);

            tv2.setTextColor(getResources().getColor(R.color.color_999999));
            tv2.setBackgroundResource(0);
        } else {
            tv1.setTextColor(getResources().getColor(R.color.color_999999));
            tv1.setBackgroundResource(0);

            tv2.setTextColor(getResources().getColor(R.color.color_333333));
            tv2.setBackgroundResource(R.drawable.shape_gray_round_bg);
        }
    }

    public interface GenderSelectListener {
        void onGenderSelected(int selectIndex);
    }
}
