/*
 * Shows and edits the signed-in user's profile as a list of rows, each keyed by a string resource
 * id, backed by PersonalInfoViewModel LiveData. A row click goes through handleItemClick, which
 * opens a dialog, another screen or the camera flow. Each edit is sent through the view model, and
 * that result's observer copies the new value into userInfo and redraws the matching adapter row.
 * Edits made on other screens come back through onActivityResult or through the two EventBus
 * update methods. The avatar goes through camera (101) then crop (102), or the picker (103), and
 * then upload and an avatar update call. userInfo is the state these paths share, and several of
 * them also save it to LoginCache or post it on EventBus.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.UpdateMobileEvent;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityPersonalInfoLayoutBinding;
import com.valmelia.module.mine.ui.adapter.PersonalInfoAdapter;
import com.valmelia.module.widget.dialog.BackAppDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valmelia.module.widget.dialog.ChildbirthCalculatorBottomDialogFragment;
import com.valmelia.module.widget.dialog.GenderBottomDialogFragment;
import com.valmelia.module.widget.dialog.UpLoadPictureBottomDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import g7.ButtonBean;

import app.config.LoginCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.media.files.FileUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;

import pub.devrel.easypermissions.EasyPermissions;
import thirdparty.ThirdPartyAuthManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @Package：com.valmelia.module.mine.ui.activity.personalinfo
 * @Description：<个人信息>
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoViewModel, ActivityPersonalInfoLayoutBinding> implements View.OnClickListener {
    /**
     * Used for the EasyPermissions request and matched by the AfterPermissionGranted annotation on
     * checkCameraPermissions. The phone-binding request also uses 1, but permission answers arrive
     * through onRequestPermissionsResult, not onActivityResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    public PersonalInfoAdapter adapter;
    /**
     * Rows follow initItems order: avatar, name, gender, phone, title, hospital or center, intro.
     * The numbers passed to adapter.updateUserInfo line up with these positions, for example name
     * 1, title 4 and intro 6.
     */
    public List<ButtonBean> items = new ArrayList<>();
    /**
     * Last gender chosen in the dialog. The genderResult observer copies it into userInfo when the
     * server answers, so it has to hold the chosen value by then.
     */
    public int gender;
    /**
     * Birthday chosen in the dialog, in epoch milliseconds, copied into userInfo by the
     * birthdayResult observer.
     */
    public long birthday;
    /**
     * Target file of the pending camera capture, or null when none is pending. It is kept in the
     * saved-state bundle so request 101 can still find it after the activity is recreated.
     */
    public File photoFile;

    /**
     * Injected from the "UserInfo" intent extra and may be null; in that case loadData fetches the
     * profile and initItems picks the hospital label.
     */
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_personal_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_layout;
    }

    @Override
    public void initView() {
        // Turns on EventBus registration, which the two @Subscribe update methods depend on.
        setEventBusRegistered(true);
        // Must run before the observers below are attached, because each of them calls into the
        // adapter created here.
        initItems();
        initUserInfoRefreshLayout();
        viewModel.getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Empty responses are skipped, so a failed fetch leaves the rows already on
                // screen.
                if (!EmptyUtil.isEmpty(userInfoBean)){
                    userInfo = userInfoBean;
                    adapter.setUserInfo(userInfoBean);
                }
            }
        });
        viewModel.getUploadResult().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean upLoadBean) {
                // Runs after uploadAvatar succeeds. The returned URL becomes the avatar locally,
                // in LoginCache and for EventBus subscribers, and only then is it saved to the
                // profile through updateAvatar. The avatarResult observer below ignores that
                // second reply.
                userInfo.setAvatar(upLoadBean.getUrl());
                LoginCache.setUserInfo(userInfo);
                adapter.setUserInfo(userInfo);
                EventBus.getDefault().post(userInfo);
                viewModel.updateAvatar(userInfo.getAvatar());
            }
        });
        viewModel.getAvatarResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
            }
        });
        viewModel.getGenderResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Takes the gender from the field stored by the dialog listener rather than from
                // the result body, and refreshes both row 2 and row 0.
                userInfo.setGender(gender);
                adapter.updateUserInfo(userInfo,2);
                adapter.updateUserInfo(userInfo,0);
                EventBus.getDefault().post(userInfo);
            }
        });
        viewModel.getBirthdayResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Takes the millisecond value kept by the date listener; the server was sent the
                // formatted string instead.
                userInfo.setBirthday(birthday);
                adapter.updateUserInfo(userInfo,3);
            }
        });
    }

    public final void initItems() {
        // The sixth label depends on userInfo. With no user info or a personnelType of 1 it is
        // doctor_info_hospital; any other value gives doctor_info_center, so a personnelType of 2
        // shows the center label. The choice is made once here and is not redone when userInfo
        // later changes.
        List<Integer> resid = Arrays.asList(R.string.personal_info_title_pic, R.string.personal_info_title_name,
                R.string.personal_info_title_gender, R.string.personal_info_title_phone,
                R.string.personal_info_title_title, EmptyUtil.isEmpty(userInfo) ||
                        userInfo.getPersonnelType() == 1 ?
                        R.string.doctor_info_hospital : R.string.doctor_info_center,
                R.string.personal_info_title_info);
        for (int i = 0; i < resid.size(); i++) {
            ButtonBean bean = new ButtonBean();
            // The string id becomes the bean's status; handleItemClick compares clicks against
            // these same ids.
            bean.setButtonStatus(resid.get(i));
            items.add(bean);
        }
        adapter = new PersonalInfoAdapter(context, items, userInfo);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new PersonalInfoAdapter.OnPersonalInfoClickListener() {
            @Override
            public void onItemClick(int resId) {
                handleItemClick(resId);
            }
        });
    }

    @Override
    public void loadData() {
        // Without user info, autoRefresh fires the refresh listener, which calls loadUserInfo.
        // With it, the passed data is shown at once and then refreshed from the server.
        if (EmptyUtil.isEmpty(userInfo)) {
            binding.refreshLayout.autoRefresh();
        } else {
            adapter.setUserInfo(userInfo);
            viewModel.loadUserInfo();
        }
    }

    /**
     * 初始化刷新布局
     */
    public final void initUserInfoRefreshLayout() {
        //Material风格下拉刷新样式
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                viewModel.loadUserInfo();
                // Closes the spinner after 1000 ms whether or not the fetch has returned; the
                // isRefreshing check skips the call if refreshing already stopped.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    public void logout() {
        // IsLoginEvent(false) tells subscribers the user is signed out before this screen closes.
        EventBus.getDefault().post(new IsLoginEvent(false));
        finish();
    }

    public void handleItemClick(int resId) {
        // An id with no branch here, such as the hospital or center row, does nothing on click.
        // Name, title and intro all open update_name_activity and are told apart by the
        // MineUpdateName id, which update(UpdateNameEvent) matches against the same ids.
        if (resId == R.string.personal_info_title_pic) {
            checkCameraPermissions();
        } else if (resId == R.string.personal_info_title_name) {
            ARouter.getInstance().build("/mine/update_name_activity").withInt("MineUpdateName", R.string.personal_info_title_name)
                    .withString("MineDefaultName", userInfo.getRealName()).navigation();
        } else if (resId == R.string.personal_info_title_gender) {
            showGenderDialog();
        } else if (resId == R.string.personal_info_title_birthday) {
            showBirthdayDialog();
        } else if (resId == R.string.personal_info_title_phone) {
            AccountBody accountBody = new AccountBody();
            accountBody.setSettingType(1);
            accountBody.setAccountType(4);
            // Opened for a result with request code 1; the new number is read in the last branch
            // of onActivityResult.
            ARouter.getInstance().build("/login/set_account_activity")
                    .withSerializable("AccountBody", accountBody)
                    .withInt("VerifyAccount", R.string.title_personal_account_security_binding_phone)
                    .navigation(this,1);
        } else if (resId == R.string.personal_info_title_title) {
            ARouter.getInstance().build("/mine/update_name_activity").withInt("MineUpdateName", R.string.personal_info_title_title)
                    .withString("MineDefaultName", userInfo.getTitle()).navigation();
        } else if (resId == R.string.personal_info_title_info) {
            ARouter.getInstance().build("/mine/update_name_activity").withInt("MineUpdateName", R.string.personal_info_title_info)
                    .withString("MineDefaultName", userInfo.getIntro()).navigation();
        }
    }

    /**
     * EasyPermissions calls this method again once all three permissions are granted, so the
     * picture dialog opens right after the user allows them. This works only because
     * onRequestPermissionsResult forwards the results.
     */
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void checkCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            showPictureDialog();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_camera_pic),
                    PERMISSION_REQUEST_CODE, perms);
        }
    }

    /**
     * 上传头像弹框
     */
    public final void showPictureDialog() {
        UpLoadPictureBottomDialogFragment upLoadPictureDialogFragment = new UpLoadPictureBottomDialogFragment();
        upLoadPictureDialogFragment.show(getSupportFragmentManager(), "UpLoadPictureDialogFragment");
        upLoadPictureDialogFragment.setListener(new UpLoadPictureBottomDialogFragment.UploadListener() {
            @Override
            public void onCamera() {
                openCamera();
            }

            @Override
            public void onAlbum() {
                openPicturePicker();
            }
        });
    }

    /**
     * 性别弹框
     */
    public final void showGenderDialog() {
        GenderBottomDialogFragment genderFragmentDialog = new GenderBottomDialogFragment(userInfo.getGender());
        genderFragmentDialog.show(getSupportFragmentManager(), "GenderDialogFragment");
        genderFragmentDialog.setListener(new GenderBottomDialogFragment.GenderSelectListener() {
            @Override
            public void onGenderSelected(int gender) {
                // The request is sent before the field is stored; the genderResult observer reads
                // that field when the answer comes back.
                viewModel.updateGender(gender);
                PersonalInfoActivity.this.gender = gender;
            }
        });
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Reset first so that any failed step below leaves null, and the method then returns
        // without launching the camera.
        photoFile = null;
        //判断是否有相机应用
        if (mIntent.resolveActivity(getPackageManager()) != null || SystemUtils.isCameraExist(context)) {
            //设置拍照后的图片保存到的文件
            if (SystemUtils.existSDCard()) { // 判断是否存在SD卡
                // Uses the DCIM/camera folder when external storage is present; otherwise it falls
                // back to the data directory.
                photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                photoFile = Environment.getDataDirectory();
            }
            // A null result from createTimestampedFile aborts the capture at the check below.
            photoFile = FileUtils.createTimestampedFile(photoFile, "IMG_", ".jpg");
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  //如果在Android7.0以上,使用FileProvider获取Uri
                    mIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".generic.file.provider", photoFile));
                } else {    //否则使用Uri.fromFile(file)方法获取Uri
                    mIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                }
            }
        }
        if (photoFile == null) {
            return;
        }
        try {
            startActivityForResult(mIntent, 101);
        } catch (ActivityNotFoundException e) {
            // No camera activity could be started, so clearing the field leaves no capture
            // pending.
            photoFile = null;
        }
    }

    /**
     * 图片选择
     */
    public void openPicturePicker() {
        // The chosen file comes back as request 103, which goes straight to upload without the
        // crop step.
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation((Activity)context, 103);
    }

    /**
     * 出生日期
     */
    public final void showBirthdayDialog() {
        //年龄选择器
        ChildbirthCalculatorBottomDialogFragment mBottomDialog = new ChildbirthCalculatorBottomDialogFragment(2, userInfo.getBirthday());
        mBottomDialog.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        mBottomDialog.setMode(0);
        mBottomDialog.setCancelable(true);
        mBottomDialog.setTitle(R.string.personal_info_select_birthday);
        mBottomDialog.setListener(new ChildbirthCalculatorBottomDialogFragment.BirthdayListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void onDateSelected(Date date) {
                // The server gets the date as formatted by DateUtils from its millisecond value,
                // while the field keeps the raw milliseconds for the local update.
                viewModel.updateBirthday(DateUtils.longFormatStr("" + date.getTime()));
                PersonalInfoActivity.this.birthday = date.getTime();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture file if the activity was recreated while the camera app was
        // open; without this, case 101 would have no file to read.
        if (savedInstanceState != null) {
            photoFile = (File) savedInstanceState.getSerializable("photoFile");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("photoFile", photoFile);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a 101 result, the finished photo is opened in the crop screen as request 102,
        // passing its name and path. With 102 (crop) or 103 (picker), the file in the PictureFile
        // extra is uploaded. Results other than RESULT_OK do nothing.
        if ((requestCode == 101 || requestCode == 103 ||
                requestCode == 102)) {
            if (resultCode == Activity.RESULT_OK) {
                switch (requestCode) {
                    case 101:
                        ImageItem imageItem = new ImageItem();
                        // Depends on photoFile having been set by openCamera or restored in
                        // onCreate.
                        imageItem.imageName = photoFile.getName();
                        imageItem.imagePath = photoFile.getAbsolutePath();
                        ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", imageItem)
                                .navigation((Activity)context,102);
                        break;
                    case 102:
                    case 103:
                        if (data != null) {
                            File file = (File) data.getSerializableExtra("PictureFile");
                            viewModel.uploadAvatar(file);
                        }
                        break;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            userInfo.setPhone(data.getStringExtra("account"));
            adapter.updateUserInfo(userInfo,3);
        }
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        // Back shows a confirmation dialog; its BackAppListener signs the user out if they
        // confirm.
        if (view.getId() == R.id.tvBack) {
            BackAppDialogFragment backAppDialogFragment = new BackAppDialogFragment();
            backAppDialogFragment.setListener(new BackAppListener(PersonalInfoActivity.this));
            backAppDialogFragment.show(PersonalInfoActivity.this.getSupportFragmentManager(), "BackAppDialogFragment");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding the results to EasyPermissions is what triggers the AfterPermissionGranted
        // rerun of checkCameraPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateNameEvent event) {
        // The event type is the string id that was sent as MineUpdateName. The matching field and
        // row are updated, then the whole adapter is reset and the profile is saved to LoginCache.
        if (event != null) {
            if (event.getType() == R.string.personal_info_title_name) {
                userInfo.setRealName(event.getName());
                adapter.updateUserInfo(userInfo,1);
            } else if (event.getType() == R.string.personal_info_title_title) {
                userInfo.setTitle(event.getName());
                adapter.updateUserInfo(userInfo,4);
            } else if (event.getType() == R.string.personal_info_title_info) {
                userInfo.setIntro(event.getName());
                adapter.updateUserInfo(userInfo,6);
            }
            if(adapter != null){
                adapter.setUserInfo(userInfo);
            }
            LoginCache.setUserInfo(userInfo);
        }
    }

    @Override
    public void initListeners() {
        binding.tvBack.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateMobileEvent event) {
        // Only a finished setting triggers a reload; the new phone number then arrives through the
        // userInfo observer.
        if (event != null && event.isSetting()) {
            viewModel.loadUserInfo();
        }
    }

    /**
     * Static nested class that holds the activity explicitly through its field.
     */
    public static class BackAppListener implements BackAppDialogFragment.BackAppListener {
        public final PersonalInfoActivity activity;

        public BackAppListener(final PersonalInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onBack() {
            // Signs out of the WeChat login (SHARE_MEDIA.WEIXIN) before the app-level logout event
            // is posted and the screen closes.
            ThirdPartyAuthManager.getInstance()
                    .logout(this.activity.context, SHARE_MEDIA.WEIXIN);
            this.activity.logout();
        }

        @Override
        public void onCancel() {
        }
    }
}
