/*
 * Maps the image preview layout's ten view slots onto the superclass fields and keeps a dirty
 * bitmask that only schedules and clears rebinds, because no view property is set here.
 * invalidateAll, onChangeTopBar and executeBindings share that mask under this object's lock and
 * forward each step to the included title binding.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NimActivityImagePreviewBindingImpl extends NimActivityImagePreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, which includes the title layout into slot 1; the size 10 must
        // match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {1},
            new int[] {com.valmelia.library.im.R.layout.view_im_base_white_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.library.im.R.id.viewpager, 2);
        sViewsWithIds.put(com.valmelia.library.im.R.id.bottom_bar, 3);
        sViewsWithIds.put(com.valmelia.library.im.R.id.choose_list, 4);
        sViewsWithIds.put(com.valmelia.library.im.R.id.rlBottom, 5);
        sViewsWithIds.put(com.valmelia.library.im.R.id.llOrigin, 6);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvOrigin, 7);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvSize, 8);
        sViewsWithIds.put(com.valmelia.library.im.R.id.cb_check, 9);
    }

    public NimActivityImagePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public NimActivityImagePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included title binding, and
        // each cast must match the slot its id was mapped to above.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.valmelia.library.im.uikit.common.media.imagepicker.view.ViewPagerFixed) bindings[2]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone marks a full rebind, so any
                // pending 0x1 from a title change is absorbed by it.
                mDirtyFlags = 0x2L;
        }
        // The included title binding keeps its own mask, so it has to be invalidated separately.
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
        // Pending work in the title binding counts as pending here too, even when this mask is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title binding, is observed; any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding TopBar, int fieldId) {
        // Only a change of all fields on the title binding marks bit 0x1; after invalidateAll's
        // 0x2 this gives 0x3 until executeBindings runs.
        if (fieldId == com.valmelia.library.im.BR._all) {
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
            // The mask is cleared before the flush, so a change arriving during the flush sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work now instead of waiting for its own pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title binding observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): TopBar
        flag 1 (0x2L): null
    flag mapping end*/
}
