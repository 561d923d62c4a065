package app.client;

import app.result.Result;

public final class NullResultMapper implements PendingResultUtil.ResultConverter {

  @Override
  public final Object convert(Result result) {
    return null;
  }
}
