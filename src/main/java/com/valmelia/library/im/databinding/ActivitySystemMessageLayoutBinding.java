/*
 * Gives typed access to five views of activity_system_message_layout: a FrameLayout, two
 * LinearLayouts, an ImageView and a TextView, each held in a final field. An instance comes either
 * from inflating the layout or from binding to a view already inflated from it. Both paths go
 * through ViewDataBinding with this layout id. The overloads that take no component argument fill
 * in DataBindingUtil.getDefaultComponent() and delegate to those that do.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class ActivitySystemMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerSnapshot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Typed as a LinearLayout. Although its name suggests a fragment container, callers only get
   * LinearLayout methods from it.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final TextView tvTip;

  /**
   * The view arguments arrive already located by a subclass. _localFieldCount is how many observed
   * fields the base class tracks.
   */
  public ActivitySystemMessageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerSnapshot, ImageView ivClose, LinearLayout llTip,
      LinearLayout messageFragmentContainer, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerSnapshot = containerSnapshot;
    this.ivClose = ivClose;
    this.llTip = llTip;
    this.messageFragmentContainer = messageFragmentContainer;
    this.tvTip = tvTip;
  }

  public static ActivitySystemMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on ViewDataBinding picking the binding class that matches this layout id.
    return (ActivitySystemMessageLayoutBinding) ViewDataBinding.bind(component, view,
        R.layout.activity_system_message_layout);
  }

  @NonNull
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // If attachToRoot is false, viewGroup is used only for layout parameters, and the inflated
    // root stays unattached.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySystemMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_system_message_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySystemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must place it in a hierarchy.
    return (ActivitySystemMessageLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_system_message_layout, null, false, component);
  }
}
