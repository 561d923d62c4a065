// Stand-in for the play-services interface com.google.android.gms.common.api.Result: the outcome of a
// call, with its Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
