/*
 * Holds typed references to the views of the watch-video screen and offers the static ways to
 * inflate that layout or attach to an existing view of it. The fields are set once, by position,
 * from the constructor, which a concrete subclass calls with views it found in the tree. Every
 * inflate and bind overload funnels into one library call keyed on the activity_watch_video_layout
 * resource, using the default component when none is given.
 */
package com.valmelia.library.im.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

public abstract class ActivityWatchVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView controlDownloadBtn;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView downloadProgressBackground;

  @NonNull
  public final ImageView downloadProgressForeground;

  @NonNull
  public final TextView downloadProgressText;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final AppCompatSeekBar seekProgress;

  @NonNull
  public final RelativeLayout seekBarContainer;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final AppCompatImageView startImage;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final SurfaceView videoView;

  /**
   * Parameters are not in field order, and the subclass passes views positionally, so any change
   * here must be mirrored in its super call. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ActivityWatchVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView controlDownloadBtn, ImageView downloadProgressBackground,
      ImageView downloadProgressForeground, TextView downloadProgressText, ImageView coverImage,
      AppCompatImageView startImage, LinearLayout layoutDownload, RelativeLayout surfaceContainer,
      RelativeLayout seekBarContainer, AppCompatSeekBar seekProgress, TextView currentTimeText,
      TextView totalTimeText, ImageView videoIcon, SurfaceView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlDownloadBtn = controlDownloadBtn;
    this.downloadProgressBackground = downloadProgressBackground;
    this.downloadProgressForeground = downloadProgressForeground;
    this.downloadProgressText = downloadProgressText;
    this.coverImage = coverImage;
    this.startImage = startImage;
    this.layoutDownload = layoutDownload;
    this.surfaceContainer = surfaceContainer;
    this.seekBarContainer = seekBarContainer;
    this.seekProgress = seekProgress;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.videoIcon = videoIcon;
    this.videoView = videoView;
  }

  /**
   * Goes through the overload that passes a null parent and false, so the new root is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with this layout id; the type argument fixes
    // the result type.
    return ViewDataBinding.<ActivityWatchVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_watch_video_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWatchVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWatchVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_watch_video_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityWatchVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWatchVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityWatchVideoLayoutBinding)bind(component, view, R.layout.activity_watch_video_layout);
  }
}
