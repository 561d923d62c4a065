/*
 * Stores each Result in the single held Response and returns that same object, so every convert
 * call overwrites the result that earlier callers see.
 */
package app.client;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.api.Result;

public final class ResultMapper implements PendingResultUtil.ResultConverter {

  public final Response resultHandler;

  public ResultMapper(Response resultHandler) {
    this.resultHandler = resultHandler;
  }

  @Override
  public final Object convert(Result result) {
    resultHandler.setResult(result);
    return resultHandler;
  }
}
