/*
 * Shows the reply-mode list for one page state of one record and hands a tapped item back to the
 * host activity. The record id and state travel in the arguments bundle, and loadData asks the
 * view model for that pair. The LiveData observer fills the adapter only with results tagged with
 * the same state.
 */
package com.valmelia.module.evtalio.ui.activity.replymode;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.ReplyModeListBean;
import com.valmelia.module.base.base.BaseFragment;
import com.valmelia.module.evtalio.R;
import com.valmelia.module.evtalio.databinding.FragmentReplyModeLayoutBinding;
import com.valmelia.module.evtalio.ui.adapter.ReplyModeAdapter;

/**
 * @describe 回复方式TAB
 */
public class ReplyModeFragment extends BaseFragment<ReplyModeViewModel, FragmentReplyModeLayoutBinding> {

    /**
     * 列表适配器
     */
    public ReplyModeAdapter adapter;

    /**
     * id
     */
    public int dataId;

    /**
     * 页面状态
     */
    public int type;

    /**
     * Used when the system re-creates the fragment; the values then come back through the restored
     * arguments, which is why initView reads them from the bundle rather than trusting the fields.
     */
    public ReplyModeFragment() {
    }

    public ReplyModeFragment(int dataId, int type) {
        Bundle args = new Bundle();
        args.putInt("dataId", dataId);
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_mode_layout;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            dataId = getArguments().getInt("dataId");
            type = getArguments().getInt("type");
        }

        //列表数据
        viewModel.getListData().observe(this, new Observer<ReplyModeListBean>() {
            @Override
            public void onChanged(ReplyModeListBean replyModeBeans) {
                // A null result, or one whose page state differs from this fragment's type, is
                // ignored, so a response for another tab leaves this list untouched; a matching
                // result with an empty list shows the empty state instead of items.
                if (!EmptyUtil.isEmpty(replyModeBeans) && replyModeBeans.getPageState() == type) {
                    if (!EmptyUtil.isEmpty(replyModeBeans.getList())) {
                        adapter.setItems(replyModeBeans.getList());
                        binding.loadingView.setVisibility(View.GONE);
                    } else {
                        binding.loadingView.showEmpty();
                    }
                }
            }
        });

        //初始列表
        setupRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        viewModel.loadReplyModes(dataId, type);
    }

    @Override
    public void refreshOnResume() {

    }

    public final void setupRecyclerView() {
        // The observer above writes into adapter, so this setup has to stay in initView.
        adapter = new ReplyModeAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        // A tap passes the tapped item to the host's returnResult; the cast requires the fragment
        // to live inside ReplyModeActivity.
        adapter.setOnItemClickListener(new ReplyModeAdapter.ReplyModeItemListener() {
            @Override
            public void onItemClick(int position) {
                ((ReplyModeActivity) getActivity()).returnResult(adapter.getItems().get(position));
            }
        });
    }
}
