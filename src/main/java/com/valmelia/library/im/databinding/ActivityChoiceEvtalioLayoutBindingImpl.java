/*
 * Concrete binding for the choice layout that finds the root plus twelve id-carrying views in one
 * walk of the view tree and hands them to the abstract parent. The static table gives each view id
 * a slot in the bindings array, mapBindings fills the 13 slots, and the second constructor casts
 * each slot to its view type. Dirty flags drive the rebind cycle: invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings clears the flags. hasPendingBindings reports
 * whether that clearing has happened yet.
 */
package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.im.R;

public class ActivityChoiceEvtalioLayoutBindingImpl extends ActivityChoiceEvtalioLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at slot 1. The largest slot is 12,
        // which is why mapBindings allocates 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSearch, 1);
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.tvEditTip, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.llHospital, 5);
        sViewsWithIds.put(R.id.ivPic, 6);
        sViewsWithIds.put(R.id.tvHospital, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.rlSideBar, 9);
        sViewsWithIds.put(R.id.sideBar, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityChoiceEvtalioLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityChoiceEvtalioLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: the
        // EditText is slot 2 but comes first. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[1]
            , (LoadingView) bindings[11]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            , (SideBar) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (CustomBoldTextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the inflated layout left on the root view before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no individual bit, so any nonzero value only means that a
                // pass is pending.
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
        // localFieldCount is 0, so nothing is observed and no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags and assigns no view, so a rebind just turns hasPendingBindings
            // back to false.
            mDirtyFlags = 0;
        }
    }
    // Pending-rebind flags; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
