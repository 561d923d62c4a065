package dalvato;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.client.SyntheticMarker;

public final class ResultDiscarder implements Continuation {
    public ResultDiscarder(SyntheticMarker syntheticArgument) {
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(@NonNull Task task) throws Exception {
        // Fetching the result rethrows a failure of the task.
        task.getResult();
        return null;
    }
}
