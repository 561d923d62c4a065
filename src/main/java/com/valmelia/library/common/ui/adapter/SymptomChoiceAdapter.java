/*
 * Shows StatusBean entries as tappable text cells in which each tap flips that entry's choice
 * flag, so several entries can be chosen at once. The list passed in is held by reference, so
 * toggles write straight into the caller's objects. hasSelected and getSelectedText read the same
 * flags back to summarise the choice.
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

import java.util.List;

public class SymptomChoiceAdapter extends RecyclerView.Adapter<SymptomChoiceAdapter.SymptomViewHolder> {

    /**
     * Must be non-null, because getItemCount, hasSelected and getSelectedText all iterate it
     * without a check.
     */
    public List<StatusBean> mItems;
    public Context mContext;

    public SymptomChoiceAdapter(Context context, List<StatusBean> datas) {
        mContext = context;
        mItems = datas;
    }

    public List<StatusBean> getItems(){
        return mItems;
    }
    public boolean hasSelected(){
        for (StatusBean item : mItems){
            if(item.isChoice()) return true;
        }
        return false;
    }
    /**
     * Joins the text of every chosen entry in list order, each followed by "。" and two spaces;
     * with A and C chosen out of A, B, C it returns "A。  C。  ", and with nothing chosen it returns
     * an empty string.
     */
    public String getSelectedText(){
        String str="";
        for (StatusBean item : mItems){
            if(item.isChoice()){
                str += item.getText()+"。"+"  ";
            }
        }
        return str;
    }
    public void setItems(List<StatusBean> list) {
        mItems = list;
        notifyDataSetChanged();
    }

    @Override
    public SymptomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        View convertView = mInflater.inflate(R.layout.item_symptom_choice_layout, parent, false);
        return new SymptomViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull SymptomViewHolder holder,  int position) {
        holder.textView.setText(mItems.get(position).getText());

        // Each branch sets both the background and the text colour, so a recycled holder never
        // keeps the previous row's look.
        if(mItems.get(position).isChoice()){
            holder.textView.setBackgroundResource(R.color.app_style_color);
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else{
            holder.textView.setBackgroundResource(R.color.color_line);
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Flips the flag in place and redraws only this cell, so other selections stay as
                // they are.
                mItems.get(position).setChoice(!mItems.get(position).isChoice());
                notifyItemChanged(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class SymptomViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public SymptomViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
