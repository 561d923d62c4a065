/*
 * Binds the white title layout, which has no variables or expressions. A static table assigns
 * fourteen view ids to slots 1 to 14, and mapBindings puts the root at slot 0. The constructor
 * casts each slot to the superclass field of the matching type. Binding state is only the dirty
 * flag: it is set on construction and by invalidateAll, and cleared by executeBindings without
 * touching any view.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.R;

public class ViewImBaseWhiteTitleLayoutBindingImpl extends ViewImBaseWhiteTitleLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so numbering starts at 1; for example, R.id.dividerLine
        // maps to 14, and bindings[14] becomes dividerLine.
        sViewsWithIds.put(R.id.viewTitleSeat, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivNotDisturb, 5);
        sViewsWithIds.put(R.id.layoutLeftBtn, 6);
        sViewsWithIds.put(R.id.imgLeftBtn, 7);
        sViewsWithIds.put(R.id.tvLeftBtn, 8);
        sViewsWithIds.put(R.id.LayoutRightBtn, 9);
        sViewsWithIds.put(R.id.IvRightBtn, 10);
        sViewsWithIds.put(R.id.tvRightBtn, 11);
        sViewsWithIds.put(R.id.rlMore, 12);
        sViewsWithIds.put(R.id.img_right_btn_more, 13);
        sViewsWithIds.put(R.id.dividerLine, 14);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ViewImBaseWhiteTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ViewImBaseWhiteTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slot 10 becomes IvRightBtn, slot 0
        // becomes layout, and slot 4 is cast to CustomBoldTextView for tvTitle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.view.View) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
