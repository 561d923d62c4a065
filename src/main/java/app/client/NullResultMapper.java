/*
 * Drops the Result and returns null, so StatusCallback completes its task with null.
 */
package app.client;

import com.google.android.gms.common.api.Result;

public final class NullResultMapper implements PendingResultUtil.ResultConverter {

  @Override
  public final Object convert(Result result) {
    return null;
  }
}
