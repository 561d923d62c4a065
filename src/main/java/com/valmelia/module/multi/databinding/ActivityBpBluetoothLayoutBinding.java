/*
 * Defines the binding type for the Bluetooth blood pressure layout. It exposes fourteen child
 * views as final typed fields and offers static factories that either inflate
 * R.layout.activity_bp_bluetooth_layout or wrap a view that is already inflated. A concrete
 * subclass resolves each view from the tree and passes them all to the constructor. Every inflate
 * and bind overload delegates to the ViewDataBinding helpers, using DataBindingUtil's default
 * component unless a component is given.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.RotateLoadingView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityBpBluetoothLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the resolved slots and, being
     * final, keeps that reference for the binding's lifetime.
     */
    @NonNull
    public final RotateLoadingView bloodPressureView;
    @NonNull
    public final ShapeTextView btn;
    @NonNull
    public final ImageView ivBluetooth;
    @NonNull
    public final RelativeLayout llWave;
    @NonNull
    public final CustomBoldTextView tv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;
    @NonNull
    public final CustomBoldTextView tvValue1;
    @NonNull
    public final CustomBoldTextView tvValue2;

    /**
     * _localFieldCount tells the superclass how many observable fields to track. The view
     * arguments arrive in field declaration order and are stored unchanged.
     */
    public ActivityBpBluetoothLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RotateLoadingView bloodPressureView
            , ShapeTextView btn
            , ImageView ivBluetooth
            , RelativeLayout llWave
            , CustomBoldTextView tv
            , TextView tv1
            , TextView tv2
            , TextView tvNote
            , TextView tvTitle1
            , TextView tvTitle2
            , TextView tvUnit1
            , TextView tvUnit2
            , CustomBoldTextView tvValue1
            , CustomBoldTextView tvValue2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodPressureView = bloodPressureView;
        this.btn = btn;
        this.ivBluetooth = ivBluetooth;
        this.llWave = llWave;
        this.tv = tv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvNote = tvNote;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
    }

    @NonNull
    public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false for attachToRoot returns a detached tree. The generic
        // argument types the result as this binding.
        return androidx.databinding.ViewDataBinding.<ActivityBpBluetoothLayoutBinding>inflateInternal(inflater, R.layout.activity_bp_bluetooth_layout, null, false, component);
    }

    @NonNull
    public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. When attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBpBluetoothLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflating overloads that take a component name the same layout resource, so an
        // inflated instance always belongs to this layout.
        return androidx.databinding.ViewDataBinding.<ActivityBpBluetoothLayoutBinding>inflateInternal(inflater, R.layout.activity_bp_bluetooth_layout, root, attachToRoot, component);
    }

    public static ActivityBpBluetoothLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one. The view is expected to be the root of
        // this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBpBluetoothLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for this layout id, and the cast assumes the view was inflated
        // from R.layout.activity_bp_bluetooth_layout.
        return (ActivityBpBluetoothLayoutBinding)bind(component, view, R.layout.activity_bp_bluetooth_layout);
    }
}
