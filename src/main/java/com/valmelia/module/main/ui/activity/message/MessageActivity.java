/*
 * Paged message list screen: a pull-to-refresh or an EventBus event loads page 1, and a load-more
 * requests the next page through MessageViewModel. Results come back on the view model's LiveData,
 * and the observer either replaces or extends the shared messages list, based on the current page.
 * Errors come back through a ResultCallback, which steps page back so the failed page is asked for
 * again. The page field is the state shared by the refresh, load-more, observer, error and event
 * paths, and each request sends a fixed limit of 10.
 */
package com.valmelia.module.main.ui.activity.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.im.utils.NimMessageHelper;
import com.valmelia.library.model.model.bean.MessageBean;
import com.valmelia.library.model.model.bean.MessageItemBean;
import com.valmelia.library.share.model.event.LeaseEvent;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.MessageEvent;
import com.valmelia.library.share.model.event.MonitorReplyEvent;
import com.valmelia.library.share.model.event.NoticeDeviceEvent;
import com.valmelia.library.share.model.event.NoticeOrderEvent;
import com.valmelia.library.share.model.event.NoticeRefundEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityMessageLayoutBinding;
import com.valmelia.module.main.ui.adapter.MessageAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.push.PushManager;

import network.ErrorCodes;

import callback.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/message_notice_activity")
public class MessageActivity extends BaseActivity<MessageViewModel, com.valmelia.module.main.databinding.ActivityMessageLayoutBinding> {

    /**
     * One-based number of the most recently requested page; it is set before each request and read
     * when the response arrives.
     */
    public int page = 1;
    /**
     * Rows shown by the adapter; page 1 replaces it and later pages are appended to it.
     */
    public List<MessageItemBean> messages = new ArrayList<>();

    public MessageAdapter adapter;

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.title_main_message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_layout;
    }

    @Override
    public void initView() {
        // Toasts stay switched off until the first result or error switches them back on.
        ToastUtils.setIsShow(false);
        PushManager.getInstance(context).clearBadge();
        // Clears the service accounts' recent contacts when the screen opens, together with the
        // push badge above.
        clearRecentContacts();
        viewModel.getMessageLiveData().observe(this, new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean messageBean) {
                // Every result, empty or not, posts MessageEvent(false) and ends the load-more
                // animation; the refresh animation is ended separately by the delayed task.
                EventBus.getDefault().post(new MessageEvent(false));
                ToastUtils.setIsShow(true);
                binding.refreshLayout.finishLoadMore();
                if (!EmptyUtil.isEmpty(messageBean.getList())) {
                    if (page == 1) {
                        // Page 1 replaces the list with the returned one, and later pages append
                        // to it, so page 2 with 10 items gives 20 rows.
                        messages = messageBean.getList();
                    } else {
                        messages.addAll(messageBean.getList());
                    }
                    // The observer uses adapter, so initRecyclerView must have run before any
                    // result is delivered.
                    adapter.setMessages(messages);
                    binding.loadingView.hideContent();
                } else {
                    // An empty first page shows the empty view, while an empty later page only
                    // shows a no-more toast.
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                        binding.loadingView.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String msg, int errorCode) {
                ToastUtils.setIsShow(true);
                binding.refreshLayout.finishLoadMore();
                // Rolls back the page++ from load-more so the next attempt asks for the same page;
                // e.g. a failed page 3 goes back to 2, and the retry requests 3 again. Page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
                // Any of the five login-related error codes shows a login prompt in place of the
                // list.
                if (errorCode == ErrorCodes.TOKEN_EXPIRED || errorCode == ErrorCodes.TOKEN_INVALID || errorCode == ErrorCodes.TOKEN_MISSING
                        || errorCode == ErrorCodes.NOT_LOGGED_IN || errorCode == ErrorCodes.LOGGED_IN_ELSEWHERE) {
                    showEmptyMessage(getResources().getString(R.string.network_please_login));
                }
            }
        });
        initRecyclerView();
        initMessageRefreshLayout();
    }

    @Override
    public void loadData() {
        // autoRefresh fires the OnRefreshListener, which resets page to 1 and makes the first
        // request.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Used by the event handlers: it reloads page 1 without the refresh animation.
     */
    public final void loadFirstPage() {
        page = 1;
        viewModel.loadMessages(10, page);
    }

    /**
     * Deletes the P2P recent-contact entries of both service accounts from the IM service.
     */
    public final void clearRecentContacts() {
        MsgService service = NIMClient.getService(MsgService.class);
        service.deleteRecentContact2(NimMessageHelper.devServiceAccount, SessionTypeEnum.P2P);
        service.deleteRecentContact2(NimMessageHelper.serviceAccount, SessionTypeEnum.P2P);
    }

    @Override
    public void initListeners() {

    }

    public final void initRecyclerView() {
        adapter = new MessageAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // The listener keeps a reference to this activity.
        adapter.setListener(new ItemClickListener(MessageActivity.this));
    }

    /**
     * 初始化刷新控件
     */
    public final void initMessageRefreshLayout() {
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1.
                page = 1;
                viewModel.loadMessages(10, page);
                //延迟执行结束刷新功能
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the call if the layout is gone or was already finished.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(); // 结束刷新
                        }
                    }
                }, 1000); // 1秒后执行
            }
        });

        binding.refreshLayout.setEnableLoadMore(true);
        // Load-more is triggered on its own when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // page is advanced before the request, and onError undoes the step if the request
                // fails.
                page++;
                viewModel.loadMessages(10, page);
            }
        });
    }

    /**
     * Each subscriber below runs on the main thread and reloads page 1 when its event's flag is
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeDeviceEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                loadFirstPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeOrderEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                loadFirstPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NoticeRefundEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                loadFirstPage();
            }
        }
    }


    /**
     * Unlike the others, this one reloads when the login flag is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LoginEvent event) {
        if (event != null) {
            if (!event.isLogin()) {
                loadFirstPage();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MonitorReplyEvent event) {
        if (event != null) {
            if (event.isReply()) {
                loadFirstPage();
            }
        }
    }

    /**
     * Any non-null LeaseEvent reloads, with no flag checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(LeaseEvent event) {
        if (event != null) {
            loadFirstPage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ProhibitEvent event) {
        if (event != null) {
            if (event.isProhibit()){
                loadFirstPage();
            }
        }
    }
}
