/*
 * Exposes the four views of item_choice_voice_layout, a choice image, the root ConstraintLayout, a
 * bold name text and a time text, as non-null final fields, and provides static bind and inflate
 * entry points. Overloads without a component forward to deprecated ones with DataBindingUtil's
 * default component, which call ViewDataBinding with R.layout.item_choice_voice_layout and cast
 * the result.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;

public abstract class ItemChoiceVoiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomBoldTextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are set once here from the views the subclass casts out of its mapping array.
   */
  public ItemChoiceVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoice, ConstraintLayout layout, CustomBoldTextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoice = ivChoice;
    this.layout = layout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static ItemChoiceVoiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceVoiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an inflated item_choice_voice_layout.
    return (ItemChoiceVoiceLayoutBinding)bind(component, view, R.layout.item_choice_voice_layout);
  }

  @NonNull
  public static ItemChoiceVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters; attachToRoot decides whether the new view
    // is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChoiceVoiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_voice_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a view with no parent.
    return (ItemChoiceVoiceLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_voice_layout, null, false, component);
  }
}
