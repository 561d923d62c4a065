/*
 * Concrete binding for the screen-condition layout, built by walking the inflated tree once. A
 * static table maps 34 view ids to slots in a 36-entry array, with slot 0 holding the root and
 * slot 1 the included title layout. mapBindings fills that array, and the second constructor casts
 * each slot into the matching field. No layout expression is bound, so rebinding only keeps a
 * dirty bitmask and forwards invalidation, pending checks, the lifecycle owner and execution to
 * the nested titleBar binding.
 */
package com.valmelia.module.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

import com.valmelia.module.widget.BR;

public class FragmentScreenConditionLayoutBindingImpl extends FragmentScreenConditionLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 36 slots in all: the root at 0, the include at 1, and the 34 id-mapped views at 2 through
    // 35.
    sIncludes = new ViewDataBinding.IncludedLayouts(36);
    // Among the children of slot 0, the root, is include_drawer_title_white, whose binding is
    // stored in slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"include_drawer_title_white"},
            new int[] {1},
            new int[] {R.layout.include_drawer_title_white});
    // Each entry maps a view id to its slot; for example, R.id.etChoiceDate goes to slot 24, and
    // the constructor reads bindings[24] as its etChoiceDate argument, so changing a slot number
    // here means changing the matching cast too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llBottom, 2);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvClear, 3);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvConfirm, 4);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.title, 5);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llDateTime, 6);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etDate, 7);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llNumb, 8);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etNumb, 9);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llName, 10);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.titleName, 11);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etName, 12);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llEvtalioCode, 13);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvEvtalioCode, 14);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etUserId, 15);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llPhone, 16);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etPhone, 17);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llDoctor, 18);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etChoiceDoctor, 19);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvTitle2, 20);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llOrder, 21);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etOrder, 22);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llDate, 23);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.etChoiceDate, 24);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvTitle3, 25);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llEvtalioState, 26);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvEvtalioState, 27);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler1, 28);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llServiceState, 29);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.tvServiceState, 30);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler2, 31);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llDataState, 32);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler3, 33);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.llDutyCategory, 34);
    sViewsWithIds.put(com.valmelia.module.widget.R.id.recycler4, 35);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public FragmentScreenConditionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns the filled 36-slot array, which the other constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  public FragmentScreenConditionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, id 0, which is titleBar. The argument
    // order follows the parent constructor's parameter list, not slot order.
    super(bindingComponent, root, 1
      , (com.valmelia.library.common.widget.mediumbold.CustomBoldEditText) bindings[24]
      , (android.widget.EditText) bindings[19]
      , (android.widget.TextView) bindings[7]
      , (android.widget.EditText) bindings[12]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[22]
      , (android.widget.EditText) bindings[17]
      , (android.widget.EditText) bindings[15]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[32]
      , (android.widget.LinearLayout) bindings[23]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[34]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[29]
      , (androidx.recyclerview.widget.RecyclerView) bindings[28]
      , (androidx.recyclerview.widget.RecyclerView) bindings[31]
      , (androidx.recyclerview.widget.RecyclerView) bindings[33]
      , (androidx.recyclerview.widget.RecyclerView) bindings[35]
      , (android.widget.TextView) bindings[5]
      , (com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[25]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag, which marked it for the slot lookup.
    this.mboundView0.setTag(null);
    // Registers titleBar as a child binding, so its changes reach this binding as local field 0.
    setContainedBinding(this.titleBar);
    // Stores this binding on the root view, so a later bind on that view finds it.
    setRootTag(root);
    // Runs after the field initialisers, so the all-ones start value of mDirtyFlags is replaced
    // here by 0x2, and a first bind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so an earlier titleBar bit 0x1 is dropped and only flag 1, the
        // full-invalidation bit, stays set.
        mDirtyFlags = 0x2L;
    }
    // The include keeps its own dirty state, so it has to be invalidated separately.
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
    // The nested binding can have pending work even when this binding's own flags are clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every variable id and value, stores nothing and reports true.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, titleBar, is observed; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar((com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitleBar(com.valmelia.module.base.databinding.IncludeDrawerTitleWhiteBinding TitleBar, int fieldId) {
    // Only a whole-object change (BR._all) sets the titleBar bit; a change to a single property of
    // the include returns false and leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on, so observable data in the include follows the same lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so a change made during execution
      // sets them again rather than being lost.
      mDirtyFlags = 0;
    }
    // No view of this layout is bound; the only work is running the include's pending bindings.
    executeBindingsOn(titleBar);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
    flag mapping end*/
}
