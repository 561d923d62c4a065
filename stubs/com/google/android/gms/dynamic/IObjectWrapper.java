// Stand-in for the play-services interface com.google.android.gms.dynamic.IObjectWrapper, written from its
// callers (which only pass it on): an object handed across a binder boundary.
package com.google.android.gms.dynamic;

import android.os.IInterface;

public interface IObjectWrapper extends IInterface {
}
