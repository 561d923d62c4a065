package com.valmelia.module.widget.activity.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.FragmentWebviewLayoutBinding;

public class WebViewFragment extends Fragment {
    public FragmentWebviewLayoutBinding binding;
    public boolean showTitle;
    public String webUrl = "";

    public static WebViewFragment newInstance(String webUrl) {

        Bundle args = new Bundle();
        args.putString("webUrl", webUrl);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_webview_layout, container, false);
        binding.setLifecycleOwner(WebViewFragment.this);
        if (getArguments() != null) {
            showTitle = getArguments().getBoolean("isShowTitle");

            webUrl = getArguments().getString("webUrl");
        }
        initWebView();
        return binding.getRoot();
    }


    /**
     * 返回上一页
     */
    public void goBack() {
        binding.webView.goBack();
    }


    public final void initWebView() {
        String webUrl = getArguments().getString("webUrl");
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        WebSettings webSettings = binding.webView.getSettings();
        // 不允许 WebView 使用 File 协议
        webSettings.setAllowFileAccess(false);
        //设置是否允许 DOM 存储 API
        webSettings.setDomStorageEnabled(true);
        //设置是否允许执行 JavaScript 脚本
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许 JS 打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //设置显示模式  Sets the layout algorithm for the WebView.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否使用宽视口  Sets whether the WebView uses a wide viewport.
        webSettings.setUseWideViewPort(true);
        // 适配
        webSettings.setLoadWithOverviewMode(true);
        // 关闭缓存
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.loadUrl(webUrl);
        // 设置 WebView 监听
        WebViewClient mWebViewClient = new WebViewClient() {

            /**
             * 页面加载完成
             * @param view      view
             * @param url       url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            /**
             * 页面开始加载
             * @param view      view
             * @param url       url
             * @param favicon   favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webView.loadUrl(url);
                return true;
            }
        };
        binding.webView.setWebViewClient(mWebViewClient);

        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
            }

            @Override
            public void onHideCustomView() {
            }

            /**
             * 返回一个视频缓冲时要显示的 View    Returns the View to be displayed while the video is loading.
             * @return          View
             */
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            /**
             * Tell the host application the current progress of loading a page.
             * @param view              WebView
             * @param newProgress       加载进度
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtil.e("WebActivity>>>", ">>>onProgressChanged");
                if (newProgress == 100) {
                    binding.webViewFind.setVisibility(View.GONE);//加载完ProgressBar消失
                } else {
                    binding.webViewFind.setVisibility(View.VISIBLE);//开始加载
                    binding.webViewFind.setProgress(newProgress);
                }
            }

            /**
             * Notify the host application of a change in the document title.
             * @param view          view
             * @param title         标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }
        };
        binding.webView.setWebChromeClient(mWebChromeClient);
    }

    /**
     * 判断当前页面是否为初始页面
     */
    public boolean isInitialPage() {
        if (webUrl.equals(binding.webView.getUrl())) {
            return true;
        }
        return false;
    }
}
