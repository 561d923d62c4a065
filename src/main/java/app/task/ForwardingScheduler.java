/*
 * A TaskScheduler decorator that passes each call, with its arguments unchanged, to the wrapped
 * scheduler. Subclasses override single methods to add work around the delegation, as
 * RescheduleLogger does.
 */
package app.task;

public class ForwardingScheduler implements TaskScheduler {
    /**
     * Must be non-null, since every method dereferences it.
     */
    public TaskScheduler scheduler;

    public ForwardingScheduler(TaskScheduler taskScheduler) {
        this.scheduler = taskScheduler;
    }

    @Override
    public void flush() {
        this.scheduler.flush();
    }

    @Override
    public Task submitTask(boolean background, String key, Task task, Object... params) {
        return this.scheduler.submitTask(background, key, task, params);
    }

    @Override
    public Task findTask(String key) {
        return this.scheduler.findTask(key);
    }

    @Override
    public int count() {
        return this.scheduler.count();
    }

    @Override
    public void enqueue(Task task) {
        this.scheduler.enqueue(task);
    }

    @Override
    public void reschedule(Task task) {
        this.scheduler.reschedule(task);
    }
}
