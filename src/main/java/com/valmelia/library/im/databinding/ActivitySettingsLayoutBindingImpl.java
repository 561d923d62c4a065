/*
 * Concrete binding for the settings layout. In one pass it finds the root LinearLayout, the
 * included title bar and nine views with ids, and it keeps a dirty-flag word for rebinding.
 * Construction maps the view tree into an 11-slot array, hands the slots to the parent
 * constructor, links the title bar binding and schedules a first bind. Invalidation, the pending
 * check, the lifecycle owner and rebinding are all forwarded to the title bar binding too, so the
 * two stay in step. No variables are bound, so a rebind does no more than clear flags and run the
 * title bar's bindings.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.BR;

public class ActivitySettingsLayoutBindingImpl extends ActivitySettingsLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: slot 0 is the root, slot 1 the included title bar, and slots 2 to 10
        // the views with ids below. setIncludes records that the view in slot 0 holds the
        // view_im_base_white_title_layout include, which is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {1},
            new int[] {com.valmelia.library.im.R.layout.view_im_base_white_title_layout});
        // Maps each view id to its slot in the bindings array. These indexes must match the casts
        // in the three-argument constructor, for example gender_img in slot 7 becomes genderImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.library.im.R.id.layout, 2);
        sViewsWithIds.put(com.valmelia.library.im.R.id.rlUser, 3);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_head_image, 4);
        sViewsWithIds.put(com.valmelia.library.im.R.id.nick_layout, 5);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_name, 6);
        sViewsWithIds.put(com.valmelia.library.im.R.id.gender_img, 7);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_account, 8);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_nick, 9);
        sViewsWithIds.put(com.valmelia.library.im.R.id.settings_listview, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 11-slot array that the
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar binding is observed as local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ListView) bindings[10]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title bar as a contained binding of this one, so the two are tied
        // together.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the binding-wide flag. The title bar's bit 0x1 is set only by
                // onChangeTitleBar.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh reaches its views.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be clear while the title bar still waits to rebind, so both are
        // checked.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding TitleBar, int fieldId) {
        // Only a change reported as BR._all marks the title bar dirty. For example, flags of 0x2
        // become 0x2 | 0x1 = 0x3, and returning true asks for a rebind. Any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock first, so 0x3 becomes 0. executeBindingsOn then
            // runs whatever the title bar has pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
