/*
 * A GoogleApiClient whose every overridden method throws UnsupportedOperationException carrying
 * the reason given at construction. Any connect, query, registration or dump call made on it
 * therefore fails at once with that message. No state is kept beyond the reason, and no callbacks
 * are stored or invoked.
 */
package app.connection.internal;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public class UnsupportedApiClient extends GoogleApiClient {

    /**
     * This becomes the message of each exception; a null reason gives exceptions with a null
     * message.
     */
    public final String reason;

    public UnsupportedApiClient(String reason) {
        this.reason = reason;
    }

    /**
     * Even the blocking connects throw instead of waiting, so callers never receive a
     * ConnectionResult.
     */
    @Override
    public ConnectionResult blockingConnect() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit timeUnit) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(this.reason);
    }

    /**
     * Status queries throw as well, so callers cannot check whether this client is connected. They
     * must catch UnsupportedOperationException instead.
     */
    @Override
    public boolean isConnected() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean isConnecting() {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean isConnectionCallbacksRegistered(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(GoogleApiClient.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void reconnect() {
        throw new UnsupportedOperationException(this.reason);
    }

    /**
     * Registration calls fail, so nothing is ever recorded for later events.
     */
    @Override
    public void registerConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    /**
     * A diagnostic dump that reaches this client fails with the same reason.
     */
    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void stopAutoManage(@NonNull FragmentActivity fragmentActivity) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void unregisterConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callbacks) {
        throw new UnsupportedOperationException(this.reason);
    }

    @Override
    public void unregisterConnectionFailedListener(@NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    public boolean hasConnectedApi(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    public void registerConnectionFailedListener(@NonNull GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(reason);
    }

    @Override
    @NonNull
    public ConnectionResult getConnectionResult(@NonNull Api<?> api) {
        throw new UnsupportedOperationException(reason);
    }

}
