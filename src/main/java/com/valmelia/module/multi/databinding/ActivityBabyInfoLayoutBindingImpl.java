/*
 * Concrete binding for the baby-info layout. Its constructor maps the layout's id-bearing views
 * into an array and passes them, cast, to the base constructor. It then runs the dirty-flag cycle:
 * invalidateAll marks a pending pass, and executeBindings only clears the flag without writing to
 * any view.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public class ActivityBabyInfoLayoutBindingImpl extends ActivityBabyInfoLayoutBinding  {

    /**
     * No included layouts are mapped for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each view id gets a slot in the bindings array. Slot 0 is left for the root, so the ids
        // fill slots 1 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivPic, 1);
        viewsWithIds.put(R.id.llName, 2);
        viewsWithIds.put(R.id.tvName, 3);
        viewsWithIds.put(R.id.tvBoy, 4);
        viewsWithIds.put(R.id.tvGirl, 5);
        viewsWithIds.put(R.id.llBirthTime, 6);
        viewsWithIds.put(R.id.tvBirthTime, 7);
        viewsWithIds.put(R.id.llBirthWeek, 8);
        viewsWithIds.put(R.id.tvBirthWeek, 9);
        viewsWithIds.put(R.id.llBirthWeight, 10);
        viewsWithIds.put(R.id.tvWeight, 11);
        viewsWithIds.put(R.id.tvConfirm, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityBabyInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: 12 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    public ActivityBabyInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Each slot is cast to the type of the view at that id, for
        // example slot 1 to ImageView for ivPic and slot 12 to ShapeTextView for tvConfirm.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.valmelia.library.common.widget.shapetext.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks one pending pass, and requestRebind schedules executeBindings.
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
        // No observable fields are watched, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as hasPendingBindings makes it report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
