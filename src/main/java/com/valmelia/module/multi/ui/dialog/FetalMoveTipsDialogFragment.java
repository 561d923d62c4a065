/*
 * Shows a web page in a bottom sheet nine-tenths of the screen tall, with a title, a close icon
 * and a progress bar. The url and title come from the constructor. initView calls setupViews,
 * which binds the views and then calls setupWebView; that method configures the WebView, loads the
 * url and installs the clients. The chrome client drives the progress bar. Tapping outside the
 * sheet or on the close icon dismisses it.
 */
package com.valmelia.module.multi.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

/**
 * 胎动提示网页弹窗
 */
public class FetalMoveTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public CustomBoldTextView titleText;
    public ImageView closeIcon;
    public WebView webView;
    public ProgressBar progressBar;

    public String title;
    public String url;

    public FetalMoveTipsDialogFragment(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public FetalMoveTipsDialogFragment(){}

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_tips_layout;
    }

    @Override
    public int getPreferredHeight() {
        // For example, a 2400-pixel screen gives 2160 pixels; the int cast drops any fraction.
        return (int) (DisplayUtil.getScreenHeight() * 0.9);
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void initView() {
        setupViews();
    }

    public final void setupViews() {
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        titleText = (CustomBoldTextView) rootView.findViewById(R.id.tvTitle);
        closeIcon = (ImageView) rootView.findViewById(R.id.ivClose);
        webView = (WebView) rootView.findViewById(R.id.webView);

        // A null title leaves the text view empty.
        titleText.setText(title);

        closeIcon.setOnClickListener(this);

        setupWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // Asks the WebView's parent not to intercept touch events, so the page can receive scroll
        // gestures inside the sheet.
        webView.getParent().requestDisallowInterceptTouchEvent(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode zooms the page out to fit the view's width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(true);
        // This overrides the true set above; the last call is the one in effect, so scripts cannot
        // open windows automatically.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // LOAD_NO_CACHE loads from the network rather than the cache, whatever the app-cache flag
        // above says.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
        LogUtil.e(url);

        // Both overrides only call the default behavior.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        };
        webView.setWebViewClient(webViewClient);
        WebChromeClient webChromeClient = new WebChromeClient() {
            // Empty handlers mean any page request to show a custom full-screen view, such as
            // full-screen video, is ignored.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public View getVideoLoadingProgressView() {
                // While a video is loading, an empty full-size FrameLayout is shown instead of a
                // loading indicator.
                FrameLayout frameLayout = new FrameLayout(getActivity());
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it with that progress value.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
    }

    @SingleClick()
    @Override
    public void onClick(View view) {
        // The close icon is the only view registered with this listener.
        if (view.getId() == R.id.ivClose) {
            dismiss();
        }
    }
}
