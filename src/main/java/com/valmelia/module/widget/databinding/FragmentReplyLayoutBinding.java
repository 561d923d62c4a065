/*
 * Declares fifteen typed view fields for the reply layout and the static methods that inflate or
 * bind that layout. The fields include a rich text editor with its operation menu, a recycler
 * list, category and mode labels, and a submit button. Each inflate overload reaches
 * `inflateInternal` with `R.layout.fragment_reply_layout`, and each bind overload reaches the base
 * bind with the same id; the shorter overloads supply `DataBindingUtil.getDefaultComponent()`.
 * `FragmentReplyLayoutBindingImpl` fills the constructor by position from its mapped views.
 */
package com.valmelia.module.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.widget.R;

/**
 * The root view is itself one of the public fields: `layout` receives slot 0 from
 * `FragmentReplyLayoutBindingImpl`.
 */
public abstract class FragmentReplyLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView editorMenuView;
    /**
     * Holds the root of the layout, since the subclass passes `bindings[0]` for this parameter.
     */
    @NonNull
    public final com.valmelia.library.widget.ui.view.CustomRelativeLayout layout;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAi;
    @NonNull
    public final LinearLayout llMenuView;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.valmelia.library.widget.ui.widget.editor.RichEditor richEditor;
    @NonNull
    public final TextView title;
    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvAutoCategory;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvMode;
    @NonNull
    public final TextView tvNumb;
    @NonNull
    public final com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvPeopleCategory;
    @NonNull
    public final com.valmelia.module.widget.widget.textview.ShapeTextView tvSubmit;
    /**
     * Parameters are filled by position from the subclass. Neighbours of the same type, such as
     * `llAi` and `llMenuView`, would be silently swapped if reordered.
     */
    public FragmentReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.valmelia.library.widget.ui.widget.editor.EditorOpMenuView editorMenuView
        , com.valmelia.library.widget.ui.view.CustomRelativeLayout layout
        , View line
        , LinearLayout llAi
        , LinearLayout llMenuView
        , LinearLayout llPerson
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.valmelia.library.widget.ui.widget.editor.RichEditor richEditor
        , TextView title
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvAutoCategory
        , TextView tvHint
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvMode
        , TextView tvNumb
        , com.valmelia.library.common.widget.mediumbold.CustomBoldTextView tvPeopleCategory
        , com.valmelia.module.widget.widget.textview.ShapeTextView tvSubmit
    ) {
        // The local field count is forwarded untouched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.editorMenuView = editorMenuView;
        this.layout = layout;
        this.line = line;
        this.llAi = llAi;
        this.llMenuView = llMenuView;
        this.llPerson = llPerson;
        this.recycler = recycler;
        this.richEditor = richEditor;
        this.title = title;
        this.tvAutoCategory = tvAutoCategory;
        this.tvHint = tvHint;
        this.tvMode = tvMode;
        this.tvNumb = tvNumb;
        this.tvPeopleCategory = tvPeopleCategory;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static FragmentReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is of this type.
        return (FragmentReplyLayoutBinding)inflateInternal(inflater, R.layout.fragment_reply_layout, null, false, component);
    }
    @NonNull
    public static FragmentReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with `attachToRoot` true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentReplyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReplyLayoutBinding)inflateInternal(inflater, R.layout.fragment_reply_layout, root, attachToRoot, component);
    }
    public static FragmentReplyLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from this layout rather than creating a new tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class choose the binding for this layout.
        return (FragmentReplyLayoutBinding)bind(component, view, R.layout.fragment_reply_layout);
    }
}
