/*
 * A TaskQueue decorator that sends every call straight to the wrapped queue and returns its result
 * unchanged, so subclasses such as RegistrationLogger can intercept individual operations.
 */
package app.task;

import java.util.Collection;

public class ForwardingTaskQueue implements TaskQueue {
    /**
     * Every method dereferences this, so it must be non-null.
     */
    public TaskQueue queue;

    public ForwardingTaskQueue(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public Task unregister(Task task) {
        return this.queue.unregister(task);
    }

    @Override
    public Collection<Task> getAll() {
        return this.queue.getAll();
    }

    @Override
    public boolean contains(Task task) {
        return this.queue.contains(task);
    }

    @Override
    public int count() {
        return this.queue.count();
    }

    @Override
    public Task register(Task task) {
        return this.queue.register(task);
    }

    @Override
    public Task query(String key) {
        return this.queue.query(key);
    }
}
