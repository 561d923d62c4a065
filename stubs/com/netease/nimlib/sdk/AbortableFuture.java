// Stand-in for the NIM SDK interface AbortableFuture, written from the app's calls.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
