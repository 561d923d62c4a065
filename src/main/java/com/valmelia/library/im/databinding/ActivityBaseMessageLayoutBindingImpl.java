/*
 * Concrete binding for activity_base_message_layout. It maps 21 slots, all found by view id since
 * there are no includes, and casts them into the base constructor. With no variables, includes or
 * observed fields, its single dirty bit only records that a full invalidation is pending, and
 * executeBindings just clears it.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.R;

public class ActivityBaseMessageLayoutBindingImpl extends ActivityBaseMessageLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so mapBindings gets null for the include table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 20 come from these ids, and slot 0 is the root. For example,
    // R.id.img_right_btn_more goes to slot 17 and is stored as imgRightBtnMore.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.viewTitleSeat, 2);
    sViewsWithIds.put(R.id.rlTitle, 3);
    sViewsWithIds.put(R.id.llTitle, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.ivNotDisturb, 6);
    sViewsWithIds.put(R.id.llState, 7);
    sViewsWithIds.put(R.id.onlineState, 8);
    sViewsWithIds.put(R.id.tvState, 9);
    sViewsWithIds.put(R.id.layoutLeftBtn, 10);
    sViewsWithIds.put(R.id.imgLeftBtn, 11);
    sViewsWithIds.put(R.id.tvLeftBtn, 12);
    sViewsWithIds.put(R.id.LayoutRightBtn, 13);
    sViewsWithIds.put(R.id.IvRightBtn, 14);
    sViewsWithIds.put(R.id.tvRightBtn, 15);
    sViewsWithIds.put(R.id.rlMore, 16);
    sViewsWithIds.put(R.id.img_right_btn_more, 17);
    sViewsWithIds.put(R.id.ab_contentRoot, 18);
    sViewsWithIds.put(R.id.baseLoading, 19);
    sViewsWithIds.put(R.id.llRootAddView, 20);
  }

  public ActivityBaseMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public ActivityBaseMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is tracked, which is why onFieldChange has no
    // cases.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.FrameLayout) bindings[18]
        , (com.valmelia.library.common.ui.view.LoadingView) bindings[19]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // viewTitle is slot 0, the root, so its plain tag is cleared here before setRootTag records
    // this binding on root.
    this.viewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; once set, hasPendingBindings returns true until executeBindings
        // clears it.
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
        // Any variable id is reported as set, though no field stores the value.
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
      // Nothing is bound to the views, so clearing the mask is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
