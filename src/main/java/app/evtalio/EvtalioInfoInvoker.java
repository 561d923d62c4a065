/*
 * Task that, when run, forwards the stored View to the stored fragment's
 * EvtalioInfoFragment.onClick.
 */
package app.evtalio;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;

import com.valmelia.module.widget.fragment.gravidinfo.EvtalioInfoFragment;

public class EvtalioInfoInvoker extends AroundClosure {
    public EvtalioInfoInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold these types at indices 0 and 1, or the casts throw; run's own args are
        // ignored.
        ((EvtalioInfoFragment) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
