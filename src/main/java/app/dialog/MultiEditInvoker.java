/*
 * Wraps a SubmitClickListener click as an AspectJ around-closure that replays it when run.
 */
package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.MultiEditBottomDialogFragment.SubmitClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MultiEditInvoker extends AroundClosure {

    /**
     * Expects the listener at state[0] and the clicked View at state[1].
     */
    public MultiEditInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((SubmitClickListener) state[0]).onClick((View)state[1]);
        return null;
    }

}
