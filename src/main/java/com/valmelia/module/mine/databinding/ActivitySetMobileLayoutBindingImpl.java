/*
 * Concrete binding for activity_set_mobile_layout that finds its views once, keeps the included
 * title bar as a child binding, and tracks pending work in the mDirtyFlags bit mask. The static
 * tables tell mapBindings where each view goes in an 11-slot array: slot 0 is the root, slot 1 the
 * included title bar, and slots 2 to 10 the views with ids. Invalidation sets a flag and requests
 * a rebind. executeBindings later clears the mask and forwards to the title bar, because this
 * layout has no expressions of its own. Reads and writes of mDirtyFlags synchronize on this.
 */
package com.valmelia.module.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.common.widget.TimerButton;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

import com.valmelia.module.mine.BR;

public class ActivitySetMobileLayoutBindingImpl extends ActivitySetMobileLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at index 0 and lands in slot 1. Its layout id comes
        // from the base module's R, imported above, while the ids below name the mine module's R
        // in full.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_transparent"},
            new int[] {1},
            new int[] {R.layout.include_title_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTitle, 2);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTips, 3);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tv_code, 4);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.etPhone, 5);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.etVerify, 6);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvTimerButton, 7);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvConfirm, 8);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.tvBinding, 9);
        sViewsWithIds.put(com.valmelia.module.mine.R.id.waveHeader, 10);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivitySetMobileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the highest slot used here (10) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySetMobileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 lets the base class watch the title bar as local field 0, which onFieldChange
        // handles. The casts follow the parent's parameter order, so etPhone takes slot 5 and
        // titleBar slot 1.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (IncludeTitleTransparentBinding) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[8]
            , (TimerButton) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (MultiWaveHeader) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        // Registers titleBar as a child so it shares this binding's rebind scheduling.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced with 0x2L
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L has no variable behind it and only forces one rebind. The title bar is
                // invalidated separately because it keeps its own mask.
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
        // A child with pending work counts as pending here too, even when this mask is 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((IncludeTitleTransparentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(IncludeTitleTransparentBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) on the title bar sets bit 0x1L. Any other field id
        // returns false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observable data inside the included layout uses the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared first. With no expressions, the only remaining work is flushing
            // the title bar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
