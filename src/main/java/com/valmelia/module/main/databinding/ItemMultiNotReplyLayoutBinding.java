/*
 * Creates or attaches the data binding for the item_multi_not_reply_layout resource and returns it
 * typed as this abstract class. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding. No child views or variables are exposed, so callers reach the
 * inflated views only through getRoot().
 */
package com.valmelia.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valmelia.module.main.R;

public abstract class ItemMultiNotReplyLayoutBinding extends ViewDataBinding {
  public ItemMultiNotReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observed-field
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root, and false only uses root for layout parameters.
    return ViewDataBinding.<ItemMultiNotReplyLayoutBinding>inflateInternal(inflater, R.layout.item_multi_not_reply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiNotReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, without layout parameters from any parent.
    return ViewDataBinding.<ItemMultiNotReplyLayoutBinding>inflateInternal(inflater, R.layout.item_multi_not_reply_layout, null, false, component);
  }

  public static ItemMultiNotReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiNotReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast expects the view to come
    // from item_multi_not_reply_layout.
    return (ItemMultiNotReplyLayoutBinding)bind(component, view, R.layout.item_multi_not_reply_layout);
  }
}
