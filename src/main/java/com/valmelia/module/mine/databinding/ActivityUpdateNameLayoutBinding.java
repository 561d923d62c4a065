/*
 * Holds typed handles for activity_update_name_layout: a text input, an image view, a container
 * layout and a text view. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The returned
 * subclass supplies the found views to the constructor.
 */
package com.valmelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.R;

public abstract class ActivityUpdateNameLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView tvCount;

  /**
   * Parameter names follow the view ids et, ivClose, layout and tvNumb, while callers read the
   * fields etContent, ivClear, layoutInput and tvCount.
   */
  public ActivityUpdateNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, ImageView ivClose, LinearLayout layout, TextView tvNumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = et;
    this.ivClear = ivClose;
    this.layoutInput = layout;
    this.tvCount = tvNumb;
  }

  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflated view take layout parameters from
    // that parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUpdateNameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_name_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdateNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivityUpdateNameLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_name_layout, null, false, component);
  }

  public static ActivityUpdateNameLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree from activity_update_name_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateNameLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_name_layout);
  }
}
