/*
 * Concrete binding for the settings layout. It maps the view tree into an array, passes the ten
 * edit texts to the parent in the parent's parameter order, and keeps a single dirty flag under
 * the instance lock. There are no variables, includes or observed fields, so executeBindings only
 * clears the flag and onFieldChange reports no change.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.module.multi.R;

public class ActivityFetalHeartSettingLayoutBindingImpl extends ActivityFetalHeartSettingLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 leaves every bit set until the constructor's invalidateAll replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 are assigned in the order listed here, from minFHR through clickNumb; slot 0
    // is left for the root LinearLayout.
    sViewsWithIds.put(R.id.minFHR, 1);
    sViewsWithIds.put(R.id.maxFHR, 2);
    sViewsWithIds.put(R.id.deviation, 3);
    sViewsWithIds.put(R.id.minClickTime, 4);
    sViewsWithIds.put(R.id.maxClickTime, 5);
    sViewsWithIds.put(R.id.timeOut, 6);
    sViewsWithIds.put(R.id.clickScale, 7);
    sViewsWithIds.put(R.id.n, 8);
    sViewsWithIds.put(R.id.B, 9);
    sViewsWithIds.put(R.id.clickNumb, 10);
  }

  public ActivityFetalHeartSettingLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityFetalHeartSettingLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, B is slot 9 but comes
    // first, and clickNumb is slot 10 but comes second. Swapping two indexes here would still
    // compile and would misname the inputs.
    super(bindingComponent, root, 0
        , (CustomBoldEditText) bindings[9]
        , (CustomBoldEditText) bindings[10]
        , (CustomBoldEditText) bindings[7]
        , (CustomBoldEditText) bindings[3]
        , (CustomBoldEditText) bindings[5]
        , (CustomBoldEditText) bindings[2]
        , (CustomBoldEditText) bindings[4]
        , (CustomBoldEditText) bindings[1]
        , (CustomBoldEditText) bindings[8]
        , (CustomBoldEditText) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root view before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the only bit this binding uses, then schedules a rebind.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since no expressions are applied to the inputs.
      mDirtyFlags = 0;
    }
  }
}
