/*
 * Abstract binding type for the message search layout, with no view fields besides the root. The
 * bind and inflate overloads without a component fall back to DataBindingUtil's default component.
 * The overloads that take a component pass activity_message_search_layout to ViewDataBinding.bind
 * or inflateInternal and cast the result to this type.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class ActivityMessageSearchLayoutBinding extends ViewDataBinding {

  public ActivityMessageSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityMessageSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given here should be the root of this layout, since the layout id is passed with
    // it.
    return (ActivityMessageSearchLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_message_search_layout);
  }

  @NonNull
  public static ActivityMessageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // If attachToRoot is true and viewGroup is not null, the inflated root is added to viewGroup.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMessageSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_message_search_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root's layout parameters are not resolved against any
    // container.
    return (ActivityMessageSearchLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_message_search_layout, null, false, component);
  }
}
