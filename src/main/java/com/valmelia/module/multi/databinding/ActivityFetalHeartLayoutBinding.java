/*
 * Defines the binding type for the fetal heart layout. It holds twenty-five typed references: the
 * layout's views plus titleBar, which is itself a binding for an included title layout. Static
 * factories either inflate R.layout.activity_fetal_heart_layout or wrap a view that is already
 * inflated, and they use DataBindingUtil's default component unless one is supplied. A concrete
 * subclass resolves each reference from the view tree and passes them all to the constructor,
 * which stores them as final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.widget.ui.widget.seekbar.FetalHeartSeekBar;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBinding;
import com.valmelia.module.multi.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityFetalHeartLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btStart;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final LinearLayout llButton;
    /**
     * Typed as a ConstraintLayout even though most other containers here are LinearLayouts. In the
     * subclass it is slot 1, the view that holds the included title layout.
     */
    @NonNull
    public final ConstraintLayout llHeart;
    @NonNull
    public final LinearLayout llMedia;
    @NonNull
    public final LinearLayout llPlay;
    @NonNull
    public final LinearLayout llResult;
    @NonNull
    public final FetalHeartSeekBar seekBar;
    /**
     * This is a nested binding, not a view. The title layout's own views are reached through it,
     * and the subclass forwards invalidation, pending checks, lifecycle owner and rebinds to it.
     */
    @NonNull
    public final IncludeTitleWhiteBinding titleBar;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final CustomBoldTextView tvAutoHeart;
    @NonNull
    public final TextView tvAutoTip;
    @NonNull
    public final CustomBoldTextView tvClickHeart;
    @NonNull
    public final TextView tvClickTip;
    @NonNull
    public final CustomBoldTextView tvHeartClick;
    /**
     * This ShapeTextView comes from the common library package, unlike btStart's ShapeTextView
     * from the widget package, hence the fully qualified type.
     */
    @NonNull
    public final com.valmelia.library.common.widget.shapetext.ShapeTextView tvName;
    @NonNull
    public final TextView tvResultContent;
    @NonNull
    public final CustomBoldTextView tvResultTip;
    @NonNull
    public final View view3;

    /**
     * Parameters follow field declaration order and each reference is stored unchanged. The
     * subclass passes a _localFieldCount of 1 so that titleBar can be observed as local field 0.
     */
    public ActivityFetalHeartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeTextView btStart
            , ImageView ivLeft
            , ImageView ivMore
            , ImageView ivPlay
            , ImageView ivResult
            , ImageView ivRight
            , LinearLayout linearLayout5
            , LinearLayout llAdd
            , LinearLayout llButton
            , ConstraintLayout llHeart
            , LinearLayout llMedia
            , LinearLayout llPlay
            , LinearLayout llResult
            , FetalHeartSeekBar seekBar
            , IncludeTitleWhiteBinding titleBar
            , TextView tvAdd
            , CustomBoldTextView tvAutoHeart
            , TextView tvAutoTip
            , CustomBoldTextView tvClickHeart
            , TextView tvClickTip
            , CustomBoldTextView tvHeartClick
            , com.valmelia.library.common.widget.shapetext.ShapeTextView tvName
            , TextView tvResultContent
            , CustomBoldTextView tvResultTip
            , View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btStart = btStart;
        this.ivLeft = ivLeft;
        this.ivMore = ivMore;
        this.ivPlay = ivPlay;
        this.ivResult = ivResult;
        this.ivRight = ivRight;
        this.linearLayout5 = linearLayout5;
        this.llAdd = llAdd;
        this.llButton = llButton;
        this.llHeart = llHeart;
        this.llMedia = llMedia;
        this.llPlay = llPlay;
        this.llResult = llResult;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        this.tvAdd = tvAdd;
        this.tvAutoHeart = tvAutoHeart;
        this.tvAutoTip = tvAutoTip;
        this.tvClickHeart = tvClickHeart;
        this.tvClickTip = tvClickTip;
        this.tvHeartClick = tvHeartClick;
        this.tvName = tvName;
        this.tvResultContent = tvResultContent;
        this.tvResultTip = tvResultTip;
        this.view3 = view3;
    }

    @NonNull
    public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container and the default component, so the root is returned
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false for attachToRoot leave the inflated tree unattached. The generic
        // argument types the result as this binding.
        return androidx.databinding.ViewDataBinding.<ActivityFetalHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_layout, null, false, component);
    }

    @NonNull
    public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFetalHeartLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflating overloads that take a component name this layout resource, so every
        // inflated instance matches this type's fields, including the included title.
        return androidx.databinding.ViewDataBinding.<ActivityFetalHeartLayoutBinding>inflateInternal(inflater, R.layout.activity_fetal_heart_layout, root, attachToRoot, component);
    }

    public static ActivityFetalHeartLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view rather than inflating. The view is expected to be this layout's
        // root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFetalHeartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding registered for this layout id, and the cast assumes the view
        // was inflated from R.layout.activity_fetal_heart_layout.
        return (ActivityFetalHeartLayoutBinding)bind(component, view, R.layout.activity_fetal_heart_layout);
    }
}
