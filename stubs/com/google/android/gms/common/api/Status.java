// Stand-in for the play-services class com.google.android.gms.common.api.Status, written from its callers:
// the status code of a finished call (itself a Result); codes of 0 and below mean success.
package com.google.android.gms.common.api;

public final class Status implements Result {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
