// Stand-in for the play-services class com.google.android.gms.common.api.internal.UnregisterListenerMethod,
// written from its callers (which only hold it): the call that removes a listener L from a client A.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class UnregisterListenerMethod<A extends Api.AnyClient, L> {
}
