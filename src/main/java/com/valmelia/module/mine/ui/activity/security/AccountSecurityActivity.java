/*
 * Shows the signed-in user's account security screen, which has a phone row, a password row and an
 * account-deletion entry. initView subscribes to the view model's two LiveData streams and its
 * error callback, then asks it to load the account data. Each loaded bean is kept in
 * accountSecurity and rendered by bindAccountInfo. Tapping a row opens the shared set-account
 * route for a result, and onActivityResult patches the cached bean and renders it again. An
 * UpdateMobileEvent with isSetting set triggers a fresh load instead.
 */
package com.valmelia.module.mine.ui.activity.security;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import callback.ResultCallback;
import app.config.LoginCache;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AccountSecurityBean;
import com.valmelia.library.model.model.body.AccountBody;
import com.valmelia.library.model.model.event.UpdateMobileEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityAccountSecurityLayoutBinding;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/mine/account_security_activity")
public class AccountSecurityActivity extends BaseActivity<AccountSecurityViewModel, ActivityAccountSecurityLayoutBinding> implements View.OnClickListener {

    /**
     * Holds the last bean delivered by the view model or patched in onActivityResult. It stays
     * null until the first load arrives, which blocks the password row and makes onActivityResult
     * reload instead of patch.
     */
    public AccountSecurityBean accountSecurity;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_personal_account_security_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security_layout;
    }

    @Override
    public void initView() {
        viewModel.getAccountSecurityLiveData().observe(this, accountSecurityBean -> {
            // Values that EmptyUtil reports as empty are ignored, so the previous bean and the
            // screen stay as they were.
            if (!EmptyUtil.isEmpty(accountSecurityBean)) {
                accountSecurity = accountSecurityBean;
                bindAccountInfo(accountSecurityBean);
            }
        });


        // Any value posted here counts as a successful deletion; the bean's content is not
        // inspected.
        viewModel.getResultLiveData().observe(this, resultBean -> {
            dismissProgress();
            ToastUtils.showSafeToast(getString(R.string.personal_account_off_success));
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
                // Only error code 12222 gets the failure toast; other errors just close the
                // progress indicator without a message.
                if (code == 12222){
                    ToastUtils.showSafeToast(getString(R.string.personal_account_off_fail));
                }


            }
        });


        // Starts the fetch; the result reaches the accountSecurity observer above.
        viewModel.loadAccountSecurity();
    }


    /**
     * 绑定页面数据
     */
    public final void bindAccountInfo(AccountSecurityBean accountSecurity) {
        if (accountSecurity != null) {
            // An empty phone shows the not-set text in app_FF85A8, and a non-empty one shows the
            // number in color_333333.
            binding.tvPhone.setText(TextUtils.isEmpty(accountSecurity.getPhone()) ? getResources().getString(R.string.personal_account_security_notset) : accountSecurity.getPhone());


            // The password row always shows the set text, whatever the bean holds.
            binding.tvPassWord.setText(getResources().getString(R.string.personal_account_security_set));

            binding.tvPassWord.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvPhone.setTextColor(TextUtils.isEmpty(accountSecurity.getPhone()) ? getResources().getColor(R.color.app_FF85A8) : getResources().getColor(R.color.color_333333));



        }


    }

    /**
     * 注销账号确认弹窗
     */
    public final void showDeleteAccountDialog(){
        TipsContentDialogFragment tipsContentDialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public), getString(R.string.personal_account_off_tip),  getString(R.string.tips_i_think), getString(R.string.confirm_delete_text));
        tipsContentDialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsContentDialogFragment.setCancelTextColor(R.color.color_999999);
        tipsContentDialogFragment.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                // Deletion is started from onCancel, while onConfirm does nothing. The progress
                // indicator stays until the result observer or onError dismisses it.
                showProgress();
               viewModel.deleteAccount();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen changes nothing here.
        if (resultCode == RESULT_OK) {
            // With no bean cached there is nothing to patch, so the data is fetched again instead.
            if (accountSecurity == null) {
                viewModel.loadAccountSecurity();
                return;
            }
            // Request codes match the navigation calls in onClick: 1 is the phone row and 3 the
            // password row, while 2 stores the returned account as the email. Any other code still
            // re-posts and re-renders the unchanged bean.
            switch (requestCode) {
                case 1:
                    accountSecurity.setPhone(data.getStringExtra("account"));
                    break;
                case 2:
                    accountSecurity.setEmail(data.getStringExtra("account"));
                    break;
                case 3:
                    accountSecurity.setHasPassword(true);
                    break;
            }
            // Posting feeds the patched bean back through the LiveData observer, which renders it
            // once more after the direct call below.
            viewModel.postAccountSecurity(accountSecurity);
            bindAccountInfo(accountSecurity);
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llPhone) {
            // 绑定
            AccountBody accountBody = new AccountBody();
            // The setting and account type values are passed to the set-account screen as they
            // are, and the title resource id travels as an int extra.
            accountBody.setSettingType(1);
            accountBody.setAccountType(4);
            // Request code 1 routes the result to the phone case in onActivityResult.
            ARouter.getInstance().build("/login/set_account_activity").withSerializable("AccountBody", accountBody).withInt("VerifyAccount", R.string.title_personal_account_security_binding_phone).navigation(this, 1);
        } else if (v.getId() == R.id.llPassWord) {
            //修改密码
            if (!EmptyUtil.isEmpty(accountSecurity)) {
                // The password route opens only after the account data has loaded. It sends the
                // user's personnel type and uses request code 3.
                AccountBody accountBody = new AccountBody();
                accountBody.setDoctorState(LoginCache.getUserInfo().getPersonnelType());
                accountBody.setSettingType(4);
                ARouter.getInstance().build("/login/set_account_activity").withSerializable("AccountBody", accountBody).navigation(this, 3);
            }
        }
        else if (v.getId() == R.id.llAccountOff){
            //注销
            showDeleteAccountDialog();
        }
    }

    /**
     * 修改手机号码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMobile(UpdateMobileEvent updateMobileEvent) {
        // Null events and events with isSetting false are ignored. Otherwise the whole bean is
        // fetched again through the view model rather than patched.
        if (updateMobileEvent != null) {
            if (updateMobileEvent.isSetting()) {
                viewModel.loadAccountSecurity();
            }
        }
    }

    @Override
    public void initListeners() {
        // All three rows share this activity's onClick, which chooses the action by view id.
        binding.llPhone.setOnClickListener(this);
        binding.llPassWord.setOnClickListener(this);
        binding.llAccountOff.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }
}
