/*
 * Passes a request line and a response summary for each call to RequestLogger, which applies its
 * own switches and throttling.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录每个请求的响应码与耗时
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestLogger.logRequest(request, request.method() + " " + request.url());
        long start = System.currentTimeMillis();
        // If proceed throws, no response line is logged and the exception propagates; the measured
        // time covers everything later in the chain.
        Response response = chain.proceed(request);
        RequestLogger.logResponse(request, response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
