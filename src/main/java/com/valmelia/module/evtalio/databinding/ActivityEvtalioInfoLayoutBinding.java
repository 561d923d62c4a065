/*
 * Exposes the single FrameLayout of the info layout, plus static factories that inflate that
 * layout or bind an existing view to it. Inflate methods end in ViewDataBinding.inflateInternal
 * with the fixed layout ID, and bind methods end in bind. Each returns the subclass registered for
 * that layout.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.evtalio.R;

public abstract class ActivityEvtalioInfoLayoutBinding extends ViewDataBinding {
  /**
   * Set once, from the view with ID fl. Content that callers place into this container is not
   * tracked by the binding.
   */
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityEvtalioInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = fl;
  }

  @NonNull
  public static ActivityEvtalioInfoLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvtalioInfoLayoutBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEvtalioInfoLayoutBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEvtalioInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_evtalio_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEvtalioInfoLayoutBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityEvtalioInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_evtalio_info_layout, null, false, component);
  }

  public static ActivityEvtalioInfoLayoutBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvtalioInfoLayoutBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout ID. The cast assumes view is the root of this
    // layout.
    return (ActivityEvtalioInfoLayoutBinding)bind(component, view, R.layout.activity_evtalio_info_layout);
  }
}
