/*
 * Gives typed access to the activity_nim_watch_multi_retweet_layout views: a RecyclerView for
 * message history, the included white title bar as a nested binding, and the root LinearLayout.
 * The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. DataBindingUtil.getDefaultComponent() is filled in
 * when no component is given.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;

public abstract class ActivityNimWatchMultiRetweetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView msgHistoryView;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  /**
   * This is the root view of the layout, slot 0 of the mapped array, not a child of it.
   */
  @NonNull
  public final LinearLayout watchPictureLayout;

  /**
   * The parameter names differ from the fields they fill: rvMsgHistory goes to msgHistoryView, and
   * watchPictureActivityLayout goes to watchPictureLayout.
   */
  public ActivityNimWatchMultiRetweetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMsgHistory,
      ViewImBaseWhiteTitleLayoutBinding titleBar, LinearLayout watchPictureActivityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgHistoryView = rvMsgHistory;
    this.titleBar = titleBar;
    this.watchPictureLayout = watchPictureActivityLayout;
  }

  @NonNull
  public static ActivityNimWatchMultiRetweetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNimWatchMultiRetweetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNimWatchMultiRetweetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNimWatchMultiRetweetLayoutBinding>inflateInternal(inflater, R.layout.activity_nim_watch_multi_retweet_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNimWatchMultiRetweetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityNimWatchMultiRetweetLayoutBinding>inflateInternal(inflater, R.layout.activity_nim_watch_multi_retweet_layout, null, false, component);
  }

  public static ActivityNimWatchMultiRetweetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNimWatchMultiRetweetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id, then narrows the base
    // type to this class.
    return (ActivityNimWatchMultiRetweetLayoutBinding)bind(component, view, R.layout.activity_nim_watch_multi_retweet_layout);
  }
}
