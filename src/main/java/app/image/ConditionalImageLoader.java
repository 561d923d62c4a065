/*
 * Loads an image through Glide only after an OkHttp conditional request, sent with an
 * If-Modified-Since header taken from the Last-Modified value remembered for that URL in a shared
 * map. The response code picks the Glide cache signature. A 304 keys the load by the old value so
 * the cached copy is reused, a 200 stores the new header and keys by it, and any other code adds
 * no signature. Network callbacks run off the main thread, so the Glide call is posted through the
 * context cast to an Activity.
 */
package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.valmelia.module.base.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类的介绍:有条件的加载图片
 */
public class ConditionalImageLoader {
    public static RequestOptions getDefaultOptions() {
        return defaultOptions;
    }

    /**
     * Public and shared, so every use clones it before adding a signature, which keeps one
     * request's signature out of the others.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
            .error(com.valmelia.library.common.R.mipmap.icon_placeholder_error)
            .placeholder(R.mipmap.icon_placeholder_error)
            .diskCacheStrategy(DiskCacheStrategy.ALL);  //加载失败占位图
    public static OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .build();
    /**
     * Maps each image URL to the Last-Modified header last seen for it. The callbacks run on
     * OkHttp threads, so every read and write synchronizes on the map itself.
     */
    public static HashMap<String, String> lastModifiedMap = new HashMap<>();//本地存储的图片缓存信息

    public static HashMap getLastModifiedMap() {
        return lastModifiedMap;
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView, int defImgRes) {
        String lastModified;
        synchronized (lastModifiedMap) {
            lastModified = lastModifiedMap.get(imgUrl);
        }
        if (lastModified == null) {
            //若本地没有保存上次更新时间，则设置为空字符串，首次加载
            lastModified = "";
        }
        loadWithCache(context, imgUrl, imageView, lastModified, defImgRes);
    }

    /**
     * 带缓存处理的加载
     */
    public static void loadWithCache(final Context context, String url, final ImageView imageView, final String lastModified, int defImgRes) {

        // Worked case: the first call sends an empty header, the server answers 200 with
        // Last-Modified L, and L is stored. The next call sends L, and a 304 keys Glide by L, so
        // it hits the entry cached by the first load.
        final Request request = new Request.Builder()
                .addHeader("If-Modified-Since", lastModified)
                .url(url)
                .build();
        Call call = httpClient.newCall(request);
        call.enqueue(new Callback() { //发起请求
            @Override
            public void onFailure(Call call, IOException e) {
                // If the context is not an Activity the cast throws, the catch only prints the
                // trace, and nothing is loaded.
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On network failure the image still loads, keyed by whatever value
                            // was last remembered.
                            final RequestOptions options = getDefaultOptions().clone().signature(new ObjectKey(lastModified));
                            Glide.with(context)
                                    .load(url)
                                    .error(defImgRes)//加载失败占位图
                                    .apply(options)
                                    .into(imageView);
                        }
                    });
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int code = response.code();
                final RequestOptions options = getDefaultOptions().clone();
                if (code == 304) { //304资源未修改
                    options.signature(new ObjectKey(lastModified));
                } else if (code == 200) { //200请求成功将图片更新
                    // This local shadows the captured parameter. A response without the header
                    // yields the empty default, which is what gets stored and sent next time.
                    String lastModified = response.header("Last-Modified", "");
                    synchronized (lastModifiedMap) {
                        lastModifiedMap.put(url, lastModified);
                    }
                    options.signature(new ObjectKey(lastModified));
                }
                // The body is never read, because Glide fetches the image itself in its own
                // request, so the response is closed here to release the connection.
                response.close();
                try {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(context)
                                    .load(url)
                                    .error(defImgRes)//加载失败占位图
                                    .apply(options)
                                    .into(imageView);
                        }
                    });
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
}
