/*
 * Lets the user choose a picture from a four-column grid grouped by folder, or take a new photo.
 * Cell 0 is always a camera tile. ImageDataUtils reports folders through onFoldersLoaded, which
 * fills the grid from the first folder. Tapping the title opens a popup that swaps the grid to
 * another folder. Both a chosen image and a fresh photo (request 101) go to the crop screen with
 * request 102. Its "PictureFile" result is forwarded to this activity's own caller, so picking and
 * cropping act as one step. cameraFile is saved in the instance state because the activity may be
 * recreated while the camera is open.
 */
package com.valmelia.module.picture.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valmelia.library.common.model.picture.ImageFolder;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.databinding.ActivityPicturePickerLayoutBinding;
import com.valmelia.module.picture.ui.adapter.PicturePickerAdapter;
import com.valmelia.module.picture.utils.ImageDataUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.files.FileUtils;

import popup.ChoicePopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import app.upgrade2.StorageUtils;

/**
 * @Package: com.valmelia.module.picture.ui.activity.picker
 * @ClassName: PicturePickerActivity
 * @Description: 图片选择页面
 */
@Route(path = "/picture/picture_picker_activity")
public class PicturePickerActivity extends BaseActivity<PicturePickerViewModel, ActivityPicturePickerLayoutBinding> implements View.OnClickListener,
        ImageDataUtils.FolderListener {

    /**
     * Filled once by onFoldersLoaded. The popup listener then changes each folder's selected flag
     * on these same objects.
     */
    private List<ImageFolder> folders = new ArrayList<>();

    /**
     * Index 0 is always an empty ImageItem standing in for the camera tile. The adapter keeps this
     * same list object, so clearing or refilling it changes what the grid shows.
     */
    private List<ImageItem> imageItems = new ArrayList<>();
    private PicturePickerAdapter adapter;
    /**
     * Set by openCamera and read when result 101 comes back; it is carried across recreation
     * through the saved instance state.
     */
    private File cameraFile;

    /**
     * This activity is both the context and the FolderListener, so folder data arrives in
     * onFoldersLoaded.
     */
    @Override
    public void loadData() {
        //创建图片工具类
        new ImageDataUtils(this, "", this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_picker_layout;
    }

    @Override
    public void initView() {
        initRecyclerView();
    }


    //初始化图片列表
    private void initRecyclerView() {
        adapter = new PicturePickerAdapter(context);
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new PicturePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ImageItem imageItem, int position) {
                // Position 0 is the camera tile because every list build puts a placeholder first.
                // Other cells go to the crop screen, and its result returns under request code
                // 102.
                if (position == 0) {
                    //打开相机
                    openCamera();
                } else {
                    //选择图片进行图片裁切
                    ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", imageItem).navigation((Activity) context, 102);
                }
            }
        });
    }

    /**
     * 展示文件夹pop
     */
    private void showFolderPopup() {
        // A new popup is built on each title tap from the current folders list, so it shows the
        // latest selected flags.
        ChoicePopupWindow selectPopupWindow = new ChoicePopupWindow(context, folders);
        //展示标题视图
        selectPopupWindow.show(binding.titleBar);
        selectPopupWindow.setOnItemSelectedListener(new ChoicePopupWindow.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int filePosition) {
                //重置选择状态
                for (int i = 0; i < folders.size(); i++) {
                    // Clearing every flag first leaves exactly one folder marked selected after
                    // the tapped one is set.
                    folders.get(i).selected = false;
                }
                binding.title.setText(folders.get(filePosition).folderName);
                folders.get(filePosition).selected = true;
                //加装图片列表
                imageItems.clear();
                // The placeholder goes back in first so position 0 stays the camera tile after the
                // switch.
                imageItems.add(new ImageItem());
                imageItems.addAll(folders.get(filePosition).imageList);
                adapter.setPictureList(imageItems);
            }
        });
    }

    @Override
    public void initListeners() {
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvBack) {
            finish();
        } else if (v.getId() == R.id.tvTitle) {
            showFolderPopup();
        }
    }


    @Override
    public void onFoldersLoaded(List<ImageFolder> list) {
        // Only the first non-empty delivery is applied. Once folders has entries, later callbacks
        // are ignored, so a user's folder choice is not overwritten. An empty list leaves folders
        // empty and the grid holds just the camera tile.
        if (folders.size() == 0) {
            folders.clear();
            folders.addAll(list);
            imageItems.clear();
            imageItems.add(new ImageItem());
            // The title and images are set only when the first folder exists and has images.
            // Otherwise the grid shows only the camera tile and the title is left unchanged.
            if (folders.size() > 0 && !EmptyUtil.isEmpty(folders.get(0).imageList)) {
                binding.title.setText(folders.get(0).folderName);
                imageItems.addAll(list.get(0).imageList);
            }
            adapter.setPictureList(imageItems);
        }
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        //跳转到系统照相机
        if (SystemUtils.existSDCard())
            cameraFile = StorageUtils.getCacheFile("camera/");
        else cameraFile = getCacheDir();
        // The photo goes into the "camera/" cache from StorageUtils when SystemUtils.existSDCard
        // is true, otherwise into the app cache dir. createTimestampedFile adds the IMG_ prefix
        // and .jpg suffix.
        cameraFile = FileUtils.createTimestampedFile(cameraFile, "IMG_", ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size photo to this URI, so the result Intent is not
        // needed to find the image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileUri(this, cameraFile));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 101);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this restore, a recreation while the camera was open would leave cameraFile null
        // when result 101 arrives, and cameraFile.getName() would fail.
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so it goes into the Bundle as is and is restored in onCreate.
        outState.putSerializable("cameraFile", cameraFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 is the camera. On success the media scanner broadcast adds the new photo to
        // the media store. The photo is then wrapped in an ImageItem with the same name and path
        // fields a grid item has, and sent to cropping.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                //发送广播通知图片增加了
                Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(cameraFile);
                intentBroadcast.setData(contentUri);
                sendBroadcast(intentBroadcast);
                //开始裁剪
                ImageItem imageItem = new ImageItem();
                imageItem.imageName = cameraFile.getName();
                imageItem.imagePath = cameraFile.getAbsolutePath();
                ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", imageItem).navigation((Activity) context, 102);
            }
        } else if (requestCode == 102) {
            // Request 102 is the crop screen. Only RESULT_OK forwards the file and closes this
            // screen; a cancelled crop returns here so the user can choose again.
            if (resultCode == RESULT_OK) {
                //裁切完成功,返回页面
                File pictureFile = (File) data.getSerializableExtra("PictureFile");
                setResult(RESULT_OK, new Intent().putExtra("PictureFile", pictureFile));
                finish();
            }
        }
    }
}
