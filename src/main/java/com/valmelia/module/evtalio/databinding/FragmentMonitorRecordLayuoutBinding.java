/*
 * Gives typed access to three views of the fragment_monitor_record_layuout layout: a LoadingView,
 * a RecyclerView and the SmartRefreshLayout that wraps the list. The static inflate methods build
 * a new view tree from that layout, and the bind methods wrap a tree that was already inflated
 * from it. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to the overload that takes one. The concrete subclass finds the views and hands them to the
 * constructor, so the fields are set once and never reassigned.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.evtalio.R;

/**
 * @描述 孕妇胎监记录
 * */
public abstract class FragmentMonitorRecordLayuoutBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Called only by the subclass with views it has already located. _localFieldCount is the
     * number of observable fields the base class tracks for change events, and the subclass passes
     * 0 for this layout.
     */
    public FragmentMonitorRecordLayuoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingView loadingView, RecyclerView recycler, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recycler = recycler;
        this.refresh = refresh;
    }

    @NonNull
    public static FragmentMonitorRecordLayuoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMonitorRecordLayuoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root has no parent and no
        // parent layout params, so the caller must add binding.getRoot() to a container.
        return (FragmentMonitorRecordLayuoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_record_layuout, null, false, component);
    }

    @NonNull
    public static FragmentMonitorRecordLayuoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMonitorRecordLayuoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the new tree is added to root. When
        // attachToRoot is false, root only supplies layout params.
        return (FragmentMonitorRecordLayuoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_monitor_record_layuout, root, attachToRoot, component);
    }

    public static FragmentMonitorRecordLayuoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMonitorRecordLayuoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // The view must be the root of fragment_monitor_record_layuout, because the result is cast
        // to this type.
        return (FragmentMonitorRecordLayuoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_monitor_record_layuout);
    }
}
