/*
 * An immutable pair of a connection result and an integer error code, which
 * ErrorResolutionRunnable reads to choose how a failure is resolved.
 */
package app.connection.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.Preconditions;

public final class ResolutionHolder {

    public final ConnectionResult connectionResult;
    public final int errorCode;

    public ResolutionHolder(ConnectionResult connectionResult, int errorCode) {
        // A null result throws here, so getConnectionResult never returns null.
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.errorCode = errorCode;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
