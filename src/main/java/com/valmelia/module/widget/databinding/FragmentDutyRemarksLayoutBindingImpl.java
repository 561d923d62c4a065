/*
 * Concrete binding for the duty remarks layout. It finds the views by id, hands them to the
 * abstract parent and tracks rebind state in one dirty-flag word. The static id map tells
 * mapBindings which array slot each view goes into. The second constructor unpacks that array into
 * the parent's fields. The layout has no variables or observed fields, so a rebind only clears the
 * flags.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

public class FragmentDutyRemarksLayoutBindingImpl extends FragmentDutyRemarksLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. For example, R.id.et maps to 8, and
        // bindings[8] is later cast to EditText for the et field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.llCategory, 2);
        sViewsWithIds.put(R.id.rlCategory, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.llSend, 7);
        sViewsWithIds.put(R.id.et, 8);
        sViewsWithIds.put(R.id.tvSend, 9);
    }
    @NonNull
    public final com.valmelia.library.widget.ui.view.CustomLinearLayout mboundView0;

    public FragmentDutyRemarksLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slot 0 for the root plus the nine id-mapped slots, 1 through
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDutyRemarksLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent constructor's parameter order, not slot order, so et comes first
        // from slot 8 and tvSend last from slot 9. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.valmelia.library.widget.ui.view.CustomLinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root so the view can
        // lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which later resets the flags to zero.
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
        // Returns true for any id without storing the value.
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
            // Only resets the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true before the first
     * executeBindings. invalidateAll replaces this with bit 0, which is still nonzero.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
