/*
 * Builds the concrete duty remarks record binding, which also manages the binding of an included
 * title layout. Construction maps six slots from the tree: slot 1 holds the included
 * IncludeTitleWhiteBinding and slots 2 to 5 hold the plain views. The constructor then links
 * titleBar to this binding. Invalidation, pending checks, lifecycle owner and executeBindings are
 * all passed on to titleBar, so the pair stays in step. Local field 0 is titleBar, and a change
 * reported for it sets flag 0x1.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDutyRemarksRecordLayoutBindingImpl extends ActivityDutyRemarksRecordLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The argument 6 is the total slot count, matching the count passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // Index 0 means the include sits directly under the root. Its binding for include_title_white
    // fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"include_title_white"},
        new int[] {1},
        new int[] {com.valmelia.module.base.R.layout.include_title_white});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.valmelia.module.main.R.id.emptyLayout, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.frameLayout, 3);
    sViewsWithIds.put(com.valmelia.module.main.R.id.recyclerView, 4);
    sViewsWithIds.put(com.valmelia.module.main.R.id.refreshLayout, 5);
  }

  public ActivityDutyRemarksRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root, the included title in slot 1, and four ids in slots 2 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityDutyRemarksRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the count of observable local fields, with titleBar as field 0. Here the root
    // itself is the DrawerLayout in slot 0.
    super(bindingComponent, root, 1
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (com.valmelia.library.common.ui.view.LoadingView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) bindings[1]
        );
    this.drawerLayout.setTag(null);
    // Sets this binding as titleBar's container, so rebind requests from titleBar are routed
    // through this binding.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is kept for titleBar changes, so the request for a full rebind of this binding
      // uses the next bit, 0x2.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so a full rebind refreshes both.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A rebind is still pending if titleBar has one, even when this binding's own flags are zero.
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
    // Passing the owner on keeps the included title binding tied to the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is titleBar, so its change events are routed to onChangeTitleBar.
        return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeTitleWhiteBinding TitleBar, int fieldId) {
    // Only BR._all, value 0, is handled here. Any other field id returns false and sets no flag.
    if (fieldId == com.valmelia.module.main.BR._all) {
      synchronized(this) {
        // Setting bit 0x1 records a titleBar change, and the return value of true tells the caller
        // a rebind is needed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs titleBar's pending bindings after this binding's flags are cleared.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
