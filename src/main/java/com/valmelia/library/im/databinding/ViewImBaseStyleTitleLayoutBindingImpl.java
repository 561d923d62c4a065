/*
 * Binds the style title layout, which has no variables or expressions. A static id-to-slot table
 * lets mapBindings collect the root and sixteen views into a seventeen-slot array. The constructor
 * casts each slot into the matching superclass field. The dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.R;

public class ViewImBaseStyleTitleLayoutBindingImpl extends ViewImBaseStyleTitleLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 1 because slot 0 belongs to the root; for example, R.id.tvTitle maps to 4,
        // so bindings[4] becomes the tvTitle field.
        sViewsWithIds.put(R.id.viewTitleSeat, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivNotDisturb, 5);
        sViewsWithIds.put(R.id.llState, 6);
        sViewsWithIds.put(R.id.onlineState, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.layoutLeftBtn, 9);
        sViewsWithIds.put(R.id.imgLeftBtn, 10);
        sViewsWithIds.put(R.id.tvLeftBtn, 11);
        sViewsWithIds.put(R.id.layoutRightBtn, 12);
        sViewsWithIds.put(R.id.IvRightBtn, 13);
        sViewsWithIds.put(R.id.tvRightBtn, 14);
        sViewsWithIds.put(R.id.rlMore, 15);
        sViewsWithIds.put(R.id.img_right_btn_more, 16);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ViewImBaseStyleTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ViewImBaseStyleTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange reacting to none. The arguments
        // follow the superclass constructor's order, so slot 13 becomes IvRightBtn and slot 0
        // becomes titleLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to the root
        // view.
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings is true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; scheduling happens after it is released.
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
