/*
 * One screen runs four account flows, picked by the settingType of the AccountBody that ARouter
 * injects: type 1 takes a phone number and verification code and updates the mobile number, types
 * 2 and 3 take a new password twice, and type 4 also takes the old password. initSettingTypeView
 * relabels and shows or hides the shared input fields for that flow. onClick sends the confirm and
 * code buttons to the matching validate-and-submit method. Each submit shows progress and calls
 * SetAccountViewModel. The LiveData observers set up in initView dismiss the progress, show a
 * toast and close the screen, while the error callback only dismisses the progress.
 */
package com.valmelia.module.login.ui.activity.setaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.library.model.model.event.UpdateMobileEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivitySetPasswordLayoutBinding;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

import app.config.LocalStateCache;

@Route(path = "/login/set_account_activity")
public class SetAccountActivity extends BaseActivity<SetAccountViewModel, ActivitySetPasswordLayoutBinding> implements View.OnClickListener {

    /**
     * Dialling code used by every phone check and request. initView replaces this starting value,
     * and the picker result in onActivityResult can replace it again.
     */
    public int areaCode = 86;

    /**
     * Visibility flags for the three input fields in layout order (etPassWordUsed, etPassWord,
     * etPassWordConfirm). Each starts false and is flipped by its eye icon in onClick.
     */
    public boolean firstPwdVisible = false;
    public boolean secondPwdVisible = false;
    public boolean thirdPwdVisible = false;
    /**
     * Filled by ARouter from the extra named "AccountBody". Every flow reads getSettingType or
     * getAccountType from it, so it must be non-null before initView runs.
     */
    @Autowired(name = "AccountBody")
    public AccountBody accountBody;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password_layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // Result of LocalStateCache.getAreaCode(86), which is also shown as the "+code" label next
        // to the phone field.
        areaCode = LocalStateCache.getAreaCode(86);
        binding.tvCode.setText("+" + areaCode);
        binding.titleBar.leftButtonImage.setImageResource(R.mipmap.icon_arrow_back);
        // Must run before any input, because it decides which fields and hints the current
        // settingType shows.
        initSettingTypeView();
        //请求验证码成功
        viewModel.getVerifyCodeResult().observe(this, verifyCodeBean -> binding.btTimer.startCountDown());

        //重置密码成功
        viewModel.getResetPasswordResult().observe(this, resultBean -> {
            // Each success observer dismisses the progress first, since every submit path calls
            // showProgress before it reaches the view model.
            dismissProgress();
            ToastUtils.showSafeToast(getResources().getString(R.string.password_reset_success_tips));
            // Posts a SettingPassWordEvent so other listeners on the default EventBus learn of the
            // reset. The plain setting and update-password observers below post nothing.
            EventBus.getDefault().post(new SettingPassWordEvent(true));
            finish();
        });

        //更新手机号
        viewModel.getUpdateMobileResult().observe(this, resultBean -> {
            dismissProgress();
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_setting_success));
            EventBus.getDefault().post(new UpdateMobileEvent(true));
            finish();
        });
        viewModel.getSettingResult().observe(this, resultBean -> {
            dismissProgress();
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_setting_success));
            finish();
        });
        viewModel.getUpdatePasswordResult().observe(this, resultBean -> {
            dismissProgress();
            ToastUtils.showSafeToast(getResources().getString(R.string.password_reset_success_tips));
            finish();
        });
        // Any failing request reported through this callback only hides the progress. The screen
        // stays open so the user can correct the input and retry.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
    }

    /**
     * Runs only after the user confirms the dialog from showPhoneUpdateTips. It checks the phone
     * field again, checks the number against the current areaCode and checks that a code was
     * entered, then sends them. In this flow etPassWordUsed holds the phone and etPassWord holds
     * the code.
     */
    public final void submitMobileUpdate() {
        if (TextUtils.isEmpty(binding.etPassWordUsed.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_account_security_set_mobile_hint));
            return;
        }
        if (!VerifyUtils.verifyMobile(binding.etPassWordUsed.getText().toString().trim(), areaCode)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
            return;
        }
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.verification_phone_email_tips));
            return;
        }
        // A new local body that shadows the injected field, so the mobile update sends only
        // account, areaCode and code and leaves the field unchanged.
        AccountBody accountBody = new AccountBody();
        accountBody.setAccount(binding.etPassWordUsed.getText().toString().trim());
        accountBody.setAreaCode(areaCode);
        accountBody.setCode(binding.etPassWord.getText().toString().trim());
        showProgress();
        viewModel.updateMobile(accountBody);
    }

    /**
     * Shared by settingType 2 and 3. Both fields must be non-empty and equal after trimming, and
     * the confirm value must pass VerifyUtils.verifyPassWord. Checks run in that order, so an
     * empty field is reported before a mismatch.
     */
    public final void submitPasswordUpdate() {
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_new));
            return;
        }
        if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_new_confirm));
            return;
        }
        if (!binding.etPassWord.getText().toString().trim().equals(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
            return;
        }
        if (!VerifyUtils.verifyPassWord(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
            return;
        }
        // The encrypted password is stored on the injected body, which type 3 sends whole to
        // resetPassword.
        accountBody.setPassword(CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()));
        if (accountBody.getSettingType() == 3) {
            showProgress();
            viewModel.resetPassword(accountBody);
        } else if (accountBody.getSettingType() == 2) {
            showProgress();
            viewModel.setPassword(CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()), accountBody.getDoctorState());
        }
    }

    /**
     * Asks for confirmation before the mobile update. Only onConfirm acts; cancelling leaves the
     * entered values in place.
     */
    public final void showPhoneUpdateTips() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.personal_info_update_phone_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                submitMobileUpdate();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The first chain handles types 1 and 2 and the second handles 3 and 4, so each type matches
     * exactly one branch. An unknown type leaves the layout's default labels.
     */
    public final void initSettingTypeView() {
        if (accountBody.getSettingType() == 1) {
            binding.titleBar.titleText.setText(getResources().getString(R.string.title_personal_account_security_binding_phone));
            binding.layout1.setVisibility(View.VISIBLE);
            binding.etPassWordUsed.setHint(getResources().getString(R.string.Please_cell_phone_number));
            binding.etPassWord.setHint(getResources().getString(R.string.Please_verification_code));
            binding.layout3.setVisibility(View.GONE);
            binding.llTimer.setVisibility(View.VISIBLE);
            binding.ivIcon1.setVisibility(View.GONE);
            binding.tvCode.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.INVISIBLE);
            // Phone and code are shown as plain text in type 1, while the password flows keep the
            // layout's transformation until an eye icon is tapped.
            binding.etPassWordUsed.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            binding.etPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else if (accountBody.getSettingType() == 2) {
            binding.titleBar.titleText.setText(getResources().getString(R.string.title_set_password));
            binding.titleBar.rightButtonText.setVisibility(View.GONE);
            binding.etPassWord.setHint(getResources().getString(R.string.password_edit_new));
            binding.etPassWordConfirm.setHint(getResources().getString(R.string.password_edit_new_confirm));
        }
        if (accountBody.getSettingType() == 3) {
            binding.titleBar.titleText.setText(getResources().getString(R.string.title_set_password));
            binding.titleBar.rightButtonText.setVisibility(View.GONE);
            binding.etPassWord.setHint(getResources().getString(R.string.password_edit_new));
            binding.etPassWordConfirm.setHint(getResources().getString(R.string.password_edit_new_confirm));
        } else if (accountBody.getSettingType() == 4) {
            binding.layout1.setVisibility(View.VISIBLE);
            binding.ivIcon0.setVisibility(View.VISIBLE);
            binding.tvCode.setVisibility(View.GONE);
            binding.etPassWordUsed.setHint(getResources().getString(R.string.password_used_edit));
            binding.titleBar.titleText.setText(getResources().getString(R.string.personal_account_security_password));
            binding.tvCode.setVisibility(View.GONE);
            binding.llTimer.setVisibility(View.GONE);
            binding.etPassWord.setHint(getResources().getString(R.string.password_edit_new));
            binding.etPassWordConfirm.setHint(getResources().getString(R.string.password_edit_new_confirm));
        }
    }

    /**
     * Flow for settingType 4: the old password, the new one and its confirmation must all be
     * non-empty, the new two must match, and the confirm value must pass verifyPassWord. The old
     * and new values are then encrypted separately into an UpdatePassWordBody.
     */
    public final void submitOldPasswordChange() {
        if (TextUtils.isEmpty(binding.etPassWordUsed.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_used_edit));
            return;
        }
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_new));
            return;
        }
        if (TextUtils.isEmpty(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_new_confirm));
            return;
        }
        if (!binding.etPassWord.getText().toString().trim().equals(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
            return;
        }
        if (!VerifyUtils.verifyPassWord(binding.etPassWordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
            return;
        }
        showProgress();
        viewModel.updatePassword(new UpdatePassWordBody(CipherUtil.getEncryption(binding.etPassWordUsed.getText().toString().trim()), CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim())), accountBody.getDoctorState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 matches the city picker started from tv_code in onClick.
        if (requestCode == 200 && data != null) {
            // The label is set before parsing. If the "areaCode" extra is not numeric, or is null
            // (Integer.parseInt throws NumberFormatException for null too), the label still
            // changes while the areaCode field keeps its old value.
            binding.tvCode.setText("+" + data.getStringExtra("areaCode"));
            try {
                areaCode = Integer.parseInt(data.getStringExtra("areaCode"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layoutLeftBtn) {
            finish();
        } else if (v.getId() == R.id.tv_code) {
            ARouter.getInstance().build("/login/city_picker_activity").navigation((Activity) context, 200);
        } else if (v.getId() == R.id.btConfirm) {
            // Type 1 only checks the phone and code here and then opens the confirmation dialog.
            // The request itself goes out from submitMobileUpdate after confirmation.
            if (accountBody.getSettingType() == 1) {
                if (TextUtils.isEmpty(binding.etPassWordUsed.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
                    return;
                }
                if (!VerifyUtils.verifyMobile(binding.etPassWordUsed.getText().toString().trim(), areaCode)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                    return;
                }
                if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.Please_verification_code));
                    return;
                }
                showPhoneUpdateTips();
            } else if (accountBody.getSettingType() == 3) {
                submitPasswordUpdate();
            } else if (accountBody.getSettingType() == 4) {
                submitOldPasswordChange();
            } else if (accountBody.getSettingType() == 2) {
                submitPasswordUpdate();
            }
        } else if (v.getId() == R.id.btTimer) {
            String account;
            if (accountBody.getAccountType() == 4) {
                if (TextUtils.isEmpty(binding.etPassWordUsed.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
                    return;
                }
                if (!VerifyUtils.verifyMobile(binding.etPassWordUsed.getText().toString().trim(), areaCode)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                    return;
                }
                account = binding.etPassWordUsed.getText().toString().trim();
            } else {
                if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
                    return;
                }
                if (!VerifyUtils.verifyMobile(binding.etPassWord.getText().toString().trim(), areaCode)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                    return;
                }
                account = binding.etPassWord.getText().toString().trim();
            }
            // Arguments match the view model's parameters by position: the fixed 2 goes to its
            // accountType parameter and the body's account type goes to verificationCodeType.
            viewModel.requestVerifyCode(account, areaCode, 2, accountBody.getAccountType(), accountBody.getDoctorState());
        } else if (v.getId() == R.id.iv0) {
            // Each eye-icon branch flips its flag, swaps the icon, switches the field between
            // plain and masked text, and moves the cursor to the end of the text so it stays after
            // the last character.
            firstPwdVisible = !firstPwdVisible;
            binding.ivIcon0.setImageResource(firstPwdVisible ? R.mipmap.icon_bt_gone : R.mipmap.icon_bt_visible);
            binding.etPassWordUsed.setTransformationMethod(firstPwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWordUsed.setSelection(binding.etPassWordUsed.length());
            binding.etPassWordUsed.requestFocus();
        } else if (v.getId() == R.id.iv1) {
            secondPwdVisible = !secondPwdVisible;
            binding.ivIcon1.setImageResource(secondPwdVisible ? R.mipmap.icon_bt_gone : R.mipmap.icon_bt_visible);
            binding.etPassWord.setTransformationMethod(secondPwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWord.setSelection(binding.etPassWord.length());
            binding.etPassWord.requestFocus();
        } else if (v.getId() == R.id.iv2) {
            thirdPwdVisible = !thirdPwdVisible;
            binding.ivIcon2.setImageResource(thirdPwdVisible ? R.mipmap.icon_bt_gone : R.mipmap.icon_bt_visible);
            binding.etPassWordConfirm.setTransformationMethod(thirdPwdVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWordConfirm.setSelection(binding.etPassWordConfirm.length());
            binding.etPassWordConfirm.requestFocus();
        }
    }

    @Override
    public void loadData() {

    }

    /**
     * All clicks go through the single onClick above, which tells the source views apart by view
     * id.
     */
    @Override
    public void initListeners() {
        binding.titleBar.leftButtonLayout.setOnClickListener(this);
        binding.btConfirm.setOnClickListener(this);
        binding.titleBar.rightButtonLayout.setOnClickListener(this);
        binding.btTimer.setOnClickListener(this);
        binding.ivIcon1.setOnClickListener(this);
        binding.ivIcon2.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.ivIcon0.setOnClickListener(this);
    }
}
