/*
 * Forwards each onConnectionFailed call and its ConnectionResult unchanged to the wrapped
 * OnConnectionFailedListener, so that listener can be given to BaseGmsClient. ServiceClient's
 * wrapConnectionFailedListener creates one only for a non-null listener.
 */
package app.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Adapter class: forwards connection failures to an {@link OnConnectionFailedListener}.
 */
public final class FailureCallbackAdapter implements BaseGmsClient.BaseOnConnectionFailedListener {

    public final OnConnectionFailedListener listener;

    public FailureCallbackAdapter(OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        listener.onConnectionFailed(connectionResult);
    }
}
