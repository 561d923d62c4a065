/*
 * Shows a list of StatusBean entries as text buttons in a RecyclerView, styled by each entry's
 * chosen flag. Each bind colours the button from isChoice and, on a tap, reports the bound
 * position to the ItemClickListener. selectItem leaves exactly one entry chosen and redraws every
 * row.
 */
package com.valmelia.library.im.ui.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import g7.StatusBean;

public class ScreenButtonAdapter extends RecyclerView.Adapter<ScreenButtonAdapter.TextViewHolder> {

    /**
     * Receives button taps; while it is null, taps do nothing.
     */
    public ItemClickListener listener;

    public Context context;
    /**
     * Starts empty. The constructors and setItems store the caller's list itself rather than a
     * copy, so later changes to that list show after the next notify call.
     */
    public List<StatusBean> items = new ArrayList<>();

    public int resType = 0;
    // Fixed item size, applied only when both values are positive
    public int width, height;

    public List<StatusBean> getItems() {
        return items;
    }

    public ScreenButtonAdapter(Context context) {
        this.context = context;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items) {
        this.context = context;
        this.items = items;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items, int resType) {
        this.context = context;
        this.items = items;
        this.resType = resType;
    }

    public ScreenButtonAdapter(Context context, List<StatusBean> items, int resType, int width, int height) {
        this.context = context;
        this.items = items;
        this.resType = resType;
        this.width = width;
        this.height = height;
    }

    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, since
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_im_screen_button_layout, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TextViewHolder holder, int position) {
        holder.textView.setText(items.get(position).getText());
        // Background and text colour both follow isChoice. A chosen entry gets the select shape
        // with white text, and any other entry gets the unselect shape with grey text.
        holder.textView.setBackground(items.get(position).isChoice() ? context.getResources().getDrawable(R.drawable.shape_style_bg_layout_select) : context.getResources().getDrawable(R.drawable.shape_style_bg_layout_unselect));
        holder.textView.setTextColor(items.get(position).isChoice() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.color_999999));
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on unchanged, and the text itself
                // is not reported here.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        if (width > 0 && height > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
            holder.textView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public TextViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvContent);
        }

    }

    public interface ItemClickListener {

        void onItemClick(int position);

        void onTextClick(String text);

    }

    /**
     * Clears every entry's flag and then marks only the given position, so any earlier choice is
     * dropped. For example, with three entries and position 2, entries 0 and 1 end up unchosen and
     * entry 2 chosen. A full notifyDataSetChanged repaints all backgrounds. An out-of-range
     * position throws from items.get after the clearing loop has already run.
     */
    public void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChoice(false);
        }
        items.get(position).setChoice(true);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and redraws all rows. Passing null shows nothing, because getItemCount
     * maps null to zero.
     */
    public void setItems(List<StatusBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
