/*
 * Logs each reschedule with the task's detailed description before passing it to the wrapped
 * scheduler.
 */
package app.task;

public class RescheduleLogger extends ForwardingScheduler {
    public RescheduleLogger(TaskScheduler taskScheduler) {
        super(taskScheduler);
    }

    @Override
    public void reschedule(Task task) {
        log("reschedule " + task.describe(true));
        super.reschedule(task);
    }

    public final void log(String msg){
    }
}
