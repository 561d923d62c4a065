/*
 * Turns the result of a per-key map task into the connection results held by an m0_2 manager. The
 * whole handling runs under the manager's lock. A success maps every key to ConnectionResult.A. An
 * AvailabilityException yields either per-key results or the exception's own map, and any other
 * failure yields an empty map. When the manager reports it is connected, these results are copied
 * on and waiters may be woken. The completer runs on every path that returns normally.
 */
package app.connection.internal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.common.api.internal.n0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import tasks.OnCompleteListener;
import tasks.Task;

public final class AvailabilityMapListener implements OnCompleteListener<Map<ApiKey<?>, String>> {

    public final m0_2 manager;
    public CompletionListener completer;

    public AvailabilityMapListener(m0_2 manager, CompletionListener completer) {
        this.manager = manager;
        this.completer = completer;
    }

    public final void finish() {
        completer.onComplete();
    }

    @Override
    public final void onComplete(@NonNull Task<Map<ApiKey<?>, String>> task) {
        // The lock is released in finally, even if a step below throws.
        m0_2.m(manager).lock();
        try {
            // When m0_2.v is false, the task's outcome is ignored and only the completer runs.
            if (!m0_2.v(manager)) {
                completer.onComplete();
                return;
            }
            if (task.isSuccessful()) {
                // The new map is presized to the number of entries in m0_2.G.
                m0_2.t(manager, new ArrayMap(m0_2.G(manager).size()));

                for (n0_2 api : (Collection<n0_2>) m0_2.G(manager).values()) {
                    m0_2.A(manager).put(api.a(), ConnectionResult.A);
                }
            } else if (task.getException() instanceof AvailabilityException) {
                AvailabilityException availabilityException = (AvailabilityException) task.getException();
                if (m0_2.y(manager)) {
                    m0_2.t(manager, new ArrayMap(m0_2.G(manager).size()));

                    for (n0_2 api : (Collection<n0_2>) m0_2.G(manager).values()) {
                        ApiKey<?> apiKey = api.a();
                        ConnectionResult connectionResult = availabilityException.a(api);
                        // Where m0_2.n accepts the api and its result, code 16 is stored in place
                        // of the reported result.
                        if (m0_2.n(manager, api, connectionResult)) {
                            m0_2.A(manager).put(apiKey, new ConnectionResult(16));
                        } else {
                            m0_2.A(manager).put(apiKey, connectionResult);
                        }
                    }
                } else {
                    // Otherwise the exception's own map is used as it is.
                    m0_2.t(manager, availabilityException.c());
                }
            } else {
                // Any other failure leaves an empty map, so no key gets a result.
                task.getException();
                m0_2.t(manager, Collections.emptyMap());
            }
            if (manager.isConnected()) {
                m0_2.x(manager).putAll(m0_2.A(manager));
                // Only when m0_2.z is null do C and D run and every waiter on F get signalled.
                if (m0_2.z(manager) == null) {
                    m0_2.C(manager);
                    m0_2.D(manager);
                    m0_2.F(manager).signalAll();
                }
            }
            completer.onComplete();
        } finally {
            m0_2.m(manager).unlock();
        }
    }
}
