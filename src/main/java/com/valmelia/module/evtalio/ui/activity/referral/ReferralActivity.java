/*
 * Lets the user type a referral reason for the record named by recordId and submit it. A tap on
 * the submit view checks the text, shows progress and asks ReferralViewModel to send it. A value
 * in referralResult confirms with a toast, broadcasts ReferralEvent(true) and closes the screen
 * with RESULT_OK. An error shows its message and leaves the screen open for another try.
 */
package com.valmelia.module.evtalio.ui.activity.referral;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.event.ReferralEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityReferralLayoutBinding;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 转诊
 */
@Route(path = "/evtalio/referral_activity")
public class ReferralActivity extends BaseActivity<ReferralViewModel, ActivityReferralLayoutBinding> implements View.OnClickListener {
    @Autowired(name = "recordId")
    public int recordId;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_monitor_referral_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_referral_layout;
    }

    @Override
    public void initView() {
        // Any value arriving here counts as success; the bean itself is not read.
        viewModel.getReferralResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                ToastUtils.showSafeToast(getResources().getString(R.string.submit_success_text));
                EventBus.getDefault().post(new ReferralEvent(true));
                dismissProgress();
                // RESULT_OK is set before finish so a caller that started this screen for a result
                // receives it.
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int code) {
                ToastUtils.showSafeToast(message);
                dismissProgress();
            }
        });
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // The trimmed text is checked, so a reason made only of spaces is rejected with a tip
            // and nothing is sent.
            if (TextUtils.isEmpty(binding.editText.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_monitor_referral_text));
                return;
            }
            showProgress();
            // The trimmed text is sent, so "  urgent " goes out as "urgent".
            viewModel.submitReferral(recordId, binding.editText.getText().toString().trim());
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
        binding.submitButton.setOnClickListener(this);
    }
}
