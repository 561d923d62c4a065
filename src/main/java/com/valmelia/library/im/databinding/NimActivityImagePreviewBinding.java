/*
 * Gives typed access to the image preview screen: a paging view, a selection list, a check view,
 * original and size texts with their layouts, bottom bars and an included title bar. The title bar
 * is held as its own binding rather than as a view, so its inner views are reached through that
 * binding. The constructor sets every field once from positional arguments. All inflate and bind
 * helpers resolve to the nim_activity_image_preview resource.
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

import com.valmelia.library.im.R;
import com.valmelia.library.im.uikit.common.media.imagepicker.view.ViewPagerFixed;

public abstract class NimActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final RecyclerView chooseList;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView originText;

  @NonNull
  public final TextView sizeText;

  /**
   * A child binding for an included layout, not a view.
   */
  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Argument order differs from field order and must match the concrete subclass's super call.
   */
  public NimActivityImagePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomBar, TextView checkView, RecyclerView chooseList,
      RelativeLayout contentLayout, LinearLayout originLayout, RelativeLayout bottomLayout,
      ViewImBaseWhiteTitleLayoutBinding titleBar, TextView originText, TextView sizeText,
      ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.checkView = checkView;
    this.chooseList = chooseList;
    this.contentLayout = contentLayout;
    this.originLayout = originLayout;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    this.originText = originText;
    this.sizeText = sizeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with this layout id.
    return ViewDataBinding.<NimActivityImagePreviewBinding>inflateInternal(inflater, R.layout.nim_activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimActivityImagePreviewBinding>inflateInternal(inflater, R.layout.nim_activity_image_preview, null, false, component);
  }

  public static NimActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the base class returns for this layout.
    return (NimActivityImagePreviewBinding)bind(component, view, R.layout.nim_activity_image_preview);
  }
}
