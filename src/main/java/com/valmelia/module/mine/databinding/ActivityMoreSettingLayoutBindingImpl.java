/*
 * Fills in the more-settings binding from a ten-slot array that mapBindings builds from the
 * inflated tree. Slot 0 is the root LinearLayout and slots 1 to 9 are the ids registered in
 * sViewsWithIds. The array constructor maps the slots onto the parent's nine view fields and keeps
 * the root here. No variables are bound, so the dirty flag only marks a rebind as pending until
 * executeBindings clears it.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.mine.R;

public class ActivityMoreSettingLayoutBindingImpl extends ActivityMoreSettingLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide which array index each view lands in, and the casts in the
        // array constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCache, 1);
        sViewsWithIds.put(R.id.tvCache, 2);
        sViewsWithIds.put(R.id.llVersion, 3);
        sViewsWithIds.put(R.id.tvVersionCode, 4);
        sViewsWithIds.put(R.id.llConfig, 5);
        sViewsWithIds.put(R.id.llNotice, 6);
        sViewsWithIds.put(R.id.switch1, 7);
        sViewsWithIds.put(R.id.llForceNotice, 8);
        sViewsWithIds.put(R.id.switch2, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityMoreSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMoreSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example switch1 in slot 7 becomes
        // noticeSwitch, switch2 in slot 9 becomes forceNoticeSwitch, and llConfig in slot 5
        // becomes configLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (SwitchMaterial) bindings[7]
            , (SwitchMaterial) bindings[9]
            , (CustomBoldTextView) bindings[2]
            , (CustomBoldTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
