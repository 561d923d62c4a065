/*
 * Turns any request failure into an ErrorBody. For HTTP errors it keeps the server's JSON error
 * body when that parses, and otherwise uses the status code and message. Any other exception gets
 * one of the four local codes, picked by its type, with its own message.
 */
package app.http;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.valmelia.library.model.model.body.ErrorBody;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 把请求异常转换成错误信息：服务端返回的错误体按 json 解析，其余异常给出对应的错误码
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ErrorBody getErrorBody(Throwable e) {
        ErrorBody errorBody = null;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    // Gson gives null for an empty body, and any read or parse exception is
                    // swallowed below. Both cases fall back to the status code.
                    errorBody = new Gson().fromJson(httpException.response().errorBody().string(), ErrorBody.class);
                }
            } catch (Exception ignored) {
                errorBody = null;
            }
            if (errorBody == null) {
                errorBody = new ErrorBody();
                errorBody.setCode(httpException.code());
                errorBody.setMsg(httpException.message());
            }
            return errorBody;
        }
        errorBody = new ErrorBody();
        // Example: a failed host lookup (UnknownHostException) gives 1002 and a socket timeout
        // gives 1003.
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            errorBody.setCode(PARSE_ERROR);
        } else if (e instanceof SocketTimeoutException) {
            errorBody.setCode(TIMEOUT_ERROR);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorBody.setCode(NETWORK_ERROR);
        } else {
            errorBody.setCode(UNKNOWN);
        }
        // This can be null when the exception was created without a message.
        errorBody.setMsg(e.getMessage());
        return errorBody;
    }
}
