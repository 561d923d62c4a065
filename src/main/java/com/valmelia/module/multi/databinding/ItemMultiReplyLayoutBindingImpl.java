/*
 * Holds direct references to the thirteen views with ids in a reply item row, plus its root
 * LinearLayout, all found once by mapBindings when the binding is built. The binding tracks no
 * variables, so its dirty-flag cycle only marks it stale in invalidateAll and clears the flag in
 * executeBindings without writing to any view.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMultiReplyLayoutBindingImpl extends ItemMultiReplyLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here, so 14 slots cover the root plus 13 views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.iconLeft, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.iconRight, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.layout, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.line, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llContent, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llMore, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvCategory, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvContent, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvLabel, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorTime, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvState, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvTime, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvValue, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMultiReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 14 must stay one more than the highest slot in sViewsWithIds, or slot 13
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemMultiReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slots 1 to 13 in order, so each slot's view type has to match the cast
        // at that position or inflation throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only flag because no variables
                // are tracked.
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
        // Every variable id is reported as set and nothing is stored, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which turns hasPendingBindings false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
