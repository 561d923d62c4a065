/*
 * Shows blood-oxygen records for a date range as a line chart, a grouped bar chart and a list, one
 * per ViewPager page, switched by a radio group. A preset button (last 7 or 30 days) or a range
 * picked in a dialog sets startDate and endDate. queryOxygenByDate then shows progress and asks
 * OxygenManageViewModel to load. The LiveData observer registered in initView turns the result
 * into parallel string arrays and pushes them to all three fragments. The fragments are created in
 * setupTabs, so that must run before any result reaches the observer.
 */
package com.valmelia.module.multi.ui.activity.oxygenlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.model.model.bean.OxygenBean;
import com.valmelia.library.model.model.bean.OxygenListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityOxygenManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.oxygen.creative.record.OxygenColumnFragment;
import com.valmelia.module.multi.luckbaby.oxygen.creative.record.OxygenLineFragment;
import com.valmelia.module.multi.luckbaby.oxygen.creative.record.OxygenListFragment;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import app.data2.TimeFormatUtils;

import app.monitor.ToastHelper;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/oxygen_management_activity")
public class OxygenManageActivity extends BaseActivity<OxygenManageViewModel, ActivityOxygenManageLayoutBinding> implements View.OnClickListener {

    /**
     * Parallel lists rebuilt on every populateCharts call, with one entry per record in the same
     * order: full time, MM-dd label, SpO2 and pulse rate as text.
     */
    public ArrayList<String> dateList = null;
    public ArrayList<String> timeList = null;
    public ArrayList<String> spo2List = null;
    public ArrayList<String> prList = null;
    /**
     * Current query range as date strings from DateUtils.longToStringY; the preset buttons and the
     * range dialog both overwrite them, and showDateRangePicker reads them back to preselect the
     * dialog.
     */
    public String startDate = null;
    public String endDate = null;

    public List<Fragment> fragments = new ArrayList<>();
    public MyViewPagerAdapter pagerAdapter;
    public OxygenLineFragment lineFragment;
    public OxygenColumnFragment columnFragment;
    public OxygenListFragment listFragment;
    /**
     * Array copies of the lists above handed to the fragments; index i in every array describes
     * the same record.
     */
    public String[] dateLabels;
    public String[] timeLabels;
    public String[] spo2Values;
    public String[] prValues;
    /**
     * Tab buttons in page order (line, column, list), so a page index picks its button.
     */
    public ArrayList<RadioButton> radioButtons;


    @Override
    public String getTitleText() {
        return getString(R.string.oxygen_record);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oxygen_manage_layout;
    }

    @Override
    public void initView() {

        // 观察 ViewModel 的 LiveData
        viewModel.getOxygenListLiveData().observe(this, new Observer<OxygenListBean>() {
            @Override
            public void onChanged(OxygenListBean oxygenListBean) {
                // Every query calls showProgress, so each delivered result, empty or not, closes
                // it here.
                dismissProgress();
                // A null bean, a null list or an empty list all count as no data: the empty state
                // is shown and each fragment gets empty arrays so it stops showing the previous
                // range's records.
                if (oxygenListBean == null || oxygenListBean.getList() == null || oxygenListBean.getList().size() <= 0) {
                    binding.loadingView.showEmpty();
                    /* 清空折线图 */
                    lineFragment.showDualLineData(new String[0], new String[0], new String[0]);
                    /* 清空柱状图 */
                    columnFragment.showGroupedBarData(new String[0], new String[0], new String[0]);
                    /* 清空列表 */
                    listFragment.showRecordList(new String[0], new String[0], new String[0]);
                    return;
                }

                /* 处理数据 */
                Collections.reverse(oxygenListBean.getList());

                // 更新图表
                populateCharts(oxygenListBean.getList());
                // The list is reversed in place only around populateCharts, so the fragments
                // receive records in the opposite order to the response, e.g. [A, B, C] is drawn
                // as C, B, A; reversing again restores the bean's own list.
                Collections.reverse(oxygenListBean.getList()); // 恢复原顺序

                /* 数据加载成功，切换为正常数据显示状态 */
                binding.loadingView.hideContent();

            }
        });

        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int code) {
                // A failed load also closes the progress indicator, so it does not depend on a
                // LiveData value arriving.
                dismissProgress();
            }
        });

        // Initial state until the first query result reaches the observer.
        binding.loadingView.showEmpty();   // 默认为：暂无数据

        /* 初始化Tab */
        setupTabs();

        /* 选择默认Tab */
        selectTab(0);

    }


    @Override
    public void loadData() {
        // 设置默认显示近7天的数据
        updateTimeStateButtons(1);
        // Same range as the week button in onClick, and the week button is highlighted above to
        // match.
        startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        endDate = DateUtils.getDate();
        queryOxygenByDate(startDate, endDate);

    }

    /**
     * Each call shows progress; the observer or the error callback in initView dismisses it.
     */
    public final void queryOxygenByDate(String startDate, String endDate) {
        showProgress();
        viewModel.loadOxygenList(startDate, endDate);
    }

    @Override
    public void initListeners() {
        // All three views' clicks go to onClick, which dispatches by id. restoreListener below
        // uses the same tag as showDateRangePicker, so a dialog recreated by the system gets
        // dateRangeListener again.
        binding.weekText.setOnClickListener(this);
        binding.monthText.setOnClickListener(this);
        binding.dateTimeEdit.setOnClickListener(this);

        // 系统重建后恢复的日期选择弹窗重新设置监听
        DateRangeDialogFragment.restoreListener(getSupportFragmentManager(), "DateRangeDialogFragment", dateRangeListener);
    }


    @Override
    public void onClick(View v) {

        // Ids are compared because one listener serves the week, month and custom-range views.
        if (v.getId() == R.id.tvWeek) {
            updateTimeStateButtons(1);
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
            endDate = DateUtils.getDate();
            queryOxygenByDate(startDate, endDate);

        } else if (v.getId() == R.id.tvMonth) {
            updateTimeStateButtons(2);
            // Month preset: 30 days back through today, highlighted as state 2.
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
            endDate = DateUtils.getDate();
            queryOxygenByDate(startDate, endDate);

        } else if (v.getId() == R.id.etDateTime) {
            showDateRangePicker();
        }
    }

    /**
     * Does nothing for a null or empty list, so the fragments keep their content; the observer
     * clears them itself on empty results.
     */
    public final void populateCharts(List<OxygenBean> oxygenList) {
        if (oxygenList != null && oxygenList.size() > 0) {
            dateList = new ArrayList<String>();
            timeList = new ArrayList<String>();
            spo2List = new ArrayList<String>();
            prList = new ArrayList<String>();

            String createTime, date, spo2, pr;

            for (OxygenBean oxygenBean : oxygenList) {
                createTime = DateUtils.longToStringS(oxygenBean.getCreateTime());
                // Concatenation always yields a String, and a null result becomes the text null,
                // so the "0" fallback below applies only when the helper returns an empty string.
                spo2 = "" + NumberUtils.isIntegerDouble(oxygenBean.getSpo2());
                pr = "" + NumberUtils.isIntegerDouble(oxygenBean.getPr());

                // Every branch adds exactly one entry to each list, keeping the four lists the
                // same length and aligned by index.
                if (!TextUtils.isEmpty(createTime)) {
                    timeList.add(createTime);
                } else {
                    timeList.add("");
                }

                // Parses the formatted time as yyyy-MM-dd HH:mm:ss and keeps only month and day,
                // so chart axes get short labels while the list fragment gets the full time.
                date = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", createTime, "MM-dd");
                if (!TextUtils.isEmpty(date)) {
                    dateList.add(date);
                } else {
                    dateList.add("");
                }

                if (!TextUtils.isEmpty(spo2)) {
                    spo2List.add(spo2);
                } else {
                    spo2List.add("0");
                }

                if (!TextUtils.isEmpty(pr)) {
                    prList.add(pr);
                } else {
                    prList.add("0");
                }
            }
            // Convert ArrayList<String> to String[]
            timeLabels = timeList.toArray(new String[timeList.size()]);
            dateLabels = dateList.toArray(new String[dateList.size()]);
            spo2Values = spo2List.toArray(new String[spo2List.size()]);
            prValues = prList.toArray(new String[prList.size()]);

            // The arrays are already built, but the fragments are not touched once the activity is
            // finishing.
            if (isFinishing()) {
                return;
            }

            /* 更新折线图 */
            lineFragment.showDualLineData(dateLabels, spo2Values, prValues);
            /* 更新柱状图 */
            columnFragment.showGroupedBarData(dateLabels, spo2Values, prValues);
            /* 更新列表 */
            listFragment.showRecordList(timeLabels, spo2Values, prValues);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateTimeStateButtons(int timeState) {
        // Clears the custom-range text because a preset replaces any picked range; states other
        // than 1 and 2 only clear it.
        binding.dateTimeEdit.setText("");

        /* 默认近七天 */
        if (timeState == 1) {
            binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.weekText.setTextColor(getResources().getColor(R.color.white));
            binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.monthText.setTextColor(getResources().getColor(R.color.app_style_color));

        } else if (timeState == 2) {  /* 选择近30天 */
            binding.weekText.setBackground(null);
            binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.weekText.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.monthText.setTextColor(getResources().getColor(R.color.white));
        }


    }


    public final DateRangeDialogFragment.DateRangeListener dateRangeListener = new DateRangeDialogFragment.DateRangeListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onRangeSelected(long firstTimeStamp, long secondTimeStamp) {
            // Both timestamps become date strings through longToStringY, the same format the
            // preset buttons store.
            String beginDate = DateUtils.longToStringY(firstTimeStamp);
            String endDate = DateUtils.longToStringY(secondTimeStamp);
            startDate = beginDate;
            // The local endDate shadows the field, so the field is written through
            // OxygenManageActivity.this.
            OxygenManageActivity.this.endDate = endDate;
            binding.dateTimeEdit.setText(startDate + " - " + OxygenManageActivity.this.endDate);
            applyDateRange();
        }
    };

    public final void showDateRangePicker() {
        // 弹出日期区间选择窗口，选择特定区间的数据
        long firstStamp = 0, lastStamp = 0;
        try {
            // Preselects the dialog with the current range; if parsing throws
            // NumberFormatException, the stamp stays 0 and the dialog still opens.
            firstStamp = DateUtils.dateToStamp(startDate);
            lastStamp = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        DateRangeDialogFragment dateRangeDialogFragment = new DateRangeDialogFragment(firstStamp, lastStamp);
        dateRangeDialogFragment.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        // The listener is attached after show; a dialog recreated by the system gets it back
        // through restoreListener in initListeners.
        dateRangeDialogFragment.setListener(dateRangeListener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyDateRange() {
        // Guards each bound: if one is missing, a toast asks for it and no query is sent.
        if (startDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_start_date));
            return;
        }

        if (endDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_end_date));
            return;
        }


        // Both presets are drawn unselected because this range came from the dialog, not from a
        // preset.
        binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.weekText.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.monthText.setTextColor(getResources().getColor(R.color.app_style_color));

        queryOxygenByDate(startDate, endDate);
    }

    public final void setupTabs() {

        // Button order must match the fragment order added below, since onPageSelected and
        // selectTab index this list by page position.
        radioButtons = new ArrayList<RadioButton>();
        radioButtons.add(binding.lineButton);
        radioButtons.add(binding.columnButton);
        radioButtons.add(binding.listButton);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to pages 0, 1 and 2; the page listener below mirrors page changes
                // back onto the buttons.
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

        lineFragment = new OxygenLineFragment();
        fragments.add(lineFragment);

        columnFragment = new OxygenColumnFragment();
        fragments.add(columnFragment);

        listFragment = new OxygenListFragment();
        fragments.add(listFragment);

        // A limit of 2 keeps both neighbours of any page alive, so with three pages every fragment
        // stays attached and can take data while hidden.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);

        binding.viewPager.setNoScroll(true);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                radioButtons.get(position).setChecked(true);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets page and button together; position must be 0 to 2 or radioButtons.get throws.
     */
    public void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        radioButtons.get(position).setChecked(true);
    }

}
