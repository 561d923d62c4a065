package com.valmelia.library.im.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

import app.recycler2.ItemBinder;

/**
 * 多类型列表适配器：每种 viewType 对应一个布局和一个条目绑定器（ItemBinder）
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public final SparseIntArray layouts = new SparseIntArray();

    public final SparseArray<ItemBinder> binders = new SparseArray<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    public void addItemType(int viewType, int layoutResId, ItemBinder binder) {
        layouts.put(viewType, layoutResId);
        binders.put(viewType, binder);
    }

    /**
     * 条目的 viewType
     */
    public abstract int getViewType(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void convert(K holder, T item, int position, boolean isScrolling) {
        ItemBinder binder = binders.get(holder.getItemViewType());
        if (binder != null) {
            binder.bindItem(holder, item, position, isScrolling);
        }
    }
}
