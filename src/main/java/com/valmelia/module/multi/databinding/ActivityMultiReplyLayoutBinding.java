/*
 * Gives typed access to the views of activity_multi_reply_layout, among them a RichEditor with its
 * EditorOpMenuView, a SmartRefreshLayout around a RecyclerView, a LoadingView and a send row.
 * Static helpers inflate the layout or bind an existing view of it, each ending in
 * ViewDataBinding.inflateInternal or bind with that resource id. Versions without a component
 * argument substitute DataBindingUtil.getDefaultComponent(). The constructor stores every passed
 * view in a final field.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView;
import com.valmelia.library.widget.ui.widget.editor.RichEditor;
import com.valmelia.module.multi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMultiReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditorOpMenuView editorMenuView;

  @NonNull
  public final View fillView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llMenuView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final TextView sendText;

  /**
   * Parameters are filled positionally by the caller. Several share a type: there are two
   * LinearLayouts, and fillView is a plain View that accepts any view. A reordering that does not
   * match the caller would therefore misassign fields without a cast failure.
   */
  public ActivityMultiReplyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditorOpMenuView editorMenuView, View fillView, RelativeLayout layout,
      LinearLayout llMenuView, LinearLayout llSend, LoadingView loadingView,
      RecyclerView recycler, SmartRefreshLayout refresh, RichEditor richEditor, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editorMenuView = editorMenuView;
    this.fillView = fillView;
    this.layout = layout;
    this.llMenuView = llMenuView;
    this.llSend = llSend;
    this.loadingView = loadingView;
    this.recycler = recycler;
    // The refresh argument is stored as refreshLayout and tvSend as sendText, so these field names
    // differ from the layout ids.
    this.refreshLayout = refresh;
    this.richEditor = richEditor;
    this.sendText = tvSend;
  }

  @NonNull
  public static ActivityMultiReplyLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must place getRoot() in a
    // container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiReplyLayoutBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; the view is not added
    // to it.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMultiReplyLayoutBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_reply_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMultiReplyLayoutBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiReplyLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_reply_layout, null, false, component);
  }

  public static ActivityMultiReplyLayoutBinding bindView(@NonNull View view) {
    // Binds to a view that was already inflated from this layout instead of creating one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiReplyLayoutBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMultiReplyLayoutBinding)bind(component, view, R.layout.activity_multi_reply_layout);
  }
}
