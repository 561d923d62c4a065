package app.client;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

/**
 * A {@link PendingResult.StatusListener} that uses a
 * {@link TaskCompletionSource} to fulfill the {@code Task}.
 */
public final class StatusCallback implements PendingResult.StatusListener {

  public final PendingResult client;
  public final TaskCompletionSource taskSource;
  public final PendingResultUtil.ResultConverter resultConverter;
  public final PendingResultUtil.StatusExceptionMapper errorConverter;

  /**
   * Initializes the {@link StatusCallback} instance with all of the required data.
   * @param client the pending result object
   * @param taskSource the task source completed with the outcome
   * @param resultConverter the converter responsible for transforming the result instances.
   * @param errorConverter the error converter responsible for transforming the {@link Status} response
   *                       into an exception if the response is failing.
   */
  public StatusCallback(PendingResult client,
                 TaskCompletionSource taskSource,
                 PendingResultUtil.ResultConverter resultConverter,
                 PendingResultUtil.StatusExceptionMapper errorConverter) {
    this.client = client;
    this.taskSource = taskSource;
    this.resultConverter = resultConverter;
    this.errorConverter = errorConverter;
  }

  @Override
  public final void onComplete(Status status) {
    if (status.isSuccess()) {
      Result result =
          client.await(0L, TimeUnit.MILLISECONDS);
      taskSource.setResult(resultConverter.convert(result));
    } else {
      taskSource.setException(errorConverter.createException(status));
    }
  }
}
