/*
 * Builds a User-Agent header value and reads a response body without consuming it. getUserAgent
 * starts from the http.agent system property or a fallback of Android release and device model,
 * escapes characters outside printable ASCII and appends the app version.
 */
package app.url;

import android.os.Build;

import com.valmelia.library.common.utils.utils.SystemUtils;

import java.io.IOException;

import okhttp3.Response;

/**
 * 网络请求辅助：请求头里的 User-Agent，读取响应体而不消耗原响应
 */
public class HttpUtil {

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        if (agent == null) {
            agent = "Android " + Build.VERSION.RELEASE + "; " + Build.MODEL;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < agent.length(); i++) {
            char c = agent.charAt(i);
            // 请求头只允许可见 ASCII 字符
            if (c <= '\u001f' || c >= '\u007f') {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        builder.append(" AppVersion/").append(SystemUtils.getAppVersionName());
        return builder.toString();
    }

    public static String getResponseBody(Response response) {
        // A missing response or body yields an empty string rather than null.
        if (response == null || response.body() == null) {
            return "";
        }
        try {
            // peekBody copies up to the given byte count into a new body, so the original stays
            // readable; Long.MAX_VALUE sets no limit.
            return response.peekBody(Long.MAX_VALUE).string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
