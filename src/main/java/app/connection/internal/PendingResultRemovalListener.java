/*
 * A status listener bound to one BasePendingResult. On completion, whatever the status, it removes
 * that result from the owner ApiManager's pending results, so finished results stop being tracked.
 */
package app.connection.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import results.PendingResult;

public final class PendingResultRemovalListener implements PendingResult.StatusListener {

    public final ApiManager owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemovalListener(ApiManager owner, BasePendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        ApiManager.getPendingResults(owner).remove(pendingResult);
    }

}
