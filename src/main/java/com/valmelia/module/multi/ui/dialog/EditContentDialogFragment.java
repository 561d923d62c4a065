/*
 * Shows a bottom sheet with a title, one text field and close/confirm buttons, and reports the
 * result through EditListener. Settings live in public fields, filled by the full constructor or
 * left at their defaults. initView binds the views and then calls applyContent, so the fields must
 * be set before the view is created to take effect. Close dismisses the sheet and then calls
 * onClose; confirm passes the trimmed text to onContentConfirmed without dismissing, so closing
 * the sheet is left to the caller.
 */
package com.valmelia.module.multi.ui.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 编辑内容弹窗
 */
public class EditContentDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {
    public TextView closeView, confirmView, titleView;
    public EditText contentEdit;

    public String title;
    public String value;
    public String hint;
    /**
     * The no-argument constructor leaves this at numeric-only input.
     */
    public int inputType = InputType.TYPE_CLASS_NUMBER;
    public int maxLength;
    public EditListener listener;

    public EditContentDialogFragment(){}

    public EditContentDialogFragment(String title, String hint, int inputType, int editLength, String value) {
        this.title = title;
        this.hint = hint;
        this.inputType = inputType;
        this.maxLength = editLength;
        this.value = value;
    }

    public void setListener(EditListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit_content_layout;
    }

    @Override
    public void initView() {
        closeView = (TextView) rootView.findViewById(R.id.tvClose);
        confirmView = (TextView) rootView.findViewById(R.id.tvConfirm);
        titleView = (TextView) rootView.findViewById(R.id.tvTitle);
        contentEdit = (EditText) rootView.findViewById(R.id.et);

        closeView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        applyContent();
    }

    /**
     * An empty title or hint keeps the layout's own text. A maxLength of zero or less adds no
     * filter, while a positive value replaces any filters already on the field, e.g. 11 caps input
     * at 11 characters.
     */
    public final void applyContent() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            contentEdit.setHint(hint);
        }
        if (maxLength > 0) {
            contentEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }
        contentEdit.setInputType(inputType);

        // 占位值（"---"、"0"）不回填到输入框
        if (!TextUtils.isEmpty(value)) {
            if (!value.equals("---") && !value.equals("0")) {
                contentEdit.setText(value);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvClose) {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                // Leading and trailing whitespace is stripped, so input of only spaces arrives as
                // an empty string.
                listener.onContentConfirmed(contentEdit.getText().toString().trim());
            }
        } else if (v.getId() == R.id.tvTitle) {

        }
    }

    /**
     * 编辑回调
     */
    public interface EditListener {
        void onClose();

        void onContentConfirmed(String content);
    }
}
