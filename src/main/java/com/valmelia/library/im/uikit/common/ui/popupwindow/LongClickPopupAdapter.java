package com.valmelia.library.im.uikit.common.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.model.ResourcesBean;

import java.util.ArrayList;
import java.util.List;

import app.im.longclick.LongClickListener;

/**
 * 消息长按弹框的操作按钮；点击时回调按钮位置和按钮文字资源ID
 */
public class LongClickPopupAdapter extends RecyclerView.Adapter<LongClickPopupAdapter.ButtonViewHolder> {

    public final Context context;

    public List<ResourcesBean> items = new ArrayList<>();

    public LongClickListener listener;

    public LongClickPopupAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ResourcesBean> items) {
        this.items = items == null ? new ArrayList<ResourcesBean>() : items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(LongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_long_click_layout, parent, false);
        return new ButtonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ButtonViewHolder holder, int position) {
        final ResourcesBean item = items.get(position);
        holder.iconView.setImageResource(item.getButtonIcon());
        holder.titleView.setText(item.getButtonTitleId());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(holder.getAdapterPosition(), item.getButtonTitleId());
                }
            }
        });
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public TextView titleView;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv);
            titleView = itemView.findViewById(R.id.tv);
        }
    }
}
