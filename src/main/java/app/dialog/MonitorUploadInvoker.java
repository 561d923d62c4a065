package app.dialog;

import android.view.View;

import com.valmelia.module.multi.ui.dialog.MultiMonitorUploadDialogFragment;

import jl.c_2;
import pl.a;

public class MonitorUploadInvoker extends a {

    public MonitorUploadInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object g(Object[] args) {
        MultiMonitorUploadDialogFragment.handleClick((MultiMonitorUploadDialogFragment)a_4[0],
                (View)a_4[1],
                (c_2) a_4[2]);
        return null;
    }

}
