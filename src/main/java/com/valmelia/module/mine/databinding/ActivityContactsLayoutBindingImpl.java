/*
 * Fills the contacts binding from an eighteen-slot array that ViewDataBinding.mapBindings builds
 * in one pass over the inflated tree. Slot 0 holds the NestedScrollView root, slots 1 to 8 the
 * first set of views, slots 9 to 16 the second set, and slot 17 tvSave. No includes or observed
 * fields exist, so the dirty mask has only bit 0x1. invalidateAll sets that bit and
 * executeBindings clears it.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

public class ActivityContactsLayoutBindingImpl extends ActivityContactsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the root and the ids below receive slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view of the first set is mapped to a slot eight lower than its counterpart in the
        // second set. For example, tvName1 is mapped to 4 and tvName2 to 12.
        sViewsWithIds.put(R.id.llLayout1, 1);
        sViewsWithIds.put(R.id.tvClear1, 2);
        sViewsWithIds.put(R.id.llName1, 3);
        sViewsWithIds.put(R.id.tvName1, 4);
        sViewsWithIds.put(R.id.llRelation1, 5);
        sViewsWithIds.put(R.id.tvRelation1, 6);
        sViewsWithIds.put(R.id.llPhone1, 7);
        sViewsWithIds.put(R.id.tvPhone1, 8);
        sViewsWithIds.put(R.id.llLayout2, 9);
        sViewsWithIds.put(R.id.tvClear2, 10);
        sViewsWithIds.put(R.id.llName2, 11);
        sViewsWithIds.put(R.id.tvName2, 12);
        sViewsWithIds.put(R.id.llRelation2, 13);
        sViewsWithIds.put(R.id.tvRelation2, 14);
        sViewsWithIds.put(R.id.llPhone2, 15);
        sViewsWithIds.put(R.id.tvPhone2, 16);
        sViewsWithIds.put(R.id.tvSave, 17);
    }
    @NonNull
    public final NestedScrollView rootView;

    public ActivityContactsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityContactsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed, so onFieldChange always returns false.
        // Because the parameters are grouped by kind, the slots interleave. For example, llName1
        // is bindings[3] and llName2 is bindings[11], which is 3 plus 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[17]
            );
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the plain tag that mapBindings read from the root. The binding is kept on the
        // root under a separate key by setRootTag.
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial mask with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; no view is written during a rebind of this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
