/*
 * Runs EvtalioFragment.handleClick with the fragment, view and InterceptedCall taken from positions
 * 0, 1 and 2 of this.args, ignores the array passed to run, and returns null.
 */
package app.evtalio.task;

import android.view.View;

import com.valmelia.module.main.ui.fragment.evtalio.EvtalioFragment;

import weave.InterceptedCall;

import closure.MethodTask;

public class EvtalioFragmentTask extends MethodTask {

    public EvtalioFragmentTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        EvtalioFragment.handleClick((EvtalioFragment) this.args[0], (View) this.args[1], (InterceptedCall) this.args[2]);
        return null;
    }
}
