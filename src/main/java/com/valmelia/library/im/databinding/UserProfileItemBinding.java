/*
 * Declares the views of the user profile row layout and the static entry points that inflate it or
 * bind an existing view to it. Overloads without a component fill in the library's default
 * component and delegate to the deprecated ones, which call the library helpers with this layout's
 * id.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class UserProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView attribute;

  /**
   * This field is typed only as View, so callers get no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView value;

  /**
   * Parameter rl is stored as rowLayout; the other parameters keep their field names.
   */
  public UserProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, TextView attribute, View line, RelativeLayout rl, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.attribute = attribute;
    this.line = line;
    this.rowLayout = rl;
    this.value = value;
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileItemBinding>inflateInternal(inflater, R.layout.user_profile_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a container.
    return ViewDataBinding.<UserProfileItemBinding>inflateInternal(inflater, R.layout.user_profile_item, null, false, component);
  }

  public static UserProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the profile row layout.
    return (UserProfileItemBinding)bind(component, view, R.layout.user_profile_item);
  }
}
