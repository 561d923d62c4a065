/*
 * A confirmation dialog with up to a title, two lines of text, an icon and one or two buttons.
 * Constructors fill the content fields and buttonType. initView reveals each optional view only
 * when its value is set and leaves the rest as the layout defines them. Both buttons report to
 * TipsListener before closing. The two cancelable flags are false by default and are returned to
 * the base class to decide whether an outside touch or a back press may close the dialog.
 */
package com.valmelia.module.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public class TipsBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public TipsListener listener;
    public TextView tips1View;
    public String subtitle;
    public TextView tips2View;
    /**
     * Drawable resource id for the icon; 0, the default, skips the icon setup, since 0 is never a
     * valid Android resource id.
     */
    public int iconRes;
    public ShapeTextView cancelButton;
    public ShapeTextView confirmButton;
    public String content1;
    public String content2;
    /**
     * A value of 1 hides the cancel button; any other value, including the default 0, keeps both
     * buttons.
     */
    public int buttonType;
    public boolean touchCancelable;
    public boolean backCancelable;
    public ImageView icon;
    public String title;
    public TextView titleView;

    public TipsBottomDialogFragment() {
    }

    /**
     * @param buttonType 1--单按钮，2--双按钮
     */
    public TipsBottomDialogFragment(int buttonType, String content, int iconRes) {
        this.buttonType = buttonType;
        this.content1 = content;
        this.iconRes = iconRes;
    }

    public TipsBottomDialogFragment(int buttonType, String title, String content) {
        this.buttonType = buttonType;
        this.title = title;
        this.content1 = content;
    }

    public TipsBottomDialogFragment(int buttonType, String content1, String content2, int iconRes) {
        this.buttonType = buttonType;
        this.content1 = content1;
        this.content2 = content2;
        this.iconRes = iconRes;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_layout;
    }

    @Override
    public BaseDialogFragment.StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public void initView() {
        titleView = rootView.findViewById(R.id.tvTitle);
        icon = rootView.findViewById(R.id.ivTips);
        tips1View = rootView.findViewById(R.id.tvTips1);
        tips2View = rootView.findViewById(R.id.tvTips2);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Only the cancel button is hidden, so a one-button dialog still reports through
        // onConfirm.
        if (buttonType == 1) {
            //单按钮
            cancelButton.setVisibility(View.GONE);
        }

        // Null or empty text leaves the view untouched, so its visibility stays as set in the
        // layout; the same rule applies to content2 and title below.
        if (!TextUtils.isEmpty(content1)) {
            tips1View.setVisibility(View.VISIBLE);
            tips1View.setText(content1);
        }
        if (!TextUtils.isEmpty(content2)) {
            tips2View.setVisibility(View.VISIBLE);
            tips2View.setText(content2);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        // Returns false unless setTouchCancelable(true) was called, and isDialogCancelable works
        // the same way with backCancelable.
        return touchCancelable;
    }

    public void setTouchCancelable(boolean touchCancelable) {
        this.touchCancelable = touchCancelable;
    }

    @Override
    public boolean isDialogCancelable() {
        return backCancelable;
    }

    public void setBackCancelable(boolean backCancelable) {
        this.backCancelable = backCancelable;
    }


    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss; with no listener set, either button only closes the
        // dialog.
        if (v.getId() == R.id.tvCancel) {
            if (listener != null)
                listener.onCancel();
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        }
    }

    public interface TipsListener {
        void onConfirm();

        void onCancel();
    }

}
