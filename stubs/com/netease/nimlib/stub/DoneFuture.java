// Part of the stand-in for the NIM SDK: the future of a call that has already finished in memory; as the
// SDK does, it answers the callback later, on the main thread, never inside the call that set it.
package com.netease.nimlib.stub;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

public final class DoneFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int failCode;
    private final Throwable exception;

    private DoneFuture(T result, int failCode, Throwable exception) {
        this.result = result;
        this.failCode = failCode;
        this.exception = exception;
    }

    public static <T> DoneFuture<T> success(T result) {
        return new DoneFuture<>(result, 0, null);
    }

    public static <T> DoneFuture<T> failed(int code) {
        return new DoneFuture<>(null, code, null);
    }

    public static <T> DoneFuture<T> exception(Throwable exception) {
        return new DoneFuture<>(null, 0, exception);
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (exception != null) {
                callback.onException(exception);
            } else if (failCode != 0) {
                callback.onFailed(failCode);
            } else {
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public boolean abort() {
        return false;
    }
}
