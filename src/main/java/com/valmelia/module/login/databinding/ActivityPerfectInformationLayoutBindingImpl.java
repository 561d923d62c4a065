/*
 * Concrete binding for the perfect-information layout, rooted in a ConstraintLayout. A static map
 * assigns 17 view ids to slots 1 through 17 of the bindings array. The constructor casts those
 * slots into the superclass fields, tags the root and marks itself dirty. With no variables or
 * observed fields, a rebind pass only resets the single dirty flag, and hasPendingBindings reports
 * whether that flag is still set.
 */
package com.valmelia.module.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.login.R;

public class ActivityPerfectInformationLayoutBindingImpl extends ActivityPerfectInformationLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array entry each constructor argument reads; slot 0 is
        // left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.ivIcon1, 3);
        sViewsWithIds.put(R.id.ivMother, 4);
        sViewsWithIds.put(R.id.ivFather, 5);
        sViewsWithIds.put(R.id.ivMotherChoice, 6);
        sViewsWithIds.put(R.id.ivFatherChoice, 7);
        sViewsWithIds.put(R.id.tvMother, 8);
        sViewsWithIds.put(R.id.tvFather, 9);
        sViewsWithIds.put(R.id.tvNikeName, 10);
        sViewsWithIds.put(R.id.etNikeName, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.tvChildbirth, 13);
        sViewsWithIds.put(R.id.etChildbirth, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.btVerifyNext, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPerfectInformationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are needed: the root at index 0 plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityPerfectInformationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its superclass field expects, for example bindings[17] is
        // the R.id.btVerifyNext view as a ShapeTextView and bindings[14] is the R.id.etChildbirth
        // view as a TextView. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (View) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, which makes the first scheduled pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones starting value, before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
