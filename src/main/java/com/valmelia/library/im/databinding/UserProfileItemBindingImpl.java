/*
 * Binds a profile row layout that has no data variables. The static table places four views by id
 * into a five-slot array, with slot 0 holding the row root. The constructor casts those slots into
 * the superclass's view fields. The dirty flag only records whether a rebind is scheduled, because
 * executeBindings has nothing to evaluate.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.R;

public class UserProfileItemBindingImpl extends UserProfileItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds.put(R.id.attribute, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.arrow_right, 4);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public UserProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids in the table; the three-argument constructor then
        // unpacks the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public UserProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the root row's plain view tag once mapping has placed the row at slot 0;
        // setRootTag then records this binding on the root so it can be looked up from the view.
        this.rowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
