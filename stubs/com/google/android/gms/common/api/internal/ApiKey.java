// Stand-in for the play-services class com.google.android.gms.common.api.internal.ApiKey, written from its
// callers (which only hold it): the key an API is known by.
package com.google.android.gms.common.api.internal;

public final class ApiKey<O> {
}
