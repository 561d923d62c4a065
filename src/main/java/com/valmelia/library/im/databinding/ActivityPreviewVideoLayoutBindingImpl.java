/*
 * Implements the preview-video binding. mapBindings fills a six-slot array from the static include
 * and id tables, the constructor casts the slots into the fields, and the overrides manage one
 * dirty-flag word. Bit 0x1 marks a change reported by the included title bar and 0x2 a full
 * invalidation. executeBindings clears the word and then runs the title bar's pending bindings.
 * setVariable stores nothing and reports true for any id, so the title bar is the only bound
 * content.
 */
package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.im.R;

import com.valmelia.library.im.BR;

public class ActivityPreviewVideoLayoutBindingImpl extends ActivityPreviewVideoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the title bar include, and slots 2 to 5 the ids
        // below. This count must match the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_im_base_white_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSur, 2);
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.ivPic, 4);
        sViewsWithIds.put(R.id.ivVideoBtn, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPreviewVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityPreviewVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot numbers must stay in line with the table above: ivPic is 4, ivVideoBtn 5,
        // rlSur 2, surfaceView 3, and the title bar 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag the root carried for view mapping, now that its slot is filled.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Full refresh: the title bar is invalidated as well, and requestRebind schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(ViewImBaseWhiteTitleLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR.titleBar) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Example: after invalidateAll the word is 0x2, and a later title bar change makes it 0x3.
        // This reset brings it back to 0 before the title bar binds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
