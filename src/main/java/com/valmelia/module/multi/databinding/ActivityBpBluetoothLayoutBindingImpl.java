/*
 * Implements the Bluetooth blood pressure binding. A static table assigns fourteen view ids to
 * array slots 1 through 14, and the constructor resolves those slots from the view tree and
 * forwards them to the base constructor in field order. A single dirty-flag word records whether a
 * rebind is pending. Nothing is observed, so executing bindings only resets that word.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.multi.R;

@SuppressWarnings("unchecked")
public class ActivityBpBluetoothLayoutBindingImpl extends ActivityBpBluetoothLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root layout and these entries fill slots 1 to 14, which is why mapBindings
        // is asked for 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBluetooth, 1);
        sViewsWithIds.put(R.id.tvNote, 2);
        // The id R.id.ll_wave lands in slot 3, which the constructor passes on as the llWave
        // field, so trace it by slot rather than by name.
        sViewsWithIds.put(R.id.ll_wave, 3);
        sViewsWithIds.put(R.id.bloodPressureView, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.tvTitle1, 8);
        sViewsWithIds.put(R.id.tvUnit1, 9);
        sViewsWithIds.put(R.id.tvValue1, 10);
        sViewsWithIds.put(R.id.tvTitle2, 11);
        sViewsWithIds.put(R.id.tvUnit2, 12);
        sViewsWithIds.put(R.id.tvValue2, 13);
        sViewsWithIds.put(R.id.btn, 14);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityBpBluetoothLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root; the size must cover every slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityBpBluetoothLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in base-constructor order: slot 4 (bloodPressureView) goes first and
        // slot 14 (btn) second. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
                , (com.valmelia.module.multi.ui.view.RotateLoadingView) bindings[4]
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then mark the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // mDirtyFlags starts as all ones and invalidateAll narrows it to 0x1. In either
                // case a nonzero value reports a pending rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
