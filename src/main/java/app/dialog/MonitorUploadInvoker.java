/*
 * Wraps a MultiMonitorUploadDialogFragment click as an AspectJ around-closure that replays it when
 * run.
 */
package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.MultiMonitorUploadDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorUploadInvoker extends AroundClosure {

    /**
     * Expects the fragment at state[0] and the clicked View at state[1].
     */
    public MonitorUploadInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((MultiMonitorUploadDialogFragment)state[0]).onClick((View)state[1]);
        return null;
    }

}
