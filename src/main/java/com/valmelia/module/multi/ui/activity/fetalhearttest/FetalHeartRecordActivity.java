/*
 * Shows the stored fetal-heart test records as a list, with the last entry of the stored list at
 * the top, and lets the user clear them. initView reads the list from FetalHeartVoiceListStore,
 * reverses it and hands it to a new FetalHeartRecordAdapter. The right-hand "清空" button empties
 * the store and runs initView again. initView then either rebuilds the adapter or, if the store
 * yields null, detaches it.
 */
package com.valmelia.module.multi.ui.activity.fetalhearttest;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityFetalHeartRecordLayoutBinding;

import java.util.Collections;
import java.util.List;

import app.config.FetalHeartVoiceListStore;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/multi/fetal_heart_list_activity")
public class FetalHeartRecordActivity extends BaseActivity<FetalHeartRecordViewModel, ActivityFetalHeartRecordLayoutBinding> {

    @Override
    public String getTitleText() {
        return "胎心率记录";
    }

    @Override
    public void onClickRightTextBtn(View v) {
        // Clearing happens in the store, not in the adapter, so the screen has to be rebuilt from
        // the store afterwards.
        FetalHeartVoiceListStore.setList(null);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fetal_heart_record_layout;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        List<FetalHeartVoiceBean> records = FetalHeartVoiceListStore.getList();
        if (records != null){
            // Reverses the returned list in place, so its last entry becomes the first row.
            Collections.reverse(records);
            setRightText("清空");
            FetalHeartRecordAdapter adapter=new FetalHeartRecordAdapter(context);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(adapter);
            adapter.setRecords(records);
        }else {
            // With no list, the recycler gets no adapter and shows nothing.
            binding.recycler.setAdapter(null);
        }
    }
}
