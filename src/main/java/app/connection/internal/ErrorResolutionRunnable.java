/*
 * Resolves a failed connection on the main thread for a LifecycleCallback2, picking one of four
 * outcomes from the held result. When connectionResult.t() is true, GoogleApiActivity is started
 * for a result with request code 1. A user-resolvable code shows the availability error dialog
 * with request code 2. Code 18 creates a status dialog and registers a DialogDismissCallback on
 * the application context. Any other code goes to lifecycle.onFailure with the held error code.
 */
package app.connection.internal;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;

import androidx.annotation.MainThread;

import availability.ApiAvailability;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class ErrorResolutionRunnable implements Runnable {

    public final LifecycleCallback2 lifecycle;
    public final ResolutionHolder resultHolder;

    public ErrorResolutionRunnable(LifecycleCallback2 lifecycle, ResolutionHolder resultHolder) {
        this.lifecycle = lifecycle;
        this.resultHolder = resultHolder;
    }

    @Override
    @MainThread
    public final void run() {
        // Nothing happens unless the lifecycle is started; this runnable drops the result rather
        // than retrying it.
        if (!this.lifecycle.started) {
            return;
        }
        // A result with a resolution intent is launched through GoogleApiActivity
        ConnectionResult connectionResult = resultHolder.getConnectionResult();
        if (connectionResult.t()) {
            int errorCode = resultHolder.getErrorCode();
            LifecycleCallback callback = lifecycle;
            PendingIntent pendingIntent = connectionResult.p();
            callback.a.startActivityForResult(
                    GoogleApiActivity.b(
                            callback.b(),
                            pendingIntent,
                            errorCode,
                            false), 1);
            return;
        } else if (lifecycle.apiAvailability.isUserResolvableError(connectionResult.k())) {
            ApiAvailability availability = lifecycle.apiAvailability;
            int errorCode = connectionResult.k();
            Activity activity = lifecycle.b();
            LifecycleFragment lifecycleFragment = lifecycle.a;
            availability.showErrorDialog(activity, lifecycleFragment, errorCode, 2, lifecycle);
            return;
        } else if (connectionResult.k() == 18) {
            Dialog dialog = ApiAvailability.createStatusDialog(lifecycle.b(), lifecycle);
            ApiAvailability availability = lifecycle.apiAvailability;
            Activity activity = lifecycle.b();
            // The callback dismisses the dialog, if it is showing, once it finishes.
            availability.registerCallback(activity.getApplicationContext(), new DialogDismissCallback(this, dialog));
            return;
        }
        // This is reached only when none of the three branches returned.
        lifecycle.onFailure(connectionResult, resultHolder.getErrorCode());
    }
}
