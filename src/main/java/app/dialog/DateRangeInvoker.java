package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.DateRangeDialogFragment;

import jl.c_2;
import pl.a;

public class DateRangeInvoker extends a {

    public DateRangeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        DateRangeDialogFragment.handleClick((DateRangeDialogFragment)a_4[0],
                (View)a_4[1], (c_2) a_4[2]);
        return null;
    }

}
