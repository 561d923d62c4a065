/*
 * Concrete binding for activity_test_layout, whose root is a RelativeLayout holding six id-bearing
 * TextViews. The static table gives ids tv1 to tv6 the slots 1 to 6, mapBindings fills a
 * seven-slot array, and the second constructor passes those slots in order to
 * ActivityTestLayoutBinding. No variables are bound, so the rebind cycle only sets and clears one
 * dirty bit.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public class ActivityTestLayoutBindingImpl extends ActivityTestLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, so it is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.tv3, 3);
        sViewsWithIds.put(R.id.tv4, 4);
        sViewsWithIds.put(R.id.tv5, 5);
        sViewsWithIds.put(R.id.tv6, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityTestLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six TextViews.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTestLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and superclass parameter order coincide, so bindings[1] through
        // bindings[6] become textView1 through textView6.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Slot 0 must be the RelativeLayout root; this cast fails if the layout's root type
        // changes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writes, because a long field is not guaranteed to
            // be read atomically.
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
            // No expressions exist, so finishing a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones, so a new binding reports pending work until the constructor and the first pass
     * reset it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
