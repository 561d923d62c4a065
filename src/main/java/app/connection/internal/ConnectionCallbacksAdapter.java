/*
 * Each method takes the lock returned by l0_2.l, updates the owner through its static accessors,
 * and unlocks in finally, so an exception cannot leave the lock held.
 */
package app.connection.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.l0_2;

/**
 * Forwards connection state changes to the owning client while holding its lock.
 */
public final class ConnectionCallbacksAdapter implements ConnectionStateListener {

    public final l0_2 owner;

    public ConnectionCallbacksAdapter(l0_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        l0_2.l(owner).lock();
        try {
            // On success, the bundle is stored first. Then ConnectionResult.A is recorded and
            // l0_2.u runs, the same two closing steps the failure path takes.
            l0_2.q(owner, bundle);
            l0_2.b(owner, ConnectionResult.A);
            l0_2.u(owner);
        } finally {
            l0_2.l(owner).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        l0_2.l(owner).lock();
        try {
            l0_2.b(owner, result);
            l0_2.u(owner);
        } finally {
            l0_2.l(owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean isException) {
        l0_2.l(owner).lock();
        try {
            // The suspension goes to l0_2.y, with s set to true, only when l0_2.w is false, l0_2.x
            // is non-null and its u returns true. Otherwise s is cleared and l0_2.p receives the
            // cause and the exception flag.
            if (!l0_2.w(owner) && l0_2.x(owner) != null && l0_2.x(owner).u()) {
                l0_2.s(owner, true);
                l0_2.y(owner).onConnectionSuspended(cause);
            } else {
                l0_2.s(owner, false);
                l0_2.p(owner, cause, isException);
            }
        } finally {
            l0_2.l(owner).unlock();
        }
    }
}
