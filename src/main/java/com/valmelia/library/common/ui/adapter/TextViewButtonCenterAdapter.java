/*
 * Works like the styled button list, but with one fixed background pair, its own centred item
 * layout, and no width, padding or style options. A tap only reports its position to the listener.
 * The choice flags change only when selectItem runs, which unsets every entry, marks one and
 * refreshes every row.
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

import g7.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class TextViewButtonCenterAdapter extends RecyclerView.Adapter<TextViewButtonCenterAdapter.TextViewButtonCenterViewHolder> {

    /**
     * Non-null by default; the two-argument constructor or setItems can replace it with the
     * caller's list, and getItemCount counts a null list as zero rows.
     */
    public List<StatusBean> mItems = new ArrayList<>();
    public Context mContext;
    public TextViewButtonCenterListener listener;

    public TextViewButtonCenterAdapter(Context context) {
        mContext = context;
    }

    public TextViewButtonCenterAdapter(Context context, List<StatusBean> items) {
        mContext = context;
        mItems = items;
    }

    public List<StatusBean> getItems() {
        return mItems;
    }


    @Override
    public void onBindViewHolder(@NonNull TextViewButtonCenterViewHolder holder, int position) {
        // Background and text colour both come from the same choice flag, so a recycled view
        // always matches its current entry.
        holder.textView.setText(mItems.get(position).getText());
        //设置按钮背景
        holder.textView.setBackground(mItems.get(position).isChoice() ? mContext.getResources().getDrawable(R.drawable.shape_style_bg_3_layout_select) : mContext.getResources().getDrawable(R.drawable.shape_style_bg_3_layout_unselect));
        //设置按钮字体色
        holder.textView.setTextColor(mItems.get(position).isChoice() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_999999));

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap has no effect, since nothing else in this adapter
                // changes the selection.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public TextViewButtonCenterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        View convertView = mInflater.inflate(R.layout.item_textview_button_center_layout, parent, false);
        return new TextViewButtonCenterViewHolder(convertView);
    }

    /**
     * With three entries and position 1, the flags end as false, true, false. A position outside
     * the list makes get throw after the loop has already cleared every flag.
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

    public void setListener(TextViewButtonCenterListener listener) {
        this.listener = listener;
    }

    public interface TextViewButtonCenterListener {
        void onItemSelected(int position);
    }

    public class TextViewButtonCenterViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TextViewButtonCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }
    }
}
