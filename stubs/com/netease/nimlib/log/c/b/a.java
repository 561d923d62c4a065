// Stand-in for the NIM SDK's internal logger (com.netease.nimlib.log.c.b.a), written from its caller:
// J writes one line at info level.
package com.netease.nimlib.log.c.b;

import android.util.Log;

public class a {
    private static final String TAG = "NIM";

    public static void J(String msg) {
        Log.i(TAG, msg);
    }
}
