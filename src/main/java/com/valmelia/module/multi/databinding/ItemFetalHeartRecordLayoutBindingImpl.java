/*
 * Concrete binding for the fetal heart record row, whose fourteen id-bearing child views are
 * mapped into slots and handed to the parent class. The static table sends each view id to its
 * slot, mapBindings fills a 15-slot array from the root, and the constructor passes slots 1 to 14
 * to the parent and keeps slot 0 as the root. invalidateAll narrows the all-ones dirty flag to 0x1
 * and requests a rebind, and executeBindings only clears the flag, since no expressions are bound.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFetalHeartRecordLayoutBindingImpl extends ItemFetalHeartRecordLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used by this row.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is kept for the root, so
        // numbering starts at 1; a new id needs a new slot and a larger count below.
        sViewsWithIds.put(com.valmelia.module.multi.R.id.layout, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.recycler, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvAuto, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvClick, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvLongTime, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMaxValueNumb, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMinValueNumb, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorTime, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvName, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvNumb, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvOutTime, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvScale, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvTime, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvValid, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemFetalHeartRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the 14 mapped ids, so this count must grow with the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemFetalHeartRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The child views go to the parent constructor in slot order 1 to 14, so the casts must
        // match the view types in the layout; slot 9 is a CustomBoldTextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout, which has no id entry in the table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Its layout marker tag is cleared after mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root so bind on the same view can find it.
        setRootTag(root);
        // The first bind pass is requested as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since the layout has no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id reports success, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
