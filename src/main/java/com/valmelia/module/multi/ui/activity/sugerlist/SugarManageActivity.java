/*
 * Shows a user's blood sugar readings for a chosen date range and measurement period as a line
 * chart, a bar chart and a list, with counts of low, normal and high readings. The week button,
 * month button or date range dialog sets startDate and endDate, and a period tab sets timePeriod
 * and the low/high limits; each change calls loadSugarData, which asks the view model to load. The
 * view model's LiveData returns the result to the observer in initView, which passes it to
 * handleSugarList. That method sorts each reading against the current limits and pushes parallel
 * arrays into the three fragments.
 */
package com.valmelia.module.multi.ui.activity.sugerlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SugarBean;
import com.valmelia.library.model.model.bean.SugarListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivitySugarManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.sugar.SugarColumnFragment;
import com.valmelia.module.multi.luckbaby.sugar.SugarLineFragment;
import com.valmelia.module.multi.luckbaby.sugar.SugarListFragment;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import app.data2.TimeFormatUtils;

import app.monitor.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/sugar_manager_activity")
public class SugarManageActivity extends BaseActivity<SugarManageViewModel, ActivitySugarManageLayoutBinding> implements View.OnClickListener {
    public SugarLineFragment lineFragment;
    public SugarColumnFragment columnFragment;
    public SugarListFragment listFragment;

    public ArrayList<RadioButton> radioButtons;
    public MyViewPagerAdapter pagerAdapter;

    /**
     * 血糖正常范围值
     */
    public float lowLimit;
    /**
     * Upper bound of the normal range, inclusive like lowLimit; both are set by setLevelThresholds
     * whenever a period tab is chosen.
     */
    public float highLimit;

    /**
     * Parallel arrays rebuilt on each non-empty result, so index i in each refers to the same
     * reading, in the order handleSugarList received them.
     */
    public String[] dateLabels;
    public String[] createTimeStamps;
    public String[] sugarValueStrings;
    public String[] extraLabels;
    /**
     * Per-response working lists; handleSugarList replaces them with new instances each time it
     * gets data, so nothing from an earlier range carries over.
     */
    public ArrayList<String> dateLabelList = null;
    public ArrayList<String> createTimeList = null;
    public ArrayList<String> sugarValueList = null;
    public ArrayList<String> unusedLabelList = null;
    public ArrayList<String> normalValueList = null;
    public ArrayList<String> highValueList = null;
    public ArrayList<String> lowValueList = null;
    public String startDate = null;
    public String endDate = null;

    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 当前选中的测量时段（标签位置 + 1）
     */
    public int timePeriod = 1;

    @Override
    public String getTitleText() {
        return getString(R.string.sugar_record);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sugar_manage_layout;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView() {
        // The default range runs from seven days before now to today, matching what the week
        // button selects in onClick.
        long currentTimeDistance = DateUtils.getNextDayDate(System.currentTimeMillis(), -7);
        startDate = DateUtils.longToStringY(currentTimeDistance);
        endDate = DateUtils.getDate();

        // Must run before showPage, because showPage indexes radioButtons, which initFragments
        // creates.
        initFragments();

        showPage(0);

        // Every load ends here: the progress indicator opened by loadSugarData is closed, and a
        // null or empty result shows the empty state without touching the charts.
        viewModel.getSugarList().observe(this, new Observer<SugarListBean>() {
            @Override
            public void onChanged(SugarListBean sugarListBean) {
                dismissProgress();
                if (sugarListBean != null && sugarListBean.getList() != null && sugarListBean.getList().size() > 0) {
                    binding.loadingView.hideContent();
                    // The readings are handed to the fragments in reverse order, and the second
                    // reverse puts the list held by the LiveData back in the order it arrived.
                    Collections.reverse(sugarListBean.getList());
                    handleSugarList(sugarListBean.getList());
                    Collections.reverse(sugarListBean.getList()); // 恢复原顺序
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });

        // Errors only close the progress indicator; the charts and counts keep whatever they last
        // showed.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int status) {
                dismissProgress();
            }
        });

        // Each tab gets a custom styled view, with only the first styled as selected, so the tab
        // strip matches the period selectTimePeriod(0) picks below.
        for (int i = 0; i < binding.tab.getTabCount(); i++) {
            binding.tab.getTabAt(i).setCustomView(styleTabView(new CustomBoldTextView(context), binding.tab.getTabAt(i).getText().toString(), i == 0));
        }

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                tab.setCustomView(styleTabView(new CustomBoldTextView(context), tab.getText().toString(), true));
                // Choosing a tab both restyles it and reloads data for the new period with the new
                // limits.
                selectTimePeriod(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
                tab.setCustomView(styleTabView(new CustomBoldTextView(context), tab.getText().toString(), false));
                LogUtil.e("TabPoint:" + tab.getPosition() + "onTabUnselected");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtil.e("TabPoint:" + tab.getPosition() + "onTabReselected");
            }
        });

        // Sets the first period's thresholds and timePeriod 1, then starts a load for the default
        // seven-day range.
        selectTimePeriod(0);
    }

    @Override
    public void loadData() {
        // Marks the week button as active and loads the last seven days with the current
        // timePeriod.
        updateTimeStateUi(1);
        loadSugarData(DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7)), DateUtils.getDate());
    }

    /**
     * The single entry point for fetching: shows progress, and the observer in initView dismisses
     * it when data or an error returns.
     */
    public final void loadSugarData(String startDate, String endDate) {
        showProgress();
        viewModel.loadSugarList(startDate, endDate, timePeriod);
    }

    /**
     * Index i of radioButtons, fragments and the pager pages all refer to the same view (line,
     * column, list), and the two listeners below rely on that to keep the radio group and pager in
     * step.
     */
    public final void initFragments() {
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.rbLine);
        radioButtons.add(binding.rbColumn);
        radioButtons.add(binding.rbList);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbLine) {
                    binding.viewPager.setCurrentItem(0);
                }
                if (checkedId == R.id.rbColumn) {
                    binding.viewPager.setCurrentItem(1);
                }
                if (checkedId == R.id.rbList) {
                    binding.viewPager.setCurrentItem(2);
                }
            }
        });

        lineFragment = new SugarLineFragment();
        fragments.add(lineFragment);
        columnFragment = new SugarColumnFragment();
        fragments.add(columnFragment);
        listFragment = new SugarListFragment();
        fragments.add(listFragment);

        // With three pages, an offscreen limit of two keeps every fragment alive, so
        // handleSugarList can push data into all three, not just the visible one.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true);

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a page change back to the radio group, using the shared index order.
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 界面切换方法
     */
    public void showPage(int position) {
        binding.viewPager.setCurrentItem(position);
        radioButtons.get(position).setChecked(true);
    }

    /**
     * Applies a custom range from the date dialog: both preset buttons are drawn unselected, then
     * data is loaded for startDate and endDate.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateDateRangeUi() {
        // Without both ends of the range it only shows a toast and does not load.
        if (startDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_start_date));
            return;
        }

        if (endDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_end_date));
            return;
        }
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        loadSugarData(startDate, endDate);
    }

    /**
     * Turns readings into chart data: each bloodSugar is divided by 100 and sorted against the
     * current limits. For example, 560 becomes "5.6"; with tab 0's limits of 3.3 to 5.3 it counts
     * as high, while with tab 2's limits of 4.4 to 6.7 it counts as normal. An empty or null list
     * leaves every view and field unchanged.
     */
    public final void handleSugarList(List<SugarBean> sugarBeanList) {
        if (sugarBeanList != null && sugarBeanList.size() > 0) {
            binding.tvTestCount.setText(sugarBeanList.size() + getResources().getString(R.string.times));

            dateLabelList = new ArrayList<>();
            createTimeList = new ArrayList<>();
            sugarValueList = new ArrayList<>();
            unusedLabelList = new ArrayList<>();

            normalValueList = new ArrayList<>();
            highValueList = new ArrayList<>();
            lowValueList = new ArrayList<>();

            for (SugarBean bean : sugarBeanList) {
                // createTimeStr is formatted as yyyy-MM-dd HH:mm:ss; when formatting gives an
                // empty string, "0" keeps the list the same length as the others.
                String createTimeStr = DateUtils.longToStringS(bean.getCreateTime());
                String strSugar = bean.getBloodSugar() / 100.0 + "";
                if (!TextUtils.isEmpty(createTimeStr)) {
                    createTimeList.add(createTimeStr);
                } else {
                    createTimeList.add("0");
                }
                // The chart axis label keeps only the MM-dd part of the create time, with "0" as
                // the placeholder when reformatting fails.
                String mDate = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", createTimeStr, "MM-dd");
                if (!TextUtils.isEmpty(mDate)) {
                    dateLabelList.add(mDate);
                } else {
                    dateLabelList.add("0");
                }

                if (!TextUtils.isEmpty(strSugar)) {
                    sugarValueList.add(strSugar);
                } else {
                    sugarValueList.add("0");
                }

                // Both limits are inclusive in the normal range, so a reading exactly equal to
                // lowLimit or highLimit counts as normal.
                if (Float.valueOf(strSugar) < lowLimit) {
                    lowValueList.add(strSugar);
                } else if (Float.valueOf(strSugar) >= lowLimit && Float.valueOf(strSugar) <= highLimit) {
                    normalValueList.add(strSugar);
                } else {
                    highValueList.add(strSugar);
                }
            }

            int lowCount = lowValueList.size();
            int normalCount = normalValueList.size();
            int highCount = highValueList.size();
            binding.tvTestNormal.setText(normalCount + getResources().getString(R.string.times));
            binding.tvTestHigh.setText(highCount + getResources().getString(R.string.times));
            binding.tvTestLow.setText(lowCount + getResources().getString(R.string.times));

            createTimeStamps = createTimeList.toArray(new String[createTimeList.size()]);
            dateLabels = dateLabelList.toArray(new String[dateLabelList.size()]);
            sugarValueStrings = sugarValueList.toArray(new String[sugarValueList.size()]);
            extraLabels = unusedLabelList.toArray(new String[unusedLabelList.size()]);
            // Skips updating the fragments while the activity is finishing.
            if (!isFinishing()) {
                lineFragment.setLineData(dateLabels, sugarValueStrings);
                columnFragment.setBarData(dateLabels, sugarValueStrings);
                listFragment.showData(createTimeStamps, sugarValueStrings, extraLabels);
            }
        }
    }

    @Override
    public void initListeners() {
        binding.tvWeek.setOnClickListener(this);
        binding.tvMonth.setOnClickListener(this);
        binding.etDateTime.setOnClickListener(this);

        // 系统重建后恢复的日期选择弹窗重新设置监听
        DateRangeDialogFragment.restoreListener(getSupportFragmentManager(), "DateRangeDialogFragment", dateRangeListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Week and month reset the range to the last 7 or 30 days ending today, restyle the
        // buttons and reload with the current timePeriod.
        if (id == R.id.tvWeek) {
            updateTimeStateUi(1);
            long currentTimeDistance = DateUtils.getNextDayDate(System.currentTimeMillis(), -7);
            startDate = DateUtils.longToStringY(currentTimeDistance);
            endDate = DateUtils.getDate();
            loadSugarData(startDate, endDate);
        } else if (id == R.id.tvMonth) {
            updateTimeStateUi(2);
            long currentTimeDistance = DateUtils.getNextDayDate(System.currentTimeMillis(), -30);
            startDate = DateUtils.longToStringY(currentTimeDistance);
            endDate = DateUtils.getDate();
            loadSugarData(startDate, endDate);
        } else if (id == R.id.etDateTime) {
            showDateRangePicker();
        }
    }

    public final void selectTimePeriod(int position) {
        new StringBuilder().append("-----------position= ").append(position);
        // timePeriod is the tab position plus one, e.g. tab 2 sends period 3 to the view model.
        timePeriod = position + 1;
        setLevelThresholds(position);
        loadSugarData(startDate, endDate);
    }

    /**
     * Positions 0, 1, 3 and 5 use a normal range of 3.3 to 5.3, and positions 2, 4, 6 and 7 use
     * 4.4 to 6.7; any other position keeps the previous limits.
     */
    public final void setLevelThresholds(int position) {
        switch (position) {
            case 0:
            case 1:
            case 3:
            case 5:
                lowLimit = 3.3f;
                highLimit = 5.3f;
                break;
            case 2:
            case 4:
            case 6:
            case 7:
                lowLimit = 4.4f;
                highLimit = 6.7f;
                break;
        }
    }

    /**
     * style TabLayoutView
     */
    public final CustomBoldTextView styleTabView(CustomBoldTextView tv_view, String tv_desc, boolean isChoice) {
        // A null view is replaced with a new one, so callers always get a styled view back.
        if (tv_view == null) {
            tv_view = new CustomBoldTextView(context);
        }
        tv_view.setBackground(getResources().getDrawable(isChoice ? R.drawable.shape_round_pink_30_bg : R.drawable.shape_round_white_30_bg));
        tv_view.setTextColor(isChoice ? getResources().getColor(R.color.white) : getResources().getColor(R.color.color_333333));
        tv_view.setPadding(DisplayUtil.dp2px(8), DisplayUtil.dp2px(3), DisplayUtil.dp2px(8), DisplayUtil.dp2px(3));
        tv_view.setText(tv_desc);
        return tv_view;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateTimeStateUi(int state) {
        binding.etDateTime.setText("");
        if (state == 1) {
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        } else if (state == 2) {
            binding.tvWeek.setBackground(null);
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Receives the dialog's chosen range, shows it in the date field and applies it through
     * updateDateRangeUi, which restyles the presets and reloads.
     */
    public final DateRangeDialogFragment.DateRangeListener dateRangeListener = new DateRangeDialogFragment.DateRangeListener() {
        @Override
        public void onRangeSelected(long startTime, long endTime) {
            startDate = DateUtils.longToStringY(startTime);
            endDate = DateUtils.longToStringY(endTime);
            binding.etDateTime.setText(startDate + " - " + endDate);
            updateDateRangeUi();
        }
    };

    /**
     * Opens the dialog preset to the current range; if parsing either date throws
     * NumberFormatException, that end stays 0 and the dialog still opens.
     */
    public final void showDateRangePicker() {
        long startMillis = 0;
        long endMillis = 0;
        try {
            startMillis = DateUtils.dateToStamp(startDate);
            endMillis = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        DateRangeDialogFragment dialog = new DateRangeDialogFragment(startMillis, endMillis);
        dialog.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dialog.setListener(dateRangeListener);
    }
}
