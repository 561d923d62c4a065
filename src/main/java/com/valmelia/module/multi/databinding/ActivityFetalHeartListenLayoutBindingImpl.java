/*
 * Concrete binding for the fetal-heart listen layout. It finds the layout's views by slot index,
 * wires in the included white title bar as a child binding, and tracks pending work in a bit set
 * guarded by the instance lock. Construction maps the view tree into an array, hands the slots to
 * the abstract parent, then calls invalidateAll so the first bind is scheduled. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to titleBar, so the
 * included layout follows the same cycle as this one.
 */
package com.valmelia.module.multi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.multi.BR;

import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.R;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;

public class ActivityFetalHeartListenLayoutBindingImpl extends ActivityFetalHeartListenLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a change reported by titleBar and bit 0x2 marks a full invalidation, while 0
   * means nothing is pending. The field starts at -1 so every bit reads as dirty until the
   * constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  static {
    // Eight slots: 0 is the root layout, 1 is the included title bar, and 2 to 7 hold the views
    // whose ids are registered below. setIncludes tells mapBindings that the view in slot 0
    // contains include_title_white and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include's layout id comes from the imported base-module R, while the view ids below are
    // written with this module's fully qualified R.
    sIncludes.setIncludes(0, new String[] {"include_title_white"}, new int[] {1}, new int[] {R.layout.include_title_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valmelia.module.multi.R.id.recycler, 2);
    sViewsWithIds.put(com.valmelia.module.multi.R.id.clBottom, 3);
    sViewsWithIds.put(com.valmelia.module.multi.R.id.seekBar, 4);
    sViewsWithIds.put(com.valmelia.module.multi.R.id.ivPlay, 5);
    sViewsWithIds.put(com.valmelia.module.multi.R.id.ivLeft, 6);
    sViewsWithIds.put(com.valmelia.module.multi.R.id.ivRight, 7);
  }

  public ActivityFetalHeartListenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills an 8-element array using sIncludes and sViewsWithIds; the
    // second constructor then reads that array by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ActivityFetalHeartListenLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one local field, titleBar, observed as local field 0. Slots are reordered to
    // match the parent's parameter order: for example, clBottom sits in slot 3 but is the first
    // view argument.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[2]
        , (FetalHeartSeekBar) bindings[4]
        , (IncludeTitleWhiteBinding) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read from this view, before setRootTag stores this binding
    // on root.
    this.rootLayout.setTag(null);
    // Registers titleBar as a child binding so its pending work is executed along with this
    // binding's.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 is dropped, because the full rebind covers it.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well before scheduling one rebind for both.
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
    // A child with pending bindings makes this binding report pending too.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the included binding so both observe the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is titleBar, matching the one local field declared in the constructor.
        return onTitleBarFieldChange((IncludeTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleBarFieldChange(IncludeTitleWhiteBinding TitleBar, int fieldId) {
    // Only BR._all, a whole-object change, marks this binding dirty; any other fieldId returns
    // false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change that arrives during
      // execution sets bits again and is not lost.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own; its only work is running titleBar's pending
    // bindings.
    executeBindingsOn(titleBar);
  }
}
