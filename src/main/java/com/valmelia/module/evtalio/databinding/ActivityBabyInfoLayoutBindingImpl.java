/*
 * Concrete binding for the baby info layout. It walks the inflated tree once, puts each view that
 * has an ID into a fixed slot, and hands the slots to the abstract parent in that constructor's
 * order. There are no variables or observable fields, so the dirty-flag cycle only records that a
 * rebind was requested and clears it when bindings run. executeBindings never writes to any view.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBabyInfoLayoutBindingImpl extends ActivityBabyInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the 17 IDs take slots 1 through 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.layout, 1);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llType3, 2);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTitle3, 3);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llType4, 5);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTitle4, 6);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvGender, 7);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llWeek, 8);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvWeek, 9);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvBirthWeek, 10);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.line5, 11);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llType5, 12);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTitle5, 13);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvBirthTime, 14);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llAge, 15);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvAge, 16);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvWeight, 17);
    }
    /**
     * The layout's root view, read from slot 0.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityBabyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, the root at index 0 plus the 17 ID entries, so the highest index
        // read below is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityBabyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed as the local field count matches onFieldChange having nothing to
        // observe. Each index is the slot recorded for that ID in sViewsWithIds; for example,
        // bindings[11] is line5 and becomes the divider field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that was read while mapping. setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 1 is the only bit this class sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports success for every variableId, since there is no
        // variable field to assign.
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
            // Clears under the same lock invalidateAll uses. An invalidate that lands after this
            // line leaves the flag set, and its own requestRebind call handles it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
