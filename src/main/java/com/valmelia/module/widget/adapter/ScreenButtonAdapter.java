/*
 * Renders a list of StatusBean entries as text buttons, each styled as chosen or not chosen from
 * its choice flag. resType picks the background set, and width and paddingWidth, when above zero,
 * fix the button width and padding; the constructor overloads set these values. A tap only reports
 * its position to OnButtonClickListener. The chosen state changes when the caller calls
 * selectItem, which clears every flag, sets one and redraws.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import g7.StatusBean;

public class ScreenButtonAdapter extends RecyclerView.Adapter<ScreenButtonAdapter.ButtonViewHolder> {

    public Context context;
    public OnButtonClickListener listener;
    public List<StatusBean> items = new ArrayList<>();
    /**
     * Values 0 and 1 pick between two pairs of chosen and unchosen backgrounds; any other value
     * leaves the background from the layout untouched.
     */
    public int resType = 0;
    /**
     * Fixed button width in pixels, applied only when above zero; constructors that do not take it
     * leave it at 0.
     */
    public int width;
    public int paddingWidth;

    public interface OnButtonClickListener {
        void onItemSelected(int position);

        void onItemTextChanged(String text);
    }

    public ScreenButtonAdapter(Context context) {
        this.context = context;
    }


    public ScreenButtonAdapter(Context context, List<StatusBean> items, int type) {
        this.context = context;
        this.items = items;
        this.resType = type;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items, int type, int width, int paddingWidth) {
        this.context = context;
        this.items = items;
        this.resType = type;
        this.width = width;
        this.paddingWidth = paddingWidth;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items, int type, int width) {
        this.context = context;
        this.items = items;
        this.resType = type;
        this.width = width;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ButtonViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
        if (resType == 0) {
            holder.textView.setBackground(items.get(position).isChoice() ? context.getResources().getDrawable(R.drawable.shape_peach_25_layout) : context.getResources().getDrawable(R.drawable.shape_gray_round_25_bg));
        } else if (resType == 1) {
            holder.textView.setBackground(items.get(position).isChoice() ? context.getResources().getDrawable(R.drawable.shape_peach_5_layout) : context.getResources().getDrawable(R.drawable.shape_gray_round_5_bg));
        }
        // The text colour follows the choice flag whatever resType is.
        holder.textView.setTextColor(items.get(position).isChoice() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_999999));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap and leaves the choice flags unchanged, so the caller
                // decides whether to call selectItem.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        if (width > 0) {
            // Replaces the inflated layout params with a fixed width and a wrap-content height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.textView.setLayoutParams(params);
        }
        if (paddingWidth > 0) {
            // Applies the same padding to all four sides.
            holder.textView.setPadding(paddingWidth, paddingWidth, paddingWidth, paddingWidth);
        }
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.item_screen_button_layout, parent, false);
        return new ButtonViewHolder(view);
    }

    /**
     * Leaves exactly one entry chosen; an out-of-range position throws after every flag has
     * already been cleared.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoice(false);
        }
        items.get(position).setChoice(true);
        notifyDataSetChanged();
    }

    public void setItems(List<StatusBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the list the adapter holds, so flag changes made through it appear after the next
     * redraw.
     */
    public List<StatusBean> getItems() {
        return items;
    }

    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ButtonViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }
    }
}
