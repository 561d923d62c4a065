/*
 * Base screen for the app. onCreate sets up a shared shell layout with a title bar, a status-bar
 * spacer, a refresh layout and a loading view. It inflates the subclass's data-binding layout into
 * the shell's content frame and creates the ViewModel from the first generic type argument. It
 * then calls the subclass hooks in a fixed order: onBeforeSuperCreate, initView, initListeners,
 * onAfterViewsReady, and loadData when the network is up. The activity also listens on the default
 * EventBus for login and prohibit events, which clear cached user data and build a tips dialog
 * leading to login.
 */
package com.valmelia.module.base.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.dialog.TipsContentDialog;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SPUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.library.common.widget.Progress.SVProgressHUD;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.share.model.event.LoginEvent;
import com.valmelia.library.share.model.event.ProhibitEvent;
import com.valmelia.module.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import gc.ClientConfigHelper;

import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.jetbrains.annotations.NotNull;

import app.config.HospitalStore;
import app.config.LoginCache;

/**
 * activity基类
 *
 * @param <VM> viewModel 泛型
 * @param <VDB> dataBinding 泛型
 */
public abstract class BaseActivity<VM extends ViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Set in onCreate before initView, so subclasses can use it from initView onward.
     */
    public VDB binding;
    /**
     * Obtained through ViewModelProvider(this), so repeated lookups in this activity return the
     * same instance.
     */
    public VM viewModel;
    public Context context;
    /**
     * Created lazily by showProgress or showProgressHud, then reused for later calls.
     */
    public SVProgressHUD progressHud;
    /**
     * Read only once in onCreate, after initView, so setStatusBarEnabled must run before that
     * point, for example in onBeforeSuperCreate or initView.
     */
    public boolean statusBarEnabled = true;
    /**
     * Replaced on each showTipsDialog call; if a previous instance is still showing, it is
     * dismissed first.
     */
    public TipsContentDialog tipsDialog;
    /**
     * Looked up from the shell layout in onCreate; initRefreshLayout, finishRefresh and reloadData
     * all use it without a null check.
     */
    public SmartRefreshLayout refreshLayout;
    public boolean eventBusRegistered =false;
    /**
     * When false, onCreate ends by hiding the loading view through updateNetworkEmptyState.
     */
    public boolean networkEmptyVisible=true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //隐藏虚拟导航栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Logs the concrete class name of every screen as it is created.
        LogUtil.e(this.getClass().getName());

        // Runs before super.onCreate, so subclasses can do work that must come before the
        // framework restores saved state.
        onBeforeSuperCreate();

        super.onCreate(savedInstanceState);

        context = this;
        // The shell layout must be set before any findViewById call below.
        setContentView(R.layout.activity_base_layout);

        // ARouter 注入
        ARouter.getInstance().inject(this);

        // 注册生命周期监听器
        getLifecycle().addObserver(new CustomLifecycle());

        refreshLayout=findViewById(R.id.refresh);

        //标题占位高度设为状态栏高度
        adjustTitleSeatHeight();
        //设置标题左按钮点击事件
        findViewById(R.id.layout_left_btn).setOnClickListener(this::onLeftBtnClicked);

        // 加载子类布局
        binding= DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null,false);
        ((FrameLayout)findViewById(R.id.ab_contentRoot)).addView(binding.getRoot());
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        // 通过泛型参数获取 ViewModel 类型
        Class<VM> viewModelClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).
                getActualTypeArguments()[0];


        // The class comes from the first type argument of getGenericSuperclass. This works only
        // when the concrete subclass extends BaseActivity directly with a concrete ViewModel
        // class; otherwise the casts above throw ClassCastException.
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        // Turns toasts back on globally each time a screen is created.
        ToastUtils.setIsShow(true);
        // 调用抽象方法初始化视图
        initView();
        initListeners();
        // Runs after initView and initListeners, so isRefreshEnabled and isLoadMoreEnabled
        // overrides can depend on state set there.
        initRefreshLayout();

        // When enabled, the status bar is translucent and the title seat keeps its status-bar
        // height as a spacer. Otherwise the status bar is white and the spacer is hidden.
        if(statusBarEnabled){
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
        else{
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
            findViewById(R.id.viewTitleSeat).setVisibility(View.GONE);
        }

        // The isRegistered guard avoids a second register call, which EventBus rejects with an
        // exception, if a subclass already registered in an earlier hook.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // An empty title, which is the default, hides the whole title bar. This block runs after
        // the status-bar block, so a non-empty title makes viewTitleSeat visible again even when
        // statusBarEnabled is false.
        String title = getTitleText();
        if (TextUtils.isEmpty(title)) {
            findViewById(R.id.tv_title).setVisibility(View.GONE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.GONE);
            findViewById(R.id.rlTitle).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
            findViewById(R.id.tv_title).setVisibility(View.VISIBLE);
            findViewById(R.id.viewTitleSeat).setVisibility(View.VISIBLE);
            findViewById(R.id.rlTitle).setVisibility(View.VISIBLE);
        }


        // Runs once titles and the status bar are set, before loadData.
        onAfterViewsReady();
        // Without network, loadData is not called here, so the subclass must load its data later,
        // for example from onRefresh2.
        if(NetworkUtils.isNetworkAvailable()){
            loadData();
        }
        updateNetworkEmptyState();
    }

    /**
     * Only changes the text; it does not show a title bar that onCreate hid because of an empty
     * getTitleText.
     */
    public void setTitle2(String title){
        ((TextView)findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * Resets the login caches, the hospital info, the client settings, the config data and the
     * agreement flag. The login and prohibit handlers call it only when a user is cached.
     */
    public void clearUserData(){
        LoginCache.setNotifyInfo(null);
        LoginCache.setTokenInfo(null);
        LoginCache.setUserInfo(null);
        HospitalStore.setHospitalInfoBean(null);
        ClientConfigHelper.resetSettings();
        ConfigDataUtils.getInstance().removeAllData();
        SPUtils.getInstance().setAgree(false);
    }

    public void setStatusBarColor(int color){
        StatusBarUtil.setColor(this, color, 0xFF);
    }

    /**
     * 显示加载视图
     */
    public void showLoadingView() {
        startLoading();
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoadingView() {
        hideLoading();
    }
    /**
     * 关闭更新
     */
    public void finishRefresh(){
        // Closes whichever header or footer is open, ending a pull-to-refresh or a load-more.
        refreshLayout.closeHeaderOrFooter();
    }

    public void applyLightTheme(int color) {
        // Compares against the resource id, so callers must pass R.color.white itself rather than
        // a resolved color value; any other id changes nothing.
        if (color == R.color.white) {
            ((ImageView) findViewById(R.id.imgLeftBtn)).setImageResource(R.mipmap.icon_arrow_left_white);
            ((TextView) findViewById(R.id.tv_title)).setTextColor(getResources().getColor(R.color.white));
        }
    }

    public void setStatusBarDarkMode(int status) {
        // 1 turns the dark status-bar theme off, 2 turns it on, and any other value leaves it
        // unchanged.
        if (status == 1) {
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        } else if (status == 2) {
            StatusBarUtil.setStatusBarDarkTheme(this, true);
        }
    }
    public View getRightButton() {
        return findViewById(R.id.img_right_btn);
    }
    public void setTitleBarColor(int color) {
        // The argument is a color resource id, resolved through getResources.
        findViewById(R.id.viewTitleSeat).setBackgroundColor(getResources().getColor(color));
        findViewById(R.id.rlTitle).setBackgroundColor(getResources().getColor(color));
    }

    /**
     * Returns the same view as getRightButton.
     */
    public View getRightButtonImage() {
        return findViewById(R.id.img_right_btn);
    }

    public void setLeftButtonIcon(int res_id) {
        // 0 hides only the icon; the surrounding layout_left_btn keeps its listener, which
        // finishes the activity.
        if (res_id == 0) {
            findViewById(R.id.imgLeftBtn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imgLeftBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.imgLeftBtn).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.imgLeftBtn)).setImageResource(res_id);
        }
    }


    public void setRightButtonIcon(int res_id) {
        if (res_id == 0) {
            findViewById(R.id.img_right_btn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.img_right_btn_more).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.img_right_btn)).setImageResource(res_id);
            // Clicks go through RightBtnClickListener to onClickRightBtn, which subclasses
            // override.
            findViewById(R.id.img_right_btn).setOnClickListener(new RightBtnClickListener(this));
        }
    }


    /**
     * 0 hides the whole rlMore area. Any other value is used as the background resource, and
     * rlMore clicks then reach onClickRightMoreBtn. The method returns 0 in both cases.
     */
    public int setRightMoreIcon(int res_id) {
        if (res_id == 0) {
            findViewById(R.id.rlMore).setVisibility(View.GONE);
        } else {
            findViewById(R.id.rlMore).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn_more).setVisibility(View.VISIBLE);
            findViewById(R.id.img_right_btn_more).setBackgroundResource(res_id);
            findViewById(R.id.rlMore).setOnClickListener(this::onRightMoreBtnClicked);
        }
        return 0;
    }

    /**
     * Empty hooks that subclasses override; the title-bar listeners set up by the setters above
     * call them.
     */
    @SingleClick
    public void onClickRightBtn() {

    }
    @SingleClick
    public void onClickRightMoreBtn() {

    }
    /**
     * The view passed in can be tvRightBtn, layout_right_btn, tvMoreBtn or rlMore, so an override
     * can tell them apart by id.
     */
    @SingleClick
    public void onClickRightTextBtn(View view) {

    }

    public void setRightText(String text) {
        if (TextUtils.isEmpty(text)) {
            findViewById(R.id.tvRightBtn).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tvRightBtn)).setText(text);
            findViewById(R.id.tvRightBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.tvRightBtn).setOnClickListener(this::onRightTextBtnClicked);
            // layout_right_btn forwards to the same hook, so taps around the text count as well.
            findViewById(R.id.layout_right_btn).setOnClickListener(this::onRightLayoutClicked);
        }
    }

    public void setMoreButton(String text) {
        if (TextUtils.isEmpty(text)) {
            findViewById(R.id.tvMoreBtn).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tvMoreBtn)).setText(text);
            findViewById(R.id.rlMore).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMoreBtn).setVisibility(View.VISIBLE);
            findViewById(R.id.tvMoreBtn).setOnClickListener(this::onTopMoreTextClicked);
            // Replaces any listener that setRightMoreIcon put on rlMore, so whichever of the two
            // calls runs last decides which hook rlMore triggers.
            findViewById(R.id.rlMore).setOnClickListener(this::onTopMoreLayoutClicked);
        }

    }

    private void onTopMoreTextClicked(View view) {
        onClickRightTextBtn(view);
    }

    private void onTopMoreLayoutClicked(View view) {

        onClickRightTextBtn(view);
    }

    public void setRightBtnEnabled(boolean enabled) {
        findViewById(R.id.img_right_btn).setEnabled(enabled);
    }

    public void setMessagePoint(int count) {
        // A count of 0 or less hides the badge. 5 shows "5", and 150 is capped to "99".
        findViewById(R.id.point).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.point)).setText(count <= 99 ? "" + count : "99");
    }

    public void setStatusBarEnabled(boolean setStatusBar){
        // Takes effect only if called before onCreate reaches its status-bar block.
        statusBarEnabled=setStatusBar;
    }

    /**
     * 在 super.onCreate 之前调用，子类可复写
     */
    public void onBeforeSuperCreate() {

    }

    /**
     * 获取布局文件的ID，由子类提供
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 得到标题文字 -> 显示在中心标题
     */
    public String getTitleText() {
        // The default empty title makes onCreate hide the title bar.
        return "";
    }

    /**
     * Delivered on the main thread because the handler touches views and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLogin(LoginEvent loginEvent){
        if(null==loginEvent)    return ;
        if(!loginEvent.isLogin()){
            // Every registered screen receives the event, but only the one whose class matches the
            // task's top activity clears data and builds the dialog.
            if(isActivityTopmost(this)){
                // User data is cleared only when a user is cached; the dialog is built either way.
                if (!EmptyUtil. isEmpty(LoginCache.getUserInfo())) {
                    clearUserData();
                }
                showTipsDialog(getResources().getString(R.string.password_token_tips));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isProhibit(ProhibitEvent prohibitEvent){
        if(null==prohibitEvent) return ;
        // Same flow as isLogin, but triggered by a prohibit flag and using a different message.
        if(prohibitEvent.isProhibit()){
            if(isActivityTopmost(this)){
                if (!EmptyUtil.isEmpty(LoginCache.getUserInfo())) {
                    clearUserData();
                }
                showTipsDialog(getResources().getString(R.string.network_disable_user));

            }
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to, and keeping a reference to, a
        // destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    public void showProgress() {
        if (null == progressHud) {
            progressHud = new SVProgressHUD(context);
        }
        // A second call while the HUD is visible does nothing.
        if (!progressHud.isShowing()) {
            progressHud.show();
        }
    }

    public void dismissProgress() {
        if (null != progressHud && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void showProgressHud(SVProgressHUD.SVProgressHUDMaskType maskType, String text, int imageId) {
        if (null == progressHud) {
            progressHud = new SVProgressHUD(context);
        }
        // If the HUD is already showing, only its text changes, and maskType and imageId are not
        // applied.
        if (!progressHud.isShowing()) {
            progressHud.showWithStatus(maskType, text, imageId);
        } else {
            progressHud.setText(text);
        }
    }


    /**
     * 设置 EventBus 注册标记
     */
    public void setEventBusRegistered(boolean registered){
        eventBusRegistered = registered;
    }

    public abstract void initView();

    public abstract void initListeners();

    public void onAfterViewsReady() {

    }

    /**
     * onCreate calls it at most once, and only when the network is available.
     */
    public abstract void loadData();

    /**
     * Reads isRefreshEnabled and isLoadMoreEnabled once, so later changes in what they return are
     * not applied.
     */
    public final void initRefreshLayout(){
        refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        refreshLayout.setEnableRefresh(isRefreshEnabled());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefresh2();
                // After the subclass callback, a 1000 ms fallback ends the refresh animation if it
                // is still running, so a subclass that never finishes the refresh does not leave
                // the header spinning.
                BaseActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(null==BaseActivity.this.refreshLayout) return;
                        if(BaseActivity.this.refreshLayout.isRefreshing()){
                            BaseActivity.this.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                BaseActivity.this.onLoadMore();
                // Same 1000 ms fallback for the load-more footer.
                BaseActivity.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(null==BaseActivity.this.refreshLayout) return;
                        if(BaseActivity.this.refreshLayout.isLoading()){
                            BaseActivity.this.refreshLayout.finishLoadMore();
                        }
                    }
                }, 1000);
            }
        });

    }

    public void onLoadMore(){

    }

    /**
     * 刷新
     */
    public void onRefresh2(){

    }

    /**
     * The default false turns pull-to-refresh off; subclasses override it to turn it on.
     */
    public boolean isRefreshEnabled(){
        return false;
    }

    public boolean isLoadMoreEnabled(){
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so the keyboard hides once at the start of a touch. The
        // event is always passed on afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v,event)) {
                hideKeyboard(v.getWindowToken()); // 隐藏软键盘
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns false when the focused view is null or not an EditText.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // getLocationInWindow gives window coordinates, which line up with the event
            // coordinates seen when the activity dispatches.
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict. For an EditText at (100, 200) of size 300 by 50, a touch
            // counts as inside only for 100 < x < 400 and 200 < y < 250, so a touch exactly on an
            // edge counts as outside.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    private void hideKeyboard(IBinder token) {
        // A view that is not attached has no token, so the keyboard call is skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * The left title button calls this, so subclasses can override it to change what
     * back-navigation from the title bar does.
     */
    public void finishActivity() {
        this.finish();
    }

    private void onLeftBtnClicked(View view) {
        finishActivity();
    }

    private void onRightMoreBtnClicked(View view) {
        onClickRightMoreBtn();
    }

    private void onRightTextBtnClicked(View view) {
        onClickRightTextBtn(view);
    }

    private void onRightLayoutClicked(View view) {
        onClickRightTextBtn(view);
    }

    /**
     * 是否显示网络为空布局
     */
    public void setNetworkEmptyVisible(boolean networkEmptyVisible) {
        this.networkEmptyVisible = networkEmptyVisible;
    }

    /**
     * 开启加载
     */
    public void startLoading() {
        ((LoadingView) findViewById(R.id.baseLoading)).showLoadingState();
    }

    public void showLoading() {
        ((LoadingView) findViewById(R.id.baseLoading)).showLoadingState();
    }



    /**
     * 隐藏加载
     */
    public void hideLoading() {
        findViewById(R.id.baseLoading).setVisibility(View.GONE);
    }

    public final void adjustTitleSeatHeight() {
        ViewGroup.LayoutParams params = findViewById(R.id.viewTitleSeat).getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(context);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        findViewById(R.id.viewTitleSeat).setLayoutParams(params);
    }

    public final void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI makes the settings screen open this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
    /**
     * 网络为空界面显示逻辑
     */
    private void updateNetworkEmptyState() {
        // Only hides the loading view; when the flag is true, the view keeps whatever state the
        // layout gave it.
        if (!networkEmptyVisible) {
            hideLoading();
        }
    }

    /**
     * 显示空数据消息
     */
    public void showEmptyMessage(String emptyMsg) {
        ((LoadingView) findViewById(R.id.baseLoading)).setEmpty(emptyMsg);
    }

    /**
     * 显示无数据视图
     */
    public void showEmptyState() {
        ((LoadingView) findViewById(R.id.baseLoading)).showEmpty();
    }

    /**
     * 重新加载：自动刷新，由刷新回调 onRefresh2 重新请求数据
     */
    public void reloadData() {
        // The 1000 ms fallback in initRefreshLayout also ends this refresh if onRefresh2 does not.
        refreshLayout.autoRefresh();
    }





    /**
     * 显示确认对话框，确认后打开应用详情设置
     */
    public void showConfirmDialog(String content) {
        new AlertDialog.Builder(context)
                .setTitle(getResources().getString(R.string.tips_public))
                .setMessage(content)
                .setNegativeButton(getString(R.string.cancel_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.confirm_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button acts; the negative button just closes the
                        // dialog.
                        openAppDetailsSettings();
                    }
                })
                .show();
    }
    private boolean isActivityTopmost(Activity activity) {
        ActivityManager activityManager = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        // Looks at the top activity of the first running task and returns true when its class name
        // contains this activity's class name.
        ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
        ComponentName componentName = runningTaskInfo.topActivity;
        String name = componentName.getClassName();
        return name.contains(activity.getClass().getName());
    }

    private void showTipsDialog(String title) {
        if(null!=tipsDialog && tipsDialog.isShowing()){
            tipsDialog.dismiss();
        }
        // The title parameter becomes the dialog's message text.
        tipsDialog=new TipsContentDialog(context, "", title, R.mipmap.icon_sigh_gray);
        // The dialog cannot be cancelled by back or by an outside touch, so its button, handled by
        // LoginRedirectCallback, is the only way forward.
        tipsDialog.setTipsCancelable(false);
        tipsDialog.setTipsCanceledOnTouchOutside(false);
        tipsDialog.setButtonContent(getString(R.string.password_token_btn));
        tipsDialog.setListener(new LoginRedirectCallback(this));
        tipsDialog.setButtonColor(getResources().getColor(R.color.app_button_style));
    }

    public boolean isCloseOnBackEnabled() {
        return true;
    }
}
