/*
 * Test screen that opens one of six other module screens by route path. initListeners makes this
 * activity the click listener for all six text views, and onClick compares the tapped view's id
 * against tv1 to tv6 and starts an ARouter navigation for the match. An id that matches none of
 * them does nothing.
 */
package com.valmelia.module.multi.ui.activity.test;

import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter looks this screen up by this path, so callers that navigate to it must use exactly this
 * string.
 */
@Route(path = "/multi/test_activity")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestLayoutBinding> implements View.OnClickListener {
    @Override
    public String getTitleText() {
        // The base class receives this fixed string as the screen title.
        return "多参";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void loadData() {

    }


    public int unusedIntA = 0;
    public int unusedIntB = 0;
    public int unusedIntC = 0;
    public int unusedIntD = 0;

    public View unusedView = null;
    public boolean flagEnabled = true;
    public boolean flagDisabled = false;



    @Override
    public void initListeners() {
        // All six views share one listener, so onClick picks the target by view id.
        binding.textView1.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);

}

    @Override
    public void onClick(View view) {
        // The else-if chain starts at most one navigation per click.
        if (view.getId()==R.id.tv1){ // 体重
            ARouter.getInstance().build("/multi/weight_activity").navigation();
        }else if (view.getId()==R.id.tv2){ // 血糖
            ARouter.getInstance().build("/multi/sugar_activity").navigation();
        }else if (view.getId()==R.id.tv3){ // 蓝牙连接测量
            ARouter.getInstance().build("/multi/bluetooth_conn_measure_activity").navigation();
        }else if (view.getId()==R.id.tv4){ // 监测
            ARouter.getInstance().build("/multi/monitor_activity").navigation();
        }else if (view.getId()==R.id.tv5){ // 健康
            ARouter.getInstance().build("/multi/health_activity").navigation();
        }else if (view.getId()==R.id.tv6){ // 黄疸
            ARouter.getInstance().build("/multi/jaundice_activity").navigation();
        }
    }

}
