/*
 * Concrete binding for the jaundice record row that wires its six id-bearing child views into the
 * parent class fields. The static table maps each id to a slot, mapBindings fills a 7-slot array
 * from the root, and the constructor passes slots 1 to 6 to the parent in order and keeps slot 0
 * as the root. invalidateAll sets the dirty flag to 0x1 and requests a rebind, and executeBindings
 * only clears it, since no expressions are bound.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemJaundiceRecordLayoutBindingImpl extends ItemJaundiceRecordLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is kept for the root; these six entries must follow the
        // order of the parent constructor's parameters.
        sViewsWithIds.put(com.valmelia.module.multi.R.id.layout, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvDuration, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvPosition, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvTime1, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvTime2, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvValue, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemJaundiceRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are the root plus the 6 mapped ids, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemJaundiceRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 become layout, tvDuration, tvPosition, tvTime1, tvTime2 and tvValue in the
        // parent, so each cast must match that view's type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marker tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        // Links this binding to the root so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules the first bind pass when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        // The bind pass runs later through the runtime's scheduling, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
