/*
 * Typed view holder for activity_blood_oxygen_layout. It holds the drawing views, the status and
 * loading views, the value text views and the save button. The constructor receives views under
 * their layout names and stores them under descriptive field names. For example, bg becomes
 * backGround, dpRect becomes spo2Rect, dtNW becomes threadNW and linearLayout3 becomes spo2Layout.
 * The bind and inflate overloads all pass this layout's id to ViewDataBinding with the default
 * component when none is given.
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
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.luckbaby.oxygen.creative.draw.BackGround;
import com.valmelia.module.multi.luckbaby.oxygen.creative.draw.DrawPC300SPO2Rect;
import com.valmelia.module.multi.luckbaby.oxygen.creative.draw.DrawThreadNW;
import com.valmelia.module.multi.ui.view.RotateLoadingView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public abstract class ActivityBloodOxygenLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BackGround backGround;
    @NonNull
    public final TextView blueStateText;
    @NonNull
    public final DrawPC300SPO2Rect spo2Rect;
    @NonNull
    public final DrawThreadNW threadNW;
    @NonNull
    public final ImageView bluetoothIcon;
    @NonNull
    public final ImageView pulseIcon;
    /**
     * Typed as a plain View because the layout's line view is passed without a narrower class.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout pulseLayout;
    @NonNull
    public final LinearLayout spo2Layout;
    @NonNull
    public final RotateLoadingView loadingView;
    @NonNull
    public final LinearLayout playbackInfoLayout;
    @NonNull
    public final ShapeTextView saveDataButton;
    @NonNull
    public final CustomBoldTextView piText;
    @NonNull
    public final CustomBoldTextView prText;
    @NonNull
    public final CustomBoldTextView spo2Text;

    /**
     * Parameter names follow the layout ids, such as line, linearLayout2 and
     * playbackInfoLayoutSpo, while fields take new names. The order is fixed by the subclass's
     * super call, so a mismatch would put a view in the wrong field.
     */
    public ActivityBloodOxygenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BackGround bg, TextView blueState, DrawPC300SPO2Rect dpRect, DrawThreadNW dtNW, ImageView ivBluetooth, ImageView ivPulse, View line, LinearLayout linearLayout2, LinearLayout linearLayout3, RotateLoadingView loadingView, LinearLayout playbackInfoLayoutSpo, ShapeTextView saveDataBtn, CustomBoldTextView tvPI, CustomBoldTextView tvPR, CustomBoldTextView tvSpo2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backGround = bg;
        this.blueStateText = blueState;
        this.spo2Rect = dpRect;
        this.threadNW = dtNW;
        this.bluetoothIcon = ivBluetooth;
        this.pulseIcon = ivPulse;
        this.divider = line;
        this.pulseLayout = linearLayout2;
        this.spo2Layout = linearLayout3;
        this.loadingView = loadingView;
        this.playbackInfoLayout = playbackInfoLayoutSpo;
        this.saveDataButton = saveDataBtn;
        this.piText = tvPI;
        this.prText = tvPR;
        this.spo2Text = tvSpo2;
    }

    /**
     * For a view already inflated from this layout; the default component is passed on to the
     * two-argument form.
     */
    public static ActivityBloodOxygenLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#bind(View, androidx.databinding.DataBindingComponent)}
     */
    @Deprecated
    public static ActivityBloodOxygenLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (ActivityBloodOxygenLayoutBinding) bind(bindingComponent, view, R.layout.activity_blood_oxygen_layout);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityBloodOxygenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new root is added to root; the binding is returned either way.
     */
    @NonNull
    public static ActivityBloodOxygenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBloodOxygenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which layout to inflate and which binding to create.
        return (ActivityBloodOxygenLayoutBinding) inflateInternal(inflater, R.layout.activity_blood_oxygen_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, androidx.databinding.DataBindingComponent)}
     */
    @NonNull
    @Deprecated
    public static ActivityBloodOxygenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityBloodOxygenLayoutBinding) inflateInternal(inflater, R.layout.activity_blood_oxygen_layout, null, false, bindingComponent);
    }
}
