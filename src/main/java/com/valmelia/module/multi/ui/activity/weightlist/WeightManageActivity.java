/*
 * Weight-record screen that shows weights for the last seven days, the last thirty days or a range
 * picked in a dialog. Every range change stores startDate and endDate and asks the view model for
 * that range. The view model's LiveData then calls the observer registered in initView. The
 * observer turns each record into entries in four parallel string arrays and passes them to three
 * fragments inside a ViewPager. A radio group selects the pager page, and the page listener checks
 * the matching radio button, so the two stay in step. loadData picks the seven-day range by
 * default.
 */
package com.valmelia.module.multi.ui.activity.weightlist;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.data2.TimeFormatUtils;
import app.monitor.MonitorUtils;
import app.monitor.ToastHelper;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.WeightInfoBean;
import com.valmelia.library.model.model.bean.WeightListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityWeightManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.weight.WeightColumnFragment;
import com.valmelia.module.multi.luckbaby.weight.WeightLineFragment;
import com.valmelia.module.multi.luckbaby.weight.WeightListFragment;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/weight_management_activity")
public class WeightManageActivity extends BaseActivity<WeightManageViewModel,ActivityWeightManageLayoutBinding> implements View.OnClickListener {

    // 开始日期、结束日期
    public String startDate;
    /**
     * These fields hold the current query range as strings from DateUtils.longToStringY. They are
     * parsed back as the dialog's starting range and used directly for custom queries.
     */
    public String endDate;

    public WeightLineFragment lineFragment;
    public WeightColumnFragment columnFragment;
    public WeightListFragment listFragment;

    /**
     * The list order matches the pager page order (0, 1, 2), so a page position can index this
     * list directly.
     */
    public ArrayList<RadioButton> radioButtons;

    // 日期标签
    public String[]  dateLabels;
    // 日期时间标签
    public String[]  timeLabels;
    // 体重表
    public String[]  weightValues;
    // BMI值
    public String[]  bmiValues;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.multi_title_weight_record);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_manage_layout;
    }

    @Override
    public void initView() {
        // The empty state shows until the first non-empty result arrives.
        binding.loadingView.showEmpty();
        // This call must come before selectTab, because selectTab reads radioButtons and the pager
        // adapter.
        initRadioAndPager();
        selectTab(0);

        // 观察列表数据
        viewModel.getWeightListData().observe(this, new Observer<WeightListBean>() {
            @Override
            public void onChanged(WeightListBean data) {
                // A null bean, a null list and an empty list are all treated the same way: the
                // empty view and a toast are shown.
                if (data == null || data.getList() == null ||  data.getList().size() <= 0  ) {
                    binding.loadingView.showEmpty();
                    ToastUtils.showSafeToast(getString(R.string.network_loading_tips1));
                } else {
                    // 更新视图
                    binding.loadingView.hideContent();

                    // The list is reversed in place, so the arrays come out in reverse of the
                    // received order; for example, records A, B, C become labels C, B, A.
                    Collections.reverse(data.getList()); // 反转

                    showWeightList(data);

                    // This undoes the in-place reversal, so the list held by the LiveData keeps
                    // its received order.
                    Collections.reverse(data.getList()); // 恢复原顺序
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The default range is the week, so the week button is styled as selected first.
        updateTimeStateButtons(1);
        // 默认查找时间段为近一周的体重数据
        String startDateString = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        String endDateString = DateUtils.getDate();

        // The stored range is used as the date dialog's starting range.
        startDate = startDateString;
        endDate = endDateString;

        requestWeightData(startDateString, endDateString);
    }

    // 查询对应时间段的数据
    public final void requestWeightData(String startDateString, String endDateString) {
        // Nothing is returned here; the result arrives through the getWeightListData observer
        // registered in initView.
        viewModel.requestWeightList(startDateString, endDateString);
    }

    // 初始化Radio和ViewPager
    public final void initRadioAndPager() {
        // 初始化RadioButton列表
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.rbLine);
        radioButtons.add(binding.rbColumn);
        radioButtons.add(binding.rbList);

        // 添加RadioGroup选中切换监听
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to one page index: line to 0, column to 1, list to 2.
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

        // 初始化ViewPager
        List<Fragment> fragments = new ArrayList<>();
        lineFragment = new WeightLineFragment();
        columnFragment = new WeightColumnFragment();
        listFragment = new WeightListFragment();
        fragments.add(lineFragment);
        fragments.add(columnFragment);
        fragments.add(listFragment);

        // With three pages the limit is 2, which keeps all three fragments alive so showData can
        // reach each one. Math.max stops an empty list from giving -1.
        binding.viewPager.setOffscreenPageLimit(Math.max(fragments.size() - 1, 0));

        MyViewPagerAdapter viewPageAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(viewPageAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setNoScroll(true); // 不能左右滑动切换

        // 添加ViewPager页面切换监听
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
     * The position must be 0 to 2, or radioButtons.get throws IndexOutOfBoundsException.
     */
    public void selectTab(int position) {
        binding.viewPager.setCurrentItem(position);
        radioButtons.get(position).setChecked(true);
    }

    // 处理页面点击事件
    @Override
    public void onClick(View view) {
        // The ids handled here are the three views registered in initListeners.
        int id = view.getId();
        if (id == R.id.tvWeek) { // 一周
            updateTimeStateButtons(1);
            // 更新查询时间
            String startDateString = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
            String endDateString = DateUtils.getDate();

            startDate = startDateString;
            endDate = endDateString;

            // 请求数据
            requestWeightData(startDateString, endDateString);

        } else if (id == R.id.tvMonth) { // 一月
            updateTimeStateButtons(2);
            // 更新查询时间
            String startDateString = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
            String endDateString = DateUtils.getDate();

            startDate = startDateString;
            endDate = endDateString;

            // 请求数据
            requestWeightData(startDateString, endDateString);

        } else if (id == R.id.etDateTime) { // 日期查询
            // No request is made here; the query runs only after the dialog reports a range
            // through dateRangeListener.
            showDateRangePicker(); // 自定义时间段
        }
    }


    // 公共的方法，用于设置时间按钮状态
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateTimeStateButtons(int type) {
        // Choosing week or month clears any custom range text. A type other than 1 or 2 only
        // clears the text.
        binding.etDateTime.setText("");
        if (type == 1) {
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.white));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));
        } else if (type == 2) {
            binding.tvWeek.setBackground(null);
            binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.tvMonth.setTextColor(getResources().getColor(R.color.white));
        }
    }



    /**
     * The listener is kept in a field so the same instance can be given to a new dialog and
     * reattached to a restored one in initListeners.
     */
    public final DateRangeDialogFragment.DateRangeListener dateRangeListener = new DateRangeDialogFragment.DateRangeListener() {
        @Override
        public void onRangeSelected(long startDateStamp, long endDateStamp) {
            // The range fields are overwritten before the null checks in updateDateRangeButtons
            // run.
            startDate = DateUtils.longToStringY(startDateStamp);
            endDate = DateUtils.longToStringY(endDateStamp);

            // 更新日期显示
            binding.etDateTime.setText(startDate+" - "+ endDate);

            updateDateRangeButtons();
        }
    };

    /**
     * 显示日期范围选择器对话框
     */
    public final void showDateRangePicker() {
        // Only NumberFormatException is caught. If it is thrown, any stamp not yet parsed stays 0
        // and is passed to the dialog as is.
        long tempStartDate = 0;
        long tempEndDate = 0;
        try {
            tempStartDate = DateUtils.dateToStamp(startDate);
            tempEndDate = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        DateRangeDialogFragment dateRangeDialogFragment = new DateRangeDialogFragment(tempStartDate, tempEndDate);
        // This tag must match the one passed to restoreListener in initListeners, or a restored
        // dialog loses its listener.
        dateRangeDialogFragment.show(getSupportFragmentManager(), "DateRangeDialogFragment");
        dateRangeDialogFragment.setListener(dateRangeListener);
    }

    /**
     * 更新时间按钮状态并按所选日期范围查询
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateDateRangeButtons() {
        // If either end of the range is null, a toast is shown and the method returns without
        // restyling the buttons or sending a request.
        if (startDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_start_date));
            return;
        }
        if (endDate == null) {
            ToastHelper.getInstance().showToast(context, null, getResources().getString(R.string.select_end_date));
            return;
        }

        // 正常样式
        binding.tvWeek.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.tvWeek.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.tvMonth.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.tvMonth.setTextColor(getResources().getColor(R.color.app_style_color));

        // 自定义时间段查询
        requestWeightData(startDate, endDate);
    }

    // 显示体重数据列表
    public final void showWeightList(WeightListBean weightListBean) {

        ArrayList<String> dateList = new ArrayList<>();
        ArrayList<String> timeList = new ArrayList<>();
        ArrayList<String> weightList = new ArrayList<>();
        ArrayList<String> bmiList = new ArrayList<>();


        // Every record adds exactly one entry to each of the four lists, using "0" when a value is
        // empty, so the arrays stay the same length and aligned.
        for(WeightInfoBean weightInfoBean : weightListBean.getList()){
            // 创建时间
            String dateString = DateUtils.longToStringS(weightInfoBean.getCreateTime());
            // 体重
            String weightString = "" + String.valueOf(NumberUtils.isIntegerDouble(weightInfoBean.getWeight() / 100.00));
            // 身高体重计算BMI值
            String bmiString = MonitorUtils.calculateBmi(weightInfoBean.getHeight(), (weightInfoBean.getWeight() / 100.00));

            // 更加完整的时间
            if (!TextUtils.isEmpty(dateString)) {
                timeList.add(dateString);
            } else {
                timeList.add("0");
            }

            // 仅月日时间
            String newDateString = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", dateString, "MM-dd");
            if (!TextUtils.isEmpty(newDateString)) {
                dateList.add(newDateString);
            } else {
                dateList.add("0");
            }

            if (!TextUtils.isEmpty(weightString)) {
                weightList.add(weightString);
            } else {
                weightList.add("0");
            }

            // BMI值
            if (!TextUtils.isEmpty(bmiString)) {
                bmiList.add(bmiString);
            } else {
                bmiList.add("0");
            }
        }

        timeLabels = timeList.toArray(new String[timeList.size()]);
        dateLabels = dateList.toArray(new String[dateList.size()]);
        weightValues = weightList.toArray(new String[weightList.size()]);
        bmiValues = bmiList.toArray(new String[bmiList.size()]);

        // Data is not pushed to the fragments while the activity is finishing. The null checks
        // cover fragments that have not been created yet.
        if (!isFinishing()) {
            if (lineFragment != null) {
                // The first two fragments get month-day labels and weights. The list fragment gets
                // full timestamps, weights and BMI values.
                lineFragment.showData(dateLabels, weightValues);
            }
            if (columnFragment != null) {
                columnFragment.showData(dateLabels, weightValues);
            }
            if (listFragment != null) {
                listFragment.showData(timeLabels, weightValues, bmiValues);
            }
        }
    }


    @Override
    public void initListeners() {
        binding.tvWeek.setOnClickListener(this);  // 一周
        binding.tvMonth.setOnClickListener(this); // 一月
        binding.etDateTime.setOnClickListener(this); // 日期查询

        // 系统重建后恢复的日期选择弹窗重新设置监听
        DateRangeDialogFragment.restoreListener(getSupportFragmentManager(), "DateRangeDialogFragment", dateRangeListener);
    }


}
