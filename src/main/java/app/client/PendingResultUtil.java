/*
 * Bridges PendingResult to the Task API. Each conversion creates a TaskCompletionSource, attaches
 * a StatusCallback to the pending result carrying that source, a converter and the shared
 * status-to-exception mapper, and returns the source's task at once. The returned task can only be
 * completed through that callback, since nothing else keeps the source.
 */
package app.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.annotation.KeepAnnotation;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

@KeepAnnotation
public class PendingResultUtil {

    public PendingResultUtil() {
    }

    @KeepAnnotation
    public static <R extends Result, T extends Response<R>>
    Task<T> toTask(PendingResult<R> result, T resultDelegate) {
        // Wraps the response object in a ResultMapper so this becomes an ordinary converter case.
        return toTaskWithConverter(result, new ResultMapper(resultDelegate));
    }

    @KeepAnnotation
    public static <R extends Result, T>
    Task<T> toTaskWithConverter(PendingResult<R> result, ResultConverter<R, T> converter) {

        // Every conversion shares the single DefaultStatusExceptionMapper held in statusMapper.
        StatusExceptionMapper exceptionMapper = statusMapper;
        TaskCompletionSource<T> tcs = new TaskCompletionSource<T>();

        result.addStatusListener(new StatusCallback(result, tcs, converter, exceptionMapper));

        return tcs.getTask();
    }

    @KeepAnnotation
    public static <R extends Result> Task<Void> toVoidTask(PendingResult<R> result) {
        // NullResultMapper is the converter here, so the returned task is typed as Void.
        return toTaskWithConverter(result, new NullResultMapper());
    }

    public static final StatusExceptionMapper statusMapper = new DefaultStatusExceptionMapper();


    @KeepAnnotation
    public interface ResultConverter<R extends Result, T> {

        @KeepAnnotation
        T convert(R r);
    }

    public interface StatusExceptionMapper {
        ApiException createException(Status status);
    }

}
