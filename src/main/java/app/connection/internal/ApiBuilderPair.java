/*
 * Holds a listener register method and its matching unregister method, both typed over any API
 * client, as one immutable pair fixed in the constructor.
 */
package app.connection.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class ApiBuilderPair {

    public final RegisterListenerMethod<Api.AnyClient,?> builder;
    public final UnregisterListenerMethod<Api.AnyClient,?> listener;

    public ApiBuilderPair(@NonNull RegisterListenerMethod<Api.AnyClient,?> builder, @NonNull UnregisterListenerMethod<Api.AnyClient,?> listener) {
        this.builder = builder;
        this.listener = listener;
    }

}
