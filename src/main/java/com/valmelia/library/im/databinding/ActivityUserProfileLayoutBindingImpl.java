/*
 * Wires the user profile screen's views to its binding and keeps five included child bindings, a
 * title bar and four profile item rows, in step with it. Construction maps the inflated tree into
 * a 17-slot array, hands the slots to the superclass, registers the children and marks everything
 * dirty. Each child's change callback sets one bit in mDirtyFlags. executeBindings clears the bits
 * and then runs each child's pending bindings, because this layout binds no expressions of its
 * own.
 */
package com.valmelia.library.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.library.im.BR;

public class ActivityUserProfileLayoutBindingImpl extends ActivityUserProfileLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 and 2 are the two section containers, 3 to 7 are the
        // included layouts and 8 to 16 are the views with ids; mapBindings in the constructor must
        // be given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The container in slot 1 includes one title layout, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {3},
            new int[] {com.valmelia.library.im.R.layout.view_im_base_white_title_layout});
        // The container in slot 2 includes the same item layout four times; each copy gets its own
        // binding object in slots 4 to 7, so the rows are separate bindings of one layout.
        sIncludes.setIncludes(2, 
            new String[] {"user_profile_item", "user_profile_item", "user_profile_item", "user_profile_item"},
            new int[] {4, 5, 6, 7},
            new int[] {com.valmelia.library.im.R.layout.user_profile_item, com.valmelia.library.im.R.layout.user_profile_item, com.valmelia.library.im.R.layout.user_profile_item, com.valmelia.library.im.R.layout.user_profile_item});
        // Keys are view ids and values are slot indexes in the bindings array; for example tvSend
        // lands in slot 16 and user_head_image in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_head_image, 8);
        sViewsWithIds.put(com.valmelia.library.im.R.id.gender_img, 9);
        sViewsWithIds.put(com.valmelia.library.im.R.id.nick_layout, 10);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_name, 11);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_account, 12);
        sViewsWithIds.put(com.valmelia.library.im.R.id.user_nick, 13);
        sViewsWithIds.put(com.valmelia.library.im.R.id.toggle_layout, 14);
        sViewsWithIds.put(com.valmelia.library.im.R.id.operate_layout, 15);
        sViewsWithIds.put(com.valmelia.library.im.R.id.tvSend, 16);
    }
    /**
     * Slot 0, the root of the tree; the super call never receives it, so only this subclass holds
     * it.
     */
    @NonNull
    public final android.widget.ScrollView scrollRoot;
    @NonNull
    public final android.widget.LinearLayout sectionLayoutTop;
    @NonNull
    public final android.widget.LinearLayout sectionLayoutBottom;

    public ActivityUserProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array from the root view and delegates to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityUserProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per child binding, matching ids 0 to 4
        // in onFieldChange. Arguments are passed by position, so their order must follow the
        // superclass constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 5
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[6]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[7]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[5]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valmelia.library.common.widget.shapetext.ShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Links each child to this binding as its container, so rebind requests from a child are
        // routed through this one.
        setContainedBinding(this.clearLocal);
        setContainedBinding(this.cloud);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the view's tag; both section containers get the same treatment below.
        this.scrollRoot.setTag(null);
        this.sectionLayoutTop = (android.widget.LinearLayout) bindings[1];
        this.sectionLayoutTop.setTag(null);
        this.sectionLayoutBottom = (android.widget.LinearLayout) bindings[2];
        this.sectionLayoutBottom.setTag(null);
        setContainedBinding(this.report);
        setContainedBinding(this.searchLocal);
        setContainedBinding(this.titleBar);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Leaves the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, flag 5 in the mapping below, a bit that no child callback sets; it
                // marks the whole layout dirty while each child invalidates itself.
                mDirtyFlags = 32;
        }
        titleBar.invalidateAll();
        cloud.invalidateAll();
        searchLocal.invalidateAll();
        clearLocal.invalidateAll();
        report.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the children are then asked in turn, and
            // the first one with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (cloud.hasPendingBindings()) {
            return true;
        }
        if (searchLocal.hasPendingBindings()) {
            return true;
        }
        if (clearLocal.hasPendingBindings()) {
            return true;
        }
        if (report.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        cloud.setLifecycleOwner(lifecycleOwner);
        searchLocal.setLifecycleOwner(lifecycleOwner);
        clearLocal.setLifecycleOwner(lifecycleOwner);
        report.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under: 0 report, 1 cloud, 2 clearLocal,
        // 3 titleBar, 4 searchLocal; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReport((com.valmelia.library.im.databinding.UserProfileItemBinding) object, fieldId);
            case 1 :
                return onChangeCloud((com.valmelia.library.im.databinding.UserProfileItemBinding) object, fieldId);
            case 2 :
                return onChangeClearLocal((com.valmelia.library.im.databinding.UserProfileItemBinding) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) object, fieldId);
            case 4 :
                return onChangeSearchLocal((com.valmelia.library.im.databinding.UserProfileItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeReport(com.valmelia.library.im.databinding.UserProfileItemBinding Report, int fieldId) {
        // Only a change of the whole child counts; a narrower fieldId returns false and sets no
        // bit. For example, a report change with _all right after invalidateAll turns mDirtyFlags
        // from 0x20 into 0x21. The other four callbacks follow the same pattern with their own
        // bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloud(com.valmelia.library.im.databinding.UserProfileItemBinding Cloud, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearLocal(com.valmelia.library.im.databinding.UserProfileItemBinding ClearLocal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLocal(com.valmelia.library.im.databinding.UserProfileItemBinding SearchLocal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's own pending bindings, in the same order as invalidateAll rather than
        // in bit order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cloud);
        androidx.databinding.ViewDataBinding.executeBindingsOn(searchLocal);
        androidx.databinding.ViewDataBinding.executeBindingsOn(clearLocal);
        androidx.databinding.ViewDataBinding.executeBindingsOn(report);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): cloud
        flag 2 (0x4L): clearLocal
        flag 3 (0x8L): titleBar
        flag 4 (0x10L): searchLocal
        flag 5 (0x20L): null
    flag mapping end*/
}
