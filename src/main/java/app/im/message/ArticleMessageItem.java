/*
 * Chat message item that shows a shared article card and opens the article page when tapped.
 * bindContent parses the attachment's JSON into articleBean and fills the title, summary, rounded
 * cover and circular logo in the views located by findViews. onItemClick copies cover, id and
 * summary from that bean into a new ArticleItemBean and hands it to openArticleDetail, which
 * completes the URLs and routes to the article details screen.
 */
package app.im.message;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valmelia.library.im.R;
import com.valmelia.library.im.demo.session.extension.ArticleAttachment;
import com.valmelia.library.im.model.IMArticleBean;
import com.valmelia.library.im.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.valmelia.library.model.model.bean.ArticleItemBean;

import app.image.ImageLoader;
import app.config2.UrlConstants;
import com.alibaba.android.arouter.launcher.ARouter;
import logger.DebugLogger;
import viewholder.MessageViewHolder;

public class ArticleMessageItem extends MessageViewHolder {

    public TextView titleView;
    public ImageView coverImage;
    public ImageView logoImage;
    public TextView summaryView;

    public ArticleAttachment articleAttachment;
    public IMArticleBean articleBean;

    public ArticleMessageItem(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getLeftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    @Override
    public int getRightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    @Override
    public void onItemClick() {
        // Relies on articleBean having been set by an earlier bindContent. A new bean is built per
        // click, so openArticleDetail prefixes its cover only once.
        ArticleItemBean articleItemBean = new ArticleItemBean();
        articleItemBean.setCover(articleBean.getCover());
        articleItemBean.setId(articleBean.getArticleId() + "");
        articleItemBean.setSummary(articleBean.getSummary());
        openArticleDetail(articleItemBean);
    }

    /**
     * Mutates the passed bean: the cover gets viewUrlPrefix in front, and url becomes the full
     * link. For example, id 42 gives webBaseUrl + "/article/42?lang=zh", while the WebViewUrl
     * extra carries only "/article/42".
     */
    public void openArticleDetail(ArticleItemBean bean) {
        bean.setCover(UrlConstants.viewUrlPrefix + bean.getCover());
        bean.setUrl(UrlConstants.webBaseUrl + "/article/" + bean.getId() + "?lang=zh");
        ARouter.getInstance()
                .build("/main/article_details_activity")
                .withString("WebViewTitle", context.getResources().getString(R.string.title_article_details_title))
                .withString("WebViewUrl", "/article/" + bean.getId())
                .withBoolean("WebShare", true)
                .withObject("ArticleItemBean", bean)
                .navigation();
    }
    @Override
    public void bindContent() {
        // A message without an attachment, or with empty JSON, leaves the views and articleBean
        // unchanged.
        if (message.getAttachment() == null) {
            return;
        }
        articleAttachment = (ArticleAttachment) message.getAttachment();
        if (!TextUtils.isEmpty((articleAttachment.getJson()))) {
            DebugLogger.log("json：" + articleAttachment.getJson());
            articleBean = JSON.parseObject(articleAttachment.getJson(), IMArticleBean.class);
            titleView.setText(articleBean.getTitle());
            summaryView.setText(articleBean.getSummary());
            //设置封面图片
            ImageLoader.loadRoundUrlPlain(coverImage,articleBean.getCover(),4);
            ImageLoader.loadCircleRes(R.mipmap.icon_logo,logoImage);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.nim_message_item_article;
    }

    @Override
    public void findViews() {
        // 找到item上的控件
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        summaryView = (TextView) view.findViewById(R.id.tvContent);
        coverImage = (ImageView) view.findViewById(R.id.pic);
        logoImage = (ImageView) view.findViewById(R.id.ivLogo);
    }

}
