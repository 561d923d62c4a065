/*
 * Gives typed access to the RecyclerView of the medical history layout, plus static factories that
 * inflate the layout or bind an existing view to it. The inflate variants end in
 * ViewDataBinding.inflateInternal with the fixed layout resource, and the bind variants end in
 * bind. Both return the subclass registered for that layout, and callers then set up the recycler
 * through the field.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.evtalio.R;

public abstract class ActivityMedicalHistoryLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. Nothing here gives it an adapter or layout manager, so callers
   * must supply them.
   */
  @NonNull
  public final RecyclerView recycler;

  public ActivityMedicalHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Passes the default component, which is null unless DataBindingUtil was given one.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With false,
    // root is used only for layout parameters.
    return inflateViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_medical_history_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalHistoryLayoutBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false yield a detached root that the caller must attach.
    return ViewDataBinding.<ActivityMedicalHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_medical_history_layout, null, false, component);
  }

  public static ActivityMedicalHistoryLayoutBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicalHistoryLayoutBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityMedicalHistoryLayoutBinding)bind(component, view, R.layout.activity_medical_history_layout);
  }
}
