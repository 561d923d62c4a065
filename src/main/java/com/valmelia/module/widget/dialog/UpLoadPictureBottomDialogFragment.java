/*
 * A bottom sheet for choosing a camera or album source for a picture, or cancelling. Each of the
 * three buttons closes the dialog. Camera and album first notify the UploadListener when one is
 * set, while cancel only closes.
 */
package com.valmelia.module.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

public class UpLoadPictureBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public UploadListener listener;
    public TextView cancelView;
    public TextView cameraView;
    public TextView albumView;

    public UpLoadPictureBottomDialogFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_upload_picture_layout;
    }

    @Override
    public void initView() {
        cancelView = rootView.findViewById(R.id.tvCancel);
        cameraView = rootView.findViewById(R.id.tvCamera);
        albumView = rootView.findViewById(R.id.tvAlbum);

        //注册点击
        cancelView.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        albumView.setOnClickListener(this);

    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // UploadListener has no cancel method, so this branch just closes the dialog without any
        // callback.
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvCamera) {
            if (listener != null) {
                listener.onCamera();
            }
            dismiss();
        } else if (v.getId() == R.id.tvAlbum) {
            if (listener != null) {
                listener.onAlbum();
            }
            dismiss();
        }
    }


    public interface UploadListener {
        void onCamera();

        void onAlbum();
    }

}
