/*
 * Static helpers that wrap Glide for every image load in the app. Relative paths are first
 * prefixed with SECONDARY_HOST, and most URL loads are then wrapped in a GlideUrl carrying a fixed
 * Authorization header. Each method builds its own RequestOptions for placeholder, error image,
 * caching and a circle, rounded-corner or blur transform, or reuses the shared placeholderOptions.
 * Most loads use the application context, which ties them to the app lifecycle rather than to a
 * screen. loadGif also reads per-frame delays through reflection so it can report when one pass of
 * the animation has played.
 */
package app.image;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.utils.utils.img.BlurTransformation;
import com.valmelia.library.common.utils.utils.img.GlideCircleTransform;
import com.valmelia.library.common.utils.utils.img.GlideRoundTransform;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.config.UrlConstants;

/**
 * Description : 图片加载工具类
 */
public class ImageLoader {

    /**
     * Shared by several loaders, so changing this public field changes all of them.
     */
    public static RequestOptions placeholderOptions = new RequestOptions()
            .error(com.valmelia.library.common.R.mipmap.icon_placeholder_error)
            .placeholder(com.valmelia.library.common.R.mipmap.icon_placeholder);


    /**
     * Null or empty input comes back unchanged. Otherwise the host is prefixed without checking
     * whether the path is already absolute, so "a/b.png" becomes SECONDARY_HOST + "a/b.png".
     */
    public static String prependBaseUrl(String rawUrl) {
        return TextUtils.isEmpty(rawUrl) ? rawUrl : UrlConstants.SECONDARY_HOST + rawUrl;
    }

    public static GlideUrl buildGlideUrl(String rawUrl) {
        LazyHeaders headers = new LazyHeaders.Builder()
                .addHeader("Authorization", "noHeaders")
                .build();
        String normalizedUrl = rawUrl;
        // An empty URL is replaced by the placeholder's resource id written as a decimal string,
        // so GlideUrl never receives an empty string.
        if (TextUtils.isEmpty(normalizedUrl)) {
            normalizedUrl = "" + com.valmelia.library.common.R.mipmap.icon_placeholder;
        }
        return new GlideUrl(normalizedUrl, headers);
    }

    public static void withPlaceholder(Context context, ImageView img, String imgUrl) {
        // Goes through the conditional path, so context must be an Activity for the image to be
        // applied.
        ConditionalImageLoader.loadImage(context, prependBaseUrl(imgUrl), img, com.valmelia.library.common.R.mipmap.icon_placeholder);
    }

    public static void loadResId(Context context, int resourceId, ImageView img) {
        // Unlike loadResource, this sets no placeholder or error image.
        Glide.with(context).load(resourceId).into(img);
    }

    public static void loadResource(Context context, int resourceId, ImageView img) {
        Glide.with(context)
                .load(resourceId)
                .apply(placeholderOptions)
                .into(img);
    }

    public static void loadCircleRes(int drawable, ImageView img) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(com.valmelia.library.common.R.mipmap.icon_p_logo)
                .placeholder(com.valmelia.library.common.R.mipmap.icon_p_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform());

        Glide.with(BaseApplication.getAppContext())
                .load(drawable)
                .apply(options)
                .into(img);
    }

    /**
     * Same as loadCircleError apart from the placeholder and error image; both send the
     * header-carrying GlideUrl.
     */
    public static void loadCircleWithPlaceholder(String imgUrl, ImageView img) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(com.valmelia.library.common.R.mipmap.icon_my_pic_doctor_woman)
                .placeholder(com.valmelia.library.common.R.mipmap.icon_my_pic_doctor_woman)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform());

        Glide.with(BaseApplication.getAppContext())
                .load(buildGlideUrl(prependBaseUrl(imgUrl)))
                .apply(options)
                .into(img);
    }

    public static void loadCircleError(String imgUrl, ImageView img) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(com.valmelia.library.common.R.mipmap.icon_placeholder_error)
                .placeholder(com.valmelia.library.common.R.mipmap.icon_placeholder_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform());

        Glide.with(BaseApplication.getAppContext())
                .load(buildGlideUrl(prependBaseUrl(imgUrl)))
                .apply(options)
                .into(img);
    }

    public static void loadCircleUrlWithDefault(String imgUrl, ImageView img, int defImgRes) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(defImgRes)
                .placeholder(defImgRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform());

        // The host is joined directly, with no empty check and no GlideUrl header, so an empty
        // imgUrl loads the bare host.
        Glide.with(BaseApplication.getAppContext())
                .load(UrlConstants.SECONDARY_HOST + imgUrl)
                .apply(options)
                .into(img);
    }

    public static void loadRoundRes(ImageView img, int resId, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(BaseApplication.getAppContext(), radius));

        Glide.with(BaseApplication.getAppContext())
                .load(resId)
                .apply(options)
                .into(img);
    }

    public static void loadRoundUrlPlain(ImageView img, String imgUrl, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(BaseApplication.getAppContext(), radius));

        Glide.with(BaseApplication.getAppContext())
                .load(prependBaseUrl(imgUrl))
                .apply(options)
                .into(img);
    }

    /**
     * The error image is set after apply, on the request itself, and it is the only difference
     * from loadRoundUrlPlain.
     */
    public static void loadRoundUrlWithError(ImageView img, String imgUrl, int radius, int defImgRes) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(BaseApplication.getAppContext(), radius));

        Glide.with(BaseApplication.getAppContext())
                .load(prependBaseUrl(imgUrl))
                .apply(options)
                .error(defImgRes)
                .into(img);
    }

    /**
     * Appends query parameters for the size, e.g. ("p.png", 100, 50) gives
     * "p.png?w=100&h=50&fill=1".
     */
    public static String buildResizedUrl(String baseUrl, int widthPx, int heightPx) {
        return baseUrl + "?w=" + widthPx + "&h=" + heightPx + "&fill=1";
    }

    /**
     * Builds the same request as loadUrl.
     */
    public static void loadUrlDefault(ImageView img, String imgUrl) {
        Glide.with(BaseApplication.getAppContext())
                .load(buildGlideUrl(prependBaseUrl(imgUrl)))
                .apply(placeholderOptions)
                .into(img);
    }

    public static void loadWithError(Context context, String imgUrl, ImageView img, int defImgRes) {
        Glide.with(context)
                .load(buildGlideUrl(prependBaseUrl(imgUrl)))
                .apply(new RequestOptions()
                        .placeholder(com.valmelia.library.common.R.mipmap.icon_placeholder)
                        .error(defImgRes))
                .into(img);
    }

    public static void loadUrl(ImageView img, String imgUrl) {
        Glide.with(BaseApplication.getAppContext())
                .load(buildGlideUrl(prependBaseUrl(imgUrl)))
                .apply(placeholderOptions)
                .into(img);
    }

    /**
     * Skips only the memory cache, while the disk still caches everything, and the URL is used
     * exactly as given with no host prefix.
     */
    public static void loadUrlNoCache(String imgUrl, ImageView img) {
        Glide.with(BaseApplication.getAppContext())
                .load(imgUrl)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img);
    }

    public static void loadUri(Uri uri, ImageView img) {
        Glide.with(BaseApplication.getAppContext())
                .load(uri)
                .apply(placeholderOptions)
                .into(img);
    }

    /**
     * The string goes to Glide as given, so Glide decides whether it is a URL, a file path or a
     * URI.
     */
    public static void loadPlain(String urlOrResId, ImageView img) {
        Glide.with(BaseApplication.getAppContext())
                .load(urlOrResId)
                .apply(placeholderOptions)
                .into(img);
    }

    public static void loadBlurRes(Context context, int resId, ImageView img, int radius) {
        BlurTransformation blur = new BlurTransformation(radius);
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(blur))
                .into(img);
    }

    /**
     * sampling is passed to BlurTransformation together with the radius.
     */
    public static void loadBlurSampled(Context context, String imgUrl, ImageView img, int radius, int sampling) {
        BlurTransformation blur = new BlurTransformation(radius, sampling);
        Glide.with(context)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(blur))
                .into(img);
    }

    public static void loadBlurUrl(Context context, String imgUrl, ImageView img) {
        // Fixed blur radius of 40.
        BlurTransformation blur = new BlurTransformation(40);
        Glide.with(context)
                .load(imgUrl)
                .apply(RequestOptions.bitmapTransform(blur))
                .into(img);
    }

    /**
     * Invoked once, after one full pass of a GIF loaded by loadGif.
     */
    public interface LoadCallback {
        void onReady();
    }

    /**
     * Plays the GIF once and calls back after the summed frame delays. For example, 3 frames of
     * 100 ms each give a callback 300 ms after the resource is ready.
     */
    public static void loadGif(Context context, Object source, final ImageView img, final int placeholderResId, final LoadCallback callback) {
        Glide.with(context)
                .asGif()
                .load(source)
                .placeholder(placeholderResId)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual, and the callback
                        // is never invoked.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable gifDrawable, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // 通过反射获取 gifDecoder
                            Field fieldState = GifDrawable.class.getDeclaredField("state");
                            fieldState.setAccessible(true);
                            Class<?> stateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field fieldFrameLoader = stateClass.getDeclaredField("frameLoader");
                            fieldFrameLoader.setAccessible(true);
                            Class<?> frameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field fieldGifDecoder = frameLoaderClass.getDeclaredField("gifDecoder");
                            fieldGifDecoder.setAccessible(true);

                            Object state = fieldState.get(gifDrawable);
                            Object frameLoader = fieldFrameLoader.get(state);
                            Object gifDecoder = fieldGifDecoder.get(frameLoader);
                            Class<?> gifDecoderClass = com.bumptech.glide.gifdecoder.GifDecoder.class;
                            // 通过反射获取每一帧延迟时间
                            Method getDelay = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);
                            // Limits playback to one loop so the summed delay matches the visible
                            // animation.
                            gifDrawable.setLoopCount(1);
                            // 一轮动画执行总时长
                            int frameCount = gifDrawable.getFrameCount();
                            int duration = 0;
                            for (int i = 0; i < frameCount; i++) {
                                duration += (int) getDelay.invoke(gifDecoder, i);
                            }
                            // Posting on the view delays the callback on its UI handler, timed
                            // from resource-ready rather than from the first frame drawn.
                            img.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback != null) {
                                        callback.onReady();
                                    }
                                }
                            }, duration);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // false lets Glide still place the drawable into the view.
                        return false;
                    }
                })
                .into(img);
    }

}
