/*
 * Connects a layout to typed view fields. The layout has a root RelativeLayout, an included
 * transparent title bar, three EditText fields each paired with an ImageView, and several text
 * views and a wave header. The static tables give every view a slot in a 15-element array: slot 0
 * is the root, slot 1 the included title binding, and slots 2 to 14 the views found by id. The
 * layout has no binding expressions of its own, so the dirty-flag methods mostly pass work on to
 * the included title binding, keeping its pending state, lifecycle owner and rebinds in step with
 * this one.
 */
package com.valmelia.module.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.base.R;

import com.valmelia.module.mine.BR;

public class ActivityUpdatePasswordLayoutBindingImpl extends ActivityUpdatePasswordLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root, the include and the thirteen id-mapped views, and the
        // count must match the 15 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 0, the root, and its binding lands in slot 1, inflated from
        // the base module's title layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_transparent"},
            new int[] {1},
            new int[] {R.layout.include_title_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.mine.R.id.layout, 2);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.llUsed, 3);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.etOriginalPassWord, 4);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.iv1, 5);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.line, 6);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.etPassWord, 7);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.iv2, 8);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.etPassWordConfirm, 9);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.iv3, 10);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTips, 11);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvRight, 12);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvConfirm, 13);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.waveHeader, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityUpdatePasswordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array by the slot numbers set up in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityUpdatePasswordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the title binding handled
        // in onFieldChange. Each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) bindings[1]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.scwang.wave.MultiWaveHeader) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Links the title binding to this one as its container.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, replacing any earlier flags, then
                // invalidates the include too so both rebind on the next pass.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleTransparentBinding TitleBar, int fieldId) {
        // Only a whole-object change marks bit 0x1, while changes to single fields of the title
        // binding return false and mark nothing.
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
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound, so the pass only flushes the include's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
