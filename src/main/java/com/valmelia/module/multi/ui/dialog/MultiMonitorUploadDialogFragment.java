/*
 * Bottom dialog that collects an optional note after a multi-group pregnancy measurement and
 * offers retest or upload. initView looks up the views and wires both buttons to onClick. When
 * isService is false, it relabels the upload button with the local-save string. onClick routes the
 * tapped button to the UploadListener given through setUploadListener and then dismisses.
 * isService must be passed through the constructor before the view is built for the label to
 * match.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.EditText;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * 多组怀孕监测-提交
 */
public class MultiMonitorUploadDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public ShapeTextView uploadButton;  //上传

    public EditText contentEdit;

    public ShapeTextView retestButton;   //重测

    public UploadListener uploadListener;

    public boolean isService;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_multi_monitor_upload_layout;
    }

    public final void bindClickListeners() {
        retestButton.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Retest notifies the listener, if there is one, and always closes the dialog.
        if (v.getId() == R.id.tvRetested) {
            if (null != uploadListener) {
                uploadListener.onRetest();
            }
            dismiss();
        } else if (v.getId() == R.id.tvUpload) {
            if (null != uploadListener) {
                String content = contentEdit.getText().toString().trim();
                // Over 500 characters after trimming, the toast is shown and the early return
                // skips dismiss, so the dialog stays open with the text still there for editing.
                if (content.length() > 500) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.tips_edit_numb_max_text));
                    return;
                }
                if (null != uploadListener) {
                    uploadListener.onUpload(content);
                }
            }
            dismiss();
        }
    }

    @Override
    public void initView() {
        uploadButton = rootView.findViewById(R.id.tvUpload);
        contentEdit = rootView.findViewById(R.id.etContent);
        retestButton = rootView.findViewById(R.id.tvRetested);
        bindClickListeners();
        // isService is read only here, so changing it after initView leaves the label as it was.
        if (!isService) {
            uploadButton.setText(getString(R.string.multi_monitor_local_save));
        }
    }

    public void setUploadListener(UploadListener listener) {
        uploadListener = listener;
    }

    public MultiMonitorUploadDialogFragment() {
    }

    public MultiMonitorUploadDialogFragment(boolean isService) {
        this.isService = isService;
    }

    public interface UploadListener {
        void onUpload(String content);

        void onRetest();
    }

}
