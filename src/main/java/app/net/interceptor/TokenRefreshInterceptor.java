/*
 * OkHttp interceptor that adds a shared set of headers to every outgoing request: login token,
 * client type and version, screen size, device id and hospital id. The final header set is logged
 * with the token value masked, and then the request proceeds. When a login is cached and the
 * response carries new-token or new-r-token, saveNewTokens writes the renewed pair back to
 * LoginCache and keeps the cached value for whichever header is absent.
 */
package app.net.interceptor;

import android.text.TextUtils;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.model.model.bean.TokenInfoBean;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.config.HospitalStore;
import app.config.LoginCache;
import app.url.HttpUtil;

/**
 * 统一封装公共头信息
 *
 * */
public class TokenRefreshInterceptor implements Interceptor {

    /**
     * Sent as the clientType header; a null or empty value falls back to "0" when the header is
     * built.
     */
    public String clientType = "0";


    @Override
    public Response intercept(Chain chain) throws IOException {


        Request request = chain.request();

        String token = "";
        if (!EmptyUtil.isEmpty(LoginCache.getTokenInfo())){
            token = LoginCache.getTokenInfo().getToken();
        }

        // Turns a null token into an empty one, since OkHttp rejects null header values; a
        // logged-out request sends an empty token header.
        if (TextUtils.isEmpty(token)) {
            token = "";
        }

        String hospitalId = "";



        if (!EmptyUtil.isEmpty(HospitalStore.getHospitalInfoBean())) {
            // Appending the id to "" gives its string form; without hospital info the header is
            // sent empty.
            hospitalId = hospitalId + HospitalStore.getHospitalInfoBean().getId();
        }

        // User-Agent is removed first so only the app's value remains. The other headers use
        // addHeader, so any value already on the request is sent alongside the new one and is not
        // replaced.
        request = request.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", HttpUtil.getUserAgent())
                .addHeader("token", token).addHeader("clientType", TextUtils.isEmpty(clientType) ? "0" : clientType)
                .addHeader("clientVersion", "" + SystemUtils.getAppVersionCode())
                .addHeader("resolution", DisplayUtil.getScreenWidth() + "*" + DisplayUtil.getScreenHeight())
                .addHeader("accept", "application/json; charset=UTF-8")
                .addHeader("Content-Type", "application/json; charset=UTF-8")
                .addHeader("dateFormatMode", "0")
                .addHeader("firstLetter", "0")
                .addHeader("nullValueMode", "2")
                .addHeader("device-token", "" + SystemUtils.getAndroidId())
                .addHeader("hospital-id", hospitalId)
                .build();

        Headers headers = request.headers();

        for (int i = 0; i < headers.size(); i++) {

            // 登录 token 不写入日志
            String headerValue = "token".equalsIgnoreCase(headers.name(i)) ? "***" : headers.value(i);
            // Writes one log line per header name and value, with the token shown as *** instead
            // of its value.
            LogUtil.e("http 返回的请求headers参数"
                    + "   name：" + headers.name(i) + "  value：" + headerValue);

        }

        Response response = chain.proceed(request);
        Headers responseHeaders = response.headers();

        // Renewal is stored only while a login is cached, which also ensures that saveNewTokens
        // can fall back to the cached values.
        if (!EmptyUtil.isEmpty(LoginCache.getTokenInfo())) {

            if (responseHeaders.names().contains("new-token") || responseHeaders.names().contains("new-r-token")) {

                for (int i = 0; i < responseHeaders.size(); i++) {
                    if (responseHeaders.name(i).equals("new-token") || responseHeaders.name(i).equals("new-r-token")) {
                        // get returns the last value of a header, or null when it is absent. With
                        // both headers present this runs once per header with the same arguments,
                        // so the stored result is identical.
                        saveNewTokens(responseHeaders.get("new-token"), responseHeaders.get("new-r-token"));
                    }
                }
            }

        }
        return response;
    }


    public final void saveNewTokens(String newToken, String newRToken) {

        TokenInfoBean tokenInfoBean = new TokenInfoBean();

        // Missing values keep the cached ones: a response with only new-token "A" stores token "A"
        // and the previous refresh token.
        tokenInfoBean.setToken(TextUtils.isEmpty(newToken) ? LoginCache.getTokenInfo().getToken() : newToken);
        tokenInfoBean.setrToken(TextUtils.isEmpty(newRToken) ? LoginCache.getTokenInfo().getrToken() : newRToken);

        // Replaces the cached bean as a whole, which is why both fields are filled above.
        LoginCache.setTokenInfo(tokenInfoBean);

        LogUtil.e("续签new-token：***");
        LogUtil.e("续签new-R-token：***");
    }


    public TokenRefreshInterceptor() {

    }

    /**
     * A null or empty clientType is still sent as "0".
     */
    public TokenRefreshInterceptor(String clientType) {
        this.clientType = clientType;
    }

}
