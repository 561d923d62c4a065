/*
 * Forwards stored arguments to NimMainActivity.handleClick when g runs, ignoring the array passed
 * to g itself.
 */
package zenmeza;

import android.view.View;

import com.valmelia.library.im.ui.activity.main.NimMainActivity;

import jl.c_2;

import pl.a;

public class MainActivityTask extends a {

    public MainActivityTask(Object[] args) {
        super(args);
    }

    @Override
    public Object g(Object[] objs) {
        Object[] state = this.a_4;
        // Entries 0, 1 and 2 of the inherited a_4 array must hold the activity, the view and the
        // c_2, in that order.
        NimMainActivity.handleClick((NimMainActivity) state[0]
                , (View) state[1]
                , (c_2) state[2]);
        return null;
    }
}
