/*
 * Concrete binding for the blood-oxygen layout. Its constructor maps 15 id-bearing views plus a
 * RelativeLayout root into an array and hands them, cast, to the base constructor in that
 * constructor's parameter order. executeBindings writes nothing to any view and only clears the
 * dirty flag that invalidateAll sets.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public class ActivityBloodOxygenLayoutBindingImpl extends ActivityBloodOxygenLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 15 hold the views with ids in layout order, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivBluetooth, 1);
        viewsWithIds.put(R.id.blueState, 2);
        viewsWithIds.put(R.id.loadingView, 3);
        viewsWithIds.put(R.id.linearLayout3, 4);
        viewsWithIds.put(R.id.tvSpo2, 5);
        viewsWithIds.put(R.id.line, 6);
        viewsWithIds.put(R.id.linearLayout2, 7);
        viewsWithIds.put(R.id.tvPR, 8);
        viewsWithIds.put(R.id.tvPI, 9);
        viewsWithIds.put(R.id.bg, 10);
        viewsWithIds.put(R.id.dtNW, 11);
        viewsWithIds.put(R.id.ivPulse, 12);
        viewsWithIds.put(R.id.dpRect, 13);
        viewsWithIds.put(R.id.playback_info_layout_spo, 14);
        viewsWithIds.put(R.id.saveDataBtn, 15);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityBloodOxygenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: 15 mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    public ActivityBloodOxygenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. bg comes first from
        // slot 10, dpRect third from slot 13, and tvSpo2 last from slot 5.
        super(bindingComponent, root, 0
            , (com.valmelia.module.multi.luckbaby.oxygen.creative.draw.BackGround) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.module.multi.luckbaby.oxygen.creative.draw.DrawPC300SPO2Rect) bindings[13]
            , (com.valmelia.module.multi.luckbaby.oxygen.creative.draw.DrawThreadNW) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.valmelia.module.multi.ui.view.RotateLoadingView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[15]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            );
        // The root is cast to RelativeLayout, so the layout's top element must be that class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks one pending pass, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // No observable fields are watched, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as hasPendingBindings makes it report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
