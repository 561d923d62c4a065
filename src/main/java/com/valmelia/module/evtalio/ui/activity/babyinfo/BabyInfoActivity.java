/*
 * Shows one baby's details for the user passed in the "UserInfo" extra. A refresh (onRefresh2)
 * asks BabyInfoViewModel to load the babies for that user's id. The observer registered in
 * initView then fills the views from the first entry of the returned list. An empty or null list,
 * a reported load error, or a missing user all fall back to showLoadingView. loadData only hands
 * off to the base class reloadData.
 */
package com.valmelia.module.evtalio.ui.activity.babyinfo;

import android.annotation.SuppressLint;
import android.view.View;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityBabyInfoLayoutBinding;

import callback.ResultCallback;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/evtalio/baby_info_activity")
public class BabyInfoActivity extends BaseActivity<BabyInfoViewModel, ActivityBabyInfoLayoutBinding> {
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;

    @Override
    public String getTitleText() {
        return getString(R.string.baby_info_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evtalio_baby_info_layout;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        viewModel.getBabyInfoList().observe(this, babyInfoBeans -> {
            // Only the first baby is shown, so a list of three displays element 0 alone. An empty
            // or null list leaves the loading view up instead.
            if (babyInfoBeans != null && babyInfoBeans.size() > 0) {
                BabyInfoBean babyInfo = babyInfoBeans.get(0);
                setBabyInfoViews(babyInfo);
            }else {
                showLoadingView();
            }
        });

        // Any error reported by the view model swaps to the loading view, whatever its message or
        // status.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int status) {
                showLoadingView();
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public final void setBabyInfoViews(BabyInfoBean babyInfo) {
        if (babyInfo != null){
            binding.nameText.setText(babyInfo.getName());
            // Gender 0 maps to the woman string, and every other value, including unknown codes,
            // shows the man string.
            binding.genderText.setText(getString(babyInfo.getGender() == 0?
                    R.string.personal_info_content_woman:
                    R.string.personal_info_content_man));

            binding.birthTimeText.setText(DateUtils.longToStringM(babyInfo.getBirthday()));
            binding.birthWeekText.setText(babyInfo.getBirthWeeks());
            // The stored weight is divided by 100 to two decimal places before "kg" is appended,
            // so stored units are hundredths of a kilogram.
            binding.weightText.setText(NumberUtils.div(babyInfo.getWeight(),100.0,2)+"kg");

            // The container is made visible only here, after every field has been set from a
            // non-null baby.
            binding.layoutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {
        reloadData();
    }

    @Override
    public void onRefresh2() {
        // Without a user there is no id to query, so the loading view is shown and the view model
        // is never called.
        if (userInfo != null){
            viewModel.loadBabyInfo(userInfo.getUserId());
        }else {
            showLoadingView();
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }
}
