/*
 * Holds typed handles for activity_referral_record_layout: a DrawerLayout, a FrameLayout, a
 * LoadingView, a RecyclerView, a SmartRefreshLayout, and the binding of the included white title
 * bar. Instances come only from the static inflate and bind overloads, each of which ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result. The runtime's concrete subclass fills every final field once through the constructor.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.evtalio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @描述 转诊记录页面
 * */
public abstract class ActivityReferralRecordLayoutBinding extends ViewDataBinding {

    /**
     * The DrawerLayout is the root of the layout: the concrete subclass fills this field from slot
     * 0.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A nested binding, not a view. Its views and root are reached through it.
     */
    @NonNull
    public final IncludeTitleWhiteBinding titleBar;

    /**
     * Only stores the handles. _localFieldCount tells ViewDataBinding how many observable local
     * fields the subclass tracks.
     */
    public ActivityReferralRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DrawerLayout drawerLayout, FrameLayout fragmentContainer, LoadingView loadingView,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout, IncludeTitleWhiteBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityReferralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates detached, so the caller must add the root, for example through
        // setContentView(binding.getRoot()).
        return (ActivityReferralRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_record_layout, null, false, component);
    }

    @NonNull
    public static ActivityReferralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component. When root is null,
        // attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReferralRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityReferralRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_referral_record_layout, root, attachToRoot, component);
    }

    public static ActivityReferralRecordLayoutBinding bind(@NonNull View view) {
        // Wraps an existing tree without inflating it. The view must be the root of a tree
        // inflated from activity_referral_record_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferralRecordLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind finds or creates for this layout id.
        return (ActivityReferralRecordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_referral_record_layout);
    }
}
