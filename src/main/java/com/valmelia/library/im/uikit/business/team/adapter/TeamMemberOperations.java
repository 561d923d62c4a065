package com.valmelia.library.im.uikit.business.team.adapter;

import com.valmelia.library.im.uikit.common.adapter.ItemViewHolder;

/**
 * 群成员列表的委托：提供每个位置的 ViewHolder 类型、可点击状态，以及移除成员
 */
public interface TeamMemberOperations {

    Class<? extends ItemViewHolder> getViewHolderClass(int position);

    int getViewTypeCount();

    boolean isEnabled(int position);

    void removeMember(String account);
}
