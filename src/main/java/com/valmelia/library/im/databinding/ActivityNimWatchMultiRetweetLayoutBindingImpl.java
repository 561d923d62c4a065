/*
 * Implements the multi-retweet binding over a three-slot array: slot 0 is the root LinearLayout,
 * slot 1 the included title bar, and slot 2 the message history list. The root is stored straight
 * into watchPictureLayout instead of a separate root field. One dirty-flag word records title bar
 * changes (0x1) and full invalidation (0x2). executeBindings clears the word and then runs the
 * title bar's own pending bindings.
 */
package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.im.R;

import com.valmelia.library.im.BR;

public class ActivityNimWatchMultiRetweetLayoutBindingImpl extends ActivityNimWatchMultiRetweetLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots. The include is found under slot 0 and lands in slot 1, and only
        // rv_msg_history needs an id lookup, for slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_im_base_white_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_msg_history, 2);
    }

    public ActivityNimWatchMultiRetweetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityNimWatchMultiRetweetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Links the title bar as a contained binding before invalidateAll reaches it below.
        setContainedBinding(this.titleBar);
        // Clears the tag the root carried for mapping, now that its slot is filled.
        this.watchPictureLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while this binding's flags are set or the title bar still has pending work,
        // so a caller waiting on both gets one answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under BR.titleBar sets bit 0x1. Any other field id returns false and
     * leaves the flags as they were.
     */
    public final boolean onChangeTitleBar(ViewImBaseWhiteTitleLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR.titleBar) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
