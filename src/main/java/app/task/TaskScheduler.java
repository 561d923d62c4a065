/*
 * Contract for submitting, enqueuing, rescheduling, looking up by key, counting and flushing
 * tasks.
 */
package app.task;

public interface TaskScheduler {
    void flush();

    Task submitTask(boolean background, String key, Task task, Object... params);

    Task findTask(String key);

    int count();

    void enqueue(Task task);

    void reschedule(Task task);
}
