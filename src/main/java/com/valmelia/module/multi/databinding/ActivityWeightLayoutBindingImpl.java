/*
 * Concrete binding for activity_weight_layout. A static table gives each view id a slot in an
 * array, mapBindings fills that array from the inflated tree, and the constructor casts each slot
 * into the matching field of ActivityWeightLayoutBinding. The layout declares no variables or
 * observed fields, so the only binding state is the mDirtyFlags word. invalidateAll marks it dirty
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Every read and write of that word happens under the instance lock.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public class ActivityWeightLayoutBindingImpl extends ActivityWeightLayoutBinding  {

    /**
     * Null tells mapBindings that the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Slot 0 is left out of the table because the constructor reads the root LinearLayout from
        // it. Ids take slots 1 to 23, so the array size of 24 given to mapBindings is the highest
        // slot plus one; adding a view means adding an id here and raising that size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 1);
        sViewsWithIds.put(R.id.ivBluetooth, 2);
        sViewsWithIds.put(R.id.tvNote, 3);
        sViewsWithIds.put(R.id.tvAuto, 4);
        sViewsWithIds.put(R.id.tvManual, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.heightLayout, 9);
        sViewsWithIds.put(R.id.heightEditText, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.iv1, 12);
        sViewsWithIds.put(R.id.ageLayout, 13);
        sViewsWithIds.put(R.id.ageEditText, 14);
        sViewsWithIds.put(R.id.tvAge, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.tvBmi, 17);
        sViewsWithIds.put(R.id.tvBmiUnit, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.sexEditText, 20);
        sViewsWithIds.put(R.id.relativeLayout, 21);
        sViewsWithIds.put(R.id.rulerView, 22);
        sViewsWithIds.put(R.id.btn, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityWeightLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and returns the views in an array indexed by the slots
        // above; the three-argument constructor then does all the field wiring.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityWeightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot given to that id in sViewsWithIds: ageEditText, for
        // example, is put at 14 in the table and read from bindings[14] here. A wrong index gives
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[23]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valmelia.module.multi.ui.view.RotateLoadingView) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.zkk.view.rulerview.RulerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id entry in the table, so this field is the only typed reference to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view, now that mapping has used it to place
        // the view in slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same root find it.
        setRootTag(root);
        // Marks the binding dirty from the start so that the first pending-bindings pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings; the all-ones
            // start value also counts as pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
