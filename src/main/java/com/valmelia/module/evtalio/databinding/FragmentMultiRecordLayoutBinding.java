/*
 * Gives typed access to ten views of fragment_multi_record_layout: a LinearLayout info block with
 * name and gender texts, a content text, a reply text, two radio buttons inside a RadioGroup, a
 * LoadingView and a NoScrollViewPager. Callers create the tree with one of the inflate overloads,
 * or wrap an existing tree with bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. The concrete subclass
 * locates the views and passes them to the constructor, so each field is assigned once.
 */
package com.valmelia.module.evtalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.ui.view.LoadingView;
import com.valmelia.library.common.widget.NoScrollViewPager;
import com.valmelia.module.evtalio.R;

/**
 * @描述 退黄记录
 * */
public abstract class FragmentMultiRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout babyInfoLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final RadioButton lineRadio;

    @NonNull
    public final RadioButton listRadio;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView replyText;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * The view arguments arrive in a fixed order: babyInfoLayout, contentText, genderText,
     * lineRadio, listRadio, loadingView, nameText, radioGroup, replyText, viewPager. The subclass
     * must pass its array slots in that order, or the casts put views into the wrong fields.
     */
    public FragmentMultiRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout babyInfoLayout, TextView contentText, TextView genderText, RadioButton lineRadio, RadioButton listRadio, LoadingView loadingView, TextView nameText, RadioGroup radioGroup, TextView replyText, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyInfoLayout = babyInfoLayout;
        this.contentText = contentText;
        this.genderText = genderText;
        this.lineRadio = lineRadio;
        this.listRadio = listRadio;
        this.loadingView = loadingView;
        this.nameText = nameText;
        this.radioGroup = radioGroup;
        this.replyText = replyText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMultiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so any binding adapters it defines apply to this
        // tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // The root is returned detached, with no parent, so the caller must attach it to a
        // container.
        return (FragmentMultiRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_record_layout, null, false, component);
    }

    @NonNull
    public static FragmentMultiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the main entry point when a parent container is available. With attachToRoot
        // false, the parent only supplies layout params.
        return (FragmentMultiRecordLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_record_layout, root, attachToRoot, component);
    }

    public static FragmentMultiRecordLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiRecordLayoutBinding bind(@NonNull View view,
         @Nullable Object component) {
        // The view must be the root of fragment_multi_record_layout, because the result is cast to
        // this type.
        return (FragmentMultiRecordLayoutBinding)ViewDataBinding.bind(component, view, R.layout.fragment_multi_record_layout);
    }
}
