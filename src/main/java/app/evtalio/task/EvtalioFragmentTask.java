/*
 * Runs EvtalioFragment.onClick on the fragment with the view taken from positions 0 and 1 of
 * this.state (position 2 holds the join point), ignores the array passed to run, and returns null.
 */
package app.evtalio.task;

import android.view.View;

import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;

import org.aspectj.runtime.internal.AroundClosure;

public class EvtalioFragmentTask extends AroundClosure {

    public EvtalioFragmentTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ((EvtalioFragment) this.state[0]).onClick((View) this.state[1]);
        return null;
    }
}
