package com.valmelia.library.im.uikit.business.team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valmelia.library.im.uikit.common.adapter.ItemViewHolder;

import java.util.List;

import app.team.TeamMemberViewHolder;

/**
 * 群成员宫格适配器：普通模式显示成员和添加/删除按钮，删除模式只显示成员
 */
public class TeamMemberAdapter extends BaseAdapter {

    public enum Mode {
        NORMAL, // 普通模式
        DELETE  // 删除模式
    }

    public enum TeamMemberItemTag {
        NORMAL, // 成员
        ADD,    // 添加按钮
        DELETE  // 删除按钮
    }

    public interface OnMemberClickListener {
        void onMemberClick(String account);
    }

    public interface AddMemberCallback {
        void onAddMember();
    }

    public static class TeamMemberItem {

        public TeamMemberItemTag tag;
        public String tid;
        public String account;

        public TeamMemberItem(TeamMemberItemTag tag, String tid, String account) {
            this.tag = tag;
            this.tid = tid;
            this.account = account;
        }

        public TeamMemberItemTag getTag() {
            return tag;
        }

        public String getTid() {
            return tid;
        }

        public String getAccount() {
            return account;
        }
    }

    public Context context;
    public List<TeamMemberItem> items;
    public TeamMemberOperations operations;
    public AddMemberCallback addMemberCallback;
    public OnMemberClickListener memberClickListener;
    public Mode mode = Mode.NORMAL;

    public TeamMemberAdapter(Context context, List<TeamMemberItem> items, TeamMemberOperations operations,
                             AddMemberCallback addMemberCallback, OnMemberClickListener memberClickListener) {
        this.context = context;
        this.items = items;
        this.operations = operations;
        this.addMemberCallback = addMemberCallback;
        this.memberClickListener = memberClickListener;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public AddMemberCallback getAddMemberCallback() {
        return addMemberCallback;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return operations.getViewTypeCount();
    }

    @Override
    public boolean isEnabled(int position) {
        return operations.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            try {
                holder = operations.getViewHolderClass(position).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            holder.setAdapter(this);
            convertView = holder.getView(LayoutInflater.from(context), parent);
            convertView.setTag(holder);
            if (holder instanceof TeamMemberViewHolder && memberClickListener != null) {
                ((TeamMemberViewHolder) holder).setEventListener(account -> memberClickListener.onMemberClick(account));
            }
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }
}
