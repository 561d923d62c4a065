/*
 * Lists ReplyModeBean entries as tappable rows that show each bean's content text. The host sets
 * data through setItems, which replaces the list and redraws, and can read the current list back
 * through getItems. Taps on a row's layout reach an optional ReplyModeItemListener with the row
 * position.
 */
package com.valmelia.module.evtalio.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.ReplyModeBean;
import com.valmelia.module.evtalio.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReplyModeAdapter extends RecyclerView.Adapter<ReplyModeAdapter.ReplyModeViewHolder> {

    private Context context;

    /**
     * Empty at first so getItemCount returns 0 before setItems is called; after that it holds the
     * caller's list by reference.
     */
    private List<ReplyModeBean> items = new ArrayList<>();

    private ReplyModeAdapter.ReplyModeItemListener itemClickListener;

    public void setOnItemClickListener(ReplyModeItemListener listener) {
        this.itemClickListener = listener;
    }

    private void dispatchItemClick(int position, View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it need a notify call
     * before they show.
     */
    public List<ReplyModeBean> getItems() {
        return items;
    }

    public void setItems(List<ReplyModeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    public ReplyModeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public ReplyModeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_mode_layout, parent, false);
        return new ReplyModeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ReplyModeViewHolder holder, int position) {
        // Null or empty content is shown as an empty string, so a reused row never keeps the
        // previous row's text.
        ReplyModeViewHolder.getContentView(holder).setText(TextUtils.isEmpty(items.get(position).getContent()) ?
                "" : items.get(position).getContent());
        // Replaced on every bind so the reported position matches the current binding.
        ReplyModeViewHolder.getItemLayout(holder).setOnClickListener(v->dispatchItemClick(position,v));
    }

    public static class ReplyModeViewHolder extends RecyclerView.ViewHolder {

        private CustomBoldTextView contentView;

        private LinearLayout itemLayout;

        public ReplyModeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tvContent);
            itemLayout = itemView.findViewById(R.id.layout);
        }

        public static CustomBoldTextView getContentView(ReplyModeViewHolder holder) {
            return holder.contentView;
        }

        public static LinearLayout getItemLayout(ReplyModeViewHolder holder) {
            return holder.itemLayout;
        }
    }

    /**
     * Receives only the position; dispatchItemClick drops the clicked View.
     */
    public interface ReplyModeItemListener {
        void onItemClick(int position);
    }

}
