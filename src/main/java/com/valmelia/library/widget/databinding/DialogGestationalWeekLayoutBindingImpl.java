/*
 * Builds the gestational-week binding by locating views by id into a nine-slot array through
 * mapBindings and handing them to the parent constructor in a fixed order. After that it keeps a
 * single dirty flag. No variables or observed fields are handled, so executeBindings only clears
 * that flag.
 */
package com.valmelia.library.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.valmelia.library.widget.R;

public class DialogGestationalWeekLayoutBindingImpl extends DialogGestationalWeekLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array read by the second constructor; slot 0 is the root,
    // which has no entry here.
    sViewsWithIds.put(R.id.rlTitle, 1);
    sViewsWithIds.put(R.id.llClose, 2);
    sViewsWithIds.put(R.id.tvClose, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvSubmit, 5);
    sViewsWithIds.put(R.id.timepicker, 6);
    sViewsWithIds.put(R.id.week, 7);
    sViewsWithIds.put(R.id.day, 8);
  }
  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before the constructor
   * calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public DialogGestationalWeekLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 9 is the root plus the eight ids above, so it must grow whenever an id is added.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogGestationalWeekLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bigkoo.pickerview.lib.WheelView) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.bigkoo.pickerview.lib.WheelView) bindings[7]
        );
    // The layout tag on the root is cleared once mapping is done; setRootTag then stores this
    // binding on the root so a later bind on the same view can find it.
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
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
    // It stores nothing and reports true for any id.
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
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
