/*
 * Completes the transparent title binding by placing the layout's views into slots, forwarding
 * them to the parent constructor and keeping one dirty-flag word. There are no variables or
 * observable fields. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package com.valmelia.module.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

public class IncludeTitleTransparentBindingImpl extends IncludeTitleTransparentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleSeat, 1);
        sViewsWithIds.put(R.id.layout_left_btn, 2);
        sViewsWithIds.put(R.id.imgLeftBtn, 3);
        sViewsWithIds.put(R.id.tv_lef_btn, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.layout_right_btn, 6);
        sViewsWithIds.put(R.id.img_right_btn, 7);
        sViewsWithIds.put(R.id.tvRightBtn, 8);
        sViewsWithIds.put(R.id.titleLine, 9);
    }

    public IncludeTitleTransparentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine ids. mapBindings stores each view carrying a listed id
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public IncludeTitleTransparentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. The indices must match the table: layout_right_btn is slot 6,
        // so bindings[6] becomes rightButtonLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            );
        // Drops the root's tag, then setRootTag records this binding on the root so it can be
        // looked up from that view.
        this.titleBar.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is tested, so 1 and the starting all-ones value are
                // both read as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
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
            // No expressions exist, so clearing to 0 completes the pass until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
