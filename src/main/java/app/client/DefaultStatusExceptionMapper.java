/*
 * Turns a Status into an ApiException through ApiExceptionUtil.fromStatus. StatusCallback calls
 * such a mapper for every status that is not a success.
 */
package app.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public final class DefaultStatusExceptionMapper implements PendingResultUtil.StatusExceptionMapper {

  @Override
  public final ApiException createException(Status status) {
    return ApiExceptionUtil.fromStatus(status);
  }
}
