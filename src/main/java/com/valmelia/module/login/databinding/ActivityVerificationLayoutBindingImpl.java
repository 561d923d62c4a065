/*
 * Implements Android data binding for the verification screen layout, which binds no variables.
 * The static tables place the included title layout in slot 1 and eight views with ids in slots
 * 2–9 of a ten-slot array. The constructor casts those slots into the base class fields. Two dirty
 * bits are kept: bit 0 is set when the included title binding reports a whole change, and bit 1 is
 * set by invalidateAll. executeBindings clears both bits and then runs only the title binding's
 * pending work. Lifecycle owner, invalidation and pending checks are passed on to that title
 * binding.
 */
package com.valmelia.module.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.module.login.BR;

public class ActivityVerificationLayoutBindingImpl extends ActivityVerificationLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Ten slots: index 0 is the root ConstraintLayout, 1 is the included title bar, and 2–9
        // are the id'd views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root view (index 0) holds one include, include_title_peach, whose binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_peach"},
            new int[] {1},
            new int[] {com.valmelia.module.base.R.layout.include_title_peach});
        // Maps each view id to its slot, so mapBindings can put tvTitle in slot 2 through
        // btVerifyNext in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.login.R.id.tvTitle, 2);
        sViewsWithIds.put(com.valmelia.module.login.R.id.llContent, 3);
        sViewsWithIds.put(com.valmelia.module.login.R.id.tvContent, 4);
        sViewsWithIds.put(com.valmelia.module.login.R.id.tvPhone, 5);
        sViewsWithIds.put(com.valmelia.module.login.R.id.verifyView, 6);
        sViewsWithIds.put(com.valmelia.module.login.R.id.btTimer, 7);
        sViewsWithIds.put(com.valmelia.module.login.R.id.tvNoCode, 8);
        sViewsWithIds.put(com.valmelia.module.login.R.id.btVerifyNext, 9);
    }

    public ActivityVerificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the ten-slot array that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included titleBar binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.valmelia.library.common.widget.TimerButton) bindings[7]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.valmelia.module.base.databinding.IncludeTitlePeachBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
            , (com.valmelia.module.widget.widget.CustomVerifyView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1; the title bar is a separate binding, so it is invalidated on its
                // own just below.
                mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending; otherwise the answer comes from the included
            // title binding.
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
        // No variables are stored here, so the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes the same lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleBar) is observed; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitlePeachBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitlePeachBinding TitleBar, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true to ask for a rebind;
        // changes to single fields are ignored.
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
            // The flags are cleared before rebinding because no expressions read them; the only
            // remaining work is the child binding.
            mDirtyFlags = 0;
        }
        // Runs the included title binding's own pending bindings.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
