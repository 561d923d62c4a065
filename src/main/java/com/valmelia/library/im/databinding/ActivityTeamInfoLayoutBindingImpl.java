/*
 * Concrete binding for activity_team_info_layout. A static table maps each bound view to a slot in
 * an array of sixteen, mapBindings fills that array from the inflated tree, and the constructor
 * hands the slots to the parent's fields. It binds no data of its own; its job is to keep the five
 * included child bindings in step. A 64-bit dirty mask records which children changed:
 * invalidateAll and onFieldChange set bits, and executeBindings clears the mask and then runs each
 * child's pending bindings.
 */
package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.im.R;

import com.valmelia.library.im.BR;

public class ActivityTeamInfoLayoutBindingImpl extends ActivityTeamInfoLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 the inner LinearLayout. Slot 2 is the included title bar,
        // and slots 3 to 6 are the four user_profile_item includes, all nested inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_im_base_white_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_im_base_white_title_layout});
        sIncludes.setIncludes(1, 
            new String[] {"user_profile_item", "user_profile_item", "user_profile_item", "user_profile_item"},
            new int[] {3,4,5,6},
            new int[] {R.layout.user_profile_item, R.layout.user_profile_item, R.layout.user_profile_item, R.layout.user_profile_item});
        // Views found by id go to slots 7 to 15, after the include slots, so that together with
        // slots 0 to 6 all sixteen array entries are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPic, 7);
        sViewsWithIds.put(R.id.user_head_image, 8);
        sViewsWithIds.put(R.id.gender_img, 9);
        sViewsWithIds.put(R.id.user_name, 10);
        sViewsWithIds.put(R.id.userType, 11);
        sViewsWithIds.put(R.id.user_nick, 12);
        sViewsWithIds.put(R.id.llBtn, 13);
        sViewsWithIds.put(R.id.toggle_layout, 14);
        sViewsWithIds.put(R.id.tvSend, 15);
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
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityTeamInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once with the two static tables and returns the filled
        // Object[16] that the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityTeamInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per included binding, matching cases 0
        // to 4 of onFieldChange. The casts pick slots by name, not position: for example, cloud
        // takes slot 3 and clearLocal takes slot 5.
        super(bindingComponent, root, 5
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[5]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.valmelia.library.im.databinding.UserProfileItemBinding) bindings[4]
            , (com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.valmelia.library.common.widget.shapetext.ShapeTextView) bindings[15]
            , (com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView) bindings[8]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.clearLocal);
        setContainedBinding(this.cloud);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to locate this view, so clearing it leaves the view's
        // tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.report);
        setContainedBinding(this.searchLocal);
        setContainedBinding(this.titleBar);
        // setRootTag links the root view to this binding so a later lookup on that view finds it;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which stands for no variable and only forces a rebind. The
                // children are invalidated too, because this binding renders nothing itself.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        cloud.invalidateAll();
        searchLocal.invalidateAll();
        clearLocal.invalidateAll();
        report.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are then asked one by one,
            // and the first true answer ends the search.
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
        // No variables are kept here, so the argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child receives the same owner, so that observed data in the included layouts
        // follows the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
        cloud.setLifecycleOwner(lifecycleOwner);
        searchLocal.setLifecycleOwner(lifecycleOwner);
        clearLocal.setLifecycleOwner(lifecycleOwner);
        report.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is report, 1 cloud, 2 clearLocal, 3 titleBar and 4
        // searchLocal. Any other id returns false and marks nothing.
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
    public final boolean onChangeReport(com.valmelia.library.im.databinding.UserProfileItemBinding ViewObj, int fieldId) {
        // Only a change of BR._all marks the child; other field ids are not tracked
        // and return false. For example, a report change turns mDirtyFlags from 0 into 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloud(com.valmelia.library.im.databinding.UserProfileItemBinding ViewObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearLocal(com.valmelia.library.im.databinding.UserProfileItemBinding ViewObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.valmelia.library.im.databinding.ViewImBaseWhiteTitleLayoutBinding ViewObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLocal(com.valmelia.library.im.databinding.UserProfileItemBinding ViewObj, int fieldId) {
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
        // The mask is cleared before the children run, so a change raised while they execute sets
        // a fresh bit and is picked up by the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(cloud);
        executeBindingsOn(searchLocal);
        executeBindingsOn(clearLocal);
        executeBindingsOn(report);
    }
}
