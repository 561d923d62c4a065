/*
 * Shows a RecyclerView list of MultiItemBean rows, each bound from item_multi_not_reply_layout.
 * setUserList swaps in a new list and redraws every row. Each bind fills the name, VIP icon, child
 * name, converted value, position text, formatted time and a count badge, with placeholders or
 * hidden views when data is absent. A tap on a row's content area reports the bound position to
 * the listener, if one is set.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.MultiItemBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import app.monitor.MonitorUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 多参数监护 未回复/已回复 列表：孕妇、宝宝、监护值与部位、监护时间、未回复条数
 */
public class MultiNotReplyAdapter extends RecyclerView.Adapter<MultiNotReplyAdapter.MultiNotReplyViewHolder> {

    /**
     * Holds the row's child views, looked up once per inflated row so binds avoid repeated
     * searches.
     */
    public class MultiNotReplyViewHolder extends RecyclerView.ViewHolder {

        public View contentLayout;

        public TextView nameView;

        public ImageView vipIconView;

        public TextView babyNameView;

        public TextView valueView;

        public TextView positionView;

        public TextView timeView;

        public TextView countView;

        public View lineView;

        /**
         * Every id looked up here must exist in item_multi_not_reply_layout, because
         * onBindViewHolder uses each field without a null check.
         */
        public MultiNotReplyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.tvName);
            vipIconView = itemView.findViewById(R.id.ivVip);
            babyNameView = itemView.findViewById(R.id.tvBabyName);
            valueView = itemView.findViewById(R.id.tvValue);
            positionView = itemView.findViewById(R.id.tvPosition);
            timeView = itemView.findViewById(R.id.tvTime);
            countView = itemView.findViewById(R.id.tvNumb);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Receives the adapter position of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int postion);
    }

    public Context context;

    /**
     * Starts empty rather than null, so getItemCount returns 0 before setUserList is called.
     */
    public List<MultiItemBean> items = new ArrayList<>();

    public OnItemClickListener listener;

    public MultiNotReplyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MultiNotReplyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_not_reply_layout, parent, false);
        return new MultiNotReplyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MultiNotReplyViewHolder holder, int position) {
        MultiItemBean item = items.get(position);

        // Without user info the name shows "--", and the VIP icon is hidden on the next line.
        if (!EmptyUtil.isEmpty(item.getUserInfo())) {
            holder.nameView.setText(item.getUserInfo().getName());
        } else {
            holder.nameView.setText("--");
        }
        // The icon shows only when user info exists and reports VIP state, and is GONE otherwise,
        // so reused rows never keep an old icon.
        holder.vipIconView.setVisibility(!EmptyUtil.isEmpty(item.getUserInfo()) && item.getUserInfo().isHasVipState() ? View.VISIBLE : View.GONE);

        // The child name is hidden with GONE when there is no child info, so it takes no space in
        // the row.
        if (!EmptyUtil.isEmpty(item.getUserChildInfo())) {
            holder.babyNameView.setVisibility(View.VISIBLE);
            holder.babyNameView.setText(item.getUserChildInfo().getName());
        } else {
            holder.babyNameView.setVisibility(View.GONE);
        }

        holder.valueView.setText(String.valueOf(MonitorUtils.toUnitFloat(item.getValue())));
        holder.positionView.setText(MonitorUtils.getPositionName(context, item.getPosition()));
        // A time of 0 shows "--", and any other value is formatted with the pattern "yyyy.MM.dd
        // HH:mm".
        holder.timeView.setText(item.getTime() != 0 ? DateUtils.longToString(item.getTime(), "yyyy.MM.dd HH:mm") : "--");

        // The badge appears only for a positive count, so a count of 3 shows "3" and a count of 0
        // hides it.
        if (item.getNotReplyCount() > 0) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(String.valueOf(item.getNotReplyCount()));
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        // The lambda keeps the position passed to this bind, so a click reports that index until
        // the row is bound again.
        holder.contentLayout.setOnClickListener(view -> onItemClick(position));
        // The divider is hidden on the first row only, so dividers appear only between rows.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtil.isEmpty reports the list empty, otherwise the list size.
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes to that list show
     * up only after another notify.
     */
    public void setUserList(List<MultiItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clicks are ignored when no listener has been set.
     */
    private void onItemClick(int position) {
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
