// Stand-in for the play-services class com.google.android.gms.common.api.ApiException, written from its
// callers: an exception that carries the failing Status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": ");
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }
}
