/*
 * attach finds or creates one helper per activity under a fixed tag. It then points the helper at
 * the given d_2 client, adds the api key to its set and calls client.l with the helper. The i and
 * k overrides call client.l again only while keys are tracked, and l calls client.p. Failures go
 * to the client's h and availability checks go to its E.
 */
package app.connection.internal;

import android.app.Activity;

import androidx.collection.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.d_2;

import common.Preconditions;

/**
 * A LifecycleCallback that registers itself with a client on start and resume while API keys
 * are tracked, and unregisters itself on stop.
 */
public class ConnectionlessLifecycleHelper extends LifecycleCallback2 {

    /**
     * Because this is a set, attaching the same key twice keeps a single entry.
     */
    public final ArraySet<ApiKey<?>> apiKeys = new ArraySet<>();
    /**
     * This is replaced on each attach, so the client given most recently serves all tracked keys.
     */
    public d_2 client;

    public ConnectionlessLifecycleHelper(LifecycleFragment fragment) {
        super(fragment);
        a.addCallback("ConnectionlessLifecycleHelper",this);
    }

    public static void attach(
            Activity activity, d_2 client, ApiKey<?> apiKey) {
        LifecycleFragment fragment = LifecycleCallback.c(activity);
        ConnectionlessLifecycleHelper helper =
                fragment.getCallback("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        if (helper == null) {
            helper = new ConnectionlessLifecycleHelper(fragment);
        }
        helper.client = client;
        // The key is checked after the client has been assigned, so a null key throws with the
        // client already replaced.
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        helper.apiKeys.add(apiKey);
        client.l(helper);
    }

    @Override
    public void i() {
        super.i();
        reconnectIfNeeded();
    }

    @Override
    public void k() {
        super.k();
        reconnectIfNeeded();
    }

    @Override
    public void l() {
        super.l();
        client.p(this);
    }

    @Override
    public final void onFailure(ConnectionResult result,int errorCode) {
        client.h(result, errorCode);
    }

    @Override
    public final void onAvailabilityCheck() {
        client.E();
    }

    public final ArraySet<ApiKey<?>> getApiKeys() {
        return apiKeys;
    }

    public final void reconnectIfNeeded() {
        if (!apiKeys.isEmpty()) {
            client.l(this);
        }
    }

}
