/*
 * Creates or attaches the data binding for the item_article_title_layout resource and returns it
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

public abstract class ItemArticleTitleLayoutBinding extends ViewDataBinding {
  public ItemArticleTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed straight to ViewDataBinding, which sizes its observed-field
    // slots from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and with true the view is
    // also added to it.
    return ViewDataBinding.<ItemArticleTitleLayoutBinding>inflateInternal(inflater, R.layout.item_article_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the row detached, without layout parameters from any parent.
    return ViewDataBinding.<ItemArticleTitleLayoutBinding>inflateInternal(inflater, R.layout.item_article_title_layout, null, false, component);
  }

  public static ItemArticleTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by this layout id, and the cast expects the view to come
    // from item_article_title_layout.
    return (ItemArticleTitleLayoutBinding)bind(component, view, R.layout.item_article_title_layout);
  }
}
