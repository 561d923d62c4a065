package app.client;

import app.result.Result;
import app.result.ResultDelegate;

public final class ResultMapper implements PendingResultUtil.ResultConverter {

  public final ResultDelegate resultHandler;

  public ResultMapper(ResultDelegate resultHandler) {
    this.resultHandler = resultHandler;
  }

  @Override
  public final Object convert(Result result) {
    resultHandler.setResult(result);
    return resultHandler;
  }
}
