/*
 * Builds the main-layout binding from an inflated tree. mapBindings fills four slots: the
 * DrawerLayout root goes in slot 0 and the three id-carrying views in slots 1 to 3. The
 * constructor then hands them to the base class in the base constructor's parameter order. No
 * variables or observed fields exist, so invalidation only sets bit 0 and schedules a rebind, and
 * executeBindings only clears the flags.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The drawer layout has no entry here because it is the root, which mapBindings always places
    // at slot 0.
    sViewsWithIds.put(com.valmelia.module.main.R.id.buttonNavigation, 1);
    sViewsWithIds.put(com.valmelia.module.main.R.id.fragmentContainer, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.viewPager, 3);
  }

  public ActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The arguments follow the base constructor order, not slot order: slot 1 first, then slot 0
    // for the drawer, then slots 2 and 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (com.valmelia.library.common.widget.NoScrollViewPager) bindings[3]
        );
    // There is no separate rootLayout field here. The inherited drawerLayout is the root, so its
    // lookup tag is cleared before setRootTag stores this binding on it.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 0 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Returns true for any id without storing it; no variables are declared.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags only; no view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
