// Stand-in for the NIM SDK interface InvocationFuture, written from the app's calls.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
