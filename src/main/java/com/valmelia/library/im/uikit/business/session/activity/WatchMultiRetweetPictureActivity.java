/*
 * Shows one image from a merged-forward message on a full screen, together with a close button.
 * The attachment arrives as a serializable extra. displayImage picks the first usable source in
 * order: local file, local thumbnail, remote URL, remote thumbnail URL. If the attachment is
 * missing or none of these is set, a default drawable is shown.
 */
package com.valmelia.library.im.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.activity.UI;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

import image.BitmapUtils;
import image.ImageDecodeUtils;
import app.util.ToastUtils2;

/**
 * 合并转发,预览单张图片
 */
public class WatchMultiRetweetPictureActivity extends UI {

    public ImageView imageView;
    /**
     * Extras
     */
    @Nullable
    public ImageAttachment attachment;

    public static void start(final Activity activity, final ImageAttachment attachment) {
        Intent intent = new Intent(activity, WatchMultiRetweetPictureActivity.class);
        intent.putExtra("data", attachment);
        // With these flags, an existing instance on top of the task is reused rather than a second
        // one being stacked on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_multi_retweet_picture);
        loadAttachment();
        displayImage();
    }

    public final void loadAttachment() {
        // If the extra is absent, the cast yields null, and displayImage then shows the default
        // image.
        attachment = (ImageAttachment) getIntent().getSerializableExtra("data");
    }

    public final void displayImage() {
        imageView = findViewById(R.id.img_details);
        if (this.attachment == null) {
            // A missing attachment goes through loadLocalImage with an empty path, and that method
            // falls back to the default image.
            loadLocalImage("");
        } else {
            if (!TextUtils.isEmpty(this.attachment.getPath())) {
                loadLocalImage(this.attachment.getPath());
            } else if (!TextUtils.isEmpty(this.attachment.getThumbPath())) {
                loadLocalImage(this.attachment.getThumbPath());
            } else if (!TextUtils.isEmpty(this.attachment.getUrl())) {
                loadUrlImage(this.attachment.getUrl());
            } else if (!TextUtils.isEmpty(this.attachment.getThumbUrl())) {
                loadUrlImage(this.attachment.getThumbUrl());
            } else {
                showDefaultImage();
            }
        }
        findViewById(R.id.iv).setOnClickListener(view -> onCloseClicked(view));
    }

    public final void loadUrlImage(String url) {
        if (TextUtils.isEmpty(url)) {
            showDefaultImage();
            return;
        }

        // A remote image is loaded asynchronously by Glide and is tied to this activity's
        // lifecycle.
        Glide.with(this).load(url).into(imageView);
    }

    public final void showDefaultImage() {
        Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.nim_image_default);
        imageView.setImageBitmap(bitmap);
    }

    public final void loadLocalImage(String path) {
        if (TextUtils.isEmpty(path)) {
            showDefaultImage();
            return;
        }

        // Decodes with a sample size computed from the file, which shrinks large images to save
        // memory. A null result means the file could not be decoded, so the user sees an error
        // toast and the default image.
        Bitmap bitmap = BitmapUtils.decodeFile(path, ImageDecodeUtils.getSampleSize(path, false));
        if (bitmap == null) {
            ToastUtils2.showShortRes(this, R.string.picker_image_error);
            Bitmap defaultBitmap = BitmapUtils.decodeResource(R.drawable.nim_image_default);
            imageView.setImageBitmap(defaultBitmap);
        } else {
            imageView.setImageBitmap(bitmap);
        }
    }

    private void onCloseClicked(View v) {
        finish();
    }
}
