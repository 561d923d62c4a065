/*
 * Handles taps and long presses on rows of the fragment's user list by writing into the fragment's
 * shared selectedPosition and selectedBean fields. A tap copies the row's data into selectedBean
 * and opens the monitor record screen with it. A long press records the selection and opens the
 * fragment's manager dialog.
 */
package com.valmelia.module.main.ui.fragment.gravidlist;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.main.ui.adapter.EvtalioAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvtalioItemClickListener implements EvtalioAdapter.EvtalioItemListener {

    private final EvtalioListFragment fragment;

    public EvtalioItemClickListener(EvtalioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemClick(UserInfoBean evtalioBean, int position) {
        // selectedBean is one object reused for every selection, so each tap overwrites the fields
        // left by the previous one.
        fragment.selectedPosition = position;
        fragment.selectedBean.setUserId(evtalioBean.getId());
        fragment.selectedBean.setName(evtalioBean.getName());
        fragment.selectedBean.setWatchRank(evtalioBean.getWatchRank());
        fragment.selectedBean.setUserType(evtalioBean.getUserType());
        fragment.selectedBean.setPartnersId(evtalioBean.getPartnersId());
        fragment.selectedBean.setChildInfos(evtalioBean.getChildInfos());
        // The route receives selectedBean under the key "UserInfo", carrying the fields copied
        // just above.
        ARouter.getInstance().build("/evtalio/monitor_record_activity")
                .withSerializable("UserInfo", fragment.selectedBean)
                .navigation();
    }

    @Override
    @SingleClick
    public void onItemLongClick(UserInfoBean evtalioBean, int position) {
        // Child infos are not copied here, so selectedBean keeps whatever child infos the last tap
        // stored.
        fragment.selectedPosition = position;
        fragment.selectedBean.setUserId(evtalioBean.getId());
        fragment.selectedBean.setName(evtalioBean.getName());
        fragment.selectedBean.setWatchRank(evtalioBean.getWatchRank());
        fragment.selectedBean.setUserType(evtalioBean.getUserType());
        fragment.selectedBean.setPartnersId(evtalioBean.getPartnersId());
        // The dialog gets the row's own bean, not selectedBean.
        fragment.showManagerDialog(evtalioBean);
    }
}
