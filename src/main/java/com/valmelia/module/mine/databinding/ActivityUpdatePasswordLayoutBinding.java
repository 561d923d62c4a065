/*
 * Declares typed handles for activity_update_password_layout. These cover three password inputs,
 * three image views, two linear layouts, a plain View, the included title bar binding, a confirm
 * button, two text views and a wave header. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The instance they
 * return sets each final field once through the constructor, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.valmelia.module.base.databinding.IncludeTitleTransparentBinding;
import com.valmelia.module.mine.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.wave.MultiWaveHeader;

public abstract class ActivityUpdatePasswordLayoutBinding extends ViewDataBinding {

  @NonNull
  public final EditText etOriginalPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed only as View, so only general View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llUsed;

  /**
   * Child binding of the included title layout. Its views and pending rebinds are reached through
   * it, not as fields here.
   */
  @NonNull
  public final IncludeTitleTransparentBinding titleBar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Parameter names spell PassWord while the fields spell Password. The positional order here must
   * match the order in which a concrete subclass passes the views, or the casts there put views in
   * the wrong fields.
   */
  public ActivityUpdatePasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etOriginalPassWord, EditText etPassWord,
      EditText etPassWordConfirm, ImageView iv1, ImageView iv2, ImageView iv3, LinearLayout layout,
      View line, LinearLayout llUsed, IncludeTitleTransparentBinding titleBar,
      ShapeTextView tvConfirm, TextView tvRight, TextView tvTips, MultiWaveHeader waveHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOriginalPassword = etOriginalPassWord;
    this.etPassword = etPassWord;
    this.etPasswordConfirm = etPassWordConfirm;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.layout = layout;
    this.line = line;
    this.llUsed = llUsed;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.waveHeader = waveHeader;
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (ActivityUpdatePasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (ActivityUpdatePasswordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password_layout, null, false, component);
  }

  public static ActivityUpdatePasswordLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree, for example one already set as content, instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from activity_update_password_layout; the result is cast to
    // this type.
    return (ActivityUpdatePasswordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_update_password_layout);
  }
}
