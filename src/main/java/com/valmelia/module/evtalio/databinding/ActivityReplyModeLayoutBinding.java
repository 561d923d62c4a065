/*
 * Holds typed handles for activity_reply_mode_layout: a TabLayout and a ViewPager, both assigned
 * once through the constructor. Callers obtain an instance through the static inflate overloads,
 * which build the layout, or the bind overloads, which wrap a tree that is already inflated. Each
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts
 * the result to this type.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valmelia.module.evtalio.R;

/**
 * @描述 回复方式页面
 * */
public abstract class ActivityReplyModeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only stores the two handles. _localFieldCount tells ViewDataBinding how many observable
     * local fields the subclass tracks.
     */
    public ActivityReplyModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // Inflates detached, so the caller must add the returned root itself.
        return (ActivityReplyModeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_mode_layout, null, false, component);
    }

    @NonNull
    public static ActivityReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplyModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With root null, attaching has no
        // effect.
        return (ActivityReplyModeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_mode_layout, root, attachToRoot, component);
    }

    public static ActivityReplyModeLayoutBinding bind(@NonNull View view) {
        // Wraps an existing tree without inflating it. The view must be the root of a tree
        // inflated from activity_reply_mode_layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReplyModeLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind finds or creates for this layout id.
        return (ActivityReplyModeLayoutBinding)ViewDataBinding.bind(component, view, R.layout.activity_reply_mode_layout);
    }
}
