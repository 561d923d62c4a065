/*
 * Locates the contacts fragment's views in a 7-slot array, with the root in slot 0 and six views
 * with ids in slots 1 to 6, and passes them to the abstract parent. The layout has no includes,
 * variables or observed fields. A single dirty bit is therefore set on invalidation and cleared on
 * execution.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactsLayoutBindingImpl extends FragmentContactsLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, refresh in slot 1 becomes refreshLayout and rlSideBar in slot 5 becomes
        // sideBarContainer through the casts in the constructor.
        sViewsWithIds.put(com.valmelia.library.im.R.id.refresh, 1);
        sViewsWithIds.put(com.valmelia.library.im.R.id.recycler, 2);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvContent, 3);
        sViewsWithIds.put(com.valmelia.library.im.R.id.loadingView, 4);
        sViewsWithIds.put(com.valmelia.library.im.R.id.rlSideBar, 5);
        sViewsWithIds.put(com.valmelia.library.im.R.id.sideBar, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentContactsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentContactsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has work and always returns false.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.valmelia.library.common.ui.view.staff.SideBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0, the root, is kept only here; its tag is then cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate; running only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
