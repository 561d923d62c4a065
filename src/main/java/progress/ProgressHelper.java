/*
 * The static field keeps the dialog, and through it its Context, until dismiss runs. dismiss does
 * nothing when the field is null; otherwise it clears the field even if the dialog was already
 * hidden.
 */
package progress;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的进度对话框：show 显示（先关闭上一个），dismiss 关闭
 */
public class ProgressHelper {

    public static ProgressDialog progressDialog;

    public static void show(Context context, String message, boolean cancelable) {
        dismiss();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        // A touch outside never cancels, even when cancelable lets the back key do so.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismiss() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所属窗口已销毁
                }
            }
            progressDialog = null;
        }
    }
}
