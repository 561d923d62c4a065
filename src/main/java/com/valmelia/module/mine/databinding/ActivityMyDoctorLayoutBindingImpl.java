/*
 * Fills in the my_doctor binding from an eight-slot array built by mapBindings. Slot 0 is the
 * NestedScrollView root kept here, and slots 1 to 7 come from the ids registered in sViewsWithIds
 * and go to the parent's two image fields and five text fields. No variables are bound, so the
 * dirty-flag methods only report and clear a pending rebind.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

public class ActivityMyDoctorLayoutBindingImpl extends ActivityMyDoctorLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.ivDoctor, 2);
        sViewsWithIds.put(R.id.tvNikeName, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvHospital, 5);
        sViewsWithIds.put(R.id.tvInfoTitle, 6);
        sViewsWithIds.put(R.id.tvInfoContent, 7);
    }
    @NonNull
    public final NestedScrollView scrollView;

    public ActivityMyDoctorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMyDoctorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Text slots are passed out of slot order: for example tvHospital in slot 5 becomes
        // hospitalText and tvNikeName in slot 3 becomes nikeNameText. Swapping two TextView slots
        // would still compile but put text in the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the parent was given a local field count of 0, so no field
        // change triggers a rebind.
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
