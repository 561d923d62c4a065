/*
 * RecyclerView adapter for a vertical menu of ButtonBean rows, each with a left icon, a label from
 * a string resource and a divider. A tap reports the position, title id and icon to
 * OnMenuItemClickListener. selectItem stores a single-choice flag on the beans and redraws the
 * whole list.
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

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuButtonAdapter extends RecyclerView.Adapter<MenuButtonAdapter.MenuViewHolder> {

    public List<ButtonBean> items = new ArrayList<>();
    public Context context;
    public MenuButtonAdapter(Context context) {
        this.context = context;
    }

    public List<ButtonBean> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setItems(List<ButtonBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * This constructor may leave items null; getItemCount treats that as empty.
     */
    public MenuButtonAdapter(Context context, List<ButtonBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_menu_button_layout, parent, false);
        return new MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MenuViewHolder holder, int position) {
        holder.label.setText(context.getString(items.get(position).getButtonTitleId()));
        // The first row hides its divider, so lines appear only between rows.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.label.setCompoundDrawablesWithIntrinsicBounds(items.get(position).getButtonIcon(), 0, 0, 0);
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onMenuItemClick(position,items.get(position).getButtonTitleId(),items.get(position).getButtonIcon());
                }
            }
        });
    }
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public View divider;
        public MenuViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvBtn);
            divider = itemView.findViewById(R.id.line);
        }
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    /**
     * 点击事件回调
     */
    public OnMenuItemClickListener listener;

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, int titleId,int icon);
    }
    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Clears every choice flag and then sets only the one at position, which must be inside the
     * list. The whole list is redrawn afterwards.
     */
    public void selectItem(int position){
        for (int i = 0; i < items.size(); i++){
            items.get(i).setChoice(false);
        }
        items.get(position).setChoice(true);
        notifyDataSetChanged();
    }
}
