/*
 * Task that, when run, forwards the stored fragment, View and JoinPoint to
 * EvtalioInfoFragment.onClickBody.
 */
package app.evtalio;

import android.view.View;

import app.closure.MethodTask;
import app.joinpoint.JoinPoint;

import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoFragment;

public class EvtalioInfoInvoker extends MethodTask {
    public EvtalioInfoInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold these types at indices 0 to 2, or the casts throw; run's own args are
        // ignored.
        EvtalioInfoFragment.onClickBody((EvtalioInfoFragment) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
