// Stand-in for the play-services interface com.google.android.gms.common.api.internal.ConnectionCallbacks:
// told when a client has connected or its connection was suspended.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
