/*
 * Implements the fetal heart binding, which nests the shared white title layout. Static tables
 * place the included title binding in slot 2, inside the container at slot 1, and map twenty-three
 * more views to slots 3 through 25. The constructor resolves all slots, registers titleBar as a
 * contained binding, and requests a first rebind. Invalidation, pending checks, lifecycle changes
 * and rebinds are each forwarded to titleBar as well. Dirty bit 0x1 records change notices from
 * titleBar and bit 0x2 a full invalidation.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.multi.BR;

import com.valmelia.module.multi.R;

@SuppressWarnings("unchecked")
public class ActivityFetalHeartLayoutBindingImpl extends ActivityFetalHeartLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has 26 entries, matching the count given to mapBindings. setIncludes
        // records that the view in slot 1 contains one include_title_white layout, whose binding
        // is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 3);
        sViewsWithIds.put(R.id.tvAutoTip, 4);
        sViewsWithIds.put(R.id.tvAutoHeart, 5);
        sViewsWithIds.put(R.id.tvClickTip, 6);
        sViewsWithIds.put(R.id.tvClickHeart, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.llButton, 11);
        sViewsWithIds.put(R.id.llAdd, 12);
        sViewsWithIds.put(R.id.tvAdd, 13);
        sViewsWithIds.put(R.id.llPlay, 14);
        sViewsWithIds.put(R.id.seekBar, 15);
        sViewsWithIds.put(R.id.llMedia, 16);
        sViewsWithIds.put(R.id.ivLeft, 17);
        sViewsWithIds.put(R.id.ivPlay, 18);
        sViewsWithIds.put(R.id.ivRight, 19);
        sViewsWithIds.put(R.id.llResult, 20);
        sViewsWithIds.put(R.id.ivResult, 21);
        sViewsWithIds.put(R.id.tvResultTip, 22);
        sViewsWithIds.put(R.id.tvResultContent, 23);
        sViewsWithIds.put(R.id.btStart, 24);
        sViewsWithIds.put(R.id.tvHeartClick, 25);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFetalHeartLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root in slot 0, the container in slot 1, the include in slot 2 and the 23
        // views with ids in slots 3 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityFetalHeartLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable field 0 for titleBar, and onFieldChange
        // relies on that index.
        super(bindingComponent, root, 1
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[24]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar) bindings[15]
                , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
                , (com.valmelia.library.common.widget.shapetext.ShapeTextView) bindings[9]
                , (android.widget.TextView) bindings[23]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
                , (android.view.View) bindings[8]
        );
        // llHeart in slot 1 is not listed in sViewsWithIds, so it is found through its tag; that
        // tag is cleared here, as the root's is below.
        this.llHeart.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleBar as contained in this binding, so its change notices arrive here
        // through onFieldChange with local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. titleBar is invalidated as well, so both bindings
            // report pending work until they are executed.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either binding has work: with this binding's flags at 0 but titleBar still
        // dirty, the method returns true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title binding observes with the same lifecycle owner as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleBar, exists. Any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only an all-fields notice (BR._all) sets bit 0x1. A notice for a single field returns
        // false and changes nothing.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared without being read because no expression here depends on them.
        // titleBar then runs its own pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
