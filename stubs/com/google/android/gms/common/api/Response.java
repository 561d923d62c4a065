// Stand-in for the play-services class com.google.android.gms.common.api.Response, written from its
// callers: a holder that a Result is handed to.
package com.google.android.gms.common.api;

public class Response<T extends Result> {

    private T mResult;

    public Response() {
    }

    public void setResult(T result) {
        this.mResult = result;
    }
}
