package com.valmelia.module.multi.ui.activity.test;

import android.view.View;

import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBinding;

import s.d_2;

import x.a;

@d_2(path = "/multi/test_activity")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestLayoutBinding> implements View.OnClickListener {
    @Override
    public String getTitleText() {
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
        binding.textView1.setOnClickListener(this);
        binding.textView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.textView6.setOnClickListener(this);

}

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv1){ // 体重
            a.i().c("/multi/weight_activity").J();
        }else if (view.getId()==R.id.tv2){ // 血糖
            a.i().c("/multi/sugar_activity").J();
        }else if (view.getId()==R.id.tv3){ // 蓝牙连接测量
            a.i().c("/multi/bluetooth_conn_measure_activity").J();
        }else if (view.getId()==R.id.tv4){ // 监测
            a.i().c("/multi/monitor_activity").J();
        }else if (view.getId()==R.id.tv5){ // 健康
            a.i().c("/multi/health_activity").J();
        }else if (view.getId()==R.id.tv6){ // 黄疸
            a.i().c("/multi/jaundice_activity").J();
        }
    }

}
