// Stand-in for the play-services interface
// com.google.android.gms.common.api.internal.OnConnectionFailedListener: told when a connection failed.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
