/*
 * Binds the oxygen manage layout by mapping the view tree into a ten-slot array, passing slots 1
 * to 9 to the parent in constructor order and keeping slot 0 as the LinearLayout root. Its only
 * state is a dirty flag held under the object's lock. invalidateAll sets the flag, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valmelia.module.multi.R;

public class ActivityOxygenManageLayoutBindingImpl extends ActivityOxygenManageLayoutBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    /**
     * Assigns each view id its slot; slot 0 is the root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.etDateTime, 1);
        viewIdMap.put(R.id.tvWeek, 2);
        viewIdMap.put(R.id.tvMonth, 3);
        viewIdMap.put(R.id.rg, 4);
        viewIdMap.put(R.id.rbLine, 5);
        viewIdMap.put(R.id.rbColumn, 6);
        viewIdMap.put(R.id.rbList, 7);
        viewIdMap.put(R.id.vp, 8);
        viewIdMap.put(R.id.loadingView, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityOxygenManageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus nine ids. Slot order differs from parameter order: for
        // instance, rbColumn sits at bindings[6] yet is the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                includedLayouts, viewIdMap));
    }

    public ActivityOxygenManageLayoutBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (com.valmelia.library.common.ui.view.LoadingView) bindings[9]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[8]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks a rebind as pending, and requestRebind then schedules
                // executeBindings, which zeroes the flag again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No observables are registered because the local field count is zero, so no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
