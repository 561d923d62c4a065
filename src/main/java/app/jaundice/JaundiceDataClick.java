/*
 * Replays a captured click: run casts state[0] to the jaundice data fragment and state[1] to a
 * View, calls onClick, ignores args and returns null.
 */
package app.jaundice;

import android.view.View;

import com.valmelia.module.evtalio.ui.fragment.multidata.JaundiceDataFragment;

import org.aspectj.runtime.internal.AroundClosure;

public class JaundiceDataClick extends AroundClosure {
    public JaundiceDataClick(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ((JaundiceDataFragment) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
