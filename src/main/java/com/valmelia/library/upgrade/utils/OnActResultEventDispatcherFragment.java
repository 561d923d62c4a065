/*
 * Headless fragment that hands out increasing request codes and stores each callback under its
 * code. It then launches the activity for result. When the result returns, it looks up the
 * callback, removes it and invokes it. The map and the counter belong to the fragment instance, so
 * a result reaches only callbacks registered on that same instance.
 */
package com.valmelia.library.upgrade.utils;

import android.app.Fragment;
import android.content.Intent;
import android.util.SparseArray;

import app.upgrade2.ActResultCallback;

/**
 * 无界面的 Fragment：代为 startActivityForResult，并把返回结果交给对应的回调
 */
public class OnActResultEventDispatcherFragment extends Fragment {

    public final SparseArray<ActResultCallback> callbacks = new SparseArray<>();
    public int nextRequestCode = 1;

    public void startForResult(Intent intent, ActResultCallback callback) {
        // Codes start at 1 and grow by one per call: the first launch uses 1, the second 2.
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActResultCallback callback = callbacks.get(requestCode);
        // The entry is removed before it is invoked, so each callback fires at most once; an
        // unknown code yields null and nothing runs.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(requestCode, data);
        }
    }
}
