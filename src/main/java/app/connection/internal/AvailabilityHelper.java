/*
 * Tracks, for one activity, a void task that succeeds when an availability check returns code 0.
 * getOrCreate reuses the callback already registered on the activity's lifecycle fragment under a
 * fixed tag, and swaps in a fresh task source if the old one has finished, so each caller gets a
 * task that is still open. A nonzero code is handed to handleFailure. onFailure turns a failed
 * result into an ApiException built from the result's code, message and resolution intent, and the
 * h override fails a pending task with a cancellation.
 */
package app.connection.internal;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import common.ApiExceptionUtil;

import java.util.concurrent.CancellationException;

import tasks.Task;
import tasks.TaskSource;

public class AvailabilityHelper extends LifecycleCallback2 {

    /**
     * This is not final, because getOrCreate replaces it once it completes. Callers should read
     * the task through getTask after getOrCreate rather than keep an older one.
     */
    public TaskSource<Void> availabilityTask = new TaskSource<>();

    public AvailabilityHelper(LifecycleFragment fragment) {
        super(fragment);
        // Registering under this tag is what lets getOrCreate find the same instance later.
        a.addCallback("GmsAvailabilityHelper", this);
    }

    public static AvailabilityHelper getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.c(activity);
        AvailabilityHelper helper = fragment.getCallback("GmsAvailabilityHelper", AvailabilityHelper.class);
        if (helper != null) {
            if (helper.availabilityTask.getTask().isComplete()) {
                helper.availabilityTask = new TaskSource<>();
            }
            return helper;
        }
        return new AvailabilityHelper(fragment);
    }

    @Override
    public void h() {
        super.h();
        availabilityTask.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    public final void onFailure(ConnectionResult result, int i) {
        int errorCode = result.k();
        String errorMessage = result.n();
        PendingIntent resolution = result.p();
        Status status = new Status(errorCode, errorMessage, resolution);
        availabilityTask.setException(ApiExceptionUtil.fromStatus(status));
    }

    @Override
    public final void onAvailabilityCheck() {
        Activity activity = a.getActivity();
        // With no attached activity, the task fails with status code 8 and no check is made.
        if (activity == null) {
            availabilityTask.trySetException(new ApiException(new Status(8)));
            return;
        }

        int i = this.apiAvailability.getAvailabilityCode(activity);
        if (i == 0) {
            availabilityTask.trySetResult(null);
            return;
        }
        // A nonzero code is passed on only while the task is still open. For example, code 2
        // arriving after the task has completed leaves the task untouched.
        if (!availabilityTask.getTask().isComplete()) {
            handleFailure(new ConnectionResult(i, null), 0);
        }
    }

    public final Task<Void> getTask() {
        return availabilityTask.getTask();
    }

}
