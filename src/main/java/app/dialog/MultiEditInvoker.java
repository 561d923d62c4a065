package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.MultiEditBottomDialogFragment.SubmitClickListener;

import jl.c_2;
import pl.a;

public class MultiEditInvoker extends a {

    public MultiEditInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        SubmitClickListener.validateAndSubmit((SubmitClickListener) a_4[0],
                (View)a_4[1], (c_2) a_4[2]);
        return null;
    }

}
