// Stand-in for the play-services class com.google.android.gms.tasks.Task, written from its callers: the
// result of an asynchronous operation.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** Returns the result, or throws if the task failed or is not done yet. */
    public abstract TResult getResult();
}
