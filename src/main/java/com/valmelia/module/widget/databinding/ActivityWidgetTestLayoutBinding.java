/*
 * Exposes the views of the activity_widget_test_layout resource as typed final fields. Static
 * methods either inflate the resource anew or wrap a view that is already inflated. Each inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.activity_widget_test_layout
 * and casts the result to this type, so a concrete subclass supplies the views through the
 * constructor. The five view fields are set once there and never reassigned.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView;
import com.valmelia.library.widget.ui.widget.editor.RichEditor;
import com.valmelia.module.widget.R;

/**
 * This class holds all view bindings, and immediate bindings to variables and includes,
 * for a particular layout.
 */
public abstract class ActivityWidgetTestLayoutBinding extends ViewDataBinding {

  // views which can be accessed by id
  @NonNull public final RichEditor editor;
  @NonNull public final EditorOpMenuView editorOpMenuView;
  @NonNull public final EditText etTitle;
  @NonNull public final FrameLayout fragment;
  @NonNull public final LinearLayout layout;

  /**
   * Receives views already found in the inflated hierarchy, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public ActivityWidgetTestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichEditor editor, EditorOpMenuView editorOpMenuView,
      EditText etTitle, FrameLayout fragment, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.editorOpMenuView = editorOpMenuView;
    this.etTitle = etTitle;
    this.fragment = fragment;
    this.layout = layout;
  }

  @NonNull
  public static ActivityWidgetTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil, and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWidgetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the top view's layout parameters be resolved against that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWidgetTestLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_widget_test_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWidgetTestLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_widget_test_layout, null, false, component);
  }

  public static ActivityWidgetTestLayoutBinding bind(@NonNull View view) {
    // Wraps a hierarchy that was inflated elsewhere instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWidgetTestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; the layout id tells ViewDataBinding which
    // binding to build.
    return (ActivityWidgetTestLayoutBinding)bind(component, view, R.layout.activity_widget_test_layout);
  }
}
