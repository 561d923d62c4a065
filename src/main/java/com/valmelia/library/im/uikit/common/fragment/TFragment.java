package com.valmelia.library.im.uikit.common.fragment;

import androidx.fragment.app.Fragment;

/**
 * IM 页面 Fragment 基类：记录其放入的容器ID
 */
public abstract class TFragment extends Fragment {

    public int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    /**
     * 返回键：已处理返回 true
     */
    public boolean onBackPressed() {
        return false;
    }
}
