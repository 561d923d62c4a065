/*
 * Wraps a DateRangeDialogFragment click as an AspectJ around-closure that replays it when run.
 */
package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DateRangeInvoker extends AroundClosure {

    /**
     * Expects the fragment at state[0] and the clicked View at state[1].
     */
    public DateRangeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((DateRangeDialogFragment)state[0]).onClick((View)state[1]);
        return null;
    }

}
