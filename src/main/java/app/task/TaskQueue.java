/*
 * Contract for a collection of registered tasks: add, remove, look up by string key, list, test
 * membership and count.
 */
package app.task;

import java.util.Collection;

/**
 * 已登记任务的集合，按 key 查询
 */
public interface TaskQueue {

    Task register(Task task);

    Task unregister(Task task);

    Task query(String key);

    Collection<Task> getAll();

    boolean contains(Task task);

    int count();
}
