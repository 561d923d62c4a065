/*
 * Exposes the contacts fragment's views as fields: a refresh layout, a list, a content text, a
 * loading view, a side bar and the side bar's container. It also provides static inflate and bind
 * helpers. A concrete subclass supplies the views by position through the constructor. All helpers
 * resolve to the fragment_contacts_layout resource, and to the default component when none is
 * passed.
 */
package com.valmelia.library.im.databinding;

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

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.ui.view.staff.SideBar;
import com.valmelia.library.im.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentContactsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout sideBarContainer;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter order differs from field order and must match the subclass's super call one for one.
   */
  public FragmentContactsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView contactList, SmartRefreshLayout refreshLayout,
      RelativeLayout sideBarContainer, SideBar sideBar, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.contactList = contactList;
    this.refreshLayout = refreshLayout;
    this.sideBarContainer = sideBarContainer;
    this.sideBar = sideBar;
    this.contentText = contentText;
  }

  @NonNull
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with this layout id.
    return ViewDataBinding.<FragmentContactsLayoutBinding>inflateInternal(inflater, R.layout.fragment_contacts_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<FragmentContactsLayoutBinding>inflateInternal(inflater, R.layout.fragment_contacts_layout, null, false, component);
  }

  public static FragmentContactsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding that the base class finds for this layout id.
    return (FragmentContactsLayoutBinding)bind(component, view, R.layout.fragment_contacts_layout);
  }
}
