/*
 * Binding for the picture picker layout that exposes the title bar, back text, title text and
 * RecyclerView as final fields. All inflate overloads route to inflateInternal with the picker
 * layout id and fall back to the default component when none is given. bind wraps an already
 * inflated view through the mapper, which rejects a root whose tag is not the picker layout tag.
 */
package com.valmelia.module.picture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.picture.R;

public abstract class ActivityPicturePickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The parameters come in a fixed order (back, recycler, title, title bar) that differs from the
   * view order in the concrete class's index map, so both places must change together.
   */
  public ActivityPicturePickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBack, RecyclerView recycler, TextView tvTitle,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = tvBack;
    this.recycler = recycler;
    this.title = tvTitle;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPicturePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default data binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicturePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPicturePickerLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_picker_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPicturePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityPicturePickerLayoutBinding>inflateInternal(inflater, R.layout.activity_picture_picker_layout, null, false, component);
  }

  public static ActivityPicturePickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicturePickerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks the root's tag and throws when it does not match the picker layout.
    return (ActivityPicturePickerLayoutBinding)bind(component, view, R.layout.activity_picture_picker_layout);
  }
}
