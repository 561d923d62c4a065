/*
 * Concrete binding for activity_find_password_layout, whose only dynamic part is the included
 * title bar. mapBindings fills nine slots: slot 0 is the root, slot 1 is the include_title_peach
 * binding, and slots 2 to 8 are the id'd views. That nested binding is local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * titleBar, so the include is refreshed together with this binding.
 */
package com.valmelia.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.R;

import com.valmelia.module.login.BR;

public class ActivityFindPasswordLayoutBindingImpl extends ActivityFindPasswordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include's parent is slot 0, the root, and its binding fills slot 1. It is built from
        // the base module's include_title_peach layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_peach"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_peach});
        // Slots 2 to 8 follow after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llState, 2);
        sViewsWithIds.put(R.id.tvState1, 3);
        sViewsWithIds.put(R.id.tvState2, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.btVerification, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFindPasswordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFindPasswordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for titleBar.
        super(bindingComponent, root, 1
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valmelia.module.base.databinding.IncludeTitlePeachBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links titleBar to this binding as its containing binding.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. Flag 0, 0x1L, is set only by
                // onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // Without this the include would keep its old state after a full invalidation.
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
        // Pending work in the include makes this binding pending too, even when its own flags are
        // clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleBar, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitlePeachBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitlePeachBinding TitleBar, int fieldId) {
        // Only a change to BR._all marks flag 0 and reports true. Any other field id returns false
        // without touching the flags.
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
            // The flags are cleared before the include runs, so nothing here depends on their
            // previous value.
            mDirtyFlags = 0;
        }
        // Runs any bindings the include still has pending.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
