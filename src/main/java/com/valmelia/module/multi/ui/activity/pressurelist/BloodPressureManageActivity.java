/*
 * Shows blood pressure history for a chosen date range as a line chart, a column chart and a list,
 * each on its own pager page. The week and month buttons and the custom range dialog each set
 * startDate and endDate and call requestData, which asks the view model to fetch. The observer set
 * up in initView then turns the records into parallel string arrays in fillChartData and hands
 * them to all three fragments. The unit read from preferences decides whether pressures stay in
 * mmHg as stored or are converted to kPa.
 */
package com.valmelia.module.multi.ui.activity.pressurelist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.BloodPressureBean;
import com.valmelia.library.model.model.bean.BloodPressureListBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBloodPressureManageLayoutBinding;
import com.valmelia.module.multi.luckbaby.nibp.NibpColumnFragment;
import com.valmelia.module.multi.luckbaby.nibp.NibpLineFragment;
import com.valmelia.module.multi.luckbaby.nibp.NibpListFragment;
import com.valmelia.module.multi.ui.adapter.MyViewPagerAdapter;
import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import app.data2.TimeFormatUtils;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import app.monitor.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import callback.ResultCallback;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/nibp_manager_activity")
public class BloodPressureManageActivity
        extends BaseActivity<BloodPressureManageViewModel, ActivityBloodPressureManageLayoutBinding> implements View.OnClickListener {

    private MyViewPagerAdapter pagerAdapter;
    private NibpLineFragment lineFragment;
    private NibpColumnFragment columnFragment;
    private NibpListFragment listFragment;
    /**
     * Index-aligned with the pager pages (0 line, 1 column, 2 list), because onPageSelected looks
     * up a button by page position.
     */
    private ArrayList<RadioButton> radioButtons;

    /**
     * Parallel arrays rebuilt by fillChartData, where entry i of every array describes the same
     * record.
     */
    private String[] dateLabels;
    private String[] createTimes;
    private String[] sysValues;
    private String[] diaValues;
    private String[] prValues;

    /**
     * Values stored under the "unit" preference key. A stored value that is neither matches no
     * branch in fillChartData, so sys and dia are never set.
     */
    private final int unitKpa = 0;
    private final int unitMmhg = 1;

    private ArrayList<String> dateLabelList = null;
    private ArrayList<String> createTimeList = null;
    private ArrayList<String> sysList = null;
    private ArrayList<String> diaList = null;
    private ArrayList<String> prList = null;

    /**
     * Current query range as strings from DateUtils; queryByDateRange requests data only when both
     * are non-null.
     */
    private String startDate = null;
    private String endDate = null;

    private List<Fragment> fragments = new ArrayList<>();

    SharedPreferences preferences = null;
    /**
     * Read once in initView, so a unit change made elsewhere shows only when this screen is
     * created again.
     */
    int unit = 0;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.multi_title_nibp_record);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blood_pressure_manage_layout;
    }

    @Override
    public void initView() {
        // Stays in the empty state until the observer receives a non-empty list.
        binding.loadingView.showEmpty();
        initTabsAndPager();
        // Must follow initTabsAndPager, because selectTab reads radioButtons, which that call
        // builds.
        selectTab(0);

        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        //获取选择的单位
        unit = preferences.getInt("unit", unitMmhg);
        if (unit == unitMmhg) {
            binding.stateText.setText(getString(R.string.multi_setting_nibp_unit_text));
        } else if (unit == unitKpa) {
            binding.stateText.setText(getString(R.string.multi_setting_nibp_unit2_text));
        }

        viewModel.getBloodPressureList().observe(this, new Observer<BloodPressureListBean>() {
            @Override
            public void onChanged(BloodPressureListBean bloodPressureListBean) {
                // Closes the progress that requestData showed, whether or not any records came
                // back.
                dismissProgress();
                if (bloodPressureListBean != null && bloodPressureListBean.getList() != null && bloodPressureListBean.getList().size() > 0) {
                    binding.loadingView.hideContent();
                    BloodPressureBean bean = new BloodPressureBean();
                    // fillChartData receives the records in reverse of the delivered order. The
                    // second reverse puts this same list object, still held by the LiveData, back
                    // in its original order for any later reader.
                    Collections.reverse(bloodPressureListBean.getList());// 倒置集合
                    fillChartData(bloodPressureListBean.getList());
                    Collections.reverse(bloodPressureListBean.getList()); // 恢复原顺序
                } else {
                    binding.loadingView.showEmpty();
                }
            }
        });
        // On a failed fetch only the progress is dismissed, and the charts keep whatever they last
        // showed.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int type) {
                dismissProgress();
            }
        });
    }

    @Override
    public void loadData() {
        // Opens on the week preset, with button 1 highlighted and a range from seven days back to
        // today.
        updateTimeStateButtons(1);
        startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
        String endDate = DateUtils.getDate();
        requestData(startDate, endDate);
    }

    /**
     * 请求数据
     */

    public void requestData(String startTime, String endTime) {
        // Without a network the request stops here with a toast and shows no progress, so nothing
        // is left to dismiss.
        if (!NetworkUtils.isNetworkAvailable(BloodPressureManageActivity.this)) {
            ToastHelper.getInstance().showToast(
                    BloodPressureManageActivity.this,
                    null,
                    getResources().getString(R.string.no_network));
            return;
        }
        // The progress stays up until the observer or onError dismisses it.
        showProgress();
        viewModel.fetchBloodPressureList(startTime, endTime);
    }

    private void initTabsAndPager() {
        // RadioButton集合
        radioButtons = new ArrayList<>();
        radioButtons.add(binding.lineRadio);
        radioButtons.add(binding.columnRadio);
        radioButtons.add(binding.listRadio);
        // Maps each radio id to its page index; onPageSelected below keeps the buttons in step in
        // the other direction.
        binding.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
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

        lineFragment = new NibpLineFragment();
        fragments.add(lineFragment);
        columnFragment = new NibpColumnFragment();
        fragments.add(columnFragment);
        listFragment = new NibpListFragment();
        fragments.add(listFragment);

        // A limit of 2 keeps all three pages alive, so fillChartData can draw into the pages that
        // are not showing.
        binding.viewPager.setOffscreenPageLimit(2);
        pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Swiping is turned off, so pages change only through the radio buttons or selectTab.
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * index must be 0 to 2; any other value throws from radioButtons.get.
     */
    public void selectTab(int index) {
        binding.viewPager.setCurrentItem(index);
        radioButtons.get(index).setChecked(true);
    }

    /**
     * 根据日期范围查询
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void queryByDateRange() {
        // Both ends of a custom range must be set before anything is requested.
        if (startDate == null) {
            ToastHelper.getInstance().showToast(
                    context,
                    null,
                    getResources().getString(R.string.select_start_date));
            return;
        }
        if (endDate == null) {
            ToastHelper.getInstance().showToast(
                    context,
                    null,
                    getResources().getString(R.string.select_end_date));
            return;
        }
        // A custom range is active, so both preset buttons are drawn in their unselected style.
        binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
        binding.weekText.setTextColor(getResources().getColor(R.color.app_style_color));
        binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
        binding.monthText.setTextColor(getResources().getColor(R.color.app_style_color));
        requestData(startDate, endDate);
    }

    // 填充图表数据
    private void fillChartData(List<BloodPressureBean> bloodPressureBeans) {
        // A null or empty list changes nothing, so the previous arrays and charts stay in place.
        if (bloodPressureBeans != null && bloodPressureBeans.size() > 0) {
            // Declared outside the loop, so with an unrecognised unit a record would reuse the
            // previous record's values, or null for the first record.
            String sys = null;
            String dia = null;
            dateLabelList = new ArrayList<>();
            createTimeList = new ArrayList<>();
            sysList = new ArrayList<>();
            diaList = new ArrayList<>();
            prList = new ArrayList<>();

            for (BloodPressureBean bloodPressureBean : bloodPressureBeans) {
                String createTime = DateUtils.longToStringS(bloodPressureBean.getCreateTime());
                // 单位为kPa时换算：kPa ≈ mmHg * 4 / 3 / 10
                if (unit == unitKpa) {
                    int sysMmhg = Integer.parseInt(bloodPressureBean.getSys());
                    int diaMmhg = Integer.parseInt(bloodPressureBean.getDia());
                    sys = String.valueOf(Float.parseFloat(String.valueOf((sysMmhg << 2) / 3)) / 10.0f);
                    dia = String.valueOf(Float.parseFloat(String.valueOf((diaMmhg << 2) / 3)) / 10.0f);
                } else if (unit == unitMmhg) {
                    sys = bloodPressureBean.getSys();
                    dia = bloodPressureBean.getDia();
                }

                String pr = bloodPressureBean.getPr();

                // Each of the five lists gets exactly one entry per record, with "" or "0"
                // standing in for missing values, so the arrays stay aligned by index.
                if (!TextUtils.isEmpty(createTime)) {
                    createTimeList.add(createTime);
                } else {
                    createTimeList.add("");
                }

                // Parses createTime with this pattern and keeps month and day as the chart axis
                // label.
                String dateLabel = TimeFormatUtils.reformatDate("yyyy-MM-dd HH:mm:ss", createTime, "MM-dd");
                if (!TextUtils.isEmpty(dateLabel)) {
                    dateLabelList.add(dateLabel);
                } else {
                    dateLabelList.add("");
                }

                if (!TextUtils.isEmpty(sys)) {
                    sysList.add(sys);
                } else {
                    sysList.add("0");
                }

                if (!TextUtils.isEmpty(dia)) {
                    diaList.add(dia);
                } else {
                    diaList.add("0");
                }
                if (!TextUtils.isEmpty(pr)) {
                    prList.add(String.valueOf(pr));
                } else {
                    prList.add("0");
                }
            }
            // 转数组
            createTimes = createTimeList.toArray(new String[createTimeList.size()]);
            dateLabels = dateLabelList.toArray(new String[dateLabelList.size()]);
            sysValues = sysList.toArray(new String[sysList.size()]);
            diaValues = diaList.toArray(new String[diaList.size()]);
            prValues = prList.toArray(new String[prList.size()]);

            // Skips drawing when the activity is already closing.
            if (!isFinishing()) {
                // 渲染图表
                lineFragment.drawHrChart(dateLabels, prValues);
                lineFragment.drawBpChart(dateLabels, sysValues, diaValues);
                columnFragment.showHeartRateChart(dateLabels, prValues);
                columnFragment.showBloodPressureChart(dateLabels, sysValues, diaValues);
                listFragment.showRecords(createTimes, sysValues, diaValues, prValues);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateTimeStateButtons(int currentIndex) {
        binding.dateTimeInput.setText("");
        if (currentIndex == 1) {
            binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_pink_4_bg));
            binding.weekText.setTextColor(getResources().getColor(R.color.white));
            binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_white_bg));
            binding.monthText.setTextColor(getResources().getColor(R.color.app_style_color));
        } else if (currentIndex == 2) {
            binding.weekText.setBackground(null);
            binding.weekText.setBackground(getResources().getDrawable(R.drawable.shape_left_semicircle_white_bg));
            binding.weekText.setTextColor(getResources().getColor(R.color.app_style_color));
            binding.monthText.setBackground(getResources().getDrawable(R.drawable.shape_right_semicircle_pink_4_bg));
            binding.monthText.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Kept in a field so the same listener can be given to a new dialog and reattached to a
     * restored one in initListeners.
     */
    private final DateRangeDialogFragment.DateRangeListener dateRangeListener = new DateRangeDialogFragment.DateRangeListener() {
        @Override
        public void onRangeSelected(long start, long end) {
            // The picked range replaces the current one and is queried at once.
            startDate = DateUtils.longToStringY(start);
            endDate = DateUtils.longToStringY(end);
            binding.dateTimeInput.setText(startDate + " - " + endDate);
            queryByDateRange();
        }
    };

    /**
     * 选择日期范围弹窗
     */
    private void showDateRangeDialog() {
        // A date that fails to parse leaves its timestamp at 0 when the dialog opens.
        long startLong = 0;
        long endLong = 0;
        try {
            startLong = DateUtils.dateToStamp(startDate);
            endLong = DateUtils.dateToStamp(endDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        DateRangeDialogFragment dialogFragment = new DateRangeDialogFragment(startLong, endLong);
        dialogFragment.show(getSupportFragmentManager(), DateRangeDialogFragment.class.getSimpleName());
        dialogFragment.setListener(dateRangeListener);
    }

    @Override
    public void initListeners() {
        binding.weekText.setOnClickListener(this);
        binding.monthText.setOnClickListener(this);
        binding.dateTimeInput.setOnClickListener(this);

        // 系统重建后恢复的日期选择弹窗重新设置监听
        DateRangeDialogFragment.restoreListener(getSupportFragmentManager(), DateRangeDialogFragment.class.getSimpleName(), dateRangeListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tvWeek) {
            updateTimeStateButtons(1);
            // Week preset, from seven days back through today; the month preset below uses 30
            // days.
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -7));
            endDate = DateUtils.getDate();
            requestData(startDate, endDate);
        } else if (id == R.id.tvMonth) {
            updateTimeStateButtons(2);
            startDate = DateUtils.longToStringY(DateUtils.getNextDayDate(System.currentTimeMillis(), -30));
            endDate = DateUtils.getDate();
            requestData(startDate, endDate);
        } else if (id == R.id.etDateTime) {
            showDateRangeDialog();
        }
    }
}
