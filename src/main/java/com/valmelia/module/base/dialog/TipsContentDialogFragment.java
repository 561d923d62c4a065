/*
 * Shows a dialog with a title, one or two HTML-formatted content lines, and confirm and cancel
 * buttons. It is configured by fields that callers set through a constructor or setters, either
 * before or after the views exist. initView looks up the views from rootView, writes the stored
 * texts, and reapplies any stored colour and bold choices through the same setters callers use.
 * Those settings therefore take effect whichever side of view creation they were made on. A click
 * on either button notifies the ConfirmCancelListener and then dismisses; the dismissal reaches
 * onDismiss, which informs the DismissListener, so one button press reaches both listeners in that
 * order.
 */
package com.valmelia.module.base.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseDialogFragment;

/**
 * Description: 提示内容对话框
 */

public class TipsContentDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * These view references stay null until initView runs, and the setters below check for that
     * before touching them.
     */
    public LinearLayout layoutContainer;
    public TextView tvCancel;
    public TextView tvConfirm;
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvContent2;


    public String title;
    public String content;
    public String content2;
    public String confirmText;
    public String cancelText;
    /**
     * Colour resource ids, resolved with getResources().getColor. 0, the field default, means no
     * colour was chosen, so the layout's colour is kept.
     */
    public int cancelTextColor;
    public int confirmTextColor;
    /**
     * null means neither button is made bold.
     */
    public BoldEnum boldEnum;

    public ConfirmCancelListener callback;

    public DismissListener dismissListener;

    public TipsContentDialogFragment() {
    }

    public TipsContentDialogFragment(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public TipsContentDialogFragment(String title, String content, String content2) {
        this.title = title;
        this.content = content;
        this.content2 = content2;
    }


    /**
     * An empty or null confirmText or cancelText keeps the button text given in the layout.
     */
    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }


    public TipsContentDialogFragment(String title, String content, String content2, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_base_tips_content_layout;
    }

    public void setCallback(ConfirmCancelListener confirmCancelListener) {
        this.callback = confirmCancelListener;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored. For both buttons the listener runs before
        // dismiss, and a null callback still dismisses.
        if (v.getId() == R.id.tvConfirm) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        } else if (v.getId() == R.id.tvCancel) {
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        }
    }

    public enum BoldEnum {
        LEFT, RIGHT, ALL
    }

    /**
     * Stores the choice first so initView can reapply it, and returns early while the views do not
     * exist yet. It only ever sets buttons to bold and never back to normal, so LEFT after ALL
     * leaves both buttons bold.
     */
    public void setBoldButtons(BoldEnum boldEnum) {
        this.boldEnum = boldEnum;
        if (tvCancel == null || tvConfirm == null) {
            return;
        }
        if (boldEnum == BoldEnum.LEFT) {
            tvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.RIGHT) {
            tvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (boldEnum == BoldEnum.ALL) {
            tvCancel.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvConfirm.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // The superclass handles the dismissal first, and only then is the optional listener told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    @Override
    public void initView() {

        layoutContainer = rootView.findViewById(R.id.layout);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvContent = rootView.findViewById(R.id.tvContent);
        tvContent2 = rootView.findViewById(R.id.tvContent2);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // The title is set even when null or empty, unlike the content lines, which are hidden or
        // skipped.
        tvTitle.setText(title);
        // Parsed as HTML so that markup in content is rendered. Empty or null content hides this
        // line instead.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        // Made visible only here, when it has text. Otherwise it keeps whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(content2)) {
            tvContent2.setText(Html.fromHtml(content2));
            tvContent2.setVisibility(View.VISIBLE);
        }

        // A colour id set before the views existed was only stored, so it is applied here. Calling
        // the setter keeps the field and the view in step.
        if (cancelTextColor > 0) {
            setCancelTextColor(cancelTextColor);
        }

        if (confirmTextColor > 0) {
            setConfirmTextColor(confirmTextColor);
        }

        if (boldEnum != null) {
            setBoldButtons(boldEnum);
        }

    }

    public void setCancelTextColor(int color) {
        this.cancelTextColor = color;
        if (tvCancel != null) {
            // color is a resource id, not an ARGB value. getResources() needs the fragment to be
            // attached, and tvCancel is only non-null after initView.
            tvCancel.setTextColor(getResources().getColor(color));
        }
    }

    public void setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        if (tvConfirm != null) {
            tvConfirm.setTextColor(getResources().getColor(color));
        }
    }

    public interface ConfirmCancelListener {
        void onConfirm();

        void onCancel();
    }

    public interface DismissListener {
        void onDismiss();
    }

}
