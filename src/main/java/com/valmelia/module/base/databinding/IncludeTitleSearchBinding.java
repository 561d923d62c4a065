/*
 * Binds the include_title_search layout: a title bar with left and right image buttons, a
 * SearchView, a message area with a dot TextView, a bold right-hand text, a seat view and a line
 * view. Unlike the other title bindings it has no title text and no left text. Static factories
 * add DataBindingUtil's default component and reach the deprecated overloads. Those overloads pass
 * R.layout.include_title_search to the ViewDataBinding helpers. The concrete subclass locates the
 * eleven views and supplies them to the constructor in parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.search.SearchView;
import com.valmelia.module.base.R;

/**
 * The view fields are final and set once; the subclass supplies the rebind lifecycle.
 */
public abstract class IncludeTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftButtonImage;

  @NonNull
  public final ImageView rightButtonImage;

  @NonNull
  public final RelativeLayout leftButtonLayout;

  @NonNull
  public final RelativeLayout rightButtonLayout;

  /**
   * A TextView inside messageLayout's id group (rlMessage); its purpose is not set here.
   */
  @NonNull
  public final TextView messageDot;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final View titleLine;

  /**
   * Uses the library's CustomBoldTextView, so the subclass must cast slot 9 to that type.
   */
  @NonNull
  public final CustomBoldTextView rightButtonText;

  /**
   * Root LinearLayout, taken from slot 0.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final View titleSeat;

  /**
   * Parameter names follow the layout ids: point fills messageDot, rlMessage fills messageLayout
   * and llRight fills rightButtonLayout. Arguments are positional, so swapping two parameters of
   * the same type would bind the wrong views without any compile error.
   */
  public IncludeTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, RelativeLayout llLeft, RelativeLayout llRight,
      TextView point, ConstraintLayout rlMessage, SearchView searchView, View titleLine,
      CustomBoldTextView tvRight, LinearLayout viewTitle, View viewTitleSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButtonImage = ivLeft;
    this.rightButtonImage = ivRight;
    this.leftButtonLayout = llLeft;
    this.rightButtonLayout = llRight;
    this.messageDot = point;
    this.messageLayout = rlMessage;
    this.searchBar = searchView;
    this.titleLine = titleLine;
    this.rightButtonText = tvRight;
    this.titleBar = viewTitle;
    this.titleSeat = viewTitleSeat;
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Chooses the layout resource; with a non-null root and attachToRoot true, the inflated tree
    // is added to root.
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTitleSearchBinding>inflateInternal(inflater, R.layout.include_title_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from include_title_search rather than inflating a new one.
   */
  public static IncludeTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding for include_title_search, the layout id
    // given here.
    return (IncludeTitleSearchBinding)bind(component, view, R.layout.include_title_search);
  }
}
