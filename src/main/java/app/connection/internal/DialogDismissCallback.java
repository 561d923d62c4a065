/*
 * When finished, tells the parent runnable's lifecycle that the dialog was dismissed. It then
 * dismisses the dialog only if it is still showing, so a dialog already closed is not dismissed
 * again.
 */
package app.connection.internal;

import android.app.Dialog;

public final class DialogDismissCallback extends ConnectionlessCallback {

    public final ErrorResolutionRunnable parent;
    public final Dialog dialog;

    public DialogDismissCallback(ErrorResolutionRunnable resolutionRunnable, Dialog dialog) {
        this.parent = resolutionRunnable;
        this.dialog = dialog;
    }

    @Override
    public final void onFinished() {
        parent.lifecycle.onDialogDismissed();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

}
