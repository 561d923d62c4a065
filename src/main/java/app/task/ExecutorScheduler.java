/*
 * Gives every task the single executor passed to the constructor; the task argument is not
 * consulted.
 */
package app.task;

import java.util.concurrent.Executor;

public class ExecutorScheduler extends ExecutorProvider {
    public Executor executor;

    public ExecutorScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor(Task task) {
        return this.executor;
    }
}
