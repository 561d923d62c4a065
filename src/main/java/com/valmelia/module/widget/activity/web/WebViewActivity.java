/*
 * Hosts a web page inside a WebViewFragment, configured by Intent extras that are read into its
 * @Autowired fields: URL, title, share flag, article and orientation. initView turns a relative
 * URL into a full one against UrlConstants.baseUrl, sets the share icon and orientation, then adds
 * the fragment into R.id.wvFragment. The right button opens a share dialog built from the injected
 * article.
 */
package com.valmelia.module.widget.activity.web;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.base.R;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseWebviewLayoutBinding;
import com.valmelia.module.widget.dialog.ShareBottomDialogFragment;

import app.config2.UrlConstants;

@Route(path = "/widget/web_view_activity")
public class WebViewActivity extends BaseActivity<WebViewViewModel, ActivityBaseWebviewLayoutBinding> {
    @Autowired(name = "WebViewUrl")
    public String webViewUrl;
    /**
     * 需要加载的标题
     */
    @Autowired(name = "WebViewTitle")
    public String webViewTitle;
    /**
     * 处理横竖屏 0为横屏，其他竖屏
     */
    @Autowired(name = "Orientation")
    public int orientation = 1;
    /**
     * 是否开启分享
     */
    @Autowired(name = "WebShare")
    public boolean webShare;
    /**
     * 后台文章实体
     */
    @Autowired(name = "ArticleItemBean")
    public ArticleItemBean articleItemBean;

    public WebViewFragment webViewFragment;
    public final String langParam = "lang=zh";

    @Override
    public String getTitleText() {
        return TextUtils.isEmpty(webViewTitle) ? "" : webViewTitle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview_layout;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        // With no URL, the activity shows only its title bar: no fragment is added, so
        // webViewFragment stays null.
        if (TextUtils.isEmpty(webViewUrl)) {
            return;
        }
        // A URL with neither scheme anywhere in it is treated as a path on the base server and
        // gets the language query added, e.g. "news?id=3" becomes baseUrl + "news?id=3&lang=zh",
        // while "about" becomes baseUrl + "about?lang=zh".
        if (!webViewUrl.contains("https:") && !webViewUrl.contains("http:")) {
            webViewUrl = UrlConstants.baseUrl + webViewUrl + (webViewUrl.contains("?") ? "&" : "?") + langParam;
        }
        if (webShare) {
            setRightButtonIcon(R.mipmap.icon_share);
        }
        // Only 0 forces landscape; the default of 1 or any other value leaves the requested
        // orientation unchanged.
        if (orientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }
        LogUtil.e("WebView Url:" + webViewUrl);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        webViewFragment = WebViewFragment.newInstance(webViewUrl);
        fragmentTransaction.add(R.id.wvFragment, webViewFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClickRightBtn() {
        // The dialog receives articleItemBean as injected, which is null if the launching Intent
        // carried no such extra.
        ShareBottomDialogFragment shareDialogFragment = new ShareBottomDialogFragment(articleItemBean);
        shareDialogFragment.show(getSupportFragmentManager(), "ShareDialogFragment");
    }
}
