/*
 * Gives typed access to the activity_preview_video_layout views: a picture ImageView, a video
 * button, a RelativeLayout, a SurfaceView, and the included white title bar as a nested binding.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class ActivityPreviewVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picImage;

  @NonNull
  public final ImageView videoButton;

  @NonNull
  public final RelativeLayout surfaceLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewImBaseWhiteTitleLayoutBinding titleBar;

  /**
   * The constructor parameters keep the short view ids (ivPic, ivVideoBtn, rlSur), while the
   * fields they fill carry longer names.
   */
  public ActivityPreviewVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ImageView ivVideoBtn, RelativeLayout rlSur,
      SurfaceView surfaceView, ViewImBaseWhiteTitleLayoutBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picImage = ivPic;
    this.videoButton = ivVideoBtn;
    this.surfaceLayout = rlSur;
    this.surfaceView = surfaceView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so the default component is filled in at one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_video_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_preview_video_layout, null, false, component);
  }

  public static ActivityPreviewVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already in the hierarchy by this layout id, instead of
    // inflating, then narrows it to this class.
    return (ActivityPreviewVideoLayoutBinding)bind(component, view, R.layout.activity_preview_video_layout);
  }
}
