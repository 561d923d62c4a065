/*
 * Builds the concrete binding for fragment_evtalio_layout. mapBindings walks the inflated tree
 * once and fills seven slots with the LinearLayout root and the six id-carrying views, which the
 * constructor casts into the base class fields. No variables or observed fields exist, so the
 * dirty-flag cycle is minimal: the constructor's invalidateAll sets bit 0 and schedules a rebind,
 * and executeBindings only clears the flags.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEvtalioLayoutBindingImpl extends FragmentEvtalioLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers 1 to 6 match the bindings indexes cast in the constructor. Slot 0 is reserved
    // for the root, which gives the count of 7.
    sViewsWithIds.put(com.valmelia.module.main.R.id.noticeIcon, 1);
    sViewsWithIds.put(com.valmelia.module.main.R.id.noticeLayout, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.pointView, 3);
    sViewsWithIds.put(com.valmelia.module.main.R.id.searchIcon, 4);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tabLayout, 5);
    sViewsWithIds.put(com.valmelia.module.main.R.id.viewPager, 6);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentEvtalioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentEvtalioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passing 0 local fields means nothing is observed. Slots 1 and 4 are both ImageViews, so
    // swapping their indexes would still cast and would silently swap noticeIcon and searchIcon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used for the binding lookup, then setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set all 64 dirty bits, narrowing them to bit 0 and
    // scheduling executeBindings.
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
      // Stays true until the scheduled executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any id as set without storing it; the layout declares no variables.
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
      // Only clears the flags; the views keep the values from the XML.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
