/*
 * An immutable record tying a d0_2 instance and an integer request id to a b api instance. The
 * values are stored exactly as given, without checks.
 */
package app.connection.internal;

import com.google.android.gms.common.api.b;
import com.google.android.gms.common.api.internal.d0_2;

public final class ClientRegistration {

    public final d0_2 helper;
    public final int requestId;
    public final b<?> api;

    public ClientRegistration(d0_2 helper, int id, b<?> api) {
        this.helper = helper;
        this.requestId = id;
        this.api = api;
    }

}
