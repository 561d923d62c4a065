package dalvato;

import androidx.annotation.NonNull;

import tasks.Continuation;
import tasks.Task;

public final class ResultDiscarder implements Continuation {
    public ResultDiscarder(SyntheticArgument syntheticArgument) {
    }

    @Override // tasks.Continuation
    public final Object then(@NonNull Task task) throws Exception {
        // Fetching the result rethrows a failure of the task.
        task.getResult();
        return null;
    }
}
