/*
 * Callback that is handed an SVProgressHUD instance to act on.
 */
package progresshud;

import com.valmelia.library.common.widget.Progress.SVProgressHUD;

/**
 * Callback that receives an SVProgressHUD instance.
 */
public interface ProgressHudCallback {
    void applyTo(SVProgressHUD svProgressHUD);
}
