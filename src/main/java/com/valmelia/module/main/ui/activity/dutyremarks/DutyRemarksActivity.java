/*
 * Shows the duty remarks for one user by hosting a DutyRemarksFragment in R.id.fragment. The user
 * arrives as the "UserInfo" route extra in userInfo. initView corrects its id and then adds the
 * fragment. The loadData and initListeners hooks are left empty, so all loading happens inside the
 * fragment.
 */
package com.valmelia.module.main.ui.activity.dutyremarks;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityDutyRemarksLayoutBinding;
import com.valmelia.module.widget.fragment.dutyremarks.DutyRemarksFragment;

/**
 * 通知备注页面
 */
@Route(path = "/main/duty_remarks_activity")
public class DutyRemarksActivity extends BaseActivity<DutyRemarksViewModel, ActivityDutyRemarksLayoutBinding> {

    /**
     * Set from the "UserInfo" extra before initView runs, and null when the extra is missing.
     */
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_duty_remarks_layout;
    }

    @Override
    public void initView() {
        if (userInfo != null) {
            // A userId of 0 is treated as unset and is copied from getId. For example, userId 0
            // and id 42 gives userId 42. A null userInfo skips this step and reaches the fragment
            // as null.
            if (userInfo.getUserId() == 0){
                userInfo.setUserId(userInfo.getId());
            }
        }
        initFragment();
    }

    /**
     * 初始化通知备注
     */
    public final void initFragment() {
        FragmentTransaction dutyTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment receives the same userInfo object, so the id correction above is visible to
        // it. commit schedules the add rather than running it at once.
        DutyRemarksFragment dutyRemarksFragment = DutyRemarksFragment.newInstance(userInfo,false);
        dutyTransaction.add(R.id.fragment,dutyRemarksFragment);
        dutyTransaction.commit();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public String getTitleText() {
        return getString(R.string.doctor_mine_data_remarks_record_title);
    }

}
