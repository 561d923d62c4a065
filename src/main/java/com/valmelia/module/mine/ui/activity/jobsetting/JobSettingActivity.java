/*
 * Lets the user choose which home tabs and which reply categories are shown. initView reads the
 * three saved tab states from LocalJobSettingCache, copies them into working flags and builds both
 * lists; the reply list stays empty until loadData's request comes back through the view model's
 * LiveData and updateReplyList merges it with the cached category visibility. A reply-category
 * click saves the whole category list to LocalStateCache right away, but a tab click only changes
 * the working flags. onPause saves changed tab flags and posts localSetting on EventBus with
 * category level 1 for tab changes and level 2 for category changes, so a single pause can post
 * both.
 */
package com.valmelia.module.mine.ui.activity.jobsetting;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityJobSettingLayoutBinding;
import com.valmelia.module.mine.ui.adapter.JobSettingAdapter;

import g7.ButtonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import popup.TipsPopupWindow;

import app.config.LocalJobSettingCache;
import app.config.LocalStateCache;
import app.config.LoginCache;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mine/job_setting_activity")
public class JobSettingActivity extends BaseActivity<JobSettingViewModel, ActivityJobSettingLayoutBinding> implements View.OnClickListener {

    /**
     * One entry per home tab, built once in initTabList; tab clicks change these objects in place.
     */
    public List<ButtonBean> tabItems = new ArrayList<>();
    /**
     * The editable category list; each entry's choice means the category is shown.
     */
    public List<ButtonBean> replyItems = new ArrayList<>();
    /**
     * A baseline with separate objects holding the same initial choices in the same order, so
     * onPause can compare by position.
     */
    public List<ButtonBean> originalReplyItems = new ArrayList<>();

    public JobSettingAdapter tabAdapter;
    public JobSettingAdapter replyAdapter;
    /**
     * Working copies of the tab toggles; onPause compares them with localSetting to decide whether
     * to save and post.
     */
    public boolean aiChecked, myChecked, doctorChecked;
    /**
     * Set by category clicks, by a cache/server size mismatch in updateReplyList, or by onPause's
     * comparison; cleared once the level-2 event is posted.
     */
    public boolean settingChanged;
    /**
     * Holds the last saved tab states and is also the object posted on EventBus.
     */
    public LocalJobSettingBean localSetting = new LocalJobSettingBean();
    /**
     * Rebuilt on every category click; updateReplyList uses a local variable of the same name
     * instead of this field.
     */
    public List<CategoryBean> categoryBeans = new ArrayList<>();

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.personal_info_job_setting);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_setting_layout;
    }

    @Override
    public void initView() {
        // Registered before loadData runs, so the first result reaches this observer; a null bean
        // or a missing list is ignored and the reply list stays as it was.
        viewModel.getReplyCountLiveData().observe(this, new Observer<ReplyCountInfoListBean>() {
            @Override
            public void onChanged(ReplyCountInfoListBean replyCountInfoListBean) {
                if (replyCountInfoListBean == null) return;
                if (replyCountInfoListBean.getIcterusReplyCountInfos() != null) {
                    // 更新配置列表
                    updateReplyList(replyCountInfoListBean.getIcterusReplyCountInfos());
                }
            }
        });
        // Each cached flag defaults to false when nothing has been saved.
        localSetting.setStateAi(LocalJobSettingCache.isStateAi(false));
        localSetting.setStateDoctor(LocalJobSettingCache.isStateDoctor(false));
        localSetting.setStateMy(LocalJobSettingCache.isStateMy(false));
        aiChecked = localSetting.isStateAi();
        myChecked = localSetting.isStateMy();
        doctorChecked = localSetting.isStateDoctor();
        initTabList();
        initReplyList();
    }

    /**
     * The state argument becomes the button status; updateReplyList passes the monitor attribute
     * id for both id and state.
     */
    public final ButtonBean createReplyItem(int id, String title, int state, boolean choice) {
        ButtonBean item = new ButtonBean();
        item.setId(id);
        item.setButtonTitle(title);
        item.setButtonStatus(state);
        item.setChoice(choice);
        return item;
    }




    /**
     * Builds five tabs in display order and wires clicks to updateTabState; it reads localSetting,
     * so initView must fill localSetting first.
     */
    public final void initTabList() {
        tabAdapter = new JobSettingAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(tabAdapter);

        List<String> tabTitles;
        // For other personnel types tab 2 is fixed like tabs 1 and 6
        boolean aiTabFixed;

        // Personnel type 1 gets tab 4 as the fourth entry, every other type gets tab 5; both
        // variants have five tabs.
        if (LoginCache.getUserInfo().getPersonnelType() == 1) {
            tabTitles = Arrays.asList(getResources().getString(R.string.doctor_home_tab_1),
                    getResources().getString(R.string.doctor_home_tab_2),
                    getResources().getString(R.string.doctor_home_tab_3),
                    getResources().getString(R.string.doctor_home_tab_4),
                    getResources().getString(R.string.doctor_home_tab_6));
            aiTabFixed = false;
        } else {
            tabTitles = Arrays.asList(getResources().getString(R.string.doctor_home_tab_1),
                    getResources().getString(R.string.doctor_home_tab_2),
                    getResources().getString(R.string.doctor_home_tab_3),
                    getResources().getString(R.string.doctor_home_tab_5),
                    getResources().getString(R.string.doctor_home_tab_6));
            aiTabFixed = true;
        }

        for (String title : tabTitles) {
            ButtonBean tabItem = new ButtonBean();
            tabItem.setButtonTitle(title);
            // Tabs 1 and 6, plus tab 2 for non-type-1 users, are always chosen and marked not
            // clickable. For example, with personnel type 2, tab 2 shows as checked whatever the
            // cached AI state is.
            if (title.equals(getResources().getString(R.string.doctor_home_tab_1)) || title.equals(getResources().getString(R.string.doctor_home_tab_6))
                    || (aiTabFixed && title.equals(getResources().getString(R.string.doctor_home_tab_2)))) {
                tabItem.setNotClick(true);
                tabItem.setChoice(true);
            } else if (title.equals(getResources().getString(R.string.doctor_home_tab_2))) {
                // AI
                tabItem.setChoice(localSetting.isStateAi());
            } else if (title.equals(getResources().getString(R.string.doctor_home_tab_3))) {
                tabItem.setChoice(localSetting.isStateMy());
            } else if (title.equals(getResources().getString(R.string.doctor_home_tab_4)) ||
                    title.equals(getResources().getString(R.string.doctor_home_tab_5))) {
                tabItem.setChoice(localSetting.isStateDoctor());
            }

            tabItems.add(tabItem);
        }

        tabAdapter.setItems(tabItems);

        // The click flips the item's choice, hands the same list back to the adapter so it
        // redraws, and updates only the matching working flag; nothing is saved until onPause.
        tabAdapter.setListener(new JobSettingAdapter.OnJobSettingClickListener() {
            @Override
            public void onItemClick(int position, int resId) {
                // Toggle selection status
                tabItems.get(position).setChoice(!tabItems.get(position).isChoice());
                tabAdapter.setItems(tabItems);
                updateTabState(tabItems.get(position).getButtonTitle(),
                        tabItems.get(position).isChoice());
            }
        });
    }


    /**
     * The adapter starts empty here; its items arrive later from updateReplyList.
     */
    public final void initReplyList() {
        replyAdapter = new JobSettingAdapter(context);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView2.setAdapter(replyAdapter);

        replyAdapter.setListener(new JobSettingAdapter.OnJobSettingClickListener() {
            @Override
            public void onItemClick(int position, int resId) {
                // Ignores a position that is past the end of the current list.
                if (replyItems != null && replyItems.size() > position) {
                    // At least one category must stay chosen. For example, with A and C unchecked
                    // and B checked, clicking B only shows the tip; after clicking A, B can then
                    // be unchecked.
                    if (replyItems.get(position).isChoice() && !hasMultipleSelected()) {
                        ToastUtils.showSafeToast(getString(R.string.doctor_mine_data_job_category_tips_text3));
                    } else {
                        replyItems.get(position).setChoice(!replyItems.get(position).isChoice());
                        replyItems.set(position, replyItems.get(position));
                        replyAdapter.setItems(replyItems);
                        // Rebuilds a snapshot of every category, with gone meaning not chosen, and
                        // saves it to LocalStateCache on each click rather than waiting for
                        // onPause.
                        categoryBeans.clear();
                        for (int i = 0; i < replyItems.size(); i++) {
                            CategoryBean bean = new CategoryBean();
                            bean.setId(replyItems.get(i).getId());
                            bean.setGone(!replyItems.get(i).isChoice());
                            bean.setName(replyItems.get(i).getButtonTitle());
                            bean.setState(replyItems.get(i).getButtonStatus());
                            categoryBeans.add(bean);
                        }
                        settingChanged = true;
                        LocalStateCache.setUserCategoryList(categoryBeans);
                    }
                }
            }
        });
    }

    /**
     * Counts the chosen reply items and returns true only for two or more; an empty list gives
     * false.
     */
    public final boolean hasMultipleSelected() {
        int selectedCount = 0;
        for (ButtonBean item : replyItems) {
            if (item.isChoice()) {
                selectedCount++;
            }
        }
        return selectedCount > 1;
    }

    /**
     * The result arrives asynchronously through the observer registered in initView.
     */
    @Override
    public void loadData() {
        // 获取配置列表
        viewModel.fetchReplyCounts();
    }

    /**
     * Maps a tab title to its working flag; tab 7 also sets aiChecked, and titles such as tabs 1
     * and 6 change nothing.
     */
    public final void updateTabState(String tabTitle, boolean isChecked) {
        if (tabTitle.equals(getResources().getString(R.string.doctor_home_tab_2)) || tabTitle.equals(getResources().getString(R.string.doctor_home_tab_7))) {
            aiChecked = isChecked;
        } else if (tabTitle.equals(getResources().getString(R.string.doctor_home_tab_3))) {
            myChecked = isChecked;
        } else if (tabTitle.equals(getResources().getString(R.string.doctor_home_tab_4)) ||
                tabTitle.equals(getResources().getString(R.string.doctor_home_tab_5))) {
            doctorChecked = isChecked;
        }
    }


    /**
     * Rebuilds both reply lists from the server list, using cached visibility when a cache exists.
     */
    public final void updateReplyList(List<ReplyCountInfoBean> replyCountInfos) {
        replyItems.clear();
        originalReplyItems.clear();
        List<CategoryBean> categoryBeans = LocalStateCache.getUserCategoryList();
        if (replyCountInfos != null) {
            // If the cache size differs from the server list, a level-2 event is posted on the
            // next pause even without any click.
            if (categoryBeans != null && categoryBeans.size() != replyCountInfos.size()) {
                settingChanged = true;
            }
            for (int i = 0; i < replyCountInfos.size(); i++) {
                // 本地有缓存过；拿缓存数据
                if (categoryBeans != null) {
                    replyCountInfos.get(i).setGone(true);
                    for (CategoryBean bean : categoryBeans) {
                        if (bean.getId() == replyCountInfos.get(i).getMonitorAttributeId()) {
                            replyCountInfos.get(i).setGone(bean.isGone());
                        }
                    }
                }
                // Two separate ButtonBean objects are made per category so that toggling
                // replyItems leaves the baseline untouched.
                originalReplyItems.add(createReplyItem(replyCountInfos.get(i).getMonitorAttributeId(),
                        replyCountInfos.get(i).getName(), replyCountInfos.get(i).getMonitorAttributeId(), !replyCountInfos.get(i).isGone()));
                replyItems.add(createReplyItem(replyCountInfos.get(i).getMonitorAttributeId(),
                        replyCountInfos.get(i).getName(), replyCountInfos.get(i).getMonitorAttributeId(), !replyCountInfos.get(i).isGone()));
            }
        }
        // Runs even when replyCountInfos is null, which leaves the adapter with an empty list.
        replyAdapter.setItems(replyItems);
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Shows a single tip string in a popup anchored to ivTips.
        if (v.getId() == R.id.ivTips) {
            new TipsPopupWindow(context, Arrays.asList(context.getResources().getString(R.string.doctor_mine_data_job_category_tips_text))).setHidePoint(true).showAtAnchor(binding.ivTips);
        } else if (v.getId() == R.id.ivTips) {
            new TipsPopupWindow(context, Arrays.asList(context.getResources().getString(R.string.doctor_mine_data_job_category_tips_text))).setHidePoint(true).showAtAnchor(binding.ivTips);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tab flags are saved and posted at level 1 only when they differ from the last saved
        // state; updating localSetting as well stops a later pause from posting the same change
        // again.
        if (localSetting.isStateAi()!=aiChecked
                || localSetting.isStateDoctor()!=doctorChecked
                || localSetting.isStateMy()!=myChecked) {
            LocalJobSettingCache.setStateAi(aiChecked);
            LocalJobSettingCache.setStateMy(myChecked);
            LocalJobSettingCache.setStateDoctor(doctorChecked);
            localSetting.setStateAi(aiChecked);
            localSetting.setStateMy(myChecked);
            localSetting.setStateDoctor(doctorChecked);
            localSetting.setCategoryLeve(1);
            EventBus.getDefault().post(localSetting);
        }
        // Compares by position and skips the check when the sizes differ; the baseline is updated
        // to the new choices, so the next pause compares against what was just reported.
        if (replyItems.size() == originalReplyItems.size()){
            for (int i=0; i<replyItems.size();i++){
                if (replyItems.get(i).isChoice() != originalReplyItems.get(i).isChoice()){
                    settingChanged = true;
                    originalReplyItems.get(i).setChoice(replyItems.get(i).isChoice());
                }
            }
        }
        // Runs after any level-1 post, so one pause can post the same localSetting object twice,
        // first with level 1 and then with level 2.
        if (settingChanged){
            localSetting.setCategoryLeve(2);
            EventBus.getDefault().post(localSetting);
            settingChanged = false;
        }
    }

    @Override
    public void initListeners() {
        // ivTips is the only view wired to onClick.
        binding.ivTips.setOnClickListener(this);
    }


}
