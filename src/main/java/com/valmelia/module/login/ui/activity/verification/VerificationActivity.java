/*
 * Runs the screen where the user enters a verification code for the account passed in as
 * accountBody. VerificationViewModel sends the requests, and their results come back through four
 * LiveData observers registered in initView. A type 2 code logs the user in: the session data is
 * cached in LoginCache, IM login and a push alias binding are started when available, then the
 * main screen opens and IsLoginEvent is posted. A type 3 code verifies the account and forwards
 * the returned secret to the set-account screen. The activity finishes itself on
 * IsLoginEvent(true) or a successful SettingPassWordEvent, so EventBus registration in initView
 * must happen before these flows run.
 */
package com.valmelia.module.login.ui.activity.verification;

import android.view.View;

import androidx.lifecycle.Observer;

import app.config.LoginCache;
import app.push.PushManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.utils.MessageManager;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.VerifyCodeBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.body.VerityCodeLoginBody;
import com.valmelia.library.model.model.config.CompanyInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SettingPassWordEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.login.R;
import com.valmelia.module.login.databinding.ActivityVerificationLayoutBinding;
import com.valmelia.module.widget.dialog.NoVerifyCodeBottomDialogFragment;
import com.valmelia.module.widget.dialog.TipsBottomDialogFragment;

import im.login.LoginManager;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config2.AppConfig;
import app.config2.UserTypeManager;

import util.StringUtils;

@Route(path = "/login/verification_activity")
public class VerificationActivity extends BaseActivity<VerificationViewModel, ActivityVerificationLayoutBinding> implements View.OnClickListener {

    /**
     * Injected from the "AccountBody" extra; it carries the account, area code, account type,
     * verification code type and doctor state that every request on this screen sends.
     */
    @Autowired(name = "AccountBody")
    public AccountBody accountBody;

    /**
     * Company phone kept from the first company-info response, so later "no code" taps open the
     * dialog without requesting it again.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_layout;
    }

    @Override
    public void initView() {
        // Needed for the two @Subscribe handlers below, which close this screen.
        setEventBusRegistered(true);
        binding.titleBar.titleText.setText(getResources().getString(R.string.verification_phone_titleBar_text));
        if (accountBody != null) {
            // For example, area code 86 shows as "(+86)" followed by the account.
            binding.tvPhone.setText("(+" + accountBody.getAreaCode() + ")" + accountBody.getAccount());
            // Account type 2 labels the button as login; any other value labels it as next.
            binding.btVerifyNext.setText(accountBody.getAccountType() == 2 ? getResources().getString(R.string.login) : getResources().getString(R.string.button_text_next));
        }

        viewModel.getLoginLiveData().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                dismissProgress();
                if (!EmptyUtil.isEmpty(loginBean)) {
                    // Personnel type 1 maps to active status "2" and the Doctor user type; any
                    // other value maps to "5" and DutyDoctor.
                    AppConfig.activeStatus = loginBean.getUserInfo().getPersonnelType() == 1 ? "2" : "5";
                    if (loginBean.getUserInfo().getPersonnelType() == 1) {
                        UserTypeManager.setUserType(UserTypeEnum.Doctor);
                    } else {
                        UserTypeManager.setUserType(UserTypeEnum.DutyDoctor);
                    }
                    if (!EmptyUtil.isEmpty(loginBean.getChatInfo())) {
                        // IM login is attempted only when chat info exists and its imState is 1; a
                        // failure is only logged, so the rest of the login flow continues either
                        // way.
                        if (loginBean.getChatInfo().getImState() == 1) {
                            //初始化IM
                            String chatKey = loginBean.getChatInfo().getChatSecret().getChatKey();
                            String chatId = loginBean.getChatInfo().getChatSecret().getChatId();
                            LoginManager.getInstance().loginEncrypted(chatId, chatKey).setListener(new LoginManager.LoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                    //IM登录成功
                                    MessageManager.getInstance().init();
                                    LogUtil.e("IM登录成功！");
                                }

                                @Override
                                public void onLoginFailed(int code, String msg) {
                                    LogUtil.e("IM登录失败！" + "code：" + code + "msg：" + msg);
                                }
                            });
                        }
                    }
                    // The session data is cached before navigating and before IsLoginEvent is
                    // posted, so it is already stored when those steps run.
                    LoginCache.setNotifyInfo(loginBean.getNotifyInfo());
                    LoginCache.setUserInfo(loginBean.getUserInfo());
                    LoginCache.setTokenInfo(loginBean.getTokenInfo());
                    LoginCache.setChatInfo(loginBean.getChatInfo());
                    //绑定别名
                    if (!EmptyUtil.isEmpty(loginBean.getNotifyInfo())) {
                        PushManager.getInstance(BaseApplication.getAppContext()).bindAlias(loginBean.getNotifyInfo().getNotifySecret(), loginBean.getNotifyInfo().getAliasType());
                    }
                    LogUtil.e("登录成功");
                    LogUtil.e("userInfo：" + new Gson().toJson(LoginCache.getUserInfo()));
                    //跳转主页
                    ARouter.getInstance().build("/main/main_activity").withBoolean("isLogin", true).navigation();
                    EventBus.getDefault().post(new IsLoginEvent(true));
                }
            }
        });

        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifyCodeBean>() {
            @Override
            public void onChanged(VerifyCodeBean verifyCodeBean) {
                LogUtil.e("手机号验证码：" + new Gson().toJson(verifyCodeBean));
                // Every code-send response restarts the countdown on the timer button.
                binding.btTimer.startCountDown();
                ToastUtils.showSafeToast("验证码已发送");
            }
        });

        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgress();
                if (!EmptyUtil.isEmpty(resultBean)) {
                    // The secret is stored on accountBody and also passed as the "Secret" extra,
                    // so the set-account screen receives it both ways.
                    accountBody.setSecret(resultBean.getResult());
                    ARouter.getInstance()
                            .build("/login/set_account_activity")
                            .withString("Secret", resultBean.getResult())
                            .withSerializable("AccountBody", accountBody).navigation();
                }
            }
        });
        viewModel.getCompanyInfoLiveData().observe(this, new Observer<CompanyInfoBean>() {
            @Override
            public void onChanged(CompanyInfoBean companyInfoBean) {
                dismissProgress();
                // Cached for showNoCodeDialog, which checks this field before asking for company
                // info again.
                phone = companyInfoBean.getTel();
                showNoVerifyCodeDialog(companyInfoBean.getTel());
            }
        });
        // Any request error clears the progress indicator and shows the message in a bottom tips
        // dialog.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
                showErrorTipsDialog(msg);
            }
        });
        // The countdown starts as soon as the screen opens, without a send request from this
        // activity.
        binding.btTimer.startCountDown();

        binding.verifyView.initInput();
    }

    /**
     * The dialog's phone comes first from the configured company info, then from the cached phone;
     * if neither has one, company info is fetched and its observer opens the dialog.
     */
    private void showNoCodeDialog() {
        CompanyInfoBean bean = ConfigDataUtils.getInstance().getCompanyInfo();
        if (bean != null && !StringUtils.isEmpty(bean.getTel())) {
            showNoVerifyCodeDialog(bean.getTel());
        } else {
            if (!StringUtils.isEmpty(phone)) {
                showNoVerifyCodeDialog(phone);
            } else {
                showProgress();
                viewModel.requestCompanyInfo();
            }
        }
    }

    /**
     * An empty code only shows a tip. Otherwise verificationCodeType chooses the request: 2 logs
     * in and resolves through loginLiveData, 3 verifies and resolves through resultLiveData; any
     * other value sends nothing.
     */
    public void onNextClick() {
        LogUtil.e("下一步");
        if (StringUtils.isEmpty(binding.verifyView.getPhoneCode())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.verification_phone_email_tips));
        } else {
            ToastUtils.setIsShow(false);
            if (accountBody.getVerificationCodeType() == 2) {
                // Only this branch shows progress; the type 3 request runs without it, although
                // its observer still dismisses progress.
                showProgress();
                viewModel.loginWithPhoneCode(accountBody.getAccount(), binding.verifyView.getPhoneCode(),
                        accountBody.getAreaCode(), accountBody.getAccountType(), accountBody.getDoctorState());
            } else if (accountBody.getVerificationCodeType() == 3) {
                //验证码登录
                viewModel.verifyCodeLogin(new VerityCodeLoginBody(accountBody.getAccount(),
                        accountBody.getAccountType(), accountBody.getAreaCode(), binding.verifyView.getPhoneCode()), accountBody.getDoctorState());
            }
        }
    }

    private void showNoVerifyCodeDialog(String tels) {
        NoVerifyCodeBottomDialogFragment dialog = new NoVerifyCodeBottomDialogFragment(tels);
        dialog.show(getSupportFragmentManager(), "NoVerifyCodeDialogFragment");
        // onSkip requests a new code for the current account, and onConfirm dials the number the
        // dialog passes back.
        dialog.setListener(new NoVerifyCodeBottomDialogFragment.VerifyCodeListener() {
            @Override
            public void onSkip() {
                viewModel.sendVerifyCode(accountBody, accountBody.getDoctorState());
            }

            @Override
            public void onConfirm(String phone) {
                SystemUtils.callPhone(context, phone);
            }
        });
    }


    private void showErrorTipsDialog(String tips) {
        TipsBottomDialogFragment dialog = new TipsBottomDialogFragment(1, tips, R.mipmap.icon_sigh_peach);
        dialog.show(getSupportFragmentManager(), "TipsDialogFragment");
    }

    /**
     * Also fires for the event posted by this activity's own login observer, so a successful login
     * always closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(IsLoginEvent event) {
        if (event != null && event.isLogin()) {
            finish();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNoCode) {
            showNoCodeDialog();
        } else if (v.getId() == R.id.btVerifyNext) {
            onNextClick();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        binding.tvNoCode.setOnClickListener(this);
        binding.btVerifyNext.setOnClickListener(this);
        binding.titleBar.leftButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the timer sends a new code request; the countdown restarts only when the
        // verify-code observer receives a response.
        findViewById(R.id.btTimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.sendVerifyCode(accountBody, accountBody.getDoctorState());
            }
        });
    }

    /**
     * Closes this screen when a SettingPassWordEvent reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingPassWordOnSuccess(SettingPassWordEvent event) {
        if (event != null && event.isOnSuccess()) {
            finish();
        }
    }
}
