/*
 * OkHttp interceptor that retries a request once with a refresh token when the server reports an
 * expired token. Every response code is logged. Only a 500 status whose JSON body code equals
 * ErrorCodes.TOKEN_EXPIRED triggers the retry, which resends the original request with an r-token
 * header taken from LoginCache. Any other response passes through unchanged, and the retried
 * response is returned without further checks.
 */
package app.net.interceptor;

import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.VerifyTokenBean;
import com.valmelia.library.share.model.event.ProhibitEvent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.config.LoginCache;
import app.url.HttpUtil;
import network.ErrorCodes;
import org.greenrobot.eventbus.EventBus;

/**
 * 拦截器 token失效重试
 */
public class VerifyInvalidInterceptor implements Interceptor {
    public static final String TAG = "VerifyInvalidInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Response response = chain.proceed(request);

        LogUtil.d(TAG, "response.code=" + response.code());




        // The status check comes first, so the body is parsed only for 500 responses.
        if (response.code() == 500 && isTokenExpired(response)) {

            String rToken = getRTokenHeader();

            // header replaces any existing r-token value. chain.request() is the request as it
            // arrived here, so the retry keeps all its original headers.
            Request newRequest = chain.request()
                    .newBuilder()
                    .header("r-token", "" + rToken)
                    .build();
            // Closes the first response and releases its connection before the chain is asked to
            // proceed a second time.
            response.close();
            return chain.proceed(newRequest);
        }

        return response;
    }

    /**
     * Gives an empty string when no login is cached, otherwise the cached refresh token.
     */
    public static synchronized String getRTokenHeader() throws IOException {
        String rToken = "";

        if (!EmptyUtil.isEmpty(LoginCache.getTokenInfo())) {
            rToken = rToken + LoginCache.getTokenInfo().getrToken();
        }

        return rToken;

    }


    /**
     * Parses the body and returns true for codes 70009, 70005, 70003 and 70006. Code 70007 instead
     * posts a ProhibitEvent(true) on the default EventBus and returns false, and every other code
     * also returns false.
     */
    public final boolean isInvalidToken(Response response) {
        VerifyTokenBean verifyBean = new Gson().fromJson(HttpUtil.getResponseBody(response),VerifyTokenBean.class);

        if (verifyBean.getCode() == 70009 || verifyBean.getCode() == 70005 || verifyBean.getCode() == 70003 || verifyBean.getCode() == 70006) {
            return true;
        }

        if (verifyBean.getCode() == 70007) {

            //账号被禁用 发布禁用事件

            EventBus.getDefault().post(new ProhibitEvent(true));
        }

        return false;
    }

    public final boolean isTokenExpired(Response response) {
        // Expects a JSON body that maps onto VerifyTokenBean; only its code field is compared.
        VerifyTokenBean bean = new Gson().fromJson(HttpUtil.getResponseBody(response),VerifyTokenBean.class);

        return bean.getCode() == ErrorCodes.TOKEN_EXPIRED;
    }

}
