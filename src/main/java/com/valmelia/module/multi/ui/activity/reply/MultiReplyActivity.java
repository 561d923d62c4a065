/*
 * Shows a paged list of consultation replies for one user's first child and, for Doctor and
 * DutyDoctor users, lets them send a rich-text reply. loadData shows progress and calls
 * requestReplies, which asks the view model for page `page`. The list observer appends each page
 * to replyList, and the reversed layout draws index 0 at the bottom. Pulling the refresh header
 * increments page and fetches the next page. The first non-empty page sets replyId, which
 * sendReply needs; sending goes through a confirm dialog. A successful send inserts the result at
 * index 0 and posts a MultiReplyEvent.
 */
package com.valmelia.module.multi.ui.activity.reply;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.MultiReplyBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.ReplyBody;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.MultiReplyEvent;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.dialog.TipsContentDialogFragment;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityMultiReplyLayoutBinding;
import com.valmelia.module.multi.ui.adapter.MultiReplyAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.LoginCache;

import callback.ResultCallback;

import editor.OnEditorFocusListener;
import editor.OnTextChangeListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.config2.UserTypeManager;

import org.greenrobot.eventbus.EventBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Route(path = "/multi/multi_reply_activity")
public class MultiReplyActivity extends BaseActivity<MultiReplyViewModel, ActivityMultiReplyLayoutBinding> implements View.OnClickListener {

    /**
     * Filled by the generated injector. It is used as the category in requests, as the adapter's
     * category and in the posted MultiReplyEvent.
     */
    @Autowired(name = "State")
    public int state;
    @Autowired(name = "UserInfo")
    public UserInfoBean userInfo;

    /**
     * Starts at 1 and is incremented on each pull of the refresh header. Page 1 is treated as the
     * first load, which gets the empty view and the scroll to the bottom.
     */
    public int page = 1;
    public MultiReplyAdapter adapter;
    /**
     * Accumulates every loaded page plus sent replies. Index 0 is drawn at the bottom because the
     * layout is reversed, so each further page, appended after earlier ones, shows above them.
     */
    public List<MultiReplyBean> replyList = new ArrayList<>();

    /**
     * Stays 0 until a page containing an item with non-null getData() arrives; sendReply refuses
     * to send while it is 0.
     */
    public int replyId;
    /**
     * Plain text from the editor's change listener, used only for the empty and length checks; the
     * body actually sent is the editor's HTML.
     */
    public String content;


    @Override
    public String getTitleText() {
        // Nurse users get the "look" title; every other user type gets the reply title.
        return getString(UserTypeManager.getUserType() == UserTypeEnum.Nurse ? com.valmelia.module.multi.R.string.multi_doctor_reply_look : com.valmelia.module.multi.R.string.multi_doctor_reply);
    }


    @Override
    public int getLayoutId() {
        return com.valmelia.module.multi.R.layout.activity_multi_reply_layout;
    }

    @Override
    public void initView() {
        // For Graivd users opened without a UserInfo extra, falls back to the cached login user.
        // If the client config has child infos, they are copied into that user and the user is
        // re-cached, so requestReplies can find a child id.
        if (UserTypeManager.getUserType() == UserTypeEnum.Graivd && userInfo == null) {
            userInfo = LoginCache.getUserInfo();
            ClientUserInfoBean clientUserInfoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            if (clientUserInfoBean != null && clientUserInfoBean.getChildInfos() != null) {
                List<BabyInfoBean> babyInfoBeanList = clientUserInfoBean.getChildInfos();
                userInfo.setChildInfos(babyInfoBeanList);
                LoginCache.setUserInfo(userInfo);
            }
        }

        // Only these two user types get the send bar and the editor; the others see the list
        // without an input.
        if (UserTypeManager.getUserType() == UserTypeEnum.Doctor || UserTypeManager.getUserType() == UserTypeEnum.DutyDoctor) {
            binding.loadingView.setBackground(R.color.app_F8F7F7);
            binding.llSend.setVisibility(View.VISIBLE);
            initEditor();
        }

        // 建议会诊回复返回
        viewModel.getReplyListLiveData().observe(this, new Observer<MultiReplyListBean>() {
            @Override
            public void onChanged(MultiReplyListBean multiReplyListBean) {
                // Every page response ends the load-more state and closes the progress indicator,
                // whether or not it has items.
                binding.refreshLayout.finishLoadMore();
                dismissProgress();

                if (!EmptyUtil.isEmpty(multiReplyListBean.getList())) {
                    binding.loadingView.hideContent();
                    // The reply target is searched only until one is found, so later pages never
                    // change it.
                    if (replyId == 0) {
                        //建议会诊回复id（搜索最新的id）
                        findLatestReplyId(multiReplyListBean.getList());
                    }
                    // Reverses the page in place to append it, then restores it, so the bean held
                    // by the LiveData keeps server order. Example: page [A, B, C] is appended as
                    // C, B, A.
                    Collections.reverse(multiReplyListBean.getList());
                    replyList.addAll(multiReplyListBean.getList());
                    Collections.reverse(multiReplyListBean.getList()); // 恢复原顺序
                    adapter.setItems(replyList);
                    // On the first page, after a 200 ms delay, scrolls to position 0, which is the
                    // bottom of the reversed layout.
                    if (page == 1) {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                binding.recycler.smoothScrollToPosition(0);
                            }
                        }, 200);
                    }
                } else {
                    // An empty first page shows the empty view. An empty later page means there is
                    // nothing more, so pulling is disabled and a "no more" toast appears.
                    if (page == 1) {
                        binding.loadingView.showEmpty();
                    } else {
                        binding.refreshLayout.setEnableRefresh(false);
                        ToastUtils.showSafeToast(getResources().getString(R.string.network_no_more));
                    }
                }
            }
        });
        // 建议会诊回复结果
        viewModel.getReplyResultLiveData().observe(this, new Observer<MultiReplyBean>() {
            @Override
            public void onChanged(MultiReplyBean resultBean) {
                dismissProgress();
                // A null result is ignored. Otherwise the new reply goes to index 0 (the bottom),
                // other screens are notified through EventBus, and the editor is cleared.
                if (resultBean != null) {
                    replyList.add(0, resultBean);
                    adapter.setReply(true);
                    adapter.setItems(replyList);
                    EventBus.getDefault().post(new MultiReplyEvent(true, state));
                    binding.richEditor.setText("");
                }
            }
        });
        // On error only the progress indicator is closed; page, replyList and the editor are left
        // as they are.
        viewModel.addListener(new ResultCallback() {
            @Override
            public void onError(String errorMsg, int code) {
                dismissProgress();
            }
        });
        initRecyclerView();
        initReplyRefreshLayout();
    }

    @Override
    public void finish() {
        // Every finish() call reports RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void loadData() {
        showProgress();
        requestReplies();
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSend) {
            sendReply();
        }
    }

    public final void requestReplies() {
        // Needs a user with at least one child, and only the first child's id is sent. The
        // consignor is getId() unless that is 0, then getUserId(). Example: id 0 and userId 57
        // send 57.
        if (userInfo != null && userInfo.getChildInfos() != null && userInfo.getChildInfos().size() > 0) {
            viewModel.requestReplies(userInfo.getId() == 0 ? userInfo.getUserId() : userInfo.getId(), userInfo.getChildInfos().get(0).getId(), state, page);
        } else if (userInfo == null) {
            ToastUtils.showSafeToast(getString(com.valmelia.module.multi.R.string.tips_empty_user));
            showLoadingView();
        } else if (userInfo.getChildInfos() == null || userInfo.getChildInfos().size() == 0) {
            ToastUtils.showSafeToast(getString(com.valmelia.module.multi.R.string.tips_empty_baby));
            showLoadingView();
        }
    }

    public final void initRecyclerView() {
        adapter = new MultiReplyAdapter(context);
        adapter.setCategory(state);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Together with the reverse layout, item 0 sits at the bottom and the list fills upward
        // from there.
        linearLayoutManager.setStackFromEnd(true); //列表再底部开始展示，反转后由上面开始展示
        linearLayoutManager.setReverseLayout(true);//列表翻转
        binding.recycler.setLayoutManager(linearLayoutManager);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        binding.sendText.setOnClickListener(this);
    }

    public final void initReplyRefreshLayout() {
        //自定义 Header
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling down requests the next page, which lands above the current items on
                // screen.
                page++;
                requestReplies();
                // The list observer only calls finishLoadMore, so this 1 s fallback is what stops
                // the refresh header spinning.
                binding.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
    }

    public final void initEditor() {
        binding.richEditor.setInputEnabled(true);
        binding.richEditor.setPlaceholder(getString(com.valmelia.module.multi.R.string.send_content_ellipsis));
        binding.richEditor.setEditorFontSize(14);

        binding.richEditor.setOnEditorFocusListener(new OnEditorFocusListener() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                // The formatting menu is visible only while the editor has focus; the keyboard
                // listener below also toggles it.
                binding.llMenuView.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            }
        });
        binding.richEditor.setOnTextChangeListener(new OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Tracks the plain text for validation; the HTML is only logged here and is read
                // again when the reply is sent.
                content = text;
                LogUtil.e("富文本编辑内容：" + binding.richEditor.getHtml());
            }
        });
        binding.editorMenuView.setRichEditor(binding.richEditor);

        // 监听键盘高度事件
        binding.layout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        Rect r = new Rect();

                        ((Activity) context).getWindow()
                                .getDecorView().getWindowVisibleDisplayFrame(r); // get screen size for app
                        //getWindow().getDecorView()获取到activity的view，也就是一个FrameLayout布局,
                        // 此view包括标题栏和布局内容（不包括状态栏和虚拟按键）
                        //然后getWindowVisibleDisplayFrame(rect) ;
                        // 得到的是你当前这个FrameLayout布局内容的大小.（不包括标题栏，不包括状态栏，不包括虚拟按键）

                        int screenHeight = ((Activity) context).getWindow().getDecorView().getRootView().getHeight(); //get root view height
                        int keypadHeight = screenHeight - r.bottom;

                        LogUtil.e("Keyboard Size", "Size: " + keypadHeight);

                        //初始值 判断是否有虚拟导航栏
                        int navigationBarHeight = DisplayUtil.getNavigationBarHeight();
                        // A height equal to the navigation bar height counts as closed, so a
                        // visible navigation bar alone does not show the menu.
                        if (keypadHeight == navigationBarHeight || keypadHeight == 0) {
                            // 全屏模式下：虚拟导航键高度 = 屏幕高度 - 非虚拟导航键科研区域高度
                            // 非全屏下：虚拟按键的高度 = 屏幕高度 - 状态栏高度 - 非虚拟导航键科研区域高度
                            binding.llMenuView.setVisibility(View.GONE); // 隐藏菜单栏
                        } else {
                            // 软件盘弹起
                            binding.llMenuView.setVisibility(View.VISIBLE); // 显示菜单栏
                        }

                        // The fill view follows the same open/closed test as the menu.
                        if (keypadHeight == navigationBarHeight || keypadHeight == 0) {
                            binding.fillView.setVisibility(View.GONE); // 隐藏填充视图
                        } else {
                            // 软件盘弹起
                            binding.fillView.setVisibility(View.VISIBLE); // 显示填充视图
                        }


                    }// end onGlobalLayout

                });

    }

    public final void sendReply() {
        // The checks run in order: empty text, no reply target yet, then more than 500 characters
        // of plain text. Example: 501 characters are rejected before any dialog appears.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showSafeToast(getString(com.valmelia.module.multi.R.string.send_content_ellipsis));
            return;
        }
        if (replyId == 0) {
            ToastUtils.showSafeToast(getString(com.valmelia.module.multi.R.string.tips_monitor_reply_null_data));
            return;
        }
        if (content.length() > 500) {
            ToastUtils.showSafeToast(getString(com.valmelia.module.widget.R.string.tips_monitor_referral_edit_max_length));
            return;
        }
        showSendConfirmDialog();
    }

    public final void showSendConfirmDialog() {
        TipsContentDialogFragment tipsDialog = new TipsContentDialogFragment(getString(R.string.tips_public), getString(com.valmelia.module.multi.R.string.multi_doctor_reply_tip), getString(com.valmelia.module.multi.R.string.send), getString(R.string.cancel));
        tipsDialog.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        tipsDialog.setCallback(new TipsContentDialogFragment.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The body carries the editor's HTML and replyId as the data id; the reply
                // observer or error callback closes the progress indicator.
                showProgress();
                ReplyBody replyBody = new ReplyBody();
                replyBody.setContent(binding.richEditor.getHtml());
                replyBody.setDataId(replyId);
                viewModel.sendReply(replyBody);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Keeps the last matching id in the order given. It is called before the page is reversed, so
     * this is the last one in server order. Example: data ids 5, null and 9 leave replyId at 9; if
     * no item matches, replyId is left unchanged.
     */
    public void findLatestReplyId(List<MultiReplyBean> list) {
        for (MultiReplyBean replyBean : list) {
            if (replyBean != null && replyBean.getData() != null) {
                replyId = replyBean.getData().getId();
            }
        }
    }
}
