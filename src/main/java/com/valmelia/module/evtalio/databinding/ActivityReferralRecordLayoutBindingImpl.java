/*
 * Fills the record-screen binding from a seven-slot array and keeps it in step with the included
 * title bar. Slot 0 is the root DrawerLayout, slot 1 is a LinearLayout holding the include, slot 2
 * is the title bar binding, and slots 3 to 6 are the id-mapped views. The flag handling follows
 * the same pattern as the details binding: bit 0x1 comes from a title bar change and bit 0x2 from
 * invalidateAll. executeBindings clears both bits and passes the rebind to the title bar, since no
 * variables are declared.
 */
package com.valmelia.module.evtalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.valmelia.module.evtalio.BR;

public class ActivityReferralRecordLayoutBindingImpl extends ActivityReferralRecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, not the root, and its binding goes to slot
        // 2. Its layout id comes from the base module's R.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {2},
            new int[] {R.layout.include_title_white});
        // Ids refresh, recycler, loading and fragment map to slots 3 to 6, which the second
        // constructor casts to refreshLayout, recyclerView, loadingView and fragmentContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.refresh, 3);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.recycler, 4);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.loading, 5);
        sViewsWithIds.put(com.valmelia.module.evtalio.R.id.fragment, 6);
    }
    // views
    @NonNull
    public final LinearLayout mboundView1;

    /**
     * All bits set at first, so the binding counts as pending before the first invalidateAll.
     */
    public long mDirtyFlags = -1L;
    
    public ActivityReferralRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityReferralRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the title bar. The root DrawerLayout from slot
        // 0 becomes the drawerLayout field.
        super(bindingComponent, root, 1
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[6]
            , (LoadingView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (IncludeTitleWhiteBinding) bindings[2]
            );
        // The root doubles as drawerLayout, so clearing its tag here plays the part the rootLayout
        // line plays in the other bindings.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers titleBar as a child binding so that this binding's rebinds also drive it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The full pass covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so executeBindingsOn finds pending work on it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Other ids report no change.
                return onChangeTitleBar((IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty.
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
            // Cleared before the child pass, so a change raised during it sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
