/*
 * Builds the concrete binding for activity_hospital_layout. The constructor has mapBindings walk
 * the inflated tree once to find the root and the five id-carrying views, casts them into the base
 * class fields, and marks the binding dirty. The layout has no variables or observed fields, so
 * the dirty-flag cycle is minimal: invalidateAll sets bit 0 and requests a rebind, executeBindings
 * only clears the flags, and hasPendingBindings reports whether that clear has happened yet.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHospitalLayoutBindingImpl extends ActivityHospitalLayoutBinding {

  /**
   * Null because the layout has no include tags that need their own bindings.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // ids start at 1 and the count passed below is 6.
    sViewsWithIds.put(com.valmelia.module.main.R.id.contentText, 1);
    sViewsWithIds.put(com.valmelia.module.main.R.id.hintText, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.recyclerView, 3);
    sViewsWithIds.put(com.valmelia.module.main.R.id.searchEditText, 4);
    sViewsWithIds.put(com.valmelia.module.main.R.id.sideBar, 5);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityHospitalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityHospitalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched. Each cast must match the
    // view's type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.valmelia.library.common.ui.view.staff.SideBar) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for the binding lookup. setRootTag then stores this binding
    // on root so DataBindingUtil.getBinding can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set all 64 dirty bits by this point; this call narrows
    // them to bit 0 and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several
    // invalidations before the next frame cost one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings has run, because the flags start
      // non-zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing anything; this layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags. No view is written, so the views keep whatever the layout XML set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
