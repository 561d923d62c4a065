/*
 * Caches child view lookups per parent view in a SparseArray held in the parent's tag, so repeated
 * finds skip findViewById.
 */
package app.viewutil;

import android.util.SparseArray;
import android.view.View;

/**
 * ViewHolder 工具类（view缓存）
 */
public class ViewHolderUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewCached(View parent, int id) {
        // Assumes the parent's tag is unused or already holds this cache; any other tag value
        // makes the cast throw.
        SparseArray<View> viewHolder = (SparseArray<View>) parent.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            parent.setTag(viewHolder);
        }

        View childView = viewHolder.get(id);
        // A child that is not found is stored as null, so the lookup is repeated on the next call.
        if (childView == null) {
            childView = parent.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
