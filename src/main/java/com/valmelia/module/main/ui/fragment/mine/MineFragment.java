/*
 * Renders the signed-in user's profile page and routes taps on its entries to other screens. It
 * observes the view model's user info, upload result and unread message count, and draws the
 * avatar, gender, name, title, hospital or center name and a badge from them. Tapping the avatar
 * checks permissions, then shows a dialog offering camera or album. A camera shot (request 101)
 * goes to a crop screen (102), and the crop or picker result (102 or 103) carries a File that is
 * uploaded. The returned URL is then saved as the avatar, posted on EventBus and sent to the
 * server. photoFile is the state that links openCamera to onActivityResult.
 */
package com.valmelia.module.main.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.FragmentMineLayoutBinding;
import com.valmelia.module.main.ui.activity.main.MainActivity;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;
import com.valmelia.module.widget.dialog.UpLoadPictureBottomDialogFragment;

import app.image.ImageLoader;

import pub.devrel.easypermissions.AfterPermissionGranted;

import java.io.File;

import app.media.files.FileUtils;

import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import app.config2.UrlConstants;
import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.config.HospitalStore;
import app.config.LoginCache;

import org.jetbrains.annotations.NotNull;

/**
 * Function:个人 module_main
 */
public class MineFragment extends BaseFragment<HomeViewModel, FragmentMineLayoutBinding> implements View.OnClickListener {
    /**
     * Target file for the camera shot, set in openCamera and read by the 101 branch of
     * onActivityResult. It is written into saved state so the path survives if the fragment is
     * recreated while the camera app is open.
     */
    public File photoFile;
    /**
     * Latest user info from the view model observer, null until the first emission. The
     * pull-to-refresh reload and the upload observer both branch on whether it is set.
     */
    public UserInfoBean userInfo;

    /**
     * 相机权限
     */
    public static final int cameraPermissionRequestCode = 1;

    /**
     * EasyPermissions calls this method again once every permission requested with this code is
     * granted, so a grant leads straight to the dialog without a second tap.
     */
    @AfterPermissionGranted(cameraPermissionRequestCode)
    private void checkCameraPermissions() {
        // The upload dialog opens only when all three permissions are already held; lacking any
        // one of them triggers a request for the whole set.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, perms)) {
            showUploadPictureDialog();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_pic), cameraPermissionRequestCode, perms);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, so photoFile keeps its default null.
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
    public void loadData() {
        // The duty remarks entry is shown only for the DutyDoctor user type; every other type
        // hides it with GONE, so it takes no space.
        binding.llDutyRemarks.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor ? View.VISIBLE : View.GONE);

    }

    @Override
    public void initData() {
        binding.rlPic.setOnClickListener(this);
        binding.clNotice.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.tvSecurity.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvJobSetting.setOnClickListener(this);
        binding.llMine.setOnClickListener(this);
        binding.llReferral.setOnClickListener(this);
        binding.llJob.setOnClickListener(this);
        binding.tvUiSetting.setOnClickListener(this);
        binding.llDutyRemarks.setOnClickListener(this);
        // Custom refresh header, pushed down 20dp converted to pixels.
        CustomMaterialHeader header = new CustomMaterialHeader(context);
        header.setPaddingTop(DisplayUtil.dp2px(20));
        binding.refresh.setRefreshHeader(header);

        binding.refresh.setEnableLoadMore(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refresh) {
                //结束刷新
                binding.refresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!EmptyUtil.isEmpty(userInfo)) {
                            viewModel.loadUserInfo(userInfo.getPersonnelType());
                        }
                        // Checks isRefreshing so finishRefresh runs only while a refresh animation
                        // is active.
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Gender 1 selects the male icons; any other value, 0 included, selects the female ones. The
     * gender icon is also passed to the loader as the default image for the avatar URL.
     */
    public final void showAvatarAndGender(String url, int gender) {
        ImageLoader.loadCircleUrlWithDefault(url, binding.ivPic, gender == 1 ? R.mipmap.icon_my_pic_doctor_man : R.mipmap.icon_my_pic_doctor_woman);
        binding.ivGender.setImageResource(gender == 1 ? R.mipmap.icon_gender_man : R.mipmap.icon_gender_woman);
    }



    public final void showUploadPictureDialog() {
        UpLoadPictureBottomDialogFragment upLoadPictureBottomDialogFragment = new UpLoadPictureBottomDialogFragment();
        // The listener is attached after show() and routes the two dialog choices to openCamera
        // and openPicturePicker.
        upLoadPictureBottomDialogFragment.show(getParentFragmentManager(), "UpLoadPictureDialogFragment");
        upLoadPictureBottomDialogFragment.setListener(new UpLoadPictureBottomDialogFragment.UploadListener() {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result returns here and leaves photoFile as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The camera wrote to photoFile, which was restored in onCreate if the fragment was
            // recreated. Its name and path go to the crop screen, whose result comes back as
            // request 102.
            case 101:
                ImageItem imageItem = new ImageItem();
                imageItem.imageName = photoFile.getName();
                imageItem.imagePath = photoFile.getAbsolutePath();
                ARouter.getInstance().build("/picture/picture_crop_activity")
                        .withParcelable("PictureItem", imageItem)
                        .navigation((Activity) context, 102);
                break;
            case 103:
            // The crop screen (102) and the picker (103) both return the chosen file under
            // "PictureFile". A null intent skips the upload.
            case 102:
                if (data != null) {
                    File finalPic = (File) data.getSerializableExtra("PictureFile");
                    viewModel.uploadFile(finalPic);
                }
                break;

            default:
                break;
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.llMine) {//个人信息
            // Passes the user info held in LoginCache rather than the userInfo field. The observer
            // keeps LoginCache updated.
            ARouter.getInstance().build("/mine/personal_info_activity").
                    withSerializable("UserInfo", LoginCache.getUserInfo()).navigation();

        } else if (v.getId() == R.id.rlPic) {//修改头像
            checkCameraPermissions();
        } else if (v.getId() == R.id.clNotice) {//消息中心
            ((MainActivity) getActivity()).openMessageCenter();
        } else if (v.getId() == R.id.tvMore) {//更多设置
            ARouter.getInstance().build("/mine/more_setting_activity").navigation();
        } else if (v.getId() == R.id.tvSecurity) {//账号安全
            ARouter.getInstance().build("/mine/account_security_activity").navigation();
        } else if (v.getId() == R.id.tvAgreement) {//用户协议
            // The agreement and privacy pages are built on UrlConstants.baseUrl and open in the
            // shared web view screen with a localized title.
            String UserAgreementUrl = UrlConstants.baseUrl + "/agreement/doctor/user.html";
            ARouter.getInstance().build("/widget/web_view_activity").
                    withString("WebViewUrl", UserAgreementUrl)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title))
                    .navigation();
        } else if (v.getId() == R.id.tvPrivacy) {//隐私政策
            String UserPrivacyPolicyUrl = UrlConstants.baseUrl + "/agreement/doctor/privacy.html";
            ARouter.getInstance().build("/widget/web_view_activity").
                    withString("WebViewUrl", UserPrivacyPolicyUrl)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title))
                    .navigation();
        } else if (v.getId() == R.id.tvJobSetting) {//职责设置
            ARouter.getInstance().build("/mine/job_setting_activity").navigation();
        } else if (v.getId() == R.id.llReferral) {//会诊回复记录
            ARouter.getInstance().build("/evtalio/reply_record_activity").navigation();
        } else if (v.getId() == R.id.llJob) {//职务
            ARouter.getInstance().build("/mine/job_activity").navigation();
        } else if (v.getId() == R.id.tvUiSetting) {
            ARouter.getInstance().build("/mine/ui_setting_activity").navigation();
        } else if (v.getId() == R.id.llDutyRemarks) {//工作备注
            ARouter.getInstance().build("/main/duty_remarks_record_activity").navigation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the result to EasyPermissions, which calls checkCameraPermissions again through
        // its annotation once every permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /**
     * 打开摄像头
     */
    public void openCamera() {
        // Creates a file for the capture, passes it to the camera intent as EXTRA_OUTPUT and
        // launches with request 101.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Cleared first so a file from an earlier shot is not reused when no new file can be made.
        photoFile = null;
        // Goes ahead if either some app handles the capture intent or SystemUtils reports a
        // camera.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null || SystemUtils.isCameraExist(context)) {
            if (SystemUtils.existSDCard()) {
                // Uses DCIM/camera on external storage when SystemUtils reports an SD card;
                // otherwise the data directory becomes the parent.
                photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                photoFile = Environment.getDataDirectory();
            }
            // Replaces the parent directory with a new file named from the "IMG_" prefix, a
            // timestamp and ".jpg". A null result skips the EXTRA_OUTPUT setup.
            photoFile = FileUtils.createTimestampedFile(photoFile, "IMG_", ".jpg");
            if (photoFile != null) {
                // From Android N on, the file is shared as a FileProvider content URI whose
                // authority is the package name plus ".generic.file.provider". Older versions pass
                // a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(context,
                                    context.getApplicationContext().getPackageName() + ".generic.file" +
                                            ".provider", photoFile));
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                }
            }
        }
        // With no output file there is nothing for the 101 branch to read, so the camera is not
        // launched.
        if (photoFile == null) {
            return;
        }
        try {
            startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException e) {
            // No activity took the intent, so the file reference is dropped.
            photoFile = null;
        }
    }

    /**
     * 开启图片选择器
     */
    public void openPicturePicker() {
        // The picker returns its File through onActivityResult under request 103, the same branch
        // as a crop result.
        ARouter.getInstance().build("/picture/picture_picker_activity")
                .navigation((Activity) context, 103);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void initView() {

        // Registration lets upLoad and update below receive EventBus posts.
        setEventBusRegistered(true);

        binding.setViewModel(viewModel);

        // Each emission updates LoginCache, updates HospitalStore when hospital info is present,
        // stores the bean in userInfo, then redraws the header views.
        viewModel.getUserInfo().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {

                LoginCache.setUserInfo(userInfoBean);
                if (userInfoBean.getHospitalInfo() != null) {
                    HospitalStore.setHospitalInfoBean(userInfoBean.getHospitalInfo());
                }
                userInfo = userInfoBean;

                // Gender placeholder images are set at once; showAvatarAndGender then starts
                // loading the avatar URL into the same view.
                if (userInfoBean.getGender() == 1) {
                    binding.ivGender.setImageResource(R.mipmap.icon_gender_man);
                    binding.ivPic.setImageResource(R.mipmap.icon_my_pic_doctor_man);
                } else {
                    binding.ivGender.setImageResource(R.mipmap.icon_gender_woman);
                    binding.ivPic.setImageResource(R.mipmap.icon_my_pic_doctor_woman);
                }
                showAvatarAndGender(userInfoBean.getAvatar(), userInfoBean.getGender());
                //人员类型为1时隐藏职务信息
                binding.llDuty.setVisibility(userInfoBean.getPersonnelType() == 1 ? View.GONE : View.VISIBLE);

                binding.tvNikeName.setText(userInfoBean.getRealName());
                if (TextUtils.isEmpty(userInfoBean.getTitle())) {
                    binding.tvTitle.setVisibility(View.GONE);
                } else {
                    binding.tvTitle.setText(userInfoBean.getTitle());
                    binding.tvTitle.setVisibility(View.VISIBLE);
                }

                // Type 1 shows the hospital name and type 2 shows the center name, each only when
                // that info is non-empty. For example, type 2 with empty center info, or type 3,
                // hides the line.
                if (userInfoBean.getPersonnelType() == 1 && !EmptyUtil.isEmpty(userInfoBean.getHospitalInfo())) {
                    binding.tvHospital.setText(userInfoBean.getHospitalInfo().getHospitalName());
                    binding.tvHospital.setVisibility(View.VISIBLE);
                } else if (userInfoBean.getPersonnelType() == 2 && !EmptyUtil.isEmpty(userInfoBean.getCenterInfo())) {
                    binding.tvHospital.setText(userInfoBean.getCenterInfo().getCenterName());
                    binding.tvHospital.setVisibility(View.VISIBLE);
                } else {
                    binding.tvHospital.setVisibility(View.GONE);
                }
            }
        });
        // When no user info has arrived yet, only the new URL is sent to the server. Otherwise
        // userInfo's avatar is updated and the bean is posted on EventBus, which also reaches
        // upLoad below and redraws the avatar here. The stored URL is then sent.
        viewModel.getUploadResult().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean upLoadBean) {
                if (userInfo == null) {
                    viewModel.uploadAvatar(upLoadBean.getUrl());
                    return;
                }
                userInfo.setAvatar(upLoadBean.getUrl());
                EventBus.getDefault().post(userInfo);
                viewModel.uploadAvatar(userInfo.getAvatar());
            }
        });

        // The avatar save result is observed but not acted on.
        viewModel.getAvatarResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {

            }
        });

        viewModel.getMessageCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer numb) {
                // A count of 3 shows the badge with "3"; a count of 0 or below hides it.
                if (numb > 0) {
                    binding.point.setVisibility(View.VISIBLE);
                    binding.point.setText("" + numb);
                } else {
                    binding.point.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Receives the UserInfoBean posted after an avatar upload, from this fragment or elsewhere,
     * and redraws only the avatar and gender icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoad(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            showAvatarAndGender(userInfoBean.getAvatar(), userInfoBean.getGender());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateNameEvent updateNameEvent) {
        if (updateNameEvent != null) {
            // The event type is matched against string resource ids. The name id updates the
            // displayed name, the title id updates the title text, and any other id is ignored.
            if (updateNameEvent.getType() == R.string.personal_info_title_name) {
                binding.tvNikeName.setText(updateNameEvent.getName());
            } else if (updateNameEvent.getType() == R.string.personal_info_title_title) {
                binding.tvTitle.setText(updateNameEvent.getName());
            }
        }
    }

    /**
     * Nothing is refreshed on resume.
     */
    @Override
    public void refreshOnResume() {

    }
}
