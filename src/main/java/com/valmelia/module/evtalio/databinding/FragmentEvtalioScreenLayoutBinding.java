/*
 * Typed access to a layout holding one ViewPager, with inflate and bind overloads that all end in
 * the data-binding library with fragment_evtalio_screen_layout. The forms without a component fill
 * in the library default and delegate. The concrete subclass finds the ViewPager and passes it to
 * the constructor, which stores it unchanged.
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

import com.valmelia.module.evtalio.R;

/**
 * @描述 孕妇筛选条件
 * */
public abstract class FragmentEvtalioScreenLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    public FragmentEvtalioScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so the ViewPager cannot be swapped after construction.
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentEvtalioScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEvtalioScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // The result is cast to this type; a null parent with false returns a root view that is
        // not attached to any container.
        return (FragmentEvtalioScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_evtalio_screen_layout, null, false, component);
    }

    @NonNull
    public static FragmentEvtalioScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEvtalioScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters.
        return (FragmentEvtalioScreenLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_evtalio_screen_layout, root, attachToRoot, component);
    }

    public static FragmentEvtalioScreenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEvtalioScreenLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_evtalio_screen_layout.
        return (FragmentEvtalioScreenLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_evtalio_screen_layout);
    }
}
