/*
 * Shows one user's jaundice data as two ViewPager pages: a line chart page and a record list page.
 * The user info arrives as a serialized argument and is read back in initView. It is then passed
 * to both child pages, to the header showing the first child's name, gender and birth date, and to
 * the screens opened from the reply text and the baby info row. A radio check switches the page,
 * and a page selection re-checks the matching radio button, so the two stay in step.
 */
package com.valmelia.module.evtalio.ui.fragment.multidata;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.FragmentMultiRecordLayoutBinding;
import com.valmelia.module.evtalio.ui.activity.monitorrecord.MonitorRecordViewModel;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceLineFragment;
import com.valmelia.module.multi.luckbaby.jaundice.JaundiceRecordFragment;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 类描述: 退黄记录
 *
 * @ClassName JaundiceDataFragment
 */
public class JaundiceDataFragment extends BaseFragment<MonitorRecordViewModel, FragmentMultiRecordLayoutBinding> implements View.OnClickListener {

    /**
     * 退黄折线图
     */
    public JaundiceLineFragment lineFragment;
    /**
     * 退黄记录
     */
    public JaundiceRecordFragment recordFragment;

    /**
     * ViewPage的适配器
     */
    public MyViewPagerAdapter pagerAdapter;

    /**
     * 填数据
     */
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 用户信息
     */
    public UserInfoBean userInfo;

    /**
     * 单选按钮组
     */
    public ArrayList<RadioButton> radioButtons;

    /**
     * Stores the user info under the key UserInfo, which is the same key initView reads back from
     * the arguments.
     */
    public static JaundiceDataFragment newInstance(UserInfoBean userInfo) {
        JaundiceDataFragment fragment = new JaundiceDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("UserInfo", userInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_record_layout;
    }

    @Override
    public void initView() {
        // With no arguments, userInfo stays null and both child pages are created with null.
        if (getArguments() != null) {
            userInfo = (UserInfoBean) getArguments().getSerializable("UserInfo");
        }
        lineFragment = JaundiceLineFragment.newInstance(userInfo);
        fragments.add(lineFragment);

        recordFragment = JaundiceRecordFragment.newInstance(userInfo);
        fragments.add(recordFragment);

        // There are only two pages, so a limit of 2 keeps both pages alive.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);

        // The order matters: index 0 is the line radio and index 1 the list radio, matching the
        // pager positions that onPageSelected uses to look them up.
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.lineRadio);
        radioButtons.add(binding.listRadio);
    }

    @Override
    public void initData() {
        binding.babyInfoLayout.setOnClickListener(this);
        binding.replyText.setOnClickListener(this);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == com.valmelia.module.multi.R.id.rbLine) {
                    binding.viewPager.setCurrentItem(0);
                }

                if (checkedId == com.valmelia.module.multi.R.id.rbList) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes radioButtons directly, so the pager must never hold more
                // pages than the two buttons added in initView.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {
        showBabyInfo();
    }

    @Override
    public void refreshOnResume() {

    }

    @SuppressLint("SetTextI18n")
    public final void showBabyInfo() {
        //如果有宝宝信息
        if (null != userInfo && null != userInfo.getChildInfos() && userInfo.getChildInfos().size() > 0) {
            // Only the first child is shown, even when the list holds several.
            BabyInfoBean babyInfoBean = userInfo.getChildInfos().get(0);
            binding.nameText.setText(babyInfoBean.getName());
            // A gender of 1 picks the male string and any other value picks the female string; for
            // example, 2 gives the female label in parentheses.
            String gender = "(" + getString(babyInfoBean.getGender() == 1 ? R.string.personal_info_content_man : R.string.personal_info_content_woman) + ")";
            binding.genderText.setText(gender);
            String birth = DateUtils.longToStringM(babyInfoBean.getBirthday());
            binding.contentText.setText(birth);
        } else {
            // A null user, a null child list or an empty child list all end in the loading view's
            // empty state.
            binding.loadingView.showEmpty();
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvReply) {
            // Opens the reply screen with State set to 5 and the whole user info, even when
            // userInfo is null.
            ARouter.getInstance().build("/multi/multi_reply_activity").withInt("State", 5).withSerializable("UserInfo", userInfo).navigation();
        } else if (view.getId() == R.id.llBabyInfo) {
            // This is the same check as in showBabyInfo, so tapping the header does nothing when
            // no child is present.
            if (null != userInfo && null != userInfo.getChildInfos() && userInfo.getChildInfos().size() > 0) {
                ARouter.getInstance().build("/evtalio/baby_info_activity").withSerializable("UserInfo", userInfo).navigation();
            }
        }
    }
}
