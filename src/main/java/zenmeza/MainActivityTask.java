/*
 * Forwards stored arguments to NimMainActivity.handleClick when run is called, ignoring the array
 * passed to run itself.
 */
package zenmeza;

import android.view.View;

import com.valmelia.library.im.ui.activity.main.NimMainActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainActivityTask extends AroundClosure {

    public MainActivityTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objs) {
        Object[] state = this.state;
        // Entries 0, 1 and 2 of the inherited state array must hold the activity, the view and the
        // join point, in that order.
        NimMainActivity.handleClick((NimMainActivity) state[0]
                , (View) state[1]
                , (JoinPoint) state[2]);
        return null;
    }
}
