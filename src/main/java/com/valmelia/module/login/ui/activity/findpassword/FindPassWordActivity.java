/*
 * Runs the password-recovery screen: it collects a phone number and area code, requests a
 * verification code, then routes to the verification screen. The AccountBody comes from the router
 * extra or is created on demand with fixed account, code and setting types. The two tabs set its
 * doctor state, which the view model uses to choose the request path. The area code starts from
 * LocalStateCache, can be changed through the city picker, and drives both the Next button styling
 * and phone validation. The screen closes itself on a successful login or password-setting event
 * from EventBus.
 */
package com.valmelia.module.login.ui.activity.findpassword;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityFindPasswordLayoutBinding;

import callback.ResultCallback;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;

import app.config.LocalStateCache;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @explain
 * 主要功能：找回密码 忘记密码
 */

@Route(path = "/login/find_password_activity")
public class FindPassWordActivity extends BaseActivity<FindPassWordViewModel, ActivityFindPasswordLayoutBinding> implements View.OnClickListener {

    @Autowired(name = "AccountBody")
    public AccountBody accountBody;
    /**
     * 86 is the default used before the cache is read, and the value that the phone-length rule in
     * updateNextButton checks against.
     */
    public int areaCode = 86;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_password_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Registration is needed for isLogin and settingPassWordOnSuccess to receive events.
        setEventBusRegistered(true);
        areaCode = LocalStateCache.getAreaCode(86);
        binding.tvCode.setText("+"+areaCode);
        binding.titleBar.titleText.setText(getResources().getString(R.string.login_bt_find_pass));
        // Fires when the request succeeds and forwards the body, with the current area code, to
        // the verification screen; onClick creates accountBody before any request, so it is set
        // here.
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean verifyCodeBean) {
                dismissProgress();
                accountBody.setAreaCode(areaCode);
                ARouter.getInstance().build("/login/verification_activity")
                        .withSerializable("AccountBody", accountBody)
                        .navigation();

            }
        });
        // The error path only hides the progress; msg and code are not shown here.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });

    }


    @Override
    public void initListeners() {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Restyles the button after every edit.
                updateNextButton(s.toString());
            }
        });
        binding.titleBar.leftButtonImage.setOnClickListener(this);
        binding.btVerification.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvState1.setOnClickListener(this);
        binding.tvState2.setOnClickListener(this);

    }

    @Override
    public void loadData() {

    }

    public final void updateNextButton(String phone) {

        // For +86 the button looks enabled only with at least 11 characters, so a 10-character
        // entry stays grey; any other area code needs only non-empty text. This rule only changes
        // styling, and onClick validates on its own.
        if ((areaCode == 86 && !TextUtils.isEmpty(phone) && phone.length() >= 11) || (areaCode != 86 && !TextUtils.isEmpty(phone))) {
            binding.btVerification.setSolidColor(getResources().getColor(R.color.app_style_peach))
                    .setStrokeColor(getResources().getColor(R.color.app_style_peach))
                    .applyShape();
            binding.btVerification.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.btVerification.setSolidColor(getResources().getColor(R.color.color_EEEEEE))
                    .setStrokeColor(getResources().getColor(R.color.color_EEEEEE))
                    .applyShape();
            binding.btVerification.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    /**
     * Position 0 highlights tvState1 and position 1 highlights tvState2.
     */
    public final void switchTab(int position) {

        // Uses the same defaults as onClick, so a tab can be chosen before the first request.
        if (accountBody == null) {
            accountBody = new AccountBody();
            accountBody.setAccountType(1);
            accountBody.setVerificationCodeType(3);
            accountBody.setSettingType(3);
        }
        // The doctor state picks the URL in FindPassWordViewModel.requestVerifyCode: 0 gives
        // dutyDoctorPath, and any other value gives doctorPath.
        accountBody.setDoctorState(position);

        binding.tvState1.setTextColor(getResources().getColor(position == 0 ? R.color.white : R.color.color_999999));
        binding.tvState2.setTextColor(getResources().getColor(position == 1 ? R.color.white : R.color.color_999999));
        binding.tvState1.setBackgroundResource(position == 0 ? R.drawable.shape_peach_5_layout : 0);
        binding.tvState2.setBackgroundResource(position == 1 ? R.drawable.shape_peach_5_layout : 0);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used to open the city picker; data is checked instead of
        // resultCode because the picker attaches data only when an entry is chosen.
        if (requestCode == 200 && data != null) {
            binding.tvCode.setText("+"+data.getStringExtra("areaCode"));

            // If the code is not numeric, the label has already changed but areaCode and the
            // button styling keep their previous values.
            try {
                areaCode=Integer.parseInt(data.getStringExtra("areaCode"));
                updateNextButton(binding.etPhone.getText().toString().trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
            // imgLeftBtn is the id of the title bar's left button, which initListeners wires to
            // this handler.
            if (v.getId() == R.id.imgLeftBtn) {
                finish();
            }else if (v.getId() == R.id.tvState1) {
                switchTab(0);
            }else if (v.getId() == R.id.tvState2) {
                switchTab(1);
            }else if (v.getId() == R.id.tvCode) {
                ARouter.getInstance().build("/login/city_picker_activity")
                        .navigation(this, 200);
            }else if (v.getId() == R.id.btVerification) {
                // The empty check runs first, then the format check against the current area code;
                // each failure shows a toast and returns before any request.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.Please_cell_phone_number));
                    return;
                }
                if (!VerifyUtils.verifyMobile(binding.etPhone.getText().toString().trim(),areaCode)) {
                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                    return;
                }

                if (accountBody == null) {
                    accountBody = new AccountBody();
                    accountBody.setAccountType(1);
                    accountBody.setVerificationCodeType(3);
                    accountBody.setSettingType(3);
                }
                // The area code and trimmed phone are rewritten on every tap, so a reused body
                // carries the latest input.
                accountBody.setAreaCode(areaCode);
                accountBody.setAccount(binding.etPhone.getText().toString().trim());
                // The progress is hidden either by the live-data observer on success or by
                // onError.
                showProgress();
                viewModel.requestVerifyCode(accountBody);
            }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingPassWordOnSuccess(SettingPassWordEvent event) {
        if (event != null && event.isOnSuccess()) {
            finish();
        }
    }
}
