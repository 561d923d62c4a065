/*
 * Shows the doctor replies for one monitor record: AI and manual reply categories, a link to an AI
 * score page for duty doctors, a symptom block and a pull-to-refresh list. The record comes in
 * through the "MonitorBean" argument and is read in initView. initView also registers the reply
 * observer and the error listener, then creates the list adapter and the refresh header. Requests
 * go through loadDoctorReplies to the view model's fetchReplies. Each LiveData emission rebuilds
 * the reply list from scratch, and a reported error replaces the list with a single empty-state
 * entry.
 */
package com.valmelia.module.widget.fragment.graviddoctorreply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.DoctorReplayBean;
import com.valmelia.library.model.model.bean.DoctorReplayItemBean;
import com.valmelia.library.model.model.bean.DoctorReplayListBean;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.adapter.DoctorReplyAdapter;
import com.valmelia.module.widget.databinding.FragmentDoctorReplyLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import app.config.LocalJobSettingCache;
import app.url.UrlHosts;

import callback.ResultCallback;

import app.config2.UserTypeManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class EvtalioDoctorReplyFragment extends BaseFragment<EvtalioDoctorReplyViewModel, FragmentDoctorReplyLayoutBinding> {

    /**
     * Read from the arguments in initView. When it or its fetal monitor data is missing, no
     * request is made and the category texts are left as they are.
     */
    public MonitorRecordBean monitorRecord;

    public DoctorReplyAdapter adapter;

    /**
     * The flat list handed to the adapter. It is cleared at the start of every update, so entries
     * never pile up across loads.
     */
    public List<DoctorReplayItemBean> replies = new ArrayList<>();

    /**
     * The no-argument constructor lets the framework recreate the fragment. The record is then
     * recovered from the saved arguments.
     */
    public EvtalioDoctorReplyFragment() {}

    /**
     * Stores the record under the same key that initView reads.
     */
    public EvtalioDoctorReplyFragment(MonitorRecordBean data){
        Bundle args = new Bundle();
        args.putSerializable("MonitorBean", data);
        setArguments(args);
    }

    @Override
    public void refreshOnResume() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // 加载医生回复
        loadDoctorReplies();
        // The AI block is hidden only when the user is a plain doctor and isHideAi(false) returns
        // true. Every other user type sees it.
        binding.aiLayout.setVisibility(UserTypeManager.getUserType() == UserTypeEnum.Doctor && LocalJobSettingCache.isHideAi(false) ? View.GONE : View.VISIBLE);
    }

    /**
     * 初始化RecyclerView
     */
    public final void initRecyclerView() {
        // 设置适配器
        adapter = new DoctorReplyAdapter(context);
        // The adapter must exist before any reply or error arrives, because both callbacks call
        // adapter.setReplies.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * 初始化刷新布局
     */
    public final void initRefreshLayout() {
        // 设置刷新头部
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        // 启用下拉刷新
        binding.refreshLayout.setEnableRefresh(true);
        // 设置下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 加载医生回复
                loadDoctorReplies();
                // 延时结束刷新
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The refresh is ended on a fixed 1000 ms timer, not when data arrives,
                        // because the reply observer never calls finishRefresh.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * 加载医生回复
     */
    public void loadDoctorReplies() {
        if (!EmptyUtil.isEmpty(monitorRecord) && !EmptyUtil.isEmpty(monitorRecord.getFetalMonitorData())){
            // The numeric id is turned into a string by concatenation before the request; for
            // example, id 57 becomes "57".
            viewModel.fetchReplies(monitorRecord.getFetalMonitorData().getId()+"");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor_reply_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            monitorRecord = (MonitorRecordBean) getArguments().getSerializable("MonitorBean");
        }
        if (!EmptyUtil.isEmpty(monitorRecord) && !EmptyUtil.isEmpty(monitorRecord.getFetalMonitorData())){
            // A category of 0 shows "--". Any other value is mapped to display text by
            // StateContentUtils.
            binding.autoCategoryText.setText(
                    monitorRecord.getFetalMonitorData().getAiReplyCategory() == 0 ? "--" :
                            StateContentUtils.getAiReplyContent(monitorRecord.getFetalMonitorData().getAiReplyCategory())
            );

            binding.peopleCategoryText.setText(
                    monitorRecord.getFetalMonitorData().getDealWithRank() != 0 ?
                            StateContentUtils.getDoctorReplyContent(monitorRecord.getFetalMonitorData().getDealWithRank()) : "--"
            );
        }
        if (UserTypeManager.getUserType()  == UserTypeEnum.DutyDoctor && monitorRecord != null && monitorRecord.getFetalMonitorData() != null){
            binding.aiLineView.setVisibility(View.VISIBLE);
            binding.aiResultText.setVisibility(View.VISIBLE);
            binding.aiResultText.setOnClickListener(view -> {
                // Builds the score page address from the host, the record's mid and a fixed
                // scoreType. For example, mid 123 gives ...autoScore.html?mid=123&scoreType=6.
                String scoreUrl = UrlHosts.withQuaternaryHost("/fetal-user-ai-table/autoScore.html?mid=");
                scoreUrl += (monitorRecord.getFetalMonitorData().getMid() + "");
                scoreUrl += "&scoreType=6";
                LogUtil.e("AI分析：" + scoreUrl);
                // Opens the in-app web view route with the built URL, a localized title and
                // orientation 0.
                ARouter.getInstance()
                        .build("/widget/web_view_activity")
                        .withString("WebViewUrl", scoreUrl)
                        .withString("WebViewTitle", getResources().getString(R.string.monitor_upload_ai_reply_title))
                        .withInt("Orientation", 0)
                        .navigation();
            });
        }else {
            binding.aiResultText.setVisibility(View.GONE);
            binding.aiLineView.setVisibility(View.GONE);
        }

        // 设置LiveData观察者
        viewModel.getReplyLiveData().observe(this, new Observer<DoctorReplayListBean>() {
            @Override
            public void onChanged(DoctorReplayListBean doctorReplayListBean) {
                // Each emission replaces the whole list instead of appending to it.
                replies.clear();
                if (!EmptyUtil.isEmpty(doctorReplayListBean)) {
                    // 处理医生普通回复列表
                    if (!EmptyUtil.isEmpty(doctorReplayListBean.getDoctorReplyList()) && doctorReplayListBean.getDoctorReplyList().size() > 0) {

                        // Adds each doctor reply followed by its follow-up entries into one list.
                        // For example, two replies where the first has two follow-ups give reply,
                        // follow-up, follow-up, reply: four entries.
                        for (DoctorReplayBean item : doctorReplayListBean.getDoctorReplyList()) {
                            DoctorReplayItemBean replayItemBean = new DoctorReplayItemBean();
                            replayItemBean.setContent(item.getDoctorReply());
                            replayItemBean.setCreateTime(item.getReplyTime());
                            replayItemBean.setType(item.getDoctorType());

                            replies.add(replayItemBean);

                            // 处理复查患者提交的数据
                            if (!EmptyUtil.isEmpty(item.getRepairReplys())) {
                                for (DoctorReplayItemBean repair : item.getRepairReplys()) {
                                    DoctorReplayItemBean repairBean = new DoctorReplayItemBean();
                                    repairBean.setContent(repair.getContent());
                                    repairBean.setCreateTime(repair.getCreateTime());
                                    // Follow-up entries always get type 3, whatever type they
                                    // carried. Doctor replies take their type from getDoctorType.
                                    repairBean.setType(3);
                                    replies.add(repairBean);
                                }
                            }
                        }
                    } else {
                        // Type 4 is the single placeholder entry used when there are no doctor
                        // replies.
                        DoctorReplayItemBean replayItemBean = new DoctorReplayItemBean();
                        replayItemBean.setType(4);
                        replayItemBean.setContent(getResources().getString(R.string.doctor_reply_empty));
                        replies.add(replayItemBean);
                    }

                    // 处理症状信息
                    if (!TextUtils.isEmpty(doctorReplayListBean.getSymptom())) {
                        binding.symptomText.setText(doctorReplayListBean.getSymptom());
                        // The symptom block is shown only when a non-empty symptom string came
                        // back.
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.contentLayout.setVisibility(View.GONE);
                    }
                } else {
                    // 数据为空时显示默认信息
                    binding.symptomText.setText(getResources().getString(R.string.monitor_symptom_empty_text));

                    // With no data at all, the symptom text gets its empty message, but the
                    // symptom block's visibility is left unchanged.
                    DoctorReplayItemBean replayItemBean = new DoctorReplayItemBean();
                    replayItemBean.setType(4);
                    replayItemBean.setContent(getResources().getString(R.string.doctor_reply_empty));
                    replies.add(replayItemBean);

                    adapter.setReplies(replies);
                }

                // 更新适配器数据
                adapter.setReplies(replies);
            }
        });

        //设置监听
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String message, int errorCode) {
                // The error can arrive after the fragment has left its activity. Resources and
                // views are touched only while it still has an activity and is added.
                if (getActivity() != null) {
                   if(isAdded()){
                       replies.clear();
                       binding.symptomText.setText(getResources().getString(R.string.monitor_symptom_empty_text));
                       DoctorReplayItemBean replayItemBean = new DoctorReplayItemBean();
                       replayItemBean.setType(4);
                       replayItemBean.setContent(getResources().getString(R.string.doctor_reply_empty));
                       replies.add(replayItemBean);
                       adapter.setReplies(replies);
                   }
                }
            }
        });

        // Called last, after the observer and the listener are registered. It must still run
        // before any result or error is delivered, since both use the adapter.
        initRecyclerView();
        initRefreshLayout();
    }
}
