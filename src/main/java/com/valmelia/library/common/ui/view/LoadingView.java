/*
 * Shows one placeholder state at a time inside a layout inflated from include_loading: a spinner,
 * an empty notice, custom empty text, a network error with a refresh button, or a tip. setStatus
 * is the central switch: it first hides the spinner, then sets the logo, message, tip and button
 * views and this view's own visibility for the chosen LoadingEnum. showEmpty, showNetworkError,
 * hideContent, setEmpty and setEnum all route through setStatus, while showLoadingState and
 * showLoading toggle views directly. Only the refresh button reaches the RefreshListener.
 */
package com.valmelia.library.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.R;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;

/**
 * 加载loading
 */
public class LoadingView extends LinearLayout implements View.OnClickListener {

    /**
     * 加载视图布局
     */
    public LinearLayout contentLayout;
    /**
     * 文本信息
     */
    public TextView messageView;
    /**
     * 图片
     */
    public ImageView logoView;
    /**
     * 刷新按钮
     */
    public TextView refreshButton;

    public TextView tipsView;
    public String emptyMessage;

    /**
     * 刷新监听
     */
    public RefreshListener listener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching with true makes the inflated layout a child of this view, so the findViewById
        // calls below search it; each of those ids must exist in include_loading before the click
        // listeners are set.
        LayoutInflater.from(context).inflate(R.layout.include_loading, this, true);
        contentLayout = findViewById(R.id.lv_loading_view);
        messageView = findViewById(R.id.tv_empty_notice);
        logoView = findViewById(R.id.img_load_logo);
        refreshButton = findViewById(R.id.tvRefresh);
        tipsView = findViewById(R.id.tvTips);
        refreshButton.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        // When no network is available at construction, the view starts in the network-error
        // state; otherwise it keeps the visibility the layout gives it.
        if (!NetworkUtils.isNetworkAvailable()) {
            setStatus(LoadingEnum.NETWORK);
        }

    }

    /**
     * 获取文本视图信息
     * @return
     */
    public TextView getTextViewMsg() {
        return messageView;
    }


    /**
     * Only the refresh button reaches the listener. The content layout also has this listener,
     * which makes it clickable, so taps on it are consumed here and do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvRefresh) {
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (view.getId() == R.id.lv_loading_view) {
        }
    }

    public void setReloadListener(View.OnClickListener reloadListener) {
    }

    /**
     * 显示文本信息
     *
     * @param msg
     */
    public void showLoading(String msg) {
        // Unlike showLoadingState, this hides the spinner, shows only the message text, and leaves
        // the logo, tips and button as they were.
        setVisibility(VISIBLE);
        findViewById(R.id.view_loading).setVisibility(INVISIBLE);
        messageView.setVisibility(VISIBLE);

        messageView.setText(msg);
    }

    /**
     * 显示无数据视图
     */
    public void showEmpty() {
        setStatus(LoadingEnum.EMPTY);
    }

    /**
     * 隐藏视图
     */
    public void hideView() {
        setVisibility(GONE);
    }

    /**
     * 隐藏视图
     */
    public void hideContent() {
        setStatus(LoadingEnum.HIDE);
    }

    /**
     * 显示无网络
     */
    public void showNetworkError() {
        setStatus(LoadingEnum.NETWORK);
    }

    /**
     * 显示加载视图
     */
    public void showLoadingState() {
        // Turns the spinner on and removes the refresh button from layout. The message is kept
        // INVISIBLE so it still holds its space, and the logo and tips are left untouched.
        setVisibility(VISIBLE);
        findViewById(R.id.view_loading).setVisibility(VISIBLE);
        findViewById(R.id.tvRefresh).setVisibility(GONE);
        findViewById(R.id.tv_empty_notice).setVisibility(INVISIBLE);
    }

    /**
     * 设置空状态提示文字
     *
     * @param content
     */
    public void setEmpty(String content) {
        // Stored before setStatus because the MORE branch copies it into the message view; null
        // content leaves the message blank.
        emptyMessage = content;
        setStatus(LoadingEnum.MORE);
    }

    /**
     * 设置空状态图片
     *
     * @param res
     */
    public void setEmptyImage(int res) {
        logoView.setImageResource(res);
    }

    /**
     * 设置按钮
     *
     * @param content
     */
    public void setButton(String content) {
        ((TextView) findViewById(R.id.tvRefresh)).setText(content);
        findViewById(R.id.tvRefresh).setVisibility(VISIBLE);
    }

    /**
     * Takes a View visibility constant and applies it to the whole llRefresh container, not just
     * the button.
     */
    public void setButtonVisibility(int type) {
        findViewById(R.id.llRefresh).setVisibility(type);
    }

    /**
     * 设置加载视图状态
     *
     * @param statusEnum
     */
    public void setEnum(LoadingEnum statusEnum) {
        setStatus(statusEnum);
    }

    /**
     * 改变背景
     *
     * @param color
     */
    public void setBackground(int color) {
        // An overload that takes a resource id, not the View method that takes a Drawable; it
        // colours the inner content layout, not this view.
        contentLayout.setBackgroundResource(color);
    }

    /**
     * 设置图片尺寸（dp）
     */
    public void setLogoSize(int width, int height) {
        // The arguments are in dp and are converted to pixels before being applied to the logo.
        DisplayUtil.setWH(logoView, DisplayUtil.dp2px(width), DisplayUtil.dp2px(height));
    }

    /**
     * 设置状态
     *
     * @param statusEnum status enum
     */
    public void setStatus(LoadingEnum statusEnum) {
        // Runs first, so setStatus never leaves the spinner visible in any state; only
        // showLoadingState turns it on.
        findViewById(R.id.view_loading).setVisibility(INVISIBLE);
        if (statusEnum == LoadingEnum.TIP) {
            this.setVisibility(VISIBLE);
            logoView.setImageResource(R.mipmap.icon_default_empty);
            logoView.setVisibility(VISIBLE);
            tipsView.setText(getResources().getString(R.string.network_loading_tips1));
            tipsView.setVisibility(VISIBLE);
            findViewById(R.id.tvRefresh).setVisibility(GONE);
            findViewById(R.id.tv_empty_notice).setVisibility(GONE);
        } else if (statusEnum == LoadingEnum.EMPTY) {
            setVisibility(VISIBLE);
            logoView.setImageResource(R.mipmap.icon_default_empty);
            logoView.setVisibility(VISIBLE);
            messageView.setText(getResources().getString(R.string.network_loading_tips1));
            tipsView.setVisibility(INVISIBLE);
            findViewById(R.id.tvRefresh).setVisibility(INVISIBLE);
            findViewById(R.id.tv_empty_notice).setVisibility(VISIBLE);
        } else if (statusEnum == LoadingEnum.MORE) {
            logoView.setImageResource(R.mipmap.icon_default_empty);
            logoView.setVisibility(VISIBLE);
            messageView.setText(emptyMessage);
            tipsView.setVisibility(INVISIBLE);
            findViewById(R.id.tvRefresh).setVisibility(INVISIBLE);
            findViewById(R.id.tv_empty_notice).setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else if (statusEnum == LoadingEnum.HIDE) {
            setVisibility(GONE);
        } else if (statusEnum == LoadingEnum.NETWORK) {
            logoView.setImageResource(R.mipmap.icon_network_empty);
            messageView.setText(getResources().getString(R.string.network_loading_tips4));
            tipsView.setText(getResources().getString(R.string.network_please_check));
            logoView.setVisibility(VISIBLE);
            messageView.setVisibility(VISIBLE);
            tipsView.setVisibility(VISIBLE);
            refreshButton.setVisibility(VISIBLE);
            refreshButton.setText(getResources().getString(R.string.network_loading_refresh));
            setVisibility(VISIBLE);
        }
    }

    /**
     * 加载视图枚举
     */
    public enum LoadingEnum {
        EMPTY,//空白值
        MORE,//自定义空提示
        HIDE,//隐藏
        NETWORK,//网络
        TIP;//tips

        private LoadingEnum() {
        }
    }

    /**
     * 设置刷新监听
     *
     * @param listener
     */
    public void setLoadingViewListener(RefreshListener listener) {
        this.listener = listener;
    }

    /**
     * 刷新监听
     */
    public interface RefreshListener {
        void onRefresh();
    }
}
