/*
 * Logs requests and responses statically, with throttling. init sets the two switches and a
 * Config. The Config decides, for each URL, whether to log it, which tag to use, and how long a
 * tag stays quiet after it logs. Until init supplies a config, nothing is logged.
 */
package interceptor;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 网络请求日志：按配置决定记录哪些地址，同一 tag 在间隔时间内只记录一次
 */
public class RequestLogger {

    public static boolean logRequest;
    public static boolean logResponse;
    public static Config config;
    /**
     * Shared by every thread; it is read and written only inside the synchronized log method.
     */
    public static final Map<String, Long> lastLogTimes = new HashMap<>();

    public static void init(boolean logRequest, boolean logResponse, Config config) {
        RequestLogger.logRequest = logRequest;
        RequestLogger.logResponse = logResponse;
        RequestLogger.config = config;
    }

    public static void logRequest(Request request, String message) {
        if (logRequest) {
            log(request, message);
        }
    }

    public static void logResponse(Request request, String message) {
        if (logResponse) {
            log(request, message);
        }
    }

    public static synchronized void log(Request request, String message) {
        if (config == null || !config.isEnabled(request.url().toString())) {
            return;
        }
        String tag = config.getTag(request);
        long now = System.currentTimeMillis();
        Long last = lastLogTimes.get(tag);
        // For example, with an interval of 5000 ms, a last log at 10000 and now at 12000, the gap
        // of 2000 is under 5000, so the message is dropped rather than queued.
        if (last != null && now - last < config.getInterval()) {
            return;
        }
        // The timestamp moves only when a message is actually logged, so dropped messages do not
        // extend the quiet period.
        lastLogTimes.put(tag, now);
        LogUtil.d(tag, message);
    }

    public abstract static class Config {

        public abstract String getTag(Request request);

        public abstract boolean isEnabled(String url);

        public abstract long getInterval();
    }
}
