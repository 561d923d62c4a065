/*
 * RecyclerView adapter for selectable filter chips built from StatusBean. Each chip is a TextView
 * whose background style and text colour depend on the bean's choice flag. Optional fixed width
 * and padding come from the constructors and setPaddingHeight. A tap reports the position to
 * OnScreenSelectListener, and selectItem keeps exactly one bean chosen.
 */
package com.valmelia.library.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.R;

import g7.StatusBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ScreenButtonAdapter extends RecyclerView.Adapter<ScreenButtonAdapter.ScreenViewHolder> {

    /**
     * Background style: 0 uses the 25 drawable pair, 1 uses the 5 pair, and any other value leaves
     * the layout's own background.
     */
    public int resType = 0;
    /**
     * Fixed chip width in pixels; 0 keeps the width from the layout.
     */
    public int itemWidth;
    /**
     * Padding applied on all four sides when greater than 0.
     */
    public int paddingWidth;
    /**
     * Vertical padding set only through setPaddingHeight. When greater than 0 it overrides the top
     * and bottom padding.
     */
    public int paddingHeight;

    public List<StatusBean> items = new ArrayList<>();
    public Context context;

    public ScreenButtonAdapter(Context context) {
        this.context = context;
    }

    public List<StatusBean> getItems() {
        return items;
    }


    public void setItems(List<StatusBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The constructors add optional settings in order: type, then width, then padding. Fields that
     * are not passed stay 0.
     */
    public ScreenButtonAdapter(Context context, List<StatusBean> items,int type){
        this.context = context;
        this.items = items;
        this.resType = type;
    }
    public ScreenButtonAdapter(Context context, List<StatusBean> items,int type,int width){
        this.context = context;
        this.items = items;
        this.resType = type;
        this.itemWidth = width;
    }
    public ScreenButtonAdapter(Context context, List<StatusBean> items,int type,int width,int padding){
        this.context = context;
        this.items = items;
        this.resType = type;
        this.itemWidth = width;
        this.paddingWidth = padding;
    }
    @Override
    public ScreenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.item_screen_button_layout, parent, false);
        return new ScreenViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ScreenViewHolder holder, int position) {
        holder.label.setText(items.get(position).getText());
        if (resType == 0) {
            // The choice flag picks the select or unselect drawable of the chosen style.
            holder.label.setBackground(items.get(position).isChoice() ? context.getResources().getDrawable(R.drawable.shape_style_bg_25_layout_select) : context.getResources().getDrawable(R.drawable.shape_style_bg_25_layout_unselect));
        } else if (resType == 1) {
            holder.label.setBackground(items.get(position).isChoice() ? context.getResources().getDrawable(R.drawable.shape_style_bg_5_layout_select) : context.getResources().getDrawable(R.drawable.shape_style_bg_5_layout_unselect));
        }
        // Chosen chips use white text, and the others use the 999999 grey colour resource.
        holder.label.setTextColor(items.get(position).isChoice() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_999999));
        holder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null){
                    listener.onScreenItemSelected(position);
                }
            }
        });
        if (itemWidth > 0){
            // New LinearLayout params are built on every bind, so the width rule applies to
            // recycled views as well.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.label.setLayoutParams(params);
        }
    // For example, paddingWidth 10 with paddingHeight 4 ends as left 10, top 4, right 10, bottom
    // 4; with paddingWidth 0 and paddingHeight 4 it is 0, 4, 0, 4.
    if (paddingWidth > 0){
        holder.label.setPadding(paddingWidth,paddingWidth,paddingWidth,paddingWidth);
    }
    if (paddingHeight > 0){
        holder.label.setPadding(paddingWidth,paddingHeight,paddingWidth,paddingHeight);
    }
    }

    public class ScreenViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public ScreenViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Does not notify the adapter, so it affects only rows bound after the call.
     */
    public void setPaddingHeight(int paddingHeight) {
        this.paddingHeight = paddingHeight;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 点击事件回调
     */
    public OnScreenSelectListener listener;

    public interface OnScreenSelectListener {
        void onScreenItemSelected(int position);
        void onScreenValueSelected(String value);
    }

    public void setOnScreenSelectListener(OnScreenSelectListener listener) {
        this.listener = listener;
    }
    /**
     * Clears every choice flag and then sets only the one at position, which must be inside the
     * list. The whole list is redrawn, so the colours and backgrounds update.
     */
    public void selectItem(int position){
        for (int i = 0; i < items.size(); i++){
            items.get(i).setChoice(false);
        }
        items.get(position).setChoice(true);
        notifyDataSetChanged();
    }
}
