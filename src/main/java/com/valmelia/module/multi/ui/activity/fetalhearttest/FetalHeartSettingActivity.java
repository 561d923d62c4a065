/*
 * Edits the ten fetal-heart test settings kept in FetalHeartSettingStore. loadData reads each
 * value, using the field initialisers' numbers as defaults, into the fields and writes them as
 * text into the screen's input views. The right-hand "保存" button runs save, which parses those
 * views back into the fields and then stores all ten. Parsing and storing are separate steps, so
 * one bad entry stores nothing.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityFetalHeartSettingLayoutBinding;

import java.util.Objects;

import app.config.FetalHeartSettingStore;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/fetal_heart_setting_activity")
public class FetalHeartSettingActivity extends BaseActivity<FetalHeartSettingViewModel, ActivityFetalHeartSettingLayoutBinding> {
    /**
     * These initialisers hold the same defaults that loadData passes to the store getters; change
     * both together.
     */
    public int minFHR = 50;//最小胎心率
    public int maxFHR = 240;//最大胎心率
    public int deviation = 10;//删除N个最大值， 删除N个最小值
    public int minClickTime = 250;//最小点击间隔
    public int maxClickTime = 1200;//最大点击间隔
    public int timeOut = 3000;//点击后判定时间
    public int clickNumb = 12;//自动判定间隔
    public int clickScale = 20;//最小浮动比例
    public int b = 60000;//检测窗口时长
    public int n = 2;//点击断开时间

    @Override
    public String getTitleText() {
        return "胎心率设置";
    }

    @Override
    public void onClickRightTextBtn(View v) {
       save();
    }

    @Override
    public void onClickRightMoreBtn() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_heart_setting_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // Each getter receives the value to return when nothing is stored.
        minFHR = FetalHeartSettingStore.getMinFHR(50);
        maxFHR = FetalHeartSettingStore.getMaxFHR(240);
        deviation = FetalHeartSettingStore.getDeviation(10);
        minClickTime = FetalHeartSettingStore.getMinClickTime(250);
        maxClickTime = FetalHeartSettingStore.getMaxClickTime(1200);
        b = FetalHeartSettingStore.getB(60000);
        clickScale = FetalHeartSettingStore.getClickScale(20);
        n = FetalHeartSettingStore.getN(2);
        timeOut = FetalHeartSettingStore.getTimeOut(3000);
        clickNumb = FetalHeartSettingStore.getClickNumb(12);
        // Appending an empty string turns each number into text. save reads each value back from
        // the same view it is written to here, so any change to this pairing must be made in both
        // places.
        binding.minFHR.setText(minFHR+"");
        binding.n.setText(maxFHR+"");
        binding.deviation.setText(deviation+"");
        binding.maxFHR.setText(minClickTime+"");
        binding.maxClickTime.setText(maxClickTime+"");
        binding.timeOut.setText(b+"");
        binding.clickScale.setText(clickScale+"");
        binding.B.setText(n+"");
        binding.clickNumb.setText(timeOut+"");
        binding.minClickTime.setText(clickNumb+"");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        setRightText("保存");
        setMoreButton("恢复");
    }

    public final void save(){
        // The progress indicator is shown before parsing and dismissed on both exits: at once on
        // bad input, or after the delay below.
        showProgress();
        try {
        // trim drops surrounding spaces, so " 50 " parses as 50, while empty text or letters throw
        // NumberFormatException. If a view returns null text, requireNonNull throws
        // NullPointerException, which is not caught here.
        minFHR = Integer.parseInt(Objects.requireNonNull(binding.minFHR.getText()).toString().trim());
        maxFHR = Integer.parseInt(Objects.requireNonNull(binding.n.getText()).toString().trim());
        deviation = Integer.parseInt(Objects.requireNonNull(binding.deviation.getText()).toString().trim());
        minClickTime = Integer.parseInt(Objects.requireNonNull(binding.maxFHR.getText()).toString().trim());
        maxClickTime = Integer.parseInt(Objects.requireNonNull(binding.maxClickTime.getText()).toString().trim());
        b = Integer.parseInt(Objects.requireNonNull(binding.timeOut.getText()).toString().trim());
        clickScale = Integer.parseInt(Objects.requireNonNull(binding.clickScale.getText()).toString().trim());
        n = Integer.parseInt(Objects.requireNonNull(binding.B.getText()).toString().trim());
        timeOut = Integer.parseInt(Objects.requireNonNull(binding.clickNumb.getText()).toString().trim());
        clickNumb = Integer.parseInt(Objects.requireNonNull(binding.minClickTime.getText()).toString().trim());
        } catch (NumberFormatException e) {
            dismissProgress();
            return;
        }
        // The store receives the values only after all ten parses have succeeded.
        FetalHeartSettingStore.setMinFHR(minFHR);
        FetalHeartSettingStore.setMaxFHR(maxFHR);
        FetalHeartSettingStore.setDeviation(deviation);
        FetalHeartSettingStore.setMinClickTime(minClickTime);
        FetalHeartSettingStore.setMaxClickTime(maxClickTime);
        FetalHeartSettingStore.setB(b);
        FetalHeartSettingStore.setClickScale(clickScale);
        FetalHeartSettingStore.setN(n);
        FetalHeartSettingStore.setTimeOut(timeOut);
        FetalHeartSettingStore.setClickNumb(clickNumb);
        // Handler() attaches to the calling thread's looper, here the main thread that handles the
        // click. The 1500 ms delay only keeps the progress indicator visible after the store calls
        // have returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
            }
        },1500);
    }
}
