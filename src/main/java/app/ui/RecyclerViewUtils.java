/*
 * Turns the change animation of a RecyclerView's item animator on or off. Nothing happens if the
 * view has no animator or the animator is not a SimpleItemAnimator.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewUtils {

    public static void setChangeAnimationsEnabled(RecyclerView recyclerView, boolean isOpen) {
          RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(isOpen);
        }
    }
}
