/*
 * Receives connection outcomes, where a suspension also carries a flag telling whether it came
 * from an exception.
 */
package app.connection.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionStateListener {

    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result);

    void onConnectionSuspended(int cause, boolean isException);
}
