/*
 * Shows a bottom-styled summary of a fetal-movement session: the click count, the movement count
 * and the time value passed to the constructor. The values are written to the views once, in
 * initView, so field changes made after the view is built are not shown. The confirm button calls
 * ResultListener.onConfirm and then dismisses the dialog.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 胎动检测结果
 */
public class FetalMoveResultDialogFragment extends BaseDialogFragment {
    public int clickNumb;
    public int moveSize;
    public long time;

    public CustomBoldTextView clickCountText, moveCountText, timeText;
    public TextView hintText;

    public ResultListener listener;

    public FetalMoveResultDialogFragment() {
    }

    public FetalMoveResultDialogFragment(int clickNumb, int moveSize, long time) {
        this.clickNumb = clickNumb;
        this.moveSize = moveSize;
        this.time = time;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_result_layout;
    }

    @Override
    public void initView() {
        clickCountText = (CustomBoldTextView) rootView.findViewById(R.id.tvClickNumb);
        moveCountText = (CustomBoldTextView) rootView.findViewById(R.id.tvFetalMove);
        timeText = (CustomBoldTextView) rootView.findViewById(R.id.tvTime);

        // Counts are shown as plain decimal text, e.g. 12 becomes "12".
        clickCountText.setText(clickNumb + "");
        moveCountText.setText(moveSize + "");

        // The raw time value is handed to DateUtils.getSecondConvertUnits, and its result is
        // displayed as is.
        timeText.setText(DateUtils.getSecondConvertUnits(time));

        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // With no listener set, tapping confirm neither notifies nor dismisses, so the dialog
        // stays open.
        if (listener != null) {
            listener.onConfirm();
            dismiss();
        }
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    public interface ResultListener {
        void onConfirm();
    }
}
