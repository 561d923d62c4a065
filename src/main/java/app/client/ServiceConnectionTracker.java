/*
 * Tracks one service binding on behalf of a ConnectionManager and fans its binder events out to
 * every ServiceConnection added to it. bindService starts the bind and, on success, posts a
 * message with what 1 keyed by connectionKey on the owner's handler, delayed by the bind timeout;
 * onServiceConnected, onServiceDisconnected and unbindService each remove that message. The two
 * event handlers run under the owner's lock. The state field moves to binding when a bind starts,
 * to connected on connection, and back to disconnected on a drop, a failed bind or an unbind.
 */
package app.client;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;

import java.util.HashSet;
import java.util.Set;

public final class ServiceConnectionTracker implements ServiceConnection {

    /**
     * Instance of service connection manager.
     */
    public final ConnectionManager owner;

    /**
     * The key used to map the state tracked by this class
     * within the parent ConnectionManager.
     */
    public final ServiceConnectionSupervisor.ConnectionKey connectionKey;

    /**
     * Hash set of registered service connections.
     */
    public final Set<ServiceConnection> pendingConnections;

    /**
     * State of service connection.
     */
    public int state;

    /**
     * <code>true</code> if service is bound
     */
    public boolean bound;

    /**
     * Inter-process communication.
     */
    public IBinder binder;

    /**
     * The component name of the service that's bound.
     */
    public ComponentName componentName;

    /**
     * Creates a tracker for one service binding.
     * @param manager original instance that owns this connection.
     * @param connectionKey key under which the owner tracks this connection
     */
    public ServiceConnectionTracker(ConnectionManager manager,
                                    ServiceConnectionSupervisor.ConnectionKey connectionKey) {

        // The owner supplies the lock, handler, bind helper, context and timeout used throughout
        // this class.
        this.owner = manager;
        this.connectionKey = connectionKey;
        // A HashSet, so adding the same connection twice keeps one entry and each event reaches it
        // once.
        this.pendingConnections = new HashSet<ServiceConnection>();
        this.state = 2; // 1 means connected, 2 disconnected and 3 binding.
    }

    public final IBinder getBinder() {
        return this.binder;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    public final int getState() {
        return this.state;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder handle) {
        // The whole update runs under the owner's lock, so code holding that lock sees binder,
        // component name, state and notifications change together.
        synchronized(ConnectionManager.getLock(this.owner)) {
            // Cancels the bind timeout so it cannot fire after the service has connected.
            ConnectionManager.getHandler(this.owner).removeMessages(1, this.connectionKey);
            this.binder = handle;
            this.componentName = componentName;

            // Each registered connection is notified while the lock is still held, before state
            // becomes 1.
            for(ServiceConnection connection : this.pendingConnections) {
                connection.onServiceConnected(componentName, handle);
            }

            /* updates state */
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized(ConnectionManager.getLock(this.owner)) {

            // Also cancels any pending bind timeout for this key, as on connect.
            ConnectionManager.getHandler(this.owner)
                    .removeMessages(1, this.connectionKey);
            this.binder = null;
            // The component name is still recorded on disconnect, while the binder is cleared.
            this.componentName = componentName;

            for(ServiceConnection connection : this.pendingConnections) {
                connection.onServiceDisconnected(componentName);
            }

            /* updates state */
            this.state = 2;
        }
    }

    public final boolean isBound() {
        return this.bound;
    }

    public final void addConnection(ServiceConnection connection, String tag) {
        ConnectionManager.getBindHelper(this.owner);
        ConnectionManager.getContext(this.owner);
        this.connectionKey.resolveIntent(ConnectionManager.getContext(this.owner));
        // Adding does not bind; bindService must be called separately before events arrive.
        this.pendingConnections.add(connection);
    }

    public final boolean containsConnection(ServiceConnection connection) {
        return this.pendingConnections.contains(connection);
    }

    public final void removeConnection(ServiceConnection connection, String message) {
        ConnectionManager.getBindHelper(this.owner);
        ConnectionManager.getContext(this.owner);
        // Removing a connection that is not in the set leaves it unchanged.
        this.pendingConnections.remove(connection);
    }

    public final void bindService(String service) {

        // Set to binding before the bind call, so the state reads 3 while the bind helper is
        // working.
        this.state = 3;
        this.bound = ConnectionManager.getBindHelper(this.owner).bindService(
                ConnectionManager.getContext(this.owner),
                service,
                this.connectionKey.resolveIntent(ConnectionManager.getContext(this.owner)),
                this,
                this.connectionKey.getBindOptions()
        );
        // Only a successful bind schedules the timeout; its message carries the key so
        // removeMessages can target this tracker alone.
        if(this.bound) {

            // Posts a timeout message in case the service never connects.
            ConnectionManager.getHandler(this.owner).sendMessageDelayed(
                    ConnectionManager.getHandler(this.owner).obtainMessage(1, this.connectionKey),
                    ConnectionManager.getBindTimeout(this.owner)
            );

            return;
        }

        // update state to disconnect
        this.state = 2;
        // On a failed bind the state is already back to disconnected and an unbind is attempted;
        // an IllegalArgumentException from it is ignored.
        try {
            ConnectionManager.getBindHelper(this.owner).unbindService(ConnectionManager.getContext(this.owner), this);
        }
        catch(IllegalArgumentException ignored) {
            return;
        }
    }

    public final void unbindService(String service) {
        // The pending timeout is removed first so it cannot fire for a binding that is being
        // released.
        ConnectionManager.getHandler(this.owner).removeMessages(1, this.connectionKey);
        ConnectionManager.getBindHelper(this.owner).unbindService(ConnectionManager.getContext(this.owner), this);
        // Both fields are reset after the unbind call, leaving the tracker ready for a fresh
        // bindService.
        this.bound = false;
        this.state = 2;
    }

    public final boolean isEmpty() {
        // True when no connections remain registered, whatever the bind state.
        return this.pendingConnections.isEmpty();
    }
}
