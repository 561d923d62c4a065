/*
 * Forwards grid button taps from the adapter to the dialog's listener, passing the tapped title id
 * with the dialog's current user record; taps are dropped while no listener is set.
 */
package com.valmelia.module.widget.dialog;

import com.valmelia.library.common.ui.adapter.GridButtonAdapter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;

public class ItemClickListener implements GridButtonAdapter.OnButtonClickListener {

    private final EvtalioManagerDialogFragment dialogFragment;

    public ItemClickListener(EvtalioManagerDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }


    @SingleClick
    @Override
    public void onClick(int titleId) {
        if (dialogFragment.listener != null) {
            dialogFragment.listener.onItemSelected(titleId, dialogFragment.evtalio);
        }
    }
}
