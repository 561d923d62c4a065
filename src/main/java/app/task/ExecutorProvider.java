/*
 * Abstract policy that picks the Executor a given Task runs on.
 */
package app.task;

import java.util.concurrent.Executor;

/**
 * 为任务选择执行它的线程池
 */
public abstract class ExecutorProvider {

    public abstract Executor getExecutor(Task task);
}
