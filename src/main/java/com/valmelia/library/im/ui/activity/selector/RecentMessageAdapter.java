/*
 * Shows a list of ForwardMessageBean rows (avatar, name, check mark) and reports taps to one
 * OnItemClickListener. In single-choice mode the mark is hidden and a tap calls onItemClick. In
 * multi-choice mode the mark shows each bean's isChoice state, and a tap calls onItemChoice and
 * then rebinds that row. The adapter only reads the choice state; it never changes it.
 */
package com.valmelia.library.im.ui.activity.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.model.ForwardMessageBean;
import com.valmelia.library.im.uikit.common.ui.imageview.HeadImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发选择页的最近会话列表：单选时点击即选中，多选时点击切换选中标记
 */
public class RecentMessageAdapter extends RecyclerView.Adapter<RecentMessageAdapter.RecentMessageViewHolder> {

    public interface OnItemClickListener {
        /**
         * 单选模式下点击会话
         */
        void onItemClick(int position);

        /**
         * 多选模式下点击会话
         */
        void onItemChoice(int position);
    }

    public final Context context;

    /**
     * Held by reference, because setData keeps the caller's list; later changes to that list need
     * a notify call before they show.
     */
    public List<ForwardMessageBean> data = new ArrayList<>();

    public boolean singleChoice = true;

    public OnItemClickListener listener;

    public RecentMessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ForwardMessageBean> data) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        this.data = data == null ? new ArrayList<ForwardMessageBean>() : data;
        notifyDataSetChanged();
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
        // Full refresh, because every row's check mark visibility depends on this flag.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecentMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recent_message_layout, parent, false);
        return new RecentMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecentMessageViewHolder holder, int position) {
        ForwardMessageBean bean = data.get(position);
        holder.avatarView.loadAvatar(bean.getAccount());
        holder.nameView.setText(bean.getName());
        holder.choiceView.setVisibility(singleChoice ? View.GONE : View.VISIBLE);
        holder.choiceView.setSelected(bean.isChoice());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound one, since rows can move
                // after binding; NO_POSITION means the row is being removed or its change is not
                // laid out yet.
                int pos = holder.getAdapterPosition();
                if (listener == null || pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (singleChoice) {
                    listener.onItemClick(pos);
                } else {
                    listener.onItemChoice(pos);
                    // Rebinds the row so its check mark shows whatever isChoice value the bean now
                    // holds; if the listener did not change the bean, the mark stays as it was.
                    notifyItemChanged(pos);
                }
            }
        });
    }

    public static class RecentMessageViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout;

        public HeadImageView avatarView;

        public TextView nameView;

        public ImageView choiceView;

        public RecentMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            avatarView = itemView.findViewById(R.id.iv);
            nameView = itemView.findViewById(R.id.tv);
            choiceView = itemView.findViewById(R.id.ivChoice);
        }
    }
}
