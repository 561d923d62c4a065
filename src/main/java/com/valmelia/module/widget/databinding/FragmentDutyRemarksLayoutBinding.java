/*
 * Holds final, typed references to the nine views of fragment_duty_remarks_layout. Its static
 * methods build an instance either by inflating that layout or by binding a view tree that already
 * exists. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Each
 * bind overload ends in the inherited bind(component, view, layoutId). The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The class is abstract, so the object
 * handed back is always a subclass instance that supplies the views through the constructor.
 */
package com.valmelia.module.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.widget.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDutyRemarksLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final EditText et;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rlCategory;

  @NonNull
  public final TextView tvSend;

  /**
   * The views are stored by parameter position, not by their order in the layout, so a subclass
   * must pass them in exactly this sequence or fields get the wrong views.
   */
  public FragmentDutyRemarksLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText et, RelativeLayout layout, LinearLayout llCategory,
      LinearLayout llSend, LoadingView loading, RecyclerView recycler, SmartRefreshLayout refresh,
      RecyclerView rlCategory, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.layout = layout;
    this.llCategory = llCategory;
    this.llSend = llSend;
    this.loading = loading;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlCategory = rlCategory;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDutyRemarksLayoutBinding>inflateInternal(inflater, R.layout.fragment_duty_remarks_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDutyRemarksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree is detached and its root's
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentDutyRemarksLayoutBinding>inflateInternal(inflater, R.layout.fragment_duty_remarks_layout, null, false, component);
  }

  public static FragmentDutyRemarksLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDutyRemarksLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves a binding from this layout id; the cast relies on that lookup
    // yielding this type.
    return (FragmentDutyRemarksLayoutBinding)bind(component, view, R.layout.fragment_duty_remarks_layout);
  }
}
