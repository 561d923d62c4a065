/*
 * Screen offering three actions on a team: open the record history, trigger a team member sync, or
 * open the report page. Route extras arrive through the @Autowired fields, and a sync request goes
 * through the view model. The screen learns the outcome either from the view model's result
 * LiveData or from its error callback, and both paths close the progress dialog.
 */
package com.valmelia.library.im.ui.activity.sync;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.im.R;
import com.valmelia.library.im.databinding.ActivitySyncTeamUserLayoutBinding;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.module.base.base.BaseActivity;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.config2.UserTypeManager;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/im/sync_team_user_activity")
public class SyncTeamUserActivity extends BaseActivity<SyncTeamUserViewModel, ActivitySyncTeamUserLayoutBinding>
        implements View.OnClickListener {

    /**
     * Defaults to 0 when the launching intent carries no "type" extra, because the injector falls
     * back to the field's current value.
     */
    @Autowired(name = "type")
    public int type;
    @Autowired(name = "userId")
    public String userId;

    @Autowired(name = "Id")
    public String teamId;


    @Override
    public String getTitleText() {
        return getString(R.string.im_more_setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sync_team_user_layout;
    }

    @Override
    public void initView() {
        // A posted result counts as success; the progress dialog is dismissed and the success
        // toast is shown.
        viewModel.getResultLiveData().observe(SyncTeamUserActivity.this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgress();
                ToastUtils.showSafeToast(getString(R.string.im_sync_team_user_success));
            }
        });

        // On failure only the progress dialog is closed, so no toast is shown for an error.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int code) {
                dismissProgress();
            }
        });
    }

    @Override
    public void loadData() {

        // The report entry and its separator line are hidden for this one user type.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd) {
            binding.tvReport.setVisibility(View.GONE);
            binding.lineReport.setVisibility(View.GONE);
        }
    }

    @Override
    @SingleClick()
    public void onClick(View view) {
        if (view.getId() == R.id.tvHistory) {
            // The type and user id received by this screen are passed on unchanged to the history
            // screen.
            ARouter.getInstance().build("/im/system_record_activity")
                    .withInt("type", type)
                    .withString("userId", userId)
                    .navigation();
        } else if (view.getId() == R.id.tvSyncTeamUser) {
            // The progress shown here is cleared only by the result observer or the error callback
            // set up in initView.
            showProgress();
            viewModel.syncTeamUser(type, teamId);
        } else if (view.getId() == R.id.tvReport) {
            ARouter.getInstance().build("/im/report_activity").navigation();
        }
    }

    @Override
    public void initListeners() {
        // All three rows share the activity's single onClick, which tells them apart by view id.
        binding.tvHistory.setOnClickListener(this);
        binding.tvSyncTeamUser.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
    }
}
