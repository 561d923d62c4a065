/*
 * Binds the views of one info screen layout into typed fields. The static table maps 36 view ids
 * to fixed slots, `mapBindings` fills a 37-slot array from the inflated tree, and the second
 * constructor hands those slots by position to the parent constructor, keeping slot 0 as the
 * scroll view root. No variables or observable fields are bound, so the dirty flag only tracks
 * whether a rebind is pending. `invalidateAll` sets the flag and requests a rebind,
 * `executeBindings` clears it, and `hasPendingBindings` reports whether it is nonzero, all three
 * touching it under the instance lock.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

public class FragmentEvtalioInfoLayoutBindingImpl extends FragmentEvtalioInfoLayoutBinding {

    /**
     * Null because no included sub-layouts feed slots into the bindings array; `mapBindings`
     * receives it as is.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slot indexes in the bindings array. Slots run
        // 1 to 36 and slot 0 is left for the root, so any new id must take an index below the
        // count passed to `mapBindings`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvAge, 3);
        sViewsWithIds.put(R.id.lineHeight, 4);
        sViewsWithIds.put(R.id.llHeight, 5);
        sViewsWithIds.put(R.id.tvHeight, 6);
        sViewsWithIds.put(R.id.tvHeightContent, 7);
        sViewsWithIds.put(R.id.lineWeight, 8);
        sViewsWithIds.put(R.id.llWeight, 9);
        sViewsWithIds.put(R.id.tvWeight, 10);
        sViewsWithIds.put(R.id.tvWeightContent, 11);
        sViewsWithIds.put(R.id.llPhone, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.tvGender, 14);
        sViewsWithIds.put(R.id.tvDueDate, 15);
        sViewsWithIds.put(R.id.tvFetalNumb, 16);
        sViewsWithIds.put(R.id.tvChildNumb, 17);
        sViewsWithIds.put(R.id.tvWeek, 18);
        sViewsWithIds.put(R.id.tvCurrentWeek, 19);
        sViewsWithIds.put(R.id.ll2, 20);
        sViewsWithIds.put(R.id.tvMonitorState, 21);
        sViewsWithIds.put(R.id.tvEvtalioState, 22);
        sViewsWithIds.put(R.id.tvServiceState, 23);
        sViewsWithIds.put(R.id.ll3, 24);
        sViewsWithIds.put(R.id.llUrgentName1, 25);
        sViewsWithIds.put(R.id.tvUrgentName1, 26);
        sViewsWithIds.put(R.id.tvUrgentPhone1, 27);
        sViewsWithIds.put(R.id.lineContact, 28);
        sViewsWithIds.put(R.id.llContact, 29);
        sViewsWithIds.put(R.id.tvUrgentName2, 30);
        sViewsWithIds.put(R.id.tvUrgentPhone2, 31);
        sViewsWithIds.put(R.id.ll4, 32);
        sViewsWithIds.put(R.id.tvHospitalName, 33);
        sViewsWithIds.put(R.id.tvDoctorName, 34);
        sViewsWithIds.put(R.id.ll5, 35);
        sViewsWithIds.put(R.id.tvDeviceSn, 36);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Maps the view tree into an array of 37 slots, one more than the highest index 36
     * (`R.id.tvDeviceSn`), then delegates to the array constructor. Raising the table's top index
     * without raising 37 would put a slot out of range.
     */
    public FragmentEvtalioInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentEvtalioInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the parent constructor by position, not by id, so the order
        // here decides which view lands in which field. For example, the first argument is
        // `bindings[28]`, the slot `R.id.lineContact` maps to. The 0 is the count of observed
        // local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[34]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[31]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            );
        // Slot 0 holds the layout's root view, which has no entry in `sViewsWithIds`.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag once `mapBindings` has finished with it.
        this.rootScrollView.setTag(null);
        // Stores this binding on the root so a later lookup from the root view can return it.
        setRootTag(root);
        // Replaces the flag's all-ones start value with the single bit 0x1 and schedules a first
        // rebind, so `hasPendingBindings` is true until `executeBindings` runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind after leaving the synchronized block; the scheduling itself is done
        // by the `ViewDataBinding` base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that `invalidateAll` and `executeBindings` write
            // it with, so a value set on one thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields in this binding, so nothing is stored and every
        // `variableId`, including unknown ones, returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to
        // handle and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, since no view property depends on a
            // variable. After it, `hasPendingBindings` returns false until `invalidateAll` runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
