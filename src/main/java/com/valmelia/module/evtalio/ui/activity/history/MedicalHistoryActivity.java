/*
 * Lists a user's medical history and lets the user open a record's pictures in a bottom dialog. A
 * refresh (onRefresh2) picks one of two view model loads according to state, and both feed the
 * same LiveData. The observer set up in initView keeps the latest non-empty list and builds or
 * updates the adapter from it. On finishing, the activity reports result code 1 when any history
 * was loaded.
 */
package com.valmelia.module.evtalio.ui.activity.history;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.ActivityMedicalHistoryLayoutBinding;
import com.valmelia.module.widget.adapter.EvtalioMedicalHistoryAdapter;
import com.valmelia.module.widget.dialog.PictureSeeBottomDialogFragment;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/evtalio/medical_history_activity")
public class MedicalHistoryActivity extends BaseActivity<MedicalHistoryViewModel, ActivityMedicalHistoryLayoutBinding> {

    @Autowired(name = "userId")
    public int userId;

    @Autowired(name = "Content")
    public String content;

    @Autowired(name = "State")
    public int state;

    public EvtalioMedicalHistoryAdapter historyAdapter;

    /**
     * Holds the last non-empty list received; finishActivity reads it to decide the result code.
     */
    public List<MedicalHistoryBean> historyList;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_personal_medical_history_evtalio);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_history_layout;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initView() {
        viewModel.getHistoryList().observe(this, history -> {
            // An empty or null result shows the loading view but keeps the previous historyList
            // and adapter contents. finishActivity can therefore still report 1 after a later
            // empty load.
            if (!EmptyUtil.isEmpty(history)) {
                this.historyList = history;
                hideLoadingView();
                updateHistoryAdapter(history);
            }else {
                showLoadingView();
            }
        });
    }



    public final void updateHistoryAdapter(List<MedicalHistoryBean> history) {
        // The adapter, layout manager and picture click listener are set up for the first
        // non-empty list only. Later lists just replace the adapter's items.
        if (historyAdapter == null) {
            historyAdapter = new EvtalioMedicalHistoryAdapter(context, history);
            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            binding.recycler.setAdapter(historyAdapter);
            historyAdapter.setOnPictureClickListener(this::showPictureDialog);
        } else {
            historyAdapter.setItems(history);
        }
    }

    public final void showPictureDialog(List<String> picturePathList, int position) {
        PictureSeeBottomDialogFragment bottomDialog = new PictureSeeBottomDialogFragment(picturePathList,position,true,true);

        // The fixed tag names the dialog within the fragment manager.
        bottomDialog.show(getSupportFragmentManager(),"PictureSeeDialogFragment");
    }

    @Override
    public void loadData() {
        reloadData();
    }

    @Override
    public void finishActivity() {
        // Result code 1 with an empty Intent is set only when a list was loaded. Otherwise the
        // caller gets whatever result was set before, by default RESULT_CANCELED.
        if (!EmptyUtil.isEmpty(historyList)) {
            setResult(1, new Intent());
        }
        super.finishActivity();
    }

    @Override
    public void onRefresh2() {
        // State 101 loads the user's history directly, and any other state, for example 0, loads
        // it through loadMedicalHistoryByRecord.
        if (state == 101) {
            viewModel.loadMedicalHistory(userId);
        }else {
            viewModel.loadMedicalHistoryByRecord(userId);
        }
    }

    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 returning RESULT_OK ends the refresh indicator; other results pass
        // through without effect here.
        if (resultCode == Activity.RESULT_OK && requestCode == 100){

            finishRefresh();
        }
    }
}
