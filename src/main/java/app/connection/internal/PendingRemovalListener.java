/*
 * A completion listener bound to one TaskSource. Whatever the outcome of the task that completed,
 * it removes that source from the owner's pending tasks and leaves other entries in place.
 */
package app.connection.internal;

import androidx.annotation.NonNull;

import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskSource;

// Removes the finished task from the manager's pending tasks.
public final class PendingRemovalListener implements OnCompleteListener<Object> {

    public final ApiManager owner;
    public final TaskSource task;

    public PendingRemovalListener(ApiManager owner, TaskSource task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull Task<Object> completedTask) {
        ApiManager.getPendingTasks(owner).remove(task);
    }

}
