/*
 * Builds an OK/Cancel AlertDialog whose buttons close it and report the choice to an optional
 * DialogCallback. The title is set only when it is non-empty.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * 确认对话框：确定、取消两个按钮，结果交给 DialogCallback；调用方负责 show()
 */
public class DialogHelper {

    public interface DialogCallback {
        void onConfirm();

        void onCancel();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, boolean cancelable, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        // When cancelable is true, closing with back or an outside tap calls neither onConfirm nor
        // onCancel, because no cancel listener is set.
        builder.setCancelable(cancelable);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the callback runs. With a null callback, the
                // button only closes the dialog.
                dialog.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        return builder.create();
    }
}
