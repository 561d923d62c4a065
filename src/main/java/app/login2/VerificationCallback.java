/*
 * Wraps a VerificationActivity click as an AspectJ around-closure that replays it when run.
 */
package app.login2;

import android.view.View;

import com.valmelia.module.login.ui.activity.verification.VerificationActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class VerificationCallback extends AroundClosure {

    /**
     * Expects the activity at state[0] and the clicked View at state[1].
     */
    public VerificationCallback(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((VerificationActivity) state[0]).onClick((View) state[1]);
        return null;
    }
}
