/*
 * Concrete binding for the doctor-reply layout, with no includes and no observed fields.
 * mapBindings fills 12 slots: slot 0 is the root SmartRefreshLayout, which doubles as the
 * refreshLayout field, and slots 1 to 11 come from the id table. With nothing to observe or bind,
 * the dirty flag only records that invalidateAll ran, and executeBindings merely clears it.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

public class FragmentDoctorReplyLayoutBindingImpl extends FragmentDoctorReplyLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings handles only the root and the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 1);
        sViewsWithIds.put(R.id.tvSymptom, 2);
        sViewsWithIds.put(R.id.llAi, 3);
        sViewsWithIds.put(R.id.tvAutoCategory, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.llPerson, 6);
        sViewsWithIds.put(R.id.tvPeopleCategory, 7);
        sViewsWithIds.put(R.id.lineAi, 8);
        sViewsWithIds.put(R.id.tvAiResult, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    public FragmentDoctorReplyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDoctorReplyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which is why onFieldChange has no cases. Slot 0 goes
        // to refreshLayout, so no separate root field exists.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            );
        // The root tag is cleared after mapping, since the root is the refreshLayout field itself.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists here, so a full rebind is the only flag state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch (localFieldId) {
            // With no observed fields, every change report is refused.
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag is the whole rebind and
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // Bit 0: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
