/*
 * An OkHttp interceptor that writes request and response details to LogUtil, at a level that can
 * be changed at runtime through setLevel. intercept logs the request line, then headers and body
 * as the level allows, and proceeds down the chain while timing the call. It then logs the status,
 * time, headers and body of the response and returns the response unchanged.
 */
package interceptor;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 按级别打印请求与响应：NONE 不打印，BASIC 请求行与响应行，HEADERS 加头信息，BODY 加请求体与响应体
 */
public class LoggingInterceptor implements Interceptor {

    public static final String TAG = "LoggingInterceptor";
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    /**
     * Volatile, so a level set on one thread is seen by the network threads.
     */
    public volatile Level level = Level.NONE;

    public LoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The level is copied once, so a single call uses one level even if setLevel runs in the
        // middle of it.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logHeaders = level == Level.HEADERS || level == Level.BODY;
        boolean logBody = level == Level.BODY;

        LogUtil.d(TAG, "--> " + request.method() + " " + request.url());
        if (logHeaders) {
            logHeaders(request.headers());
        }
        RequestBody requestBody = request.body();
        // Multipart bodies are skipped; other bodies are written into a separate buffer and
        // decoded with their own charset.
        if (logBody && requestBody != null && !isMultipart(requestBody.contentType())) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            LogUtil.d(TAG, buffer.readString(charsetOf(requestBody.contentType())));
        }
        LogUtil.d(TAG, "--> END " + request.method());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LogUtil.d(TAG, "<-- HTTP FAILED: " + e);
            // The failure is logged and rethrown, so the caller still receives it.
            throw e;
        }
        // Converts nanoseconds to milliseconds; for example, 250000000 ns gives 250 ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        LogUtil.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
        }
        ResponseBody responseBody = response.body();
        if (logBody && responseBody != null) {
            // peekBody copies the body into memory, so the original stream stays unread for the
            // caller.
            ResponseBody copy = response.peekBody(Long.MAX_VALUE);
            LogUtil.d(TAG, new String(copy.bytes(), charsetOf(responseBody.contentType())));
        }
        LogUtil.d(TAG, "<-- END HTTP");
        return response;
    }

    public final void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            // A header named token, in any case, is logged as *** instead of its value.
            String value = "token".equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i);
            LogUtil.d(TAG, headers.name(i) + ": " + value);
        }
    }

    public static boolean isMultipart(MediaType contentType) {
        return contentType != null && "multipart".equals(contentType.type());
    }

    public static Charset charsetOf(MediaType contentType) {
        // Uses the charset parameter of the content type, or UTF-8 when there is none.
        return contentType != null ? contentType.charset(UTF8) : UTF8;
    }
}
