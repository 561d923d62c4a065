/*
 * Fills the jaundice screen's binding fields from a single pass over its view tree and tracks
 * whether a rebind is pending. sViewsWithIds gives each view ID a slot, mapBindings fills a
 * 15-slot array, and the second constructor casts each slot to the field it belongs to. The layout
 * has no includes, variables or observed fields. As a result, the dirty-flag word is only set by
 * invalidateAll and cleared by executeBindings, and no views are updated in between.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJaundiceLayoutBindingImpl extends ActivityJaundiceLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. For example tvState maps to 1, so
        // bindings[1] is cast to CustomBoldTextView and passed as the tvState argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvState, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvManual, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.lineChart, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.name, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.gender, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.gestational_week, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.birth_time, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llValue, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.valueTv, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.measureTimeTv, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.linearLayout, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.blueUpdateBtn, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.saveDataBtn, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.button, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityJaundiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root plus the 14 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityJaundiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases. The arguments follow
        // field order, not slot order: birthTime comes first but lives in slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to find the root view.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Comes after every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag. Setting it makes hasPendingBindings report true until
                // executeBindings runs.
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
        // Empty because no field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
