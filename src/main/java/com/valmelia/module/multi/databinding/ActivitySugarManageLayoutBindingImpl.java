/*
 * Concrete binding for activity_sugar_manage_layout that locates its sixteen id-bearing views once
 * and passes them to ActivitySugarManageLayoutBinding. The static table assigns each id an array
 * slot, and ViewDataBinding.mapBindings fills a seventeen-slot array while walking the inflated
 * tree. The second constructor casts the slots into the superclass's parameter order. With no
 * variables or observable fields, the rebind cycle only sets and clears one dirty bit, and
 * hasPendingBindings reports whether that bit is set.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.nibp.ViewPagerSlide;

public class ActivitySugarManageLayoutBindingImpl extends ActivitySugarManageLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 follow layout order, and slot 0 is the root LinearLayout. Ids such as
        // R.id.rg and R.id.vp keep their layout names here and are renamed only when the
        // superclass stores them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etDateTime, 1);
        sViewsWithIds.put(R.id.tvWeek, 2);
        sViewsWithIds.put(R.id.tvMonth, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.tvTestCount, 5);
        sViewsWithIds.put(R.id.ageLayout, 6);
        sViewsWithIds.put(R.id.tvTestNormal, 7);
        sViewsWithIds.put(R.id.unitLayout11, 8);
        sViewsWithIds.put(R.id.tvTestHigh, 9);
        sViewsWithIds.put(R.id.tvTestLow, 10);
        sViewsWithIds.put(R.id.rg, 11);
        sViewsWithIds.put(R.id.rbLine, 12);
        sViewsWithIds.put(R.id.rbColumn, 13);
        sViewsWithIds.put(R.id.rbList, 14);
        sViewsWithIds.put(R.id.vp, 15);
        sViewsWithIds.put(R.id.loadingView, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySugarManageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivitySugarManageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the table's. For example, rbColumn comes before
        // rbLine there, so slot 13 is passed ahead of slot 12, and rg (slot 11) lands in
        // radioGroup.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (EditText) bindings[1]
            , (LoadingView) bindings[16]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[11]
            , (TabLayout) bindings[4]
            , (TextView) bindings[3]
            , (CustomBoldTextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (CustomBoldTextView) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (ViewPagerSlide) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then attaches this binding to the root
        // so it can be found from the view.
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
            // Read under the lock that guards the writes, since a long field is not guaranteed to
            // be written atomically.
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
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so completing a pass just marks the binding clean
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding is pending from the moment it exists; the constructor's
     * invalidateAll narrows it to bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
