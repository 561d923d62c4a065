// Stand-in for the play-services class com.google.android.gms.common.internal.DialogRedirect, written from
// its callers: a dialog button handler that runs the redirect (for example starts a resolution activity)
// and then closes the dialog.
package com.google.android.gms.common.internal;

import android.content.DialogInterface;
import android.util.Log;

public abstract class DialogRedirect implements DialogInterface.OnClickListener {

    protected abstract void redirect();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            redirect();
        } catch (android.content.ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
