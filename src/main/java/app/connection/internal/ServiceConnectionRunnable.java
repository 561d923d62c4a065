package app.connection.internal;

import com.google.android.gms.common.api.internal.n_2;

/**
 * Passes the owner's stored value to its target when run.
 */
public final class ServiceConnectionRunnable implements Runnable {

    public final n_2 owner;

    public ServiceConnectionRunnable(n_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        n_2.r(owner).a(n_2.a(this.owner));
    }

}
