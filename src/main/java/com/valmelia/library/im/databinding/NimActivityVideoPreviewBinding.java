/*
 * Declares the view references of the video preview layout and the static entry points that
 * inflate it or bind an existing view to it. Each inflate and bind overload without a component
 * fills in the library's default component and delegates to one of the deprecated overloads. Those
 * overloads do the work through the library's inflate and bind helpers with this layout's id.
 */
package com.valmelia.library.im.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.valmelia.library.im.R;

public abstract class NimActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView cbCheck;

  @NonNull
  public final RecyclerView chooseList;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout llOrigin;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * This is the binding of the included title layout rather than a view, so the title's views are
   * reached through it.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding topBar;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvSize;

  /**
   * The constructor parameter viewpager lands in this field; the Impl passes slot 2 here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters arrive in the order the Impl passes its mapped slots, so reordering them here
   * breaks every cast there.
   */
  public NimActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBar, TextView cbCheck, RecyclerView chooseList, RelativeLayout content,
      LinearLayout llOrigin, RelativeLayout rlBottom, ViewImBaseWhiteTitleLayoutBinding topBar,
      TextView tvOrigin, TextView tvSize, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.cbCheck = cbCheck;
    this.chooseList = chooseList;
    this.content = content;
    this.llOrigin = llOrigin;
    this.rlBottom = rlBottom;
    this.topBar = topBar;
    this.tvOrigin = tvOrigin;
    this.tvSize = tvSize;
    this.viewPager = viewpager;
  }

  @NonNull
  public static NimActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.nim_activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NimActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NimActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.nim_activity_video_preview, null, false, component);
  }

  public static NimActivityVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the layout id matches.
    return (NimActivityVideoPreviewBinding)bind(component, view, R.layout.nim_activity_video_preview);
  }
}
