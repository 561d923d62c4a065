// Stand-in for the play-services class com.google.android.gms.common.internal.ApiExceptionUtil, written
// from its callers: turns a failing Status into an ApiException.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionUtil {

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
