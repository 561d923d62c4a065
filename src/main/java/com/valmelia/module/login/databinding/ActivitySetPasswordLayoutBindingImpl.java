/*
 * Concrete binding for the set-password layout. It differs from the plain bindings in that it owns
 * a nested title-bar binding from an include. Slot 1 holds that binding, registered as observed
 * local field 0. Invalidation, pending checks, lifecycle owner and rebind passes are all forwarded
 * to it, while this binding's own state is two bits in mDirtyFlags: bit 0 for a title-bar change
 * and bit 1 for a full invalidation.
 */
package com.valmelia.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.login.R;

import com.valmelia.module.login.BR;

public class ActivitySetPasswordLayoutBindingImpl extends ActivitySetPasswordLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots so include data can be looked up by slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Declares that the root view at slot 0 holds one include_title_peach layout, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_peach"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_peach});
        // Ids start at slot 2 because slot 0 is the root and slot 1 the included title bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.etPassWordUsed, 4);
        sViewsWithIds.put(R.id.iv0, 5);
        sViewsWithIds.put(R.id.etPassWord, 6);
        sViewsWithIds.put(R.id.llTimer, 7);
        sViewsWithIds.put(R.id.btTimer, 8);
        sViewsWithIds.put(R.id.iv1, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.etPassWordConfirm, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.tvTips, 13);
        sViewsWithIds.put(R.id.btConfirm, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivitySetPasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, the include and the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySetPasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the title bar. Slot indices follow
        // the tables above, so bindings[5] is the R.id.iv0 view and becomes ivIcon0, and
        // bindings[1] is a binding object rather than a view.
        super(bindingComponent, root, 1
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[14]
            , (com.valmelia.library.common.widget.TimerButton) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.valmelia.module.base.databinding.IncludeTitlePeachBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the include to this binding so its changes arrive in onFieldChange as local field
        // 0; without it the title bar would not be notified through this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the flag for a full invalidation, then invalidates the include too
                // so both rebind.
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
        // Pending if this binding's bits are set, or failing that if the included title bar has
        // work of its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitlePeachBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0 and returns true; changes to other fields of
     * the title bar return false and leave the flags alone.
     */
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitlePeachBinding TitleBar, int fieldId) {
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
            // Flags are cleared first, then the included binding runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
