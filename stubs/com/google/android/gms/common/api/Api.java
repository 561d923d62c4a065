// Stand-in for the play-services class com.google.android.gms.common.api.Api, written from its callers:
// an API, with the client types an API is served by.
package com.google.android.gms.common.api;

public final class Api<O> {

    /** Any client of an API. */
    public interface AnyClient {
    }

    /** A client that is connected to its service. */
    public interface Client extends AnyClient {
        boolean requiresGooglePlayServices();

        int getMinApkVersion();
    }
}
