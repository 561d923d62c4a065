/*
 * Drives a settings screen with four groups of controls: a danger-alert switch, a hide-AI switch,
 * a list of bottom-tab toggles and a list of monitoring-category toggles. initView reads the
 * current values from the local caches and builds the tab list from the user's personnel type. The
 * monitoring list stays empty until loadData asks the view model for reply counts and the observed
 * LiveData delivers them. Tab toggles only change the stateAi, stateMy and stateDoctor fields.
 * Category toggles are written to the cache on each click. onPause compares both lists with their
 * snapshots and posts a LocalJobSettingBean over EventBus for each group that changed.
 */
package com.valmelia.module.mine.ui.activity.uisetting;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.LocalJobSettingBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoListBean;
import com.valmelia.library.model.model.event.DangerStarEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityUiSettingLayoutBinding;
import com.valmelia.module.mine.ui.adapter.JobSettingAdapter;

import g7.ButtonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;
import org.greenrobot.eventbus.EventBus;

import app.config2.UserTypeManager;

import popup.TipsPopupWindow;

import app.config.LocalJobSettingCache;
import app.config.LocalStateCache;
import app.config.LoginCache;

/**
 * 界面设置界面
 */
@Route(path = "/mine/ui_setting_activity")
public class UiSettingActivity extends BaseActivity<UiSettingViewModel, ActivityUiSettingLayoutBinding> implements View.OnClickListener {
    /**
     * 接收数据，判断是否需要回调刷新界面
     */
    public boolean stateMy, stateDoctor, stateAi, hideAi, dangerOff;

    /**
     * 数据适配器
     */
    public JobSettingAdapter tabAdapter;
    /**
     * Backs recycler2, the monitoring-category list, while tabAdapter backs the bottom-tab list in
     * recycler.
     */
    public JobSettingAdapter monitorAdapter;
    /**
     * 底部导航数据
     */
    public List<ButtonBean> tabItems = new ArrayList<>();
    /**
     * 展示的监测类型数据
     */
    public List<ButtonBean> monitorItems = new ArrayList<>();
    /**
     * 记录初始的监测展示类型数据
     */
    public List<ButtonBean> copyMonitorItems = new ArrayList<>();
    /**
     * 工作设置对象
     */
    public LocalJobSettingBean jobSetting = new LocalJobSettingBean();

    /**
     * Rebuilt from monitorItems on every category click and written to LocalStateCache each time.
     */
    public List<CategoryBean> categoryBeans = new ArrayList<>();

    /**
     * Set when the cached category list differs in size from the fetched one or when a category is
     * toggled; onPause clears it after posting.
     */
    public boolean categoryChanged;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ui_setting_layout;
    }

    @Override
    public void initView() {
        dangerOff = LocalStateCache.isDangerOff(true);
        // The switch shows the inverse of the stored flag, so checked means danger alerts are on;
        // its listener inverts the value again before saving.
        binding.switch1.setChecked(!dangerOff);

        hideAi = LocalJobSettingCache.isHideAi(false);
        binding.switch2.setChecked(hideAi);

        // The hide-AI row is shown only to the Doctor user type.
        binding.llHideAi.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Doctor ? View.VISIBLE : View.GONE);

        //监测统计数据结果观察
        viewModel.getReplyCountLiveData().observe(this, new Observer<ReplyCountInfoListBean>() {
            @Override
            public void onChanged(ReplyCountInfoListBean listBean) {
                // Null responses or a null info list leave the monitoring list as it was.
                if (listBean != null && listBean.getIcterusReplyCountInfos() != null) {
                    updateMonitorItems(listBean.getIcterusReplyCountInfos());
                }
            }
        });
        // jobSetting keeps the cached tab states as a snapshot, and the three state fields start
        // out equal to it; onPause therefore posts only when a tab toggle has made them differ.
        jobSetting.setStateAi(LocalJobSettingCache.isStateAi(false));
        jobSetting.setStateDoctor(LocalJobSettingCache.isStateDoctor(false));
        jobSetting.setStateMy(LocalJobSettingCache.isStateMy(false));
        stateAi = jobSetting.isStateAi();
        stateMy = jobSetting.isStateMy();
        stateDoctor = jobSetting.isStateDoctor();
        // Must come after the jobSetting setters, because initTabList reads the initial choices
        // from jobSetting.
        initTabList();
        initMonitorList();

    }

    /**
     * 由监测统计数据创建对应的选项item
     */
    public final ButtonBean createMonitorItem(int id, String name, int state, boolean check) {
        ButtonBean item = new ButtonBean();
        item.setId(id);
        item.setButtonTitle(name);
        item.setButtonStatus(state);
        item.setChoice(check);
        return item;
    }

    @Override
    public void loadData() {
        viewModel.fetchReplyCount();
    }

    /**
     * 初始化底部导航数据
     */
    public final void initTabList() {
        tabAdapter = new JobSettingAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(tabAdapter);
        // Personnel type 1 gets tabs 1, 2, 3, 4 and 6; every other type gets tab 5 in place of tab
        // 4.
        if (LoginCache.getUserInfo().getPersonnelType() == 1) {
            List<String> list = Arrays.asList(
                    getResources().getString(R.string.doctor_home_tab_1),
                    getResources().getString(R.string.doctor_home_tab_2),
                    getResources().getString(R.string.doctor_home_tab_3),
                    getResources().getString(R.string.doctor_home_tab_4),
                    getResources().getString(R.string.doctor_home_tab_6));
            for (String title : list) {
                ButtonBean item = new ButtonBean();
                item.setButtonTitle(title);
                // Tabs 1 and 6 are fixed on for this type. Tab 2 follows the AI state, tab 3 the
                // "my" state and tab 4 the doctor state.
                if (title.equals(getResources().getString(R.string.doctor_home_tab_1)) || title.equals(getResources().getString(R.string.doctor_home_tab_6))) {
                    //始终选中，不可点击
                    item.setNotClick(true);
                    item.setChoice(true);
                } else {
                    if (title.equals(getResources().getString(R.string.doctor_home_tab_2))) {
                        item.setChoice(jobSetting.isStateAi());
                    } else if (title.equals(getResources().getString(R.string.doctor_home_tab_3))) {
                        item.setChoice(jobSetting.isStateMy());
                    } else if (title.equals(getResources().getString(R.string.doctor_home_tab_4))) {
                        item.setChoice(jobSetting.isStateDoctor());
                    }
                }
                tabItems.add(item);
            }
        } else {
            List<String> list = Arrays.asList(
                    getResources().getString(R.string.doctor_home_tab_1),
                    getResources().getString(R.string.doctor_home_tab_2),
                    getResources().getString(R.string.doctor_home_tab_3),
                    getResources().getString(R.string.doctor_home_tab_5),
                    getResources().getString(R.string.doctor_home_tab_6));
            for (String title : list) {
                ButtonBean item = new ButtonBean();
                item.setButtonTitle(title);
                // For other types tab 2 is fixed on as well, and tab 5 takes the doctor state.
                if (title.equals(getResources().getString(R.string.doctor_home_tab_1)) || title.equals(getResources().getString(R.string.doctor_home_tab_2)) || title.equals(getResources().getString(R.string.doctor_home_tab_6))) {
                    //始终选中，不可点击
                    item.setNotClick(true);
                    item.setChoice(true);
                } else {
                    if (title.equals(getResources().getString(R.string.doctor_home_tab_3))) {
                        item.setChoice(jobSetting.isStateMy());
                    } else if (title.equals(getResources().getString(R.string.doctor_home_tab_5))) {
                        item.setChoice(jobSetting.isStateDoctor());
                    }
                }
                tabItems.add(item);
            }
        }
        tabAdapter.setItems(tabItems);
        tabAdapter.setListener(new JobSettingAdapter.OnJobSettingClickListener() {
            @Override
            public void onItemClick(int position, int titleId) {
                // Flips the item, refreshes the adapter and records the new value by title.
                // Nothing is written to the cache until onPause.
                tabItems.get(position).setChoice(!tabItems.get(position).isChoice());
                tabAdapter.setItems(tabItems);
                updateTabState(tabItems.get(position).getButtonTitle(), tabItems.get(position).isChoice());
            }
        });
    }


    /**
     * 监测类型列表项
     */
    public final void initMonitorList() {
        monitorAdapter = new JobSettingAdapter(context);
        binding.recycler2.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler2.setAdapter(monitorAdapter);
        monitorAdapter.setListener(new JobSettingAdapter.OnJobSettingClickListener() {
            @Override
            public void onItemClick(int position, int titleId) {
                // Ignores clicks whose position is outside the current list, for example after
                // updateMonitorItems has cleared and refilled it.
                if (monitorItems == null || monitorItems.size() <= position) {
                    return;
                }
                // A checked item may be unchecked only while at least two are checked. With
                // exactly one checked, the count is 1, so hasMultipleSelectedMonitors returns
                // false and a toast is shown instead.
                if (monitorItems.get(position).isChoice()) {
                    // 判断是否还有其他选中项
                    if (!hasMultipleSelectedMonitors()) {
                        // 不能将最后一个选中项取消
                        ToastUtils.showSafeToast(getString(R.string.doctor_mine_data_job_category_tips_text3));
                        return;
                    }
                }
                monitorItems.get(position).setChoice(!monitorItems.get(position).isChoice());
                monitorItems.set(position, monitorItems.get(position));
                monitorAdapter.setItems(monitorItems);
                // Rebuilds the whole category list rather than patching one entry. Each bean's
                // gone flag is the inverse of its choice, and its state is the button status,
                // which updateMonitorItems sets to the monitor attribute id.
                categoryBeans.clear();
                for (int i = 0; i < monitorItems.size(); i++) {
                    CategoryBean bean = new CategoryBean();
                    bean.setId(monitorItems.get(i).getId());
                    bean.setGone(!monitorItems.get(i).isChoice());
                    bean.setName(monitorItems.get(i).getButtonTitle());
                    bean.setState(monitorItems.get(i).getButtonStatus());
                    categoryBeans.add(bean);
                }
                categoryChanged = true;
                // Saved at once, so the next updateMonitorItems call rebuilds visibility from this
                // list.
                LocalStateCache.setUserCategoryList(categoryBeans);
            }
        });
    }

    /**
     * 判断监测项目中是否有多项被选中
     */
    public final boolean hasMultipleSelectedMonitors() {
        int count = 0;
        for (ButtonBean item : monitorItems) {
            if (item.isChoice()) {
                count++;
            }
        }
        // True only with two or more checked items; zero or one gives false.
        return count > 1;
    }

    public final void updateTabState(String itemName, boolean status) {
        // Maps a tab title to its state field: tab 2 or 7 sets AI, tab 3 sets "my", and tab 4 or 5
        // sets doctor. Any other title, such as the fixed tabs 1 and 6, changes nothing.
        if (itemName.equals(getResources().getString(R.string.doctor_home_tab_2)) || itemName.equals(getResources().getString(R.string.doctor_home_tab_7))) {
            stateAi = status;
        } else if (itemName.equals(getResources().getString(R.string.doctor_home_tab_3))) {
            stateMy = status;
        } else if (itemName.equals(getResources().getString(R.string.doctor_home_tab_4)) || itemName.equals(getResources().getString(R.string.doctor_home_tab_5))) {
            stateDoctor = status;
        }
    }

    public final void saveDangerOff(boolean dangerOff) {
        // The value is stored and posted straight away. The progress dialog only stays up for 1500
        // ms, dismissed through a Handler bound to the calling thread's looper.
        showProgress();
        LocalStateCache.setDangerOff(dangerOff);
        //通知开关状态变化
        EventBus.getDefault().post(new DangerStarEvent(dangerOff));
        //延迟关闭加载框
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        }, 1500);
    }

    /**
     * 更新展示项
     */
    public final void updateMonitorItems(List<ReplyCountInfoBean> list) {
        // Both lists are cleared and refilled together, so their indices match and onPause can
        // compare them item by item.
        monitorItems.clear();
        copyMonitorItems.clear();
        List<CategoryBean> categoryList = LocalStateCache.getUserCategoryList();
        if (list != null) {
            // A size difference between the cached and fetched lists counts as a change, so
            // onPause posts a category event even if the user toggles nothing.
            if (categoryList != null && categoryList.size() != list.size()) {
                categoryChanged = true;
            }
            for (int i = 0; i < list.size(); i++) {
                // When a cached list exists, each fetched item starts hidden and becomes visible
                // only if a cached entry with the same id says so. For example, fetched ids 1, 2
                // and 3 against cached 1 (shown) and 2 (hidden) give 1 shown, 2 hidden and 3
                // hidden. With no cached list, the fetched gone flag is kept.
                if (categoryList != null) {
                    list.get(i).setGone(true);
                    for (CategoryBean bean : categoryList) {
                        if (bean.getId() == list.get(i).getMonitorAttributeId()) {
                            list.get(i).setGone(bean.isGone());
                        }
                    }
                }
                // Separate ButtonBean instances are created for the copy, so toggles on
                // monitorItems do not change the snapshot that onPause compares against.
                copyMonitorItems.add(createMonitorItem(list.get(i).getMonitorAttributeId(), list.get(i).getName(), list.get(i).getMonitorAttributeId(), !list.get(i).isGone()));
                monitorItems.add(createMonitorItem(list.get(i).getMonitorAttributeId(), list.get(i).getName(), list.get(i).getMonitorAttributeId(), !list.get(i).isGone()));
            }
        }
        monitorAdapter.setItems(monitorItems);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Each info icon opens its own explanatory popup anchored to that icon.
        if (view.getId() == R.id.ivTips) {
            new TipsPopupWindow(context, Arrays.asList(context.getResources().getString(R.string.doctor_mine_data_job_category_tips_text)))
                    .setHidePoint(true)
                    .showAtAnchor(binding.ivTips);
        } else if (view.getId() == R.id.ivTips2) {
            new TipsPopupWindow(context, Arrays.asList(context.getResources().getString(R.string.doctor_mine_data_job_category_tips_text2)))
                    .setHidePoint(true)
                    .showAtAnchor(binding.ivTips2);
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.personal_my_ui_setting);
    }


    @Override
    public void onPause() {
        super.onPause();
        // If any tab state differs from the snapshot, all three are written to the cache and to
        // jobSetting. The event is then posted with categoryLeve 1, and the updated snapshot stops
        // a later pause from posting it again.
        if (jobSetting.isStateAi() != stateAi || jobSetting.isStateDoctor() != stateDoctor || jobSetting.isStateMy() != stateMy) {
            LocalJobSettingCache.setStateAi(stateAi);
            LocalJobSettingCache.setStateMy(stateMy);
            LocalJobSettingCache.setStateDoctor(stateDoctor);
            jobSetting.setStateAi(stateAi);
            jobSetting.setStateMy(stateMy);
            jobSetting.setStateDoctor(stateDoctor);
            jobSetting.setCategoryLeve(1);
            EventBus.getDefault().post(jobSetting);
        }
        // Items are compared by index only when both lists have the same length. Each difference
        // marks a category change and updates the copy so the change is reported once.
        if (monitorItems.size() == copyMonitorItems.size()) {
            for (int i = 0; i < monitorItems.size(); i++) {
                if (monitorItems.get(i).isChoice() != copyMonitorItems.get(i).isChoice()) {
                    categoryChanged = true;
                    copyMonitorItems.get(i).setChoice(monitorItems.get(i).isChoice());
                }
            }
        }
        if (categoryChanged) {
            // Posts the same jobSetting object, now with categoryLeve 2. A pause after changes to
            // both tabs and categories therefore posts two events, level 1 first and then level 2.
            jobSetting.setCategoryLeve(2);
            EventBus.getDefault().post(jobSetting);
            categoryChanged = false;
        }
    }

    @Override
    public void initListeners() {
        binding.ivTips.setOnClickListener(this);
        binding.ivTips2.setOnClickListener(this);

        binding.switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means alerts on, so the stored danger-off value is the negation.
                saveDangerOff(!isChecked);
            }
        });

        binding.switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The comparison with the stored field stops an unchanged value from being saved
                // or posted. The event is a fresh bean that carries only the hide-AI flag.
                if (hideAi != isChecked) {
                    hideAi = isChecked;
                    LocalJobSettingCache.setHideAi(isChecked);
                    LocalJobSettingBean bean = new LocalJobSettingBean();
                    bean.setHideAi(isChecked);
                    EventBus.getDefault().post(bean);
                }
            }

        });
    }
}
