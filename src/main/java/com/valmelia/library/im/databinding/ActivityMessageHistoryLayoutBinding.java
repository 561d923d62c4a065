/*
 * Exposes the outer LinearLayout, the list container, the message RecyclerView and the nested
 * title-bar binding of R.layout.activity_message_history_layout, and creates or attaches the
 * binding. The inflate overloads narrow to ViewDataBinding.inflateInternal with this layout id,
 * and the bind overloads narrow to ViewDataBinding.bind. The library's concrete binding for this
 * layout resolves the views and passes them to the constructor, which stores each once.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;

public abstract class ActivityMessageHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageListContainer;

  @NonNull
  public final RecyclerView messageListView;

  /**
   * Binding of the included title layout; its own views are reached through its fields.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  /**
   * messageActivityListViewContainer is stored as messageListContainer; the other parameters keep
   * their names.
   */
  public ActivityMessageHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout messageActivityLayout,
      FrameLayout messageActivityListViewContainer, RecyclerView messageListView,
      ViewImBaseWhiteTitleLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageActivityLayout = messageActivityLayout;
    this.messageListContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityMessageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_message_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMessageHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityMessageHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_message_history_layout, null, false, component);
  }

  public static ActivityMessageHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component, instead of
    // inflating again.
    return (ActivityMessageHistoryLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_message_history_layout);
  }
}
