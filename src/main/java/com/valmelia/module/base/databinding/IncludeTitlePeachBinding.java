/*
 * Holds typed references to the views of the include_title_peach layout, and offers static
 * factories that either inflate that layout or wrap a copy of it that is already inflated. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload calls the ViewDataBinding helper with
 * R.layout.include_title_peach. The concrete subclass finds the views and passes them to the
 * constructor, so its argument order must match the constructor's parameter order exactly.
 */
package com.valmelia.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.R;

/**
 * Abstract because the subclass supplies the dirty-flag bookkeeping. The view fields are final and
 * set once, in the constructor.
 */
public abstract class IncludeTitlePeachBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final ImageView rightButtonImage;

  @NonNull
  public final RelativeLayout leftButtonLayout;

  @NonNull
  public final RelativeLayout rightButtonLayout;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView leftButtonText;

  @NonNull
  public final TextView rightButtonText;

  @NonNull
  public final TextView titleText;

  /**
   * Root view of the layout; the subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final View titleSeat;

  /**
   * Parameter names follow the layout ids while the fields use longer names: imgLeftBtn goes to
   * leftButtonImage and viewTitle goes to titleBar. Views arrive by position, so swapping two
   * parameters of the same type would still compile but would bind the wrong views.
   */
  public IncludeTitlePeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftBtn, ImageView imgRightBtn, RelativeLayout layoutLeftBtn,
      RelativeLayout layoutRightBtn, View titleLine, TextView tvLeftBtn, TextView tvRightBtn,
      TextView tvTitle, LinearLayout viewTitle, View viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButtonImage = imgLeftBtn;
    this.rightButtonImage = imgRightBtn;
    this.leftButtonLayout = layoutLeftBtn;
    this.rightButtonLayout = layoutRightBtn;
    this.titleLine = titleLine;
    this.leftButtonText = tvLeftBtn;
    this.rightButtonText = tvRightBtn;
    this.titleText = tvTitle;
    this.titleBar = viewTitle;
    this.titleSeat = viewTitleSeat;
  }

  @NonNull
  public static IncludeTitlePeachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent ViewGroup, the inflated root is not attached anywhere and gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitlePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitlePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the point where the layout resource is chosen; if root is non-null and attachToRoot
    // is true, the new hierarchy is added to root.
    return ViewDataBinding.<IncludeTitlePeachBinding>inflateInternal(inflater, R.layout.include_title_peach, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTitlePeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitlePeachBinding>inflateInternal(inflater, R.layout.include_title_peach, null, false, component);
  }

  /**
   * Used for a view already inflated from include_title_peach, instead of inflating a new one.
   */
  public static IncludeTitlePeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitlePeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper producing a binding for the layout id passed here, which is
    // this class's subclass.
    return (IncludeTitlePeachBinding)bind(component, view, R.layout.include_title_peach);
  }
}
