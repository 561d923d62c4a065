/*
 * Concrete binding for the duty-remarks item, built from a 10-slot array: slot 0 is the root
 * LinearLayout, and nine ids map to slots 1 through 9. The layout has no includes and no observed
 * fields and binds no expressions, so the one dirty flag is set only by invalidateAll and cleared
 * by executeBindings.
 */
package com.valmelia.module.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.R;

public class ItemDutyRemarksLayoutBindingImpl extends ItemDutyRemarksLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts, mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineTop, 1);
    sViewsWithIds.put(R.id.point, 2);
    sViewsWithIds.put(R.id.lineBottom, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvEvtalioName, 6);
    // The id cardView2 fills slot 7, which the constructor passes on as the cardView view.
    sViewsWithIds.put(R.id.cardView2, 7);
    sViewsWithIds.put(R.id.layout, 8);
    sViewsWithIds.put(R.id.tvContent, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemDutyRemarksLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemDutyRemarksLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no registered id to handle.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (android.view.View) bindings[3]
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[2]
      , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[9]
      , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag used during the slot lookup, before setRootTag stores this
    // binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1 marks the whole binding as stale.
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
      // Every id and value is accepted, ignored and answered with true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only effect; no view is changed.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
