/*
 * Builds share payloads for the Umeng social SDK and sends each one to a single chosen platform.
 * Each public method wraps its content, either a web link with a thumbnail or a bitmap, in a UMWeb
 * or UMImage. It then drives a ShareAction that sets the platform, uses the app_name string as the
 * text, attaches the media, registers the shared static shareListener and calls share(). Every
 * method casts the given Context to AppCompatActivity, so callers must pass an activity of that
 * type or a ClassCastException is thrown before anything is sent.
 */
package com.valmelia.library.share;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    /**
     * Single listener shared by every share call in this class, and all four callbacks are empty,
     * so callers get no report of start, success, failure or cancel. Because the field is public,
     * static and not final, assigning a new listener changes the callback for every later share
     * from any method here.
     */
    public static UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享成功的回调
         * @param share_media 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        /**
         * @descrption 分享失败的回调
         * @param share_media 平台类型
         * @param throwable 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        /**
         * @descrption 分享取消的回调
         * @param share_media 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * 网页格式
     * @param context
     * @param img
     * @param webUrl
     * @param webTitle
     * @param webDescription
     * @param shareMedia
     */
    public static void shareWebPage(Context context, String img, String webUrl, String webTitle, String webDescription, SHARE_MEDIA shareMedia) {
        // The thumbnail comes from the img string handed directly to UMImage. The other two web
        // methods take a drawable resource id instead.
        final UMImage image = new UMImage(context, img);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(webTitle);
        web.setThumb(image);
        web.setDescription(webDescription);
        // The text sent along with the web card is always the app name, whatever title and
        // description the caller gives.
        new ShareAction((AppCompatActivity)context).setPlatform(shareMedia).withText(context.getResources().getString(R.string.app_name)).withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 图片
     * @param context
     * @param bitmap
     * @param shareMedia
     */
    public static void shareImage(Context context, Bitmap bitmap,SHARE_MEDIA shareMedia){
        UMImage umImage=new UMImage(context,bitmap);
        // Only the bitmap share sets a compression style; it is set on this UMImage before the
        // ShareAction is built, so it applies to this share alone.
        umImage.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction((AppCompatActivity)context).setPlatform(shareMedia).withText(context.getResources().getString(R.string.app_name))
                .withMedia(umImage)
                .setCallback(shareListener).share();
    }

    /**
     * 网页app名称做为标题
     * @param context
     * @param imgRes
     * @param webUrl
     * @param webDescription
     * @param shareMedia
     */
    public static void shareWebWithAppTitle(Context context, int imgRes, String webUrl, String webDescription, SHARE_MEDIA shareMedia){
        // Unlike shareWebPage, the page title is fixed to the app_name string, so the same string
        // appears as both the card title and the share text.
        UMImage image = new UMImage(context, imgRes);
        UMWeb web = new UMWeb(webUrl);
        Resources resources = context.getResources();
        web.setTitle(resources.getString(R.string.app_name));
        web.setThumb(image);
        web.setDescription(webDescription);
        new ShareAction((AppCompatActivity)context).setPlatform(shareMedia).withText(context.getResources().getString(R.string.app_name)).withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 网页,以资源图片做为缩略图
     * @param context
     * @param webTitle
     * @param imgRes
     * @param webUrl
     * @param webDescription
     * @param shareMedia
     */
    public static void shareWebWithResThumb(Context context, String webTitle, int imgRes, String webUrl, String webDescription, SHARE_MEDIA shareMedia){
        // Same steps as shareWebWithAppTitle except that the caller supplies the title; the
        // thumbnail still comes from a resource id.
        UMImage image = new UMImage(context, imgRes);
        UMWeb web = new UMWeb(webUrl);
        web.setTitle(webTitle);
        web.setThumb(image);
        web.setDescription(webDescription);
        new ShareAction((AppCompatActivity)context)
                .setPlatform(shareMedia)
                .withText(context.getResources().getString(R.string.app_name))
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }
}
