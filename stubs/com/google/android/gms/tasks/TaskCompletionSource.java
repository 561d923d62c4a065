// Stand-in for the play-services class com.google.android.gms.tasks.TaskCompletionSource, written from its
// callers: the producer side of a Task, which sets its result or its failure once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {

    private final SourceTask<TResult> task = new SourceTask<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Completing the task here notifies no one, because the stub Task takes no listeners. There is
     * also no trySetResult or trySetException as play-services offers.
     */
    public void setResult(TResult result) {
        synchronized (task.lock) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.result = result;
        }
    }

    public void setException(Exception e) {
        synchronized (task.lock) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.complete = true;
            task.exception = e;
        }
    }

    private static final class SourceTask<TResult> extends Task<TResult> {
        final Object lock = new Object();
        boolean complete;
        TResult result;
        Exception exception;

        @Override
        public TResult getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }
    }
}
