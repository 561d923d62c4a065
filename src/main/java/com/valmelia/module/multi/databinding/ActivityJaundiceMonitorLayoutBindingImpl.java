/*
 * Fills the jaundice monitor screen's binding fields from one pass over its view tree and tracks
 * whether a rebind is pending. sViewsWithIds gives each of 24 view IDs a slot, mapBindings fills a
 * 25-slot array with the root in slot 0, and the second constructor casts each slot into the
 * matching superclass field. The layout has no includes, variables or observed fields. The single
 * dirty flag is therefore set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, with no view updates in between.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJaundiceMonitorLayoutBindingImpl extends ActivityJaundiceMonitorLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout contains no include tags.
        sIncludes = null;
        // Slot numbers follow the order of the entries below, not field names. For example clBaby
        // maps to 1, so bindings[1] is cast to ConstraintLayout and passed as the third
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.clBaby, 1);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivPic, 2);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivGender, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvName, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvContent, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvWeight, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivEdit, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvState, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvManual, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.llValue, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.valueTv, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorTime, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition1, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition2, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvMonitorPosition3, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.linearLayout, 16);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.blueUpdateBtn, 17);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.saveDataBtn, 18);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.button, 19);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ivChange, 20);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rg, 21);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbLine, 22);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.rbList, 23);
        // The ID is vp, but the view ends up in the viewPager field through the last constructor
        // argument.
        sViewsWithIds.put(com.valmelia.module.multi.R.id.vp, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityJaundiceMonitorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root plus the 24 IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityJaundiceMonitorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The first argument is bindings[17], the blueUpdateBtn slot,
        // because arguments follow field names while slots follow the map above.
        super(bindingComponent, root, 0
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[17]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[21]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[24]
            );
        // Slot 0 is the root, which has no ID entry and is reached only through its slot.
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
            // Any set bit counts as pending, including the all-ones starting value.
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
