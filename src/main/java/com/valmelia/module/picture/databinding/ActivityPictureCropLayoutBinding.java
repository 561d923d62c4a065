/*
 * Binding for the crop screen layout that exposes the back and complete text views and the
 * CropImageView as final fields. Each inflate overload ends in inflateInternal with the crop
 * layout id, and the default data binding component is used when none is passed. bind wraps a view
 * that is already inflated and goes through the mapper, which checks the root tag before building
 * the implementation.
 */
package com.valmelia.module.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.picture.R;
import com.valmelia.module.picture.ui.view.CropImageView;

public abstract class ActivityPictureCropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView complete;

  @NonNull
  public final CropImageView cropImage;

  /**
   * Field names differ from the view ids: tvBack is stored as back and tvComplete as complete; the
   * concrete class supplies the views in this order.
   */
  public ActivityPictureCropLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack, TextView tvComplete, CropImageView cropImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = tvBack;
    this.complete = tvComplete;
    this.cropImage = cropImage;
  }

  @NonNull
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object-component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated layout is added to root as well as being
    // returned in the binding.
    return ViewDataBinding.<ActivityPictureCropLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_crop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPictureCropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityPictureCropLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_crop_layout, null, false, component);
  }

  public static ActivityPictureCropLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureCropLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves through the registered mapper, which throws if the view's tag does not match the
    // crop layout tag.
    return (ActivityPictureCropLayoutBinding)bind(component, view, R.layout.activity_picture_crop_layout);
  }
}
