/*
 * Ties one API key to a boolean completion source that is created along with the holder. Callers
 * read the key, and complete or observe the task, through the two getters.
 */
package app.connection.internal;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

// Pairs an API key with its boolean task source.
public final class ApiTaskHolder {

    public final ApiKey<?> apiKey;
    /**
     * This is created per holder and is final, so each key keeps the same task for the holder's
     * whole life.
     */
    public final TaskCompletionSource<Boolean> taskSource = new TaskCompletionSource<>();

    public ApiTaskHolder(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource<Boolean> getTaskSource() {
        return taskSource;
    }

}
