// Part of the stand-in for the NIM SDK: the observers registered for one event in this process.
package com.netease.nimlib.stub;

import com.netease.nimlib.sdk.Observer;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Observers<T> {
    private final CopyOnWriteArrayList<Observer<T>> list = new CopyOnWriteArrayList<>();

    public void register(Observer<T> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            list.addIfAbsent(observer);
        } else {
            list.remove(observer);
        }
    }

    public void notify(T event) {
        for (Observer<T> observer : list) {
            observer.onEvent(event);
        }
    }
}
