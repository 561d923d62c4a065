package app.connection.internal;

import tasks.TaskSource;

// Pairs an API key with its boolean task source.
public final class ApiTaskHolder {

    public final ApiKey<?> apiKey;
    public final TaskSource<Boolean> taskSource = new TaskSource<>();

    public ApiTaskHolder(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
    }

    public final ApiKey<?> getApiKey() {
        return apiKey;
    }

    public final TaskSource<Boolean> getTaskSource() {
        return taskSource;
    }

}
