/*
 * A bottom dialog for sharing to social platforms through ShareUtils, or copying a link. Which
 * content goes out depends on the constructor used: a bitmap wins over an article, and an article
 * wins over the plain url. An empty url falls back to the base URL plus "/app/". Each platform
 * click runs shareByMedia, and every share path first calls isWeChatInstalled, which shows a toast
 * and stops the share when that check fails. Any click on a registered view closes the dialog
 * afterwards.
 */
package com.valmelia.module.widget.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.ArticleItemBean;
import com.valmelia.library.share.ShareUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config2.UrlConstants;
import app.device.DeviceUtils;

import util.StringUtils;

public class ShareBottomDialogFragment extends BaseBottomDialogFragment implements View.OnClickListener {

    public ShareListener listener;

    public TextView actionButton;
    /**
     * Read from resources in initView and sent with the link by shareUrl, so shareUrl relies on
     * initView having run first.
     */
    public String welcomeText;
    public TextView weChatView;
    public TextView weChatCircleView;
    public TextView qqView;
    public TextView qzoneView;
    public TextView sinaView;
    public TextView copyView;
    public String url;
    public Bitmap bitmap;
    public ArticleItemBean article;

    public ShareBottomDialogFragment() {
    }

    public ShareBottomDialogFragment(String url) {
        this.url = url;
    }

    public ShareBottomDialogFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public ShareBottomDialogFragment(ArticleItemBean article) {
        this.article = article;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_share_layout;
    }

    @Override
    public void initView() {
        welcomeText = getResources().getString(R.string.share_welcome_doctor_text);
        weChatView = rootView.findViewById(R.id.tvWeChat);
        weChatCircleView = rootView.findViewById(R.id.tvWeChatCircle);
        qqView = rootView.findViewById(R.id.tvQQ);
        qzoneView = rootView.findViewById(R.id.textQZone);
        sinaView = rootView.findViewById(R.id.tvSina);
        copyView = rootView.findViewById(R.id.tvCopy);
        actionButton = rootView.findViewById(R.id.tvButton);

        //注册点击
        weChatView.setOnClickListener(this);
        weChatCircleView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        qzoneView.setOnClickListener(this);
        sinaView.setOnClickListener(this);
        copyView.setOnClickListener(this);
        actionButton.setOnClickListener(this);
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // Each branch maps a view id to one platform constant. tvCopy copies the url, or the base
        // URL plus "/app/" when the url is empty, without writing that fallback back into the
        // field.
        if (v.getId() == R.id.tvWeChat) {
            shareByMedia(SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.tvWeChatCircle) {
            shareByMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (v.getId() == R.id.tvQQ) {
            shareByMedia(SHARE_MEDIA.QQ);
        } else if (v.getId() == R.id.textQZone) {
            shareByMedia(SHARE_MEDIA.QZONE);
        } else if (v.getId() == R.id.tvSina) {
            shareByMedia(SHARE_MEDIA.SINA);
        } else if (v.getId() == R.id.tvCopy) {
            SystemUtils.copyText(StringUtils.isEmpty(url) ? UrlConstants.baseUrl + "/app/" : url);
        } else if (v.getId() == R.id.tvButton) {
        }
        // Runs after every branch, including copy and tvButton, so each click on a registered view
        // ends with the dialog closed.
        dismiss();
    }

    //是否安装微信
    public final boolean isWeChatInstalled(){
        // Returns false after a toast built from order_buy_we_chat_pay_tips_text. shareByMedia and
        // each of the three share methods call this check before reaching ShareUtils, whatever
        // media was chosen.
        if(!DeviceUtils.isWeChatInstalled(context)){
            ToastUtils.showSafeToast(context.getResources().getString(R.string.order_buy_we_chat_pay_tips_text));
            return  false;
        }
        return true;
    }

    public final void shareByMedia(SHARE_MEDIA media) {
        if(!isWeChatInstalled()){
            return;
        }
        // Chooses the payload by priority. A dialog built with an article calls shareLink with its
        // cover, url, title and summary. One built with neither a bitmap nor an article falls
        // through to shareUrl.
        if (bitmap != null) {
            shareImage(media, bitmap);
        } else if (article != null) {
            shareLink(media, article.getCover(), article.getUrl(), article.getTitle(), article.getSummary());
        } else {
            shareUrl(media);
        }
    }

    public final void shareLink(SHARE_MEDIA media, String cover, String url, String title, String summary) {
        LogUtil.e("分享Url:" + url);
        if(!isWeChatInstalled()){
            return;
        }
        ShareUtils.shareWebPage(context, cover, url, title, summary, media);
    }

    public final void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        if(!isWeChatInstalled()){
            return;
        }
        ShareUtils.shareImage(context, bitmap, media);
    }

    public final void shareUrl(SHARE_MEDIA media) {
        if(!isWeChatInstalled()){
            return;
        }
        // The fallback is written back into the field here, so a later shareUrl or copy click
        // reuses it instead of taking the empty branch.
        if (StringUtils.isEmpty(url)) {
            url = UrlConstants.baseUrl+"/app/";
        }
        LogUtil.e("分享Url:" + url);
        ShareUtils.shareWebWithAppTitle(context, R.mipmap.icon_logo, url, welcomeText, media);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only when the bitmap is not already recycled; the bitmap itself is not
        // recycled here.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = null;
        }
    }

    /**
     * Callback type stored by setListener in the listener field.
     */
    public interface ShareListener {
        void onShare();
    }

}
