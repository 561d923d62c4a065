/*
 * Shows a bottom sheet for choosing between two options, held in gender as 0 or 1. Tapping an
 * option updates gender and restyles both rows. Only submit reports gender to the listener; cancel
 * and close just dismiss, so a choice is dropped unless it is submitted.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

/**
 * @Description : 选择性别弹窗
 */
public class GenderBottomDialogFragment extends BaseBottomDialogFragment {

    private TextView titleText;
    private TextView cancelText;

    private TextView closeText;

    private TextView submitText;

    private TextView maleText;
    private TextView femaleText;


    // 0 男 1 女
    private int gender;
    private GenderSelectListener listener;

    public interface GenderSelectListener {
        void onGenderSelected(int gender);
    }

    public GenderBottomDialogFragment() {
    }

    /**
     * Sets the starting choice; initView applies it once the views exist.
     */
    public GenderBottomDialogFragment(int gender) {
        this.gender = gender;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gender_layout;
    }

    @Override
    public void initView() {
        titleText = rootView.findViewById(R.id.txt_title);
        cancelText = rootView.findViewById(R.id.txt_cancel);
        closeText = rootView.findViewById(R.id.tvClose);
        submitText = rootView.findViewById(R.id.tvSubmit);

        maleText = rootView.findViewById(R.id.tv1);
        femaleText = rootView.findViewById(R.id.tv2);

        cancelText.setOnClickListener(this::onCancelClicked);
        maleText.setOnClickListener(this::onMaleClicked);
        femaleText.setOnClickListener(this::onFemaleClicked);
        closeText.setOnClickListener(this::onCloseClicked);
        submitText.setOnClickListener(this::onSubmitClicked);
        // Applies the constructor value, or 0 when the no-argument constructor was used, so by
        // default the first option starts highlighted.
        updateGenderSelection(gender);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onMaleClicked(View v) {
        gender = 0;
        updateGenderSelection(gender);
    }

    private void onFemaleClicked(View v) {
        gender = 1;
        updateGenderSelection(gender);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Reports the current gender even if the user changed nothing, then dismisses whether or not a
     * listener is set.
     */
    private void onSubmitClicked(View v) {
        if (this.listener != null) {
            this.listener.onGenderSelected(gender);
        }
        dismiss();
    }

    /**
     * 设置性别选择监听器
     *
     * @param listener 性别选择监听器
     */
    public void setListener(GenderSelectListener listener) {
        this.listener = listener;
    }

  /**
   * Any value other than 0 styles the second option as chosen. The chosen row gets dark text and
   * the rounded background; the other row gets grey text, and resource 0 removes its background.
   * The method only restyles the rows and does not change the gender field, and it needs the views
   * bound by initView.
   */
  public  void updateGenderSelection(int gender){
      if(gender == 0){
          maleText.setTextColor(getResources().getColor(R.color.color_333333));
          maleText.setBackgroundResource(R.drawable.shape_gray_round_bg);

          femaleText.setTextColor(getResources().getColor(R.color.color_999999));
          femaleText.setBackgroundResource(0);
      }else{
          maleText.setTextColor(getResources().getColor(R.color.color_999999));
          maleText.setBackgroundResource(0);

          femaleText.setTextColor(getResources().getColor(R.color.color_333333));
          femaleText.setBackgroundResource(R.drawable.shape_gray_round_bg);
      }
  }
}
