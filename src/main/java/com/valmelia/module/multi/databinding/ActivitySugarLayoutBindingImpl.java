/*
 * Concrete binding for activity_sugar_layout that finds its eleven id-bearing views once and hands
 * them to ActivitySugarLayoutBinding. A static table maps each view id to an array slot, and
 * mapBindings fills a twelve-slot array from the inflated tree. The second constructor then casts
 * those slots in the superclass's parameter order. There are no layout variables or observable
 * fields, so the rebind cycle only sets and clears a dirty bit.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.RotateLoadingView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public class ActivitySugarLayoutBindingImpl extends ActivitySugarLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow layout order. Slot 0 is not listed; it holds the root LinearLayout,
        // which is read back below as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.ivBluetooth, 2);
        sViewsWithIds.put(R.id.tvConnect, 3);
        sViewsWithIds.put(R.id.tvManual, 4);
        sViewsWithIds.put(R.id.loadingView, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.tvMeasureTime, 9);
        sViewsWithIds.put(R.id.tvNote, 10);
        sViewsWithIds.put(R.id.tvSave, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySugarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySugarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: ivBluetooth comes first and
        // is slot 2. The view with id R.id.tv is slot 6 and is cast to CustomBoldTextView for the
        // tvBold field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[7]
            , (RotateLoadingView) bindings[5]
            , (TabLayout) bindings[1]
            , (TextView) bindings[8]
            , (CustomBoldTextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ShapeTextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; the dirty bit this sets is cleared by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to mDirtyFlags, since a long field is
            // not guaranteed to be written atomically.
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
            // There are no expressions to evaluate, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set makes a fresh binding report pending work until the constructor's invalidateAll
     * and the first pass reset it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
