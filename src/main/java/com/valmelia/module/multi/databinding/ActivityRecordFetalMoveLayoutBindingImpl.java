/*
 * Binds the fetal movement recording layout to typed view references; no layout variables are
 * bound. The static table gives each view id a slot in an array. ViewDataBinding.mapBindings fills
 * that array while walking the inflated tree. The second constructor then passes those slots up to
 * the abstract binding, in the order the superclass constructor declares its parameters. Dirty
 * flags exist only so the standard rebind cycle can run: invalidation sets a bit and schedules a
 * pass, and executeBindings just clears it because there are no expressions to evaluate.
 */
package com.valmelia.module.multi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.R;

public class ActivityRecordFetalMoveLayoutBindingImpl extends ActivityRecordFetalMoveLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 21 in layout order. Slot 0 is not listed because it holds the root
        // layout, which is read back below as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDateTime, 1);
        sViewsWithIds.put(R.id.rlStart, 2);
        sViewsWithIds.put(R.id.ivStart, 3);
        sViewsWithIds.put(R.id.dashBoardView, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvTip, 6);
        sViewsWithIds.put(R.id.tvEnd, 7);
        sViewsWithIds.put(R.id.llTips, 8);
        sViewsWithIds.put(R.id.tvPint1, 9);
        sViewsWithIds.put(R.id.tvPint2, 10);
        sViewsWithIds.put(R.id.tvPint3, 11);
        sViewsWithIds.put(R.id.tvTip1, 12);
        sViewsWithIds.put(R.id.tvTip2, 13);
        sViewsWithIds.put(R.id.tvTip3, 14);
        sViewsWithIds.put(R.id.llMove, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.tvClickNumb, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.tvFetalMove, 19);
        sViewsWithIds.put(R.id.btn1, 20);
        sViewsWithIds.put(R.id.btn2, 21);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityRecordFetalMoveLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root in slot 0 plus the 21 ids in the table, so the returned
        // array's indices match the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityRecordFetalMoveLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot the table gave that id, but the arguments follow the superclass
        // parameter order, not slot order. For example, the first view argument is bindings[20],
        // the slot assigned to R.id.btn1. A changed id or view type must be updated in both the
        // table and this list, or a cast here fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.valmelia.module.multi.ui.view.DashBoardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to the
        // root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first rebind pass; with no variables, that pass only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, and any non-zero value marks the binding
                // as stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes, because Java does not guarantee that writes to a long field are atomic.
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
        // No observable fields are registered, since the superclass receives a local field count
        // of 0, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so finishing a pass only marks the binding clean;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * constructor's invalidateAll then narrows it to bit 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
