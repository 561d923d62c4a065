/*
 * A two-button text dialog with a title, a main message, an optional second message and optional
 * button labels. initView binds the views and fills them from the constructor arguments. Clicks go
 * to ContentListener and then close the dialog, after which onDismiss informs the separate
 * DismissListener. setBold changes the button typefaces and only works on views already bound by
 * initView.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

/**
 *  提示框 LED上 加粗
 */

public class TipsContentDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public String title;
    public String content;
    /**
     * Receives confirm or cancel clicks; it is kept apart from dismissListener, which hears every
     * dismissal.
     */
    public ContentListener callback;
    public String cancelText;
    public TextView cancelView;
    public DismissListener dismissListener;

    /**
     * Must run after initView, since cancelView and confirmView stay null until then. LEFT bolds
     * the cancel button, RIGHT the confirm button, ALL both, and any other value, including null,
     * changes nothing.
     */
    public void setBold(BoldEnum boldEnum) {
        if (boldEnum == BoldEnum.LEFT) {
            cancelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else if (boldEnum == BoldEnum.RIGHT) {
            confirmView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        }else if (boldEnum == BoldEnum.ALL) {
            cancelView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            confirmView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public enum BoldEnum {
        LEFT, RIGHT, ALL
    }

    public String confirmText;

    public String content2;
    public TextView confirmView;
    public TextView titleView;
    public TextView contentView;
    public LinearLayout layout;
    public TextView content2View;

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

    public TipsContentDialogFragment(String title, String content, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    public TipsContentDialogFragment(String title, String content,String content2, String confirmText, String cancelText) {
        this.title = title;
        this.content = content;
        this.content2 = content2;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public BaseDialogFragment.StyleMode getStyleMode() {
        return BaseDialogFragment.StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_content_layout;
    }

    @Override
    public void initView() {
        layout = rootView.findViewById(R.id.layout);
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        titleView = rootView.findViewById(R.id.tvTitle);
        contentView = rootView.findViewById(R.id.tvContent);
        content2View = rootView.findViewById(R.id.tvContent2);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        // The title is set even when null, unlike the other texts, which are checked first.
        titleView.setText(title);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        } else {
            // An empty main message hides its view rather than leaving a blank line.
            contentView.setVisibility(View.GONE);
        }
        // Empty labels keep the button text from the layout, so the constructors without button
        // texts get the layout's default labels.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if(!TextUtils.isEmpty(content2)){
            content2View.setText(content2);
            content2View.setVisibility(View.VISIBLE);
        }
    }


    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setListener(ContentListener callback) {
        this.callback = callback;
    }


    @Override
    public void onClick(View v) {

        // The callback runs before dismiss, so it is called while the dialog is still showing.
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

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for each dismissal whatever caused it, so after a button click DismissListener
        // fires after ContentListener. super runs first so the base class finishes its own
        // handling.
        super.onDismiss(dialog);
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    public interface ContentListener {

        void onConfirm();

        void onCancel();
    }

    public interface DismissListener {

        void onDismiss();

    }
}
