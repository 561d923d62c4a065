/*
 * Concrete binding for the doctor-choice layout, built from a 7-slot array that mapBindings fills.
 * Slot 0 is the RelativeLayout root, slot 1 the included title bar, and slots 2 to 6 the views
 * with ids. No variable is stored. Invalidation, pending checks, the lifecycle owner and rebinds
 * are passed on to the title-bar binding, while mDirtyFlags tracks this binding's own state under
 * its lock.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

import com.valmelia.module.widget.BR;

public class FragmentChoiceDoctorLayoutBindingImpl extends FragmentChoiceDoctorLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root, one include and five id views; setIncludes ties slot 1 to
        // include_drawer_title_white inside slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_drawer_title_white"},
            new int[] {1},
            new int[] {R.layout.include_drawer_title_white});
        // For example, R.id.loading maps to slot 6, which the constructor casts to LoadingView and
        // passes as loadingView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler, 2);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.rlSideBar, 3);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.sideBar, 4);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.tvContent, 5);
        sViewsWithIds.put(com.valmelia.module.widget.R.id.loading, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentChoiceDoctorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentChoiceDoctorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one local field, the title bar, seen as id 0 in
        // onFieldChange. Slot 6 leads because loadingView is the parent's first view parameter.
        super(bindingComponent, root, 1
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.valmelia.library.common.ui.view.staff.SideBar) bindings[4]
            , (com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root once mapping is done; setRootTag below links this
        // binding to root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the title-bar bit 0x1 is replaced, not kept.
                mDirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts even when it sits only in the included title bar.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; any id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding TitleBar, int fieldId) {
        // Whole-object changes of the title bar set bit 0 and report true; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so changes arriving while the title bar executes mark
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarBinding);
    }
    // Bit 0: title bar changed; bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
