/*
 * Binds a layout whose root LinearLayout holds 24 id-carrying views. The constructor has
 * mapBindings fill 25 slots, casts each view into the base class in slot order, and marks the
 * binding dirty. The only variable is a HomeViewModel registered under BR.viewModel; setVariable
 * routes that id to setViewModel, which just stores the reference. No expression reads the view
 * model and no field is observed, so executeBindings only clears the dirty flags and the views
 * keep what the XML sets.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.BR;
import com.valmelia.module.main.ui.fragment.home.HomeViewModel;

public class FragmentMineLayoutBindingImpl extends FragmentMineLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers 1 to 24 follow the id names in alphabetical order and must match the bindings
    // indexes cast in the constructor. Slot 0 is the root, so mapBindings is given 25.
    sViewsWithIds.put(com.valmelia.module.main.R.id.clNotice, 1);
    sViewsWithIds.put(com.valmelia.module.main.R.id.imageView9, 2);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivGender, 3);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivMessage, 4);
    sViewsWithIds.put(com.valmelia.module.main.R.id.ivPic, 5);
    sViewsWithIds.put(com.valmelia.module.main.R.id.layoutUiSetting, 6);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llDuty, 7);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llDutyRemarks, 8);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llJob, 9);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llMine, 10);
    sViewsWithIds.put(com.valmelia.module.main.R.id.llReferral, 11);
    sViewsWithIds.put(com.valmelia.module.main.R.id.point, 12);
    sViewsWithIds.put(com.valmelia.module.main.R.id.refresh, 13);
    sViewsWithIds.put(com.valmelia.module.main.R.id.rlPic, 14);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvAgreement, 15);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvDutyRemarks, 16);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvHospital, 17);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvJobSetting, 18);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvMore, 19);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvNikeName, 20);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvPrivacy, 21);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvSecurity, 22);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvTitle, 23);
    sViewsWithIds.put(com.valmelia.module.main.R.id.tvUiSetting, 24);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentMineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: the array has length 25, bindings[0] is the root LinearLayout and bindings[13] is
    // the SmartRefreshLayout with id refresh.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public FragmentMineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Several slots share a type (ImageView at
    // 2 to 5, LinearLayout at 6 to 11, CustomBoldTextView at many), so a wrong index would still
    // cast and silently swap fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[15]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag; setRootTag then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 rather than the viewModel bit 0, which is enough to keep hasPendingBindings
      // true until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it at once, so repeated invalidations collapse
    // into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero from construction (first all 64 bits, then bit 1) until executeBindings resets
      // it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognised; any other id returns false, telling the caller the variable
    // does not belong to this layout. The cast throws ClassCastException if the object is not a
    // HomeViewModel, while null passes through.
    if (BR.viewModel == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the reference only. No dirty bit is set and no rebind is requested, because
   * executeBindings never reads the view model.
   */
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * No observable is registered, so there is never a change to report.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every flag without reading mViewModel or writing any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
