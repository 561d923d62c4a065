// Stand-in for the play-services class com.google.android.gms.common.api.GoogleApiClient, written from its
// callers (a subclass that overrides these members): the entry point of a connection to play services.
package com.google.android.gms.common.api;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * Declares only these abstract members and the two callback interfaces, while the play-services
 * class also offers its Builder and further methods.
 */
public abstract class GoogleApiClient {

    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    public abstract ConnectionResult blockingConnect();

    public abstract ConnectionResult blockingConnect(long timeout, TimeUnit unit);

    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    public abstract void connect();

    public abstract void disconnect();

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract ConnectionResult getConnectionResult(Api<?> api);

    public abstract boolean hasConnectedApi(Api<?> api);

    public abstract boolean isConnected();

    public abstract boolean isConnecting();

    public abstract boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener);

    public abstract boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener);

    public abstract void reconnect();

    public abstract void registerConnectionCallbacks(ConnectionCallbacks listener);

    public abstract void registerConnectionFailedListener(OnConnectionFailedListener listener);

    public abstract void stopAutoManage(FragmentActivity lifecycleActivity);

    public abstract void unregisterConnectionCallbacks(ConnectionCallbacks listener);

    public abstract void unregisterConnectionFailedListener(OnConnectionFailedListener listener);
}
