/*
 * Lists plain strings as tip rows, each with a leading point marker that setHidePoint can hide or
 * show for every row at once.
 */
package com.valmelia.module.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TipsPopupWindowAdapter extends RecyclerView.Adapter<TipsPopupWindowAdapter.TipsViewHolder> {

    public List<String> items;
    /**
     * Shared by all rows; setHidePoint redraws every row when it changes this flag, but assigning
     * the field directly does not trigger a redraw.
     */
    public boolean hidePoint;

    public TipsPopupWindowAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TipsViewHolder holder, int position) {
        holder.tvContent.setText(items.get(position));
        // GONE removes the marker from the layout instead of leaving a blank gap where it was.
        holder.tvPoint.setVisibility(hidePoint? View.GONE: View.VISIBLE);
    }

    @NonNull
    @NotNull
    @Override
    public TipsViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_window_layout, parent, false);
        return new TipsViewHolder(view);
    }

    public void setHidePoint(boolean hide) {
        this.hidePoint = hide;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which the constructor accepts, shows no rows.
        return items == null ? 0 : items.size();
    }

    public class TipsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;
        public TextView tvPoint;

        public TipsViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvPoint = itemView.findViewById(R.id.tvPoint);
        }
    }
}
