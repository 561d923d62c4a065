/*
 * Concrete binding for the date-choice layout, whose static tables tell mapBindings where each
 * view goes in a 16-slot array; the constructors then cast those slots into the parent's fields.
 * Slot 0 holds the ConstraintLayout root, slot 1 the included title bar, and slots 2 to 15 the
 * views found by id. No variable is stored, so the only rebind work is forwarding to the title-bar
 * binding. mDirtyFlags, read and written under this instance's lock, tracks whether that work is
 * pending.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

import com.valmelia.module.widget.BR;

public class FragmentChoiceDateLayoutBindingImpl extends FragmentChoiceDateLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 16 matches the slot count given to mapBindings. The view in slot 0 contains
        // include_drawer_title_white, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_drawer_title_white"},
            new int[] {1},
            new int[] {R.layout.include_drawer_title_white});
        // Each id gets one slot. For example, R.id.day maps to 12, and bindings[12] is later
        // passed as dayWheel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler, 2);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.llStart, 3);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.tvTitleStart, 4);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.tvStart, 5);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.llEnd, 6);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.tvTitleEnd, 7);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.tvEnd, 8);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.timepicker, 9);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.year, 10);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.month, 11);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.day, 12);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.hour, 13);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.min, 14);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.second, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChoiceDateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 16-slot array that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentChoiceDateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed local field, the title bar, which onFieldChange handles as
        // id 0. Casts follow the parent's parameter order rather than slot order, so slot 12 comes
        // first as dayWheel.
        super(bindingComponent, root, 1
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[12]
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[14]
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.picker.WheelView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        // Until this call, mDirtyFlags holds its all-ones starting value; afterwards it is 0x2 and
        // a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending title-bar bit is dropped because
                // the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the title bar counts as pending here even when mDirtyFlags is 0.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings observe under one lifecycle.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0 and returns true; any other fieldId
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during
            // executeBindingsOn sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // Bit 0: title bar changed; bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
