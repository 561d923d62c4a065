/*
 * Produces Retrofit service proxies for the app's API. Each createService call builds a fresh
 * Retrofit backed by a new OkHttp client that has 30-second timeouts, retry on connection failure,
 * RxJava 2 call adapters, a custom response converter and a chain of interceptors. The base URL is
 * a static field shared by every caller, and getInstance lazily hands out one shared object.
 */
package app.network;

import app.config2.UrlConstants;
import app.net.interceptor.TokenRefreshInterceptor;
import app.net.interceptor.VerifyInvalidInterceptor;

import converter.ResponseConverterFactory;

import interceptor.LoggingInterceptor;
import interceptor.RequestLogger;
import interceptor.ResponseInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkClient {

    /**
     * Static and mutable: a change made through setBaseUrl affects every instance, but only for
     * services created after the change.
     */
    public static String baseUrl = UrlConstants.baseUrl;
    public static volatile NetworkClient sharedInstance = null;

    public static NetworkClient getInstance() {
        // Double-checked locking. The field is volatile, so another thread never sees a partly
        // constructed instance.
        if (sharedInstance == null) {
            synchronized (NetworkClient.class) {
                if (sharedInstance == null) {
                    sharedInstance = new NetworkClient();
                }
            }
        }
        return sharedInstance;
    }

    public static OkHttpClient createHttpClient() {
        // Logging is configured again every time a client is built.
        initLogging();
        // OkHttp runs application interceptors in the order they are added. Token refresh sees
        // each request first, and the body-level logger sits closest to the network.
        return new OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new TokenRefreshInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new VerifyInvalidInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .addInterceptor(new LoggingInterceptor().setLevel(LoggingInterceptor.Level.BODY))
                .build();
    }

    public static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ResponseConverterFactory.create())
                .client(createHttpClient())
                .build();
    }

    public static void initLogging() {
        // Every request is logged, and each entry is tagged with its full URL. The interval is 5 *
        // 1000, which is 5000 ms.
        RequestLogger.init(false, true, new RequestLogger.Config() {
            @Override
            public String getTag(Request request) {
                return request.url().toString();
            }

            @Override
            public boolean isEnabled(String url) {
                return true;
            }

            @Override
            public long getInterval() {
                return 5 * 1000;
            }
        });
    }

    public <T> T createService(Class<T> clz) {
        // Reads the current baseUrl at call time. Each service gets its own newly built client.
        return createRetrofit().create(clz);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        // Writes the static field through an instance, so the change is global.
        this.baseUrl = baseUrl;
    }
}
