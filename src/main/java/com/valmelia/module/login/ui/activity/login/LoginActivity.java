/*
 * Drives the login screen: the user picks one of two user types and one of two login modes, enters
 * an account and, in mode 1, a password, and must tick the agreement checkbox before submitting.
 * In mode 0 a submit asks the view model for a verification code and, once one arrives, forwards
 * the built AccountBody to the verification screen; in mode 1 it logs in directly with the
 * encrypted password. A successful login result is written to the caches, starts the IM login and
 * binds the push alias before the main screen opens. Area code, user type and login mode are
 * restored from LocalStateCache at start and saved back after a submit passes its checks.
 */
package com.valmelia.module.login.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LengthListener;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityLoginLayoutBinding;
import com.valmelia.module.widget.dialog.AgreementPrivacyDialogFragment;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import app.config.LocalStateCache;
import app.config.LoginCache;

import callback.ResultCallback;

import app.config2.AppConfig;
import app.config2.UrlConstants;
import app.config2.UserTypeManager;

import im.login.LoginManager;

import org.greenrobot.eventbus.ThreadMode;

import app.push.PushManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Description: 登录
 */
@Route(path = "/login/login_activity")
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginLayoutBinding> implements View.OnClickListener {
    public int loginMode = 0;//0验证码登录，1账号登录
    public boolean passwordVisible;//明密码
    /**
     * Rebuilt on each code request and each password-recovery jump; the verification code observer
     * forwards whatever is stored here, so it must be set before requestVerifyCode is called.
     */
    public AccountBody accountBody;//请求体
    /**
     * Updated from the city picker result and shown in tvCode with a leading plus, so the default
     * 86 reads "+86".
     */
    public int areaCode = 86;//区号
    public int userType = 0;//医生类型，0 或 1
    /**
     * Counts taps on tvTitle, running 1 to 4 before the fifth tap resets it to 0.
     */
    public int clickCount;//标题点击计数

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setNetworkEmptyVisible(false);
        setEventBusRegistered(true);
        // Observers are attached here, before any request can be sent from a click.
        observeViewModel();
        // Each saved value falls back to the default passed in, so a first launch starts in mode 0
        // with user type 0 and area code 86.
        areaCode = LocalStateCache.getAreaCode(86);
        userType = LocalStateCache.getLoginChoiceState(0);
        loginMode = LocalStateCache.getLoginType(0);
        // The mode UI is drawn after areaCode is restored, because it writes the area code label.
        updateLoginModeUi();
        updateTabState(userType);
    }

    /**
     * Stores the chosen user type and marks it selected: state 0 highlights textView2 and state 1
     * highlights textView3, while any other value leaves both unselected in the lighter color.
     */
    public void updateTabState(int state) {
        userType = state;
        binding.textView2.setCompoundDrawablesWithIntrinsicBounds(state == 0 ? R.mipmap.icon_select_red : R.mipmap.icon_unselect_red, 0, 0, 0);
        binding.textView3.setCompoundDrawablesWithIntrinsicBounds(userType == 1 ? R.mipmap.icon_select_red : R.mipmap.icon_unselect_red, 0, 0, 0);
        binding.textView2.setTextColor(userType == 0 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_666666));
        binding.textView3.setTextColor(userType == 1 ? getResources().getColor(R.color.color_333333) : getResources().getColor(R.color.color_666666));
    }

    /**
     * 退出应用
     */
    public final void exitApp() {
        // finishAffinity closes this task's activities, then System.exit(0) ends the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void loadData() {
        // The privacy dialog is only offered while the stored privacy flag is false; the Handler
        // posts it 500 ms later on the calling thread's looper instead of showing it at once.
        if (LocalStateCache.isPrivacy()) return;
        new Handler().postDelayed(() -> {
            showAgreementPrivacyDialog();
        }, 500);
    }

    /**
     * 跳转找回密码
     */
    public void goFindPassword(int type) {
        // A fresh AccountBody carries the given account type, the current user type and fixed code
        // and setting types to the find-password screen, and it also replaces the activity's
        // accountBody.
        accountBody = new AccountBody();
        accountBody.setAccountType(type);
        accountBody.setVerificationCodeType(3);
        accountBody.setSettingType(3);
        accountBody.setDoctorState(userType);
        ARouter.getInstance().build("/login/find_password_activity").withSerializable("AccountBody", accountBody).navigation();

    }


    public final void observeViewModel() {
        // A non-empty code result means the code was sent, so the verification screen opens with
        // the accountBody built in doLogin; an empty result only hides the progress.
        viewModel.getVerifyCodeLiveData().observe(this, verifyCodeBean -> {
            dismissProgress();
            if (!EmptyUtil.isEmpty(verifyCodeBean)) {
                ARouter.getInstance().build("/login/verification_activity").withSerializable("AccountBody", accountBody).navigation();
            }
        });
        viewModel.getLoginLiveData().observe(this, loginBean -> {
            dismissProgress();
            if (!EmptyUtil.isEmpty(loginBean)) {
                // personnelType 1 maps to activeStatus "2" and the Doctor user type; any other
                // value gives "5" and DutyDoctor.
                AppConfig.activeStatus = loginBean.getUserInfo().getPersonnelType() == 1 ? "2" : "5";
                if (loginBean.getUserInfo().getPersonnelType() == 1) {
                    UserTypeManager.setUserType(UserTypeEnum.Doctor);
                } else {
                    UserTypeManager.setUserType(UserTypeEnum.DutyDoctor);
                }
                // The IM login only starts when chat info is present with imState 1; its outcome
                // is only logged and does not hold up the navigation below.
                if (!EmptyUtil.isEmpty(loginBean.getChatInfo()) && loginBean.getChatInfo().getImState() == 1) {/*判断状态*/
                    String chatKey = loginBean.getChatInfo().getChatSecret().getChatKey();
                    String chatId = loginBean.getChatInfo().getChatSecret().getChatId();
                    LoginManager.getInstance().loginEncrypted(chatId, chatKey).setListener(new LoginManager.LoginListener() {

                        @Override
                        public void onLoginSuccess() {
                            LogUtil.e("IM登录成功！");
                        }

                        @Override
                        public void onLoginFailed(int code, String msg) {
                            LogUtil.e("IM登录失败！code：" + code + "msg：" + msg);
                        }
                    });
                }
                LogUtil.e("登录成功");
                // All four parts of the login result are cached before the main screen is opened.
                LoginCache.setNotifyInfo(loginBean.getNotifyInfo());
                LoginCache.setUserInfo(loginBean.getUserInfo());
                LoginCache.setTokenInfo(loginBean.getTokenInfo());
                LoginCache.setChatInfo(loginBean.getChatInfo());
                if (!EmptyUtil.isEmpty(loginBean.getNotifyInfo())) {/*绑定推送别名*/
                    PushManager.getInstance(BaseApplication.getAppContext()).bindAlias(loginBean.getNotifyInfo().getNotifySecret(), loginBean.getNotifyInfo().getAliasType());
                }
                // The main screen is told isLogin is true, and finishing this activity keeps Back
                // from returning to the login form.
                ARouter.getInstance().build("/main/main_activity").withBoolean("isLogin", true).navigation();
                finish();
            }

        });
        // A request error reported through this callback hides the progress dialog, so the screen
        // is not left blocked.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvFindPassword.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);

        binding.tvLoginMode.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.ivPassClose.setOnClickListener(this);
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击计数，超过4次归零
                clickCount++;
                if (clickCount > 4) {
                    clickCount = 0;
                }
            }
        });
        //记录协议勾选状态
        binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Each change of the tick is saved at once, so the privacy flag read by loadData
                // follows the checkbox.
                LocalStateCache.setPrivacy(isChecked);
            }
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only in account mode, characters in the CJK Unified Ideographs range U+4E00 to
                // U+9FFF are deleted as the field is scanned; phone mode already sets a number
                // input type.
                if (loginMode == 1) {
                    if (editable.length() > 0) {
                        for (int index = 0; index < editable.length(); index++) {
                            char ch = editable.charAt(index);
                            // 判断是否是中文
                            if (ch >= 0x4E00 && ch <= 0x9FFF) {
                                editable.delete(index, index + 1); // 删除中文字符
                            }
                        }
                    }
                }

            }
        });

    }

    /**
     * 启动登录流程
     * 点击登录
     */
    public void doLogin() {
        // Each mode runs its checks in order and returns on the first failure, which also skips
        // saving the mode and user type at the end.
        if (loginMode == 0) {
            //验证码登录
            if (!checkPhoneValid()) return;
            //登录需要同意用户协议
            if (!checkAgreementChecked()) return;
            // The body is kept in the field because the verification code observer forwards it to
            // the next screen.
            accountBody = new AccountBody();
            accountBody.setAccount(binding.etPhone.getText().toString().trim());
            accountBody.setAreaCode(areaCode);
            accountBody.setVerificationCodeType(2);
            accountBody.setDoctorState(userType);
            showProgress();
            // userType decides which repository call sends the code.
            viewModel.requestVerifyCode(accountBody, userType);
        } else if (loginMode == 1) {
            //账号登录
            if (!checkPhoneValid()) return;
            if (!checkPasswordFilled()) return;
            //登录需要同意用户协议
            if (!checkAgreementChecked()) return;
            showProgress();
            // The password is encrypted with CipherUtil before it leaves the screen, and the area
            // code is passed as tvCode's label text, for example "+86" rather than 86.
            viewModel.login(binding.etPhone.getText().toString().trim(), CipherUtil.getEncryption(binding.etPassWord.getText().toString().trim()), binding.tvCode.getText().toString().trim(), userType);
        }
        // Reached only after a request was started, so the next launch restores the mode and user
        // type last used for a submit.
        LocalStateCache.setLoginType(loginMode);
        LocalStateCache.setLoginChoiceState(userType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent loginEvent) {
        // A login event whose isLogin is true closes this screen.
        if (loginEvent != null && loginEvent.isLogin())
            finish();
    }

    /**
     * 更新登录方式UI
     * 0验证码登录，1账号登录
     */
    public final void updateLoginModeUi() {
        // Mode 0 takes a phone number as a number input with a LengthListener limit of 11 and
        // shows the area code; mode 1 takes free text with a limit of 20, hides the area code and
        // shows the password row.
        if (loginMode == 0) {
            binding.btLogin.setText(getResources().getText(R.string.login_bt_verification));
            binding.tvCode.setVisibility(View.VISIBLE);
            binding.etPhone.setFilters(new InputFilter[]{new LengthListener(11, this)});
            binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etPhone.setHint(getResources().getString(R.string.login_edit_phone));
        } else {
            binding.btLogin.setText(getResources().getText(R.string.login_bt_login));
            binding.tvCode.setVisibility(View.GONE);
            binding.etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etPhone.setFilters(new InputFilter[]{new LengthListener(20, this)});
            binding.etPhone.setHint(getResources().getString(R.string.login_edit_phone_account));
        }

        // In mode 0 ivPassClose gets icon_login_close while the password row is hidden; in mode 1
        // it starts with icon_bt_gone.
        binding.ivPassClose.setImageResource(loginMode == 0 ? R.mipmap.icon_login_close : R.mipmap.icon_bt_gone);
        binding.llPass.setVisibility(loginMode == 0 ? View.GONE : View.VISIBLE);
        binding.tvLoginMode.setText(getString(loginMode == 0 ? R.string.login_bt_pass_login : R.string.login_bt_verification_login));
        // The area code label is rewritten on every mode switch, so it stays in step with
        // areaCode.
        binding.tvCode.setText("+" + areaCode);
    }

    /**
     * 是否退出应用，tips
     */
    public final void showExitTips() {
        // Confirming this dialog exits the whole app, while cancelling leaves the screen as it is.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public), getResources().getString(R.string.tips_finish));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        fragment.setListener(new TipsContentDialogFragment.ContentListener() {

            @Override
            public void onConfirm() {
                exitApp();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 隐私协议弹窗
     */
    public final void showAgreementPrivacyDialog() {
        AgreementPrivacyDialogFragment fragment = new AgreementPrivacyDialogFragment();
        fragment.show(getSupportFragmentManager(), "AgreementPrivacyDialogFragment");
        fragment.setListener(new AgreementPrivacyDialogFragment.AgreementListener() {
            @Override
            public void onDisagree() {
                // Disagreeing records false under the agree key and exits; agreeing records true,
                // ticks the checkbox and sets the privacy flag, so loadData skips the dialog on
                // the next start.
                SPUtils.getInstance().put(SPUtils.getInstance().getAgree(), false);
                exitApp();
            }

            @Override
            public void onSuccess() {
                SPUtils.getInstance().put(SPUtils.getInstance().getAgree(), true);
                binding.checkbox.setChecked(true);
                LocalStateCache.setPrivacy(true);
            }

        });
    }

    /**
     * 检查用户协议是否同意
     *
     * @return true 已同意 false 未同意
     */
    public final boolean checkAgreementChecked() {
        if (!binding.checkbox.isChecked()) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_agreement_tips));
            return false;
        }
        // Third-party SDKs are only started once the agreement is ticked, and the
        // isUmengInitialized check keeps repeated submits from starting them twice.
        if (!BaseApplication.getInstance().isUmengInitialized()) { // 避免重复初始化
            BaseApplication.getInstance().initSdksAfterAgree();
        }
        return true;
    }

    /**
     * 密码校验
     */
    public final boolean checkPasswordFilled() {
        if (TextUtils.isEmpty(binding.etPassWord.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_pass));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used when the city picker is opened from tvCode.
        if (requestCode == 200 && data != null) {
            binding.tvCode.setText("+" + data.getStringExtra("areaCode"));
            try {
                //转化为int类型
                areaCode = Integer.parseInt(data.getStringExtra("areaCode"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // One listener serves all views bound in initListeners except tvTitle and the checkbox,
        // and it dispatches by view id.
        if (view.getId() == R.id.ivBack) {
            //退出APP
            showExitTips();
        } else if (view.getId() == R.id.tv_code) {
            ARouter.getInstance().build("/login/city_picker_activity").navigation(this, 200);
        } else if (view.getId() == R.id.tvFindPassword) {
            //找回密码
            goFindPassword(1);
        } else if (view.getId() == R.id.btLogin) {
            //登录
            doLogin();
        } else if (view.getId() == R.id.tvAgreement) {
            //用户协议
            String uri = UrlConstants.baseUrl + "/agreement/doctor/user.html";
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", uri)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_user_agreement_title))
                    .navigation();
        } else if (view.getId() == R.id.tvPrivacy) {
            //隐私条款
            String uri = UrlConstants.baseUrl + "/agreement/doctor/privacy.html";
            ARouter.getInstance().build("/widget/web_view_activity").withString("WebViewUrl", uri)
                    .withString("WebViewTitle", getResources().getString(R.string.title_personal_privacy_policy_title))
                    .navigation();
        } else if (view.getId() == R.id.textView2) {
            updateTabState(0);
        } else if (view.getId() == R.id.textView3) {
            updateTabState(1);
        } else if (view.getId() == R.id.tvLoginMode) {
            //模式切换
            loginMode = loginMode == 0 ? 1 : 0;
            updateLoginModeUi();
        } else if (view.getId() == R.id.ivClose) {
            binding.etPhone.setText("");
        } else if (view.getId() == R.id.ivPassClose) {
            // Toggles plain-text display of the password; the caret is put back at the end because
            // swapping the transformation method moves the selection.
            passwordVisible = !passwordVisible;
            binding.ivPassClose.setImageResource(passwordVisible ? R.mipmap.icon_bt_visible : R.mipmap.icon_bt_gone);
            binding.etPassWord.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.etPassWord.setSelection(binding.etPassWord.length());
            binding.etPassWord.requestFocus();
        }

    }

    /**
     * 检查手机号或账号
     *
     * @return 是否有效
     */
    public final boolean checkPhoneValid() {
        // Mode 0 needs a non-empty number that VerifyUtils accepts for the current areaCode, while
        // mode 1 only needs a non-empty account.
        if (loginMode == 0) {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_phone));
                return false;
            } else if (!VerifyUtils.verifyMobile(binding.etPhone.getText().toString().trim(), areaCode)) {
                ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.login_edit_phone_account));
                return false;
            }
        }
        return true;
    }
}
