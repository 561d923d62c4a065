/*
 * Typed view holder for activity_baby_info_layout, with one final field per view that has an id,
 * filled once by the constructor. Every static bind and inflate overload ends in ViewDataBinding's
 * bind or inflateInternal with that layout id. The overloads without a component pass
 * DataBindingUtil's default component, and the data-binding runtime creates the concrete subclass
 * that supplies the views.
 */
package com.valmelia.module.multi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.common.widget.shapetext.ShapeTextView;
import com.valmelia.module.multi.R;

public abstract class ActivityBabyInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final LinearLayout llBirthTime;
    @NonNull
    public final LinearLayout llBirthWeek;
    @NonNull
    public final LinearLayout llBirthWeight;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final CustomBoldTextView tvBirthTime;
    @NonNull
    public final CustomBoldTextView tvBirthWeek;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final ShapeTextView tvConfirm;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final CustomBoldTextView tvName;
    @NonNull
    public final CustomBoldTextView tvWeight;

    /**
     * Each view is stored unchanged. The argument order is fixed by the subclass's super call, so
     * adding or reordering a view means changing both places together.
     */
    public ActivityBabyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llBirthTime, LinearLayout llBirthWeek, LinearLayout llBirthWeight, LinearLayout llName, CustomBoldTextView tvBirthTime, CustomBoldTextView tvBirthWeek, TextView tvBoy, ShapeTextView tvConfirm, TextView tvGirl, CustomBoldTextView tvName, CustomBoldTextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.llBirthTime = llBirthTime;
        this.llBirthWeek = llBirthWeek;
        this.llBirthWeight = llBirthWeight;
        this.llName = llName;
        this.tvBirthTime = tvBirthTime;
        this.tvBirthWeek = tvBirthWeek;
        this.tvBoy = tvBoy;
        this.tvConfirm = tvConfirm;
        this.tvGirl = tvGirl;
        this.tvName = tvName;
        this.tvWeight = tvWeight;
    }

    /**
     * For a view already inflated from this layout; the default component is passed on to the
     * two-argument form.
     */
    public static ActivityBabyInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
     */
    @Deprecated
    public static ActivityBabyInfoLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (ActivityBabyInfoLayoutBinding) bind(bindingComponent, view, R.layout.activity_baby_info_layout);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new root is added to root; the binding is returned either way.
     */
    @NonNull
    public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and which binding to create.
        return (ActivityBabyInfoLayoutBinding) inflateInternal(inflater, R.layout.activity_baby_info_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBabyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityBabyInfoLayoutBinding) inflateInternal(inflater, R.layout.activity_baby_info_layout, null, false, bindingComponent);
    }
}
