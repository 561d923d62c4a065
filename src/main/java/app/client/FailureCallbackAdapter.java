package app.client;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import app.connection.internal.OnConnectionFailedListener;

/**
 * Adapter class: forwards connection failures to an {@link OnConnectionFailedListener}.
 */
public final class FailureCallbackAdapter implements BaseClient.BaseOnConnectionFailedListener {

    public final OnConnectionFailedListener listener;

    public FailureCallbackAdapter(OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        listener.onConnectionFailed(connectionResult);
    }
}
