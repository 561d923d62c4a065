// Stand-in for the play-services interface com.google.android.gms.tasks.Continuation: work that runs on a
// finished Task and gives the next result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
