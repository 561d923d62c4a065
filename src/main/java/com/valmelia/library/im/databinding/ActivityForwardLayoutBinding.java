/*
 * Exposes the search input, hint text, list and nested title-bar binding of
 * R.layout.activity_forward_layout, and creates or attaches the binding. The inflate overloads
 * narrow to ViewDataBinding.inflateInternal with this layout id, and the bind overloads narrow to
 * ViewDataBinding.bind. The concrete subclass resolves the views before this constructor stores
 * them.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;

public abstract class ActivityForwardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding object of the included title layout, not a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final TextView hintText;

  /**
   * Parameters follow the layout's view ids: et is stored as searchInput and tvHint as hintText.
   */
  public ActivityForwardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, RecyclerView recycler,
      ViewImBaseWhiteTitleLayoutBinding titleBar, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = et;
    this.recyclerView = recycler;
    this.titleBar = titleBar;
    this.hintText = tvHint;
  }

  @NonNull
  public static ActivityForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardLayoutBinding>inflateInternal(inflater, R.layout.activity_forward_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a window
    // or container.
    return ViewDataBinding.<ActivityForwardLayoutBinding>inflateInternal(inflater, R.layout.activity_forward_layout, null, false, component);
  }

  public static ActivityForwardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout instead of inflating again.
    return (ActivityForwardLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_forward_layout);
  }
}
