/*
 * Connects the inflated health screen layout to its typed view references and keeps its one
 * included title bar in step with it. A static table maps each view ID to a slot in the bindings
 * array that mapBindings fills, and the three-argument constructor casts those slots into the
 * superclass fields. A single dirty-flag word, guarded by synchronizing on this, records whether a
 * rebind is pending. invalidateAll, onChangeTitleBar and executeBindings set and clear it, and
 * each step is forwarded to titleBar so the include rebinds along with this screen.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.multi.BR;

public class ActivityHealthLayoutBindingImpl extends ActivityHealthLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count given to mapBindings: slot 0 is the root and slots 1 to
        // 23 are the views below it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 1 holds one include, tagged include_title_white, whose
        // binding goes into slot 2. This is why bindings[2] can be cast to
        // IncludeTitleWhiteBinding rather than to a plain View.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_white"},
            new int[] {2},
            new int[] {com.valmelia.module.base.R.layout.include_title_white});
        // Keys are view IDs and values are slot indexes. For example RelativeLayout1 maps to 3, so
        // mapBindings stores that view at bindings[3], which the constructor casts to
        // RelativeLayout and passes first to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.module.multi.R.id.RelativeLayout1, 3);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.circleProgress, 4);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btn_position, 5);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv, 6);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.bluetooth_icon, 7);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tvBluetooth, 8);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.battery_icon, 9);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btn_alarm, 10);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv_chcr, 11);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btn_function_item, 12);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv_zgfj, 13);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv_dlsc, 14);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.btn_output, 15);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv_slsc, 16);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.seekBar, 17);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.relativeLayout, 18);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.ll, 19);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.sub, 20);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.start, 21);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.add, 22);
        sViewsWithIds.put(com.valmelia.module.multi.R.id.tv_start, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container that holds the included title bar. Like the root in slot 0, it has
     * no ID entry and is reached only through its slot.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityHealthLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Runs mapBindings once over the view tree to fill a 24-slot array, then delegates, so
        // both constructors end in the same field setup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityHealthLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is the one observed field,
        // numbered 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[5]
            , (com.valmelia.module.multi.ui.activity.health.ArcProgress) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.valmelia.library.widget.ui.widget.seekbar.AppStyleSeekBar) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links titleBar to this binding as its container before any rebind is requested.
        setContainedBinding(titleBar);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Comes last, after every field and titleBar are set, because it touches titleBar and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The title bar's flag 0 is not set here; instead
                // titleBar.invalidateAll on the next line invalidates the include directly.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so callers get one answer for the whole screen.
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
        // Forwarded so the included title bar uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the title bar, is the only observed field. Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
        // Only a change to the whole include (BR._all) sets flag 0 and returns true. A change to a
        // single property returns false and leaves the flags alone.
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
            // Clears the flags under the lock before the work runs, so a change that arrives
            // during the rebind sets bits that remain for the next pass.
            mDirtyFlags = 0;
        }
        // There are no expressions to evaluate here, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
