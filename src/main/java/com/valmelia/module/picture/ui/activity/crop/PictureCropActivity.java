/*
 * Shows one picture for cropping and returns the cropped file to the caller. loadCropImage decodes
 * the file at pictureItem.imagePath in two passes, scaled down to about screen width. It rotates
 * the bitmap by the degree PictureRotateUtils reads from the path and shows it in a CropImageView
 * whose rectangular focus is a screen-width square. Tapping complete asks the view to save. The
 * onBitmapSaveSuccess callback then returns the file as "PictureFile" with RESULT_OK and finishes.
 */
package com.valmelia.module.picture.ui.activity.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.databinding.ActivityPictureCropLayoutBinding;
import com.valmelia.module.picture.ui.view.CropImageView;

import java.io.File;

import com.valmelia.module.picture.utils.PictureRotateUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * @Package: com.valmelia.module.picture.ui.activity.crop
 * @ClassName: PictureCropActivity
 * @Description: 图片裁切页面
 */
@Route(path = "/picture/picture_crop_activity")
public class PictureCropActivity extends BaseActivity<PictureCropViewModel, ActivityPictureCropLayoutBinding> implements View.OnClickListener, CropImageView.OnBitmapSaveCompleteListener {

    /**
     * The field is public because the generated injector assigns it directly. It must be non-null
     * before initView runs, since loadCropImage reads imagePath from it.
     */
    @Autowired(name = "PictureItem")
    public ImageItem pictureItem;

    /**
     * Holds the downsampled decode. It is rotated before display, so the view gets a new bitmap
     * built from this one.
     */
    private Bitmap cropBitmap;

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_crop_layout;
    }

    @Override
    public void initView() {
        //加载裁切图片
        loadCropImage();
    }

    /**
     * 根据图片的宽和高，获取最大的inSampleSize值，用于压缩图片
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // The sizes come from the bounds-only decode, so they are the file's full dimensions. For
        // example, 4000x3000 against a 1080 limit takes the width branch: 4000 / 1080 = 3.
        // Android's decoder rounds that down to a power of two, so it decodes at 1/2 scale,
        // 2000x1500. An image within both limits keeps 1.
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            if (width > height) {
                inSampleSize = width / reqWidth;
            } else {
                inSampleSize = height / reqHeight;
            }
        }
        return inSampleSize;
    }

    /**
     * 加载图片
     */
    private void loadCropImage() {
        //设置裁切图片处理完成的监听
        binding.cropImage.setOnBitmapSaveCompleteListener(this);
        //裁切框的形状
        binding.cropImage.setFocusStyle(CropImageView.Style.RECTANGLE);
        //计算图片缩放比例
        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight and allocates no pixels. This lets the
        // sample size be chosen before the full decode.
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pictureItem.imagePath, mOptions);
        // Both limits are the screen width, so the target is a square as wide as the screen.
        mOptions.inSampleSize = calculateInSampleSize(mOptions, DisplayUtil.getScreenWidth() / 1, DisplayUtil.getScreenWidth() / 1);
        // This must be reset, or the second decodeFile would again return only bounds and no
        // bitmap.
        mOptions.inJustDecodeBounds = false;
        cropBitmap = BitmapFactory.decodeFile(pictureItem.imagePath, mOptions);
        //设置矩形宽度和高度，与屏幕宽度相同
        binding.cropImage.setFocusWidth(DisplayUtil.getScreenWidth() / 1);
        // Square focus as wide as the screen. It matches the width and height passed to saveToFile
        // in onClick.
        binding.cropImage.setFocusHeight(DisplayUtil.getScreenWidth() / 1);
        //设置原图
        binding.cropImage.setImageBitmap(binding.cropImage.rotateBitmap(cropBitmap, PictureRotateUtils.readPictureDegree(pictureItem.imagePath)));
    }

    /**
     * The result key "PictureFile" is the one PicturePickerActivity reads for request code 102.
     */
    @Override
    public void onBitmapSaveSuccess(File file) {
        setResult(RESULT_OK, new Intent().putExtra("PictureFile", file));
        finish();
    }

    @Override
    public void onBitmapSaveError(File file) {

    }

    @Override
    public void initListeners() {
        binding.back.setOnClickListener(this);
        binding.complete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            finish();
        } else if (v.getId() == R.id.tvComplete) {
            // The target is a directory under the app cache. saveToFile receives that directory
            // with a square output size equal to the screen width, and reports back through the
            // OnBitmapSaveCompleteListener callbacks.
            File file = new File(getCacheDir() + "/ImagePicker/CropTemp/");
            binding.cropImage.saveToFile(file, DisplayUtil.getScreenWidth(), DisplayUtil.getScreenWidth(), true);
        }
    }
}
