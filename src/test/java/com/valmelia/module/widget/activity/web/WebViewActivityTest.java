/*
 * Drives WebViewActivity under Robolectric with the extras an article link sends, then checks the
 * title, the URL the WebView loads and what the share dialog hands to ShareAction. openArticle
 * builds the intent and idles the main looper so the page is set up before any assertion;
 * openShare clicks the title-bar button and finds the dialog by its tag. The share log is read at
 * the index equal to its size before the click, so entries already in the log don't matter.
 * Whether a share happens depends on the com.tencent.mm package the test installs or deletes in
 * the shadow package manager.
 */
package com.valmelia.module.widget.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.dialog.ShareBottomDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config2.UrlConstants;
import server.RouterReset;
import server.Screens;

/** A web page is shown, and its share button shares the page's article to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Both rules wrap every test; Screens is what opens the activities below.
     */
    @Rule
    public final RouterReset routerReset = new RouterReset();

    @Rule
    public final Screens screens = new Screens();

    /** The WeChat client's certificate, as the WeChat SDK's WXApiImplComm checks it (read from its class file). */
    private static String weChatCertificate() throws java.io.IOException {
        // ISO-8859-1 maps each byte to exactly one char, so any hex text inside the class file
        // comes through unchanged for the regex.
        try (java.io.InputStream in = com.tencent.mm.opensdk.openapi.IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            // Takes the first run of at least 200 lowercase hex digits after the fixed prefix; the
            // assert fails the test if the class holds none.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("308202[0-9a-f]{200,}").matcher(text);
            assertTrue(m.find());
            return m.group();
        }
    }

    private WebViewActivity openArticle() {
        ArticleItemBean article = new ArticleItemBean();
        article.setTitle("Counting kicks");
        article.setSummary("How to count fetal movements");
        article.setCover(UrlConstants.viewUrlPrefix + "cover-1");
        article.setUrl(UrlConstants.webBaseUrl + "/article/1?lang=zh");
        // the extras ArticleMessageItem.openArticleDetail sends
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("WebViewTitle", "Article")
                .putExtra("WebViewUrl", "/article/1")
                .putExtra("WebShare", true)
                .putExtra("ArticleItemBean", article);
        WebViewActivity page = screens.open(WebViewActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static ShareBottomDialogFragment openShare(WebViewActivity page) {
        page.findViewById(R.id.img_right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ShareBottomDialogFragment) page.getSupportFragmentManager().findFragmentByTag("ShareDialogFragment");
    }

    @Test
    public void pageLoadsUnderBaseUrlAndSharesItsArticleToWeChat() throws Exception {
        // Registers com.tencent.mm with the certificate taken from the SDK class, so the package
        // manager reports it as installed with that signature.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature(weChatCertificate())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        // The package is installed before the page opens, so anything the page asks the package
        // manager already sees it.
        WebViewActivity page = openArticle();

        assertEquals("Article", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.webViewFragment.binding.webView;
        // The intent passes only "/article/1", yet the loaded URL is baseUrl plus the article's
        // path and query "/article/1?lang=zh", while the article itself was built on webBaseUrl.
        assertEquals(UrlConstants.baseUrl + "/article/1?lang=zh", shadowOf(web).getLastLoadedUrl());

        int before = ShareAction.getShareLog().size();
        openShare(page).weChatView.performClick();
        // Index before is the first entry the click added.
        ShareAction shared = ShareAction.getShareLog().get(before);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The shared link keeps webBaseUrl, unlike the loaded URL, which uses baseUrl.
        assertEquals(UrlConstants.webBaseUrl + "/article/1?lang=zh", ((UMWeb) shared.getMedia()).toUrl());
    }

    @Test
    public void withoutWeChatNothingIsShared() {
        // Makes sure no com.tencent.mm package is present before the page opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.tencent.mm");
        WebViewActivity page = openArticle();
        int before = ShareAction.getShareLog().size();
        ShareBottomDialogFragment share = openShare(page);
        share.weChatCircleView.performClick();
        // Idles so the dialog's dismissal is processed before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ShareAction.getShareLog().size());
        // Either state passes: once the looper has run, the fragment may still be mid-removal or
        // already detached.
        assertTrue(share.isRemoving() || !share.isAdded());
    }
}
