/*
 * RecyclerView adapter for a grid of buttons described by ButtonBean. Each cell is a single
 * TextView whose text comes from a string resource id and whose icon sits above the text. A tap
 * reports the button's title resource id, not its position, to the registered
 * OnButtonClickListener.
 */
package com.valmelia.library.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import g7.ButtonBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GridButtonAdapter extends RecyclerView.Adapter<GridButtonAdapter.ButtonViewHolder> {
    public List<ButtonBean> buttons;
    public Context context;
    public GridButtonAdapter(Context context, List<ButtonBean> buttons) {
        this.context = context;
        this.buttons = buttons;
    }
    public OnButtonClickListener clickListener;
    public interface OnButtonClickListener {
        void onClick(int titleId);
    }
    private void notifyClick(int position, View view) {
        if (clickListener != null) {
            // Reports the title resource id, so listeners can tell which button was tapped even if
            // the list order changes.
            clickListener.onClick(buttons.get(position).getButtonTitleId());
        }
    }
    @Override
    public void onBindViewHolder(@NonNull @NotNull ButtonViewHolder holder, int position) {
        holder.label.setText(context.getResources().getString(buttons.get(position).getButtonTitleId()));
        // The icon is set as the top compound drawable (arguments are left, top, right, bottom),
        // which places it above the label.
        holder.label.setCompoundDrawablesWithIntrinsicBounds(0, buttons.get(position).getButtonIcon(), 0, 0);
        holder.label.setOnClickListener(v -> notifyClick(position, v));
    }
    @NonNull
    @Override
    public @NotNull
    GridButtonAdapter.ButtonViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_grid_button_layout, parent, false);
        return new ButtonViewHolder(itemView);
    }
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.clickListener = listener;
    }
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ButtonViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.tvButton);
        }
    }
    @Override
    public int getItemCount() {
        // Unlike the other adapters, this one does not check for null, so buttons must be
        // non-null.
        return buttons.size();
    }
}
