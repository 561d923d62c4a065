/*
 * Base for binders that fill a view holder V with one item of type K for a RecyclerView adapter T,
 * which is fixed at construction and reachable by subclasses.
 */
package app.recycler2;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;

public abstract class ItemBinder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    public final T adapter;

    public ItemBinder(T adapter) {
        this.adapter = adapter;
    }


    public T getAdapter() {
        return adapter;
    }

    public abstract void bindItem(V holder, K data, int position,boolean isScreen);


}
