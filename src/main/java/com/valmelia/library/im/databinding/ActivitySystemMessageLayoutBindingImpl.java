/*
 * Concrete binding for the system message layout, with a FrameLayout root, five views with ids and
 * nothing to observe or evaluate. Construction maps the tree into a 6-slot array: slot 0 is the
 * root and slots 1 to 5 are the views with ids. It then gives those slots to the parent
 * constructor, stores this binding on the root and requests an initial bind. One dirty flag
 * records whether a bind is pending. invalidateAll sets it and executeBindings clears it.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySystemMessageLayoutBindingImpl extends ActivitySystemMessageLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so mapBindings is given null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here sets the indexes used by the casts: message_fragment_container is
        // slot 1 but the fourth argument to the parent constructor.
        sViewsWithIds.put(com.valmelia.library.im.R.id.message_fragment_container, 1);
        sViewsWithIds.put(com.valmelia.library.im.R.id.container_snapshot, 2);
        sViewsWithIds.put(com.valmelia.library.im.R.id.llTip, 3);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvTip, 4);
        sViewsWithIds.put(com.valmelia.library.im.R.id.ivClose, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ActivitySystemMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root in slot 0 plus the five views with ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivitySystemMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange, whose empty switch returns false for
        // any input.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Puts this binding on the root view, so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 makes hasPendingBindings return true until the next
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags, for example 0x1 to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
