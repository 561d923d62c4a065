/*
 * Binds the blood pressure management layout to typed view references. A static table maps ten
 * view ids to slots in an object array, and the constructor fills that array from the inflated
 * view tree and hands each slot to the superclass. One dirty-flag word records whether a rebind is
 * pending. No variables or observable fields are bound, so a rebind only resets that word.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

@SuppressWarnings("unchecked")
public class ActivityBloodPressureManageLayoutBindingImpl extends ActivityBloodPressureManageLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root layout, so these ten entries fill slots 1 through 10, and the
        // array size passed to mapBindings is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etDateTime, 1);
        sViewsWithIds.put(R.id.tvWeek, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rbLine, 5);
        sViewsWithIds.put(R.id.rbColumn, 6);
        sViewsWithIds.put(R.id.rbList, 7);
        sViewsWithIds.put(R.id.tvState, 8);
        sViewsWithIds.put(R.id.vp, 9);
        sViewsWithIds.put(R.id.loadingView, 10);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBloodPressureManageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot in sViewsWithIds plus one for the root; this count must cover
        // every slot the table names, or the casts below have no element to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityBloodPressureManageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Arguments follow the superclass
        // parameter order, not slot order: for example, slot 10 (loadingView) comes second.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (com.valmelia.library.common.ui.view.LoadingView) bindings[10]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here so that setRootTag can then record this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for the whole binding; any nonzero value means a
            // rebind is pending.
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
        // With no bound expressions, executing bindings only clears the flags, so
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
