/*
 * Fills the details-screen binding from an inflated view tree and keeps it in step with the
 * included title bar. mapBindings walks the tree once into an 18-slot array using sIncludes and
 * sViewsWithIds. The second constructor then casts each slot into the parent's final fields, and
 * invalidateAll schedules the first pass. mDirtyFlags, read and written while synchronized on
 * this, records pending work: bit 0x1 is set when the title bar reports a change and bit 0x2 by
 * invalidateAll. executeBindings clears both bits and hands the pass to the title bar's binding,
 * which is the only work a pass does.
 */
package com.valmelia.module.evtalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

import com.valmelia.module.evtalio.BR;

public class ActivityReferralDetailsLayoutBindingImpl extends ActivityReferralDetailsLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 is the included title bar binding, and slots 2
        // to 17 are the id-mapped views below, 18 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view at slot 0 and its binding lands in slot 1. Its layout
        // id comes from the base module's R, which is why the view ids below spell out the evtalio
        // R.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_white"},
            new int[] {1},
            new int[] {R.layout.include_title_white});
        // Maps each view id to its slot in the bindings array. These slot numbers must match the
        // casts in the second constructor, for example tvTime1 goes to slot 3 and bindings[3] is
        // passed as the tvTime1 argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.ll1, 2);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTime1, 3);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvName1, 4);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvReason, 5);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvName2, 6);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvContent, 7);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.llRefuse, 8);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvRefuse, 9);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.ll2, 10);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvState1, 11);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTime2, 12);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvTime3, 13);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvName3, 14);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvState2, 15);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvDueDate, 16);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.tvCycle, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    
    public ActivityReferralDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the slot count declared in sIncludes, or slots would be missing
        // or out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityReferralDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is observed, and onFieldChange routes it to the title bar.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (IncludeTitleWhiteBinding) bindings[1]
            , (CustomBoldTextView) bindings[7]
            , (CustomBoldTextView) bindings[17]
            , (CustomBoldTextView) bindings[16]
            , (CustomBoldTextView) bindings[4]
            , (CustomBoldTextView) bindings[6]
            , (CustomBoldTextView) bindings[14]
            , (CustomBoldTextView) bindings[5]
            , (CustomBoldTextView) bindings[9]
            , (CustomBoldTextView) bindings[11]
            , (CustomBoldTextView) bindings[15]
            , (CustomBoldTextView) bindings[3]
            , (CustomBoldTextView) bindings[12]
            , (CustomBoldTextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag left by the layout on the root. setRootTag then ties root to this
        // binding, so later lookups of the binding from the view find this instance.
        this.rootLayout.setTag(null);
        // Registers titleBar as a child binding so that this binding's rebinds also drive it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The full pass
                // scheduled here covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so executeBindingsOn finds work to do on it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work on either this binding or the included title bar counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the title bar. Any other id is ignored and reported as no change.
            case 0 :
                return onChangeTitleBar((IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty. A change to a single
        // property of the title bar returns false.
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
            // Flags are cleared before the child pass, so a change raised during that pass sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included title bar follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
