/*
 * Screen that either sets a first password or changes an existing one, chosen by hasPassword,
 * which the routing injector fills from the "HasPassword" extra. initView adapts the title, the
 * hints and whether the old-password row shows, then observes the view model's result LiveData.
 * onClick sends the confirm button to submitUpdatePassword or submitSetPassword. Each of these
 * validates the trimmed fields in order, toasts and returns at the first failure, and otherwise
 * passes encrypted text to the view model. When that LiveData emits, the screen reports RESULT_OK
 * and closes, while the three eye icons toggle each field's plain-text display independently.
 */
package com.valmelia.module.mine.ui.activity.setpass;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.body.UpdatePassWordBody;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityUpdatePasswordLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 描述:修改密码
 */

@Route(path = "/mine/set_password_activity")
public class SetPassWordActivity extends BaseActivity<SetPassWordViewModel, ActivityUpdatePasswordLayoutBinding> implements View.OnClickListener {

    /**
     * Read by initView and onClick; initView reads it only once, so it must already be injected
     * before initView runs or the title, hints and old-password row will not match the mode.
     */
    @Autowired(name = "HasPassword")
    public boolean hasPassword;

    /**
     * 旧密码是否可见
     */
    public boolean originalPasswordVisible;
    /**
     * 密码是否可见
     */
    public boolean newPasswordVisible;
    /**
     * 密码确认是否可见
     */
    public boolean confirmPasswordVisible;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password_layout;
    }

    @Override
    public void initView() {
        // With hasPassword false, the old-password row (llUsed) and its divider are hidden, and
        // the two remaining fields get first-time hints instead of "new password" hints.
        binding.titleBar.titleText.setText(hasPassword ? getResources().getString(R.string.personal_account_security_password) : getResources().getString(R.string.personal_account_security_set_password));
        binding.llUsed.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        binding.line.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        binding.etPassword.setHint(hasPassword ? getResources().getString(R.string.password_edit_new) : getResources().getString(R.string.password_edit));
        binding.etPasswordConfirm.setHint(hasPassword ? getResources().getString(R.string.password_edit_new_confirm) : getResources().getString(R.string.password_edit_confirm));
        // The observer ignores the ResultBean's contents: any value set on the LiveData shows the
        // success toast, returns RESULT_OK to the caller and finishes the screen.
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                ToastUtils.showSafeToast(hasPassword ? getResources().getString(R.string.tips_update_success) : getResources().getString(R.string.tips_setting_success));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * First-time path: checks for a non-empty new field, then a non-empty confirm field, then
     * equality, then the format rule, stopping with a toast at the first failure; values are
     * trimmed first, so "abc1 " and "abc1" count as matching.
     */
    public final void submitSetPassword() {
        if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit));
            return;
        }
        if (TextUtils.isEmpty(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_confirm));
            return;
        }
        if (!binding.etPassword.getText().toString().trim().equals(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
            return;
        }
        // The two trimmed values are already known to be equal here, so checking the confirm field
        // also covers the new one.
        if (!VerifyUtils.verifyPassWord(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
            return;
        }
        // The trimmed new password is encrypted before it is handed over; only the encrypted
        // string reaches the view model.
        viewModel.setPassword(CipherUtil.getEncryption(binding.etPassword.getText().toString().trim()));
    }

    /**
     * Change path used when hasPassword is true: it also requires a non-empty old password first,
     * and checks both new fields against the format rule after confirming they match.
     */
    public final void submitUpdatePassword() {
        if (TextUtils.isEmpty(binding.etOriginalPassword.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_original_edit));
            return;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit));
            return;
        }
        if (TextUtils.isEmpty(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_confirm));
            return;
        }
        if (!binding.etPassword.getText().toString().trim().equals(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_edit_tips));
            return;
        }
        if (!VerifyUtils.verifyPassWord(binding.etPassword.getText().toString().trim()) || !VerifyUtils.verifyPassWord(binding.etPasswordConfirm.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.password_tips));
            return;
        }
        // The old and new passwords are each trimmed and encrypted separately and packed into one
        // UpdatePassWordBody; the old password is checked only for emptiness, not against the
        // format rule.
        viewModel.updatePassword(new UpdatePassWordBody(CipherUtil.getEncryption(binding.etOriginalPassword.getText().toString().trim()), CipherUtil.getEncryption(binding.etPassword.getText().toString().trim())));
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.iv1) {
            // Each eye toggle flips its own flag, swaps the icon, switches between plain and
            // masked display, and puts the cursor at the end so typing continues after the
            // existing characters.
            originalPasswordVisible = !originalPasswordVisible;
            // A true flag shows plain text with the icon_bt_gone drawable; a false flag restores
            // masking with icon_bt_visible.
            binding.iv1.setImageDrawable(originalPasswordVisible ? getResources().getDrawable(R.mipmap.icon_bt_gone) : getResources().getDrawable(R.mipmap.icon_bt_visible));
            binding.etOriginalPassword.setTransformationMethod(originalPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etOriginalPassword.setSelection(binding.etOriginalPassword.length());
        } else if (v.getId() == R.id.iv2) {
            newPasswordVisible = !newPasswordVisible;
            binding.iv2.setImageDrawable(newPasswordVisible ? getResources().getDrawable(R.mipmap.icon_bt_gone) : getResources().getDrawable(R.mipmap.icon_bt_visible));
            binding.etPassword.setTransformationMethod(newPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassword.setSelection(binding.etPassword.length());
        } else if (v.getId() == R.id.iv3) {
            confirmPasswordVisible = !confirmPasswordVisible;
            binding.iv3.setImageDrawable(confirmPasswordVisible ? getResources().getDrawable(R.mipmap.icon_bt_gone) : getResources().getDrawable(R.mipmap.icon_bt_visible));
            binding.etPasswordConfirm.setTransformationMethod(confirmPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPasswordConfirm.setSelection(binding.etPasswordConfirm.length());
        } else if (v.getId() == R.id.tvConfirm) {
            // The same confirm button serves both modes; hasPassword picks which validation and
            // request run.
            if (hasPassword) {
                submitUpdatePassword();
            } else {
                submitSetPassword();
            }
        }
    }

    /**
     * All five clickable views share this activity as their listener, so onClick dispatches by
     * view id; a new button needs both a registration here and a matching branch there.
     */
    @Override
    public void initListeners() {
        binding.titleBar.leftButtonLayout.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }
}
