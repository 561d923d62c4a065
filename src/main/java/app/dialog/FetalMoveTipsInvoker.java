package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.FetalMoveTipsDialogFragment;

import jl.c_2;
import pl.a;

public class FetalMoveTipsInvoker extends a {

    public FetalMoveTipsInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        FetalMoveTipsDialogFragment.handleCloseClick((FetalMoveTipsDialogFragment)a_4[0],
                (View)a_4[1],
                (c_2) a_4[2]);
        return null;
    }

}
