/*
 * Logs registrations and removals made on a wrapped TaskQueue.
 */
package app.task;

public class RegistrationLogger extends ForwardingTaskQueue {
    public RegistrationLogger(TaskQueue taskQueue) {
        super(taskQueue);
    }

    @Override
    public Task unregister(Task task) {
        // A null result means nothing was removed, so nothing is logged.
        Task removed = super.unregister(task);
        if (removed != null) {
            log("unregister " + removed.describe(false));
        }
        return removed;
    }

    @Override
    public Task register(Task task) {
        Task registered = super.register(task);
        // Logs only when the queue hands back the very task passed in; any other returned task, or
        // null, is returned unlogged.
        if (registered == task) {
            log("register " + registered.describe(false));
        }
        return registered;
    }

    public final void log(String msg){
    }
}
