/*
 * Renders StatusBean entries as single-select text buttons whose rounded background depends on
 * styleType and on each entry's choice flag. A tap does not change the selection; it only reports
 * the position to the listener. Flags change only when selectItem runs, for example from that
 * listener, and selectItem clears every flag, sets one and redraws the whole list. Non-zero
 * itemWidth and positive itemPadding override the inflated layout's width and padding on each
 * bind.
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

/**
 * description ：TextView 按钮
 */

public class TextViewButtonAdapter extends RecyclerView.Adapter<TextViewButtonAdapter.TextViewButtonViewHolder> {

    /**
     * Starts empty, so an adapter built with the single-argument constructor shows zero rows;
     * setItems or the two-argument constructor can still store null, which getItemCount counts as
     * empty.
     */
    public List<StatusBean> mItems = new ArrayList<>();
    public Context mContext;
    // 0：圆角为3的样式，1：圆角为25的样式
    public int styleType = 0;

    /**
     * Applied equally to all four sides, and only when greater than zero; zero keeps the padding
     * from the layout file.
     */
    public int itemPadding;
    /**
     * Zero keeps the layout's own width; any other value becomes a fixed pixel width with
     * wrap-content height.
     */
    public int itemWidth;
    public TextViewButtonListener listener;

    public void setItemPadding(int paddingWidth) {
        this.itemPadding = paddingWidth;
    }

    public void setItemWidth(int width) {
        this.itemWidth = width;
    }

    public TextViewButtonAdapter(Context context) {
        mContext = context;
    }

    public TextViewButtonAdapter(Context context, List<StatusBean> items) {
        mContext = context;
        mItems = items;
    }


    public List<StatusBean> getItems() {
        return mItems;
    }


    @Override
    public void onBindViewHolder(@NonNull TextViewButtonViewHolder holder, int position) {
        holder.textView.setText(mItems.get(position).getText());
        // Values other than 0 and 1 skip both branches, so this method sets no background for
        // them.
        if (styleType == 0) {
            //设置按钮背景
            holder.textView.setBackground(mItems.get(position).isChoice() ? mContext.getResources().getDrawable(R.drawable.shape_style_bg_3_layout_select) : mContext.getResources().getDrawable(R.drawable.shape_style_bg_3_layout_unselect));
        } else if (styleType == 1) {
            //设置按钮背景
            holder.textView.setBackground(mItems.get(position).isChoice() ? mContext.getResources().getDrawable(R.drawable.shape_style_bg_25_layout_select) : mContext.getResources().getDrawable(R.drawable.shape_style_bg_25_layout_unselect));

        }
        //设置按钮字体色
        holder.textView.setTextColor(mItems.get(position).isChoice() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_999999));

        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This adapter calls only onItemSelected and never invokes onTextChosen.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });

        if (itemWidth != 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.textView.setLayoutParams(params);
        }
        if (itemPadding > 0)
            holder.textView.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);

    }

    @NonNull
    @Override
    public TextViewButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        View convertView = mInflater.inflate(R.layout.item_textview_button_layout, parent, false);
        return new TextViewButtonViewHolder(convertView);
    }

    /**
     * The full refresh is needed because the previously chosen row, wherever it is, must also
     * redraw as unselected; a position outside the list makes get throw IndexOutOfBoundsException.
     */
    public void selectItem(int position) {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setChoice(false);
        }
        mItems.get(position).setChoice(true);
        notifyDataSetChanged();
    }

    public void setItems(List<StatusBean> list) {
        mItems = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public void setListener(TextViewButtonListener listener) {
        this.listener = listener;
    }

    public interface TextViewButtonListener {
        void onItemSelected(int position);

        void onTextChosen(String name);
    }

    public class TextViewButtonViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TextViewButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }
    }
}
