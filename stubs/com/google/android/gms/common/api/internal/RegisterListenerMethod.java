// Stand-in for the play-services class com.google.android.gms.common.api.internal.RegisterListenerMethod,
// written from its callers (which only hold it): the call that registers a listener L on a client A.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public abstract class RegisterListenerMethod<A extends Api.AnyClient, L> {
}
