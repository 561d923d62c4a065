// Stand-in for the play-services interface com.google.android.gms.common.api.internal.LifecycleFragment,
// written from its callers: the host fragment that starts activities for lifecycle callbacks.
package com.google.android.gms.common.api.internal;

import android.content.Intent;

public interface LifecycleFragment {
    void startActivityForResult(Intent intent, int requestCode);
}
