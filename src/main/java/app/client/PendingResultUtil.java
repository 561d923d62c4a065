package app.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import annotation.KeepAnnotation;
import api.PendingResult;
import api.Result;
import api.ResultDelegate;
import tasks.Task;
import tasks.TaskCompletionSource;

@KeepAnnotation
public class PendingResultUtil {

    public PendingResultUtil() {
    }

    @KeepAnnotation
    public static <R extends Result, T extends ResultDelegate<R>>
    Task<T> toTask(PendingResult<R> result, T resultDelegate) {
        return toTaskWithConverter(result, new ResultConverterWrapper(resultDelegate));
    }

    @KeepAnnotation
    public static <R extends Result, T>
    Task<T> toTaskWithConverter(PendingResult<R> result, ResultConverter<R, T> converter) {

        StatusExceptionMapper exceptionMapper = statusMapper;
        TaskCompletionSource<T> tcs = new TaskCompletionSource<T>();

        result.addStatusListener(new ResultCallbackAdapter(result, tcs, converter, exceptionMapper));

        return tcs.getTask();
    }

    @KeepAnnotation
    public static <R extends Result> Task<Void> toVoidTask(PendingResult<R> result) {
        return toTaskWithConverter(result, new VoidResultConverter());
    }

    public static final StatusExceptionMapper statusMapper = new DefaultStatusMapper();


    @KeepAnnotation
    public interface ResultConverter<R extends Result, T> {

        @KeepAnnotation
        T convert(R r);
    }

    public interface StatusExceptionMapper {
        ApiException createException(Status status);
    }

}
