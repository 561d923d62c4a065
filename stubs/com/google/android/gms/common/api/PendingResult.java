// Stand-in for the play-services class com.google.android.gms.common.api.PendingResult, written from its
// callers: a result still to come, which can be waited for and which tells listeners its Status.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public abstract R await(long time, TimeUnit units);

    public abstract void addStatusListener(StatusListener callback);

    public interface StatusListener {
        void onComplete(Status status);
    }
}
