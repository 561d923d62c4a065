/*
 * Shows one referral record passed in as replyRecord and lets the user withdraw it while it is
 * still pending. initView sets the title, shows the right-hand cancel button only for state 0 and
 * registers the result and error handlers. loadData then fills the detail fields through
 * bindReplyDetails. Confirming the cancel dialog sends cancelReply; a result broadcasts
 * ReferralEvent(true) and closes the screen, while an error keeps it open with a toast.
 */
package com.valmelia.module.evtalio.ui.activity.referraldetails;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.event.ReferralEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityReferralDetailsLayoutBinding;
import com.valmelia.module.widget.dialog.TipsContentDialogFragment;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 转诊记录详情
 */
@Route(path = "/evtalio/reply_details_activity")
public class ReferralDetailsActivity extends BaseActivity<ReferralDetailsViewModel, ActivityReferralDetailsLayoutBinding> implements View.OnClickListener {
    /**
     * Injected from the "Model" extra and may be null; initView and bindReplyDetails then skip all
     * record-based views.
     */
    @Autowired(name = "Model")
    public ReplyRecordBean replyRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_referral_details_layout;
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(getResources().getString(R.string.doctor_mine_data_referral_details_text));
        if (!EmptyUtil.isEmpty(replyRecord)) {
            //审批状态0审批中 1批准 2驳回
            binding.titleBar.layoutRightBtn.setVisibility(replyRecord.getState() == 0 ?
                    View.VISIBLE : View.GONE);
            binding.titleBar.tvRightBtn.setVisibility(replyRecord.getState() == 0 ?
                    View.VISIBLE : View.GONE);
            binding.titleBar.tvRightBtn.setText(replyRecord.getState() == 0 ?
                    getResources().getString(R.string.cancel_text) : "");
            binding.titleBar.tvRightBtn.setTextColor(getResources().getColor(R.color.app_style_peach));
        }
        viewModel.getReplyResult().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean bean) {
                // Any posted value counts as a successful cancel, and ReferralEvent(true) is
                // posted before finish, the same event ReferralActivity sends after a submit.
                dismissProgress();
                EventBus.getDefault().post(new ReferralEvent(true));
                finish();
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgress();
                ToastUtils.showSafeToast(message);
            }
        });
    }

    /**
     * Copies the record into the detail views and shows "---" for each missing text or for a time
     * of zero or less; a createTime of 0, for example, prints "---" instead of a date. The fetal
     * monitor and user sections are filled only when those nested objects exist, so otherwise
     * their views keep their layout defaults.
     */
    public final void bindReplyDetails() {
        if (!EmptyUtil.isEmpty(replyRecord)) {
            binding.tvTime1.setText(replyRecord.getCreateTime() > 0 ?
                    DateUtils.longToStringS(replyRecord.getCreateTime()) : "---");
            binding.tvName1.setText(EmptyUtil.isEmpty(replyRecord.getFromUserName()) ?
                    "---" : replyRecord.getFromUserName());
            // A present reason is shown after the placeholder_text prefix string.
            binding.tvReason.setText(!EmptyUtil.isEmpty(replyRecord.getReason()) ?
                    getResources().getString(R.string.placeholder_text) + replyRecord.getReason() : "---");
            binding.tvName2.setText(!EmptyUtil.isEmpty(replyRecord.getToUserName()) ?
                    replyRecord.getToUserName() : "---");
            binding.tvContent.setText(StateContentUtils.getReferralApproveContent(replyRecord.getState()));
            // The refusal block appears only for state 2, but its text is set in every case and
            // stays empty when there is no approve reason.
            binding.llRefuse.setVisibility(replyRecord.getState() == 2 ? View.VISIBLE : View.GONE);
            binding.tvRefuse.setText(TextUtils.isEmpty(replyRecord.getApproveReason()) ? "" : replyRecord.getApproveReason());
            if (!EmptyUtil.isEmpty(replyRecord.getFetalMonitorData())) {
                // The reply label is chosen when either reply state equals 1; otherwise the
                // doctor_home_tab_1 string is shown.
                binding.tvState1.setText(replyRecord.getFetalMonitorData().getDoctorReplyState() == 1
                        //产科或者值班医生回复
                        || replyRecord.getFetalMonitorData().getDutyDoctorReplyState() == 1 ?
                        getResources().getString(R.string.monitor_upload_reply_text) :
                        getResources().getString(R.string.doctor_home_tab_1));
                binding.tvTime2.setText(replyRecord.getFetalMonitorData().getCreateTime() > 0 ?
                        DateUtils.longToStringS(replyRecord.getFetalMonitorData().getCreateTime()) : "---");
                // The duration goes through timeConversion, unlike the two timestamps, which use
                // longToStringS.
                binding.tvTime3.setText(replyRecord.getFetalMonitorData().getTimeLong() > 0 ?
                        DateUtils.timeConversion(replyRecord.getFetalMonitorData().getTimeLong()) : "---");
                binding.tvCycle.setText(TextUtils.isEmpty(replyRecord.getFetalMonitorData().getGestationalWeek()) ?
                        "---" : replyRecord.getFetalMonitorData().getGestationalWeek());
            }
            if (!EmptyUtil.isEmpty(replyRecord.getUserInfo())) {
                // Falls back to name when realName is empty; name itself is shown without a check.
                binding.tvName3.setText(!EmptyUtil.isEmpty(replyRecord.getUserInfo().getRealName())
                        ? replyRecord.getUserInfo().getRealName() :
                        replyRecord.getUserInfo().getName());
                binding.tvState2.setText(StateContentUtils.
                        getEvtalioState(replyRecord.getUserInfo().getWatchRank()));
                binding.tvDueDate.setText(replyRecord.getUserInfo().getDueDate() > 0 ?
                        DateUtils.longToStringY(replyRecord.getUserInfo().getDueDate()) : "---");
            }
        }
    }

    /**
     * Both dialog buttons report through the listener attached after show; onCancel does nothing,
     * so the record stays unchanged.
     */
    public final void showCancelDialog() {
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getResources().getString(R.string.tips_public),
                getResources().getString(R.string.tips_monitor_reply_cancel_tips_text));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setListener(new TipsContentDialogFragment.ContentListener() {
            @Override
            public void onConfirm() {
                showProgress();
                // Sends the record's id with a fixed reason string. Progress stays up until the
                // result observer or the error callback dismisses it.
                viewModel.cancelReply(replyRecord.getId(), "取消转诊");
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void loadData() {
        // The record is bound only here; initView handles just the title bar and the result
        // handlers.
        bindReplyDetails();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The left button closes the screen with no change; the right button, visible only for
        // pending records, opens the cancel confirmation.
        if (v.getId() == R.id.layout_left_btn) {
            finish();
        } else if (v.getId() == R.id.layout_right_btn) {
            showCancelDialog();
        }
    }

    @Override
    public void initListeners() {
        binding.titleBar.layoutRightBtn.setOnClickListener(this);
        binding.titleBar.layoutLeftBtn.setOnClickListener(this);
    }
}
