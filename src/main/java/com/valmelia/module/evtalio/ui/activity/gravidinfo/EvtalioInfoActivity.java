/*
 * Hosts an EvtalioInfoFragment built from the userId and state taken from the intent extras,
 * adding it to the frame layout during initView. The activity loads nothing itself, since loadData
 * is empty.
 */
package com.valmelia.module.evtalio.ui.activity.gravidinfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityEvtalioInfoLayoutBinding;
import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoFragment;
import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/evtalio/info_activity")
public class EvtalioInfoActivity extends BaseActivity<EvtalioInfoViewModel, ActivityEvtalioInfoLayoutBinding> {

    @Autowired(name = "userId")
    public int userId;

    @Autowired(name = "State")
    public int state;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.evtalio_info_details_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evtalio_info_layout;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        // Both values 0 means neither extra arrived, or both were sent as 0, so the loading view
        // is shown and no fragment is added. A userId of 0 with state 5 still adds one.
        if (userId == 0 && state == 0){
            showLoadingView();
        }else {
            EvtalioInfoFragment fragment = EvtalioInfoFragment.newInstance(userId,state);
            addFragment(fragment);
        }
    }

    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment's simple class name serves as its tag. Calling this twice adds a second
        // fragment under the same tag.
        transaction.add(binding.frameLayout.getId(),fragment,fragment.getClass().getSimpleName());
        transaction.commit();
    }

    @Override
    public void loadData() {
    }
}
