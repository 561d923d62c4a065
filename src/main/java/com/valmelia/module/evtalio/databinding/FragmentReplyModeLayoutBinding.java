/*
 * Gives typed access to the LoadingView and RecyclerView of fragment_reply_mode_layout. The
 * inflate overloads create a new tree from the layout, and the bind overloads wrap one that
 * already exists. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the views to the
 * constructor, where they are stored in final fields.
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

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.module.evtalio.R;

/**
 * @描述 回复方式列表
 * */
public abstract class FragmentReplyModeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Only the subclass calls this. loadingView and recycler must come in this order, matching the
     * subclass's array slots 1 and 2.
     */
    public FragmentReplyModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LoadingView loadingView, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recycler = recycler;
    }

    @NonNull
    public static FragmentReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // The returned root has no parent. The caller decides where to attach it.
        return (FragmentReplyModeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_mode_layout, null, false, component);
    }

    @NonNull
    public static FragmentReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params for the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here, and each one inflates the same layout.
        return (FragmentReplyModeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reply_mode_layout, root, attachToRoot, component);
    }

    public static FragmentReplyModeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplyModeLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // The view must be the root of fragment_reply_mode_layout, because the result is cast to
        // this type.
        return (FragmentReplyModeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reply_mode_layout);
    }
}
