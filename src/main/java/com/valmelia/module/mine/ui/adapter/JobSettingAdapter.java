/*
 * Shows a list of ButtonBean options, each with a title, a check image shown when isChoice is
 * true, and a divider on every row but the first. setItems replaces the list and redraws all rows.
 * Row clicks are passed to an OnJobSettingClickListener registered through setListener. Each click
 * reports the row position and the item's getButtonStatus value, unless the item is marked
 * isNotClick.
 */
package com.valmelia.module.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.mine.R;

import g7.ButtonBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JobSettingAdapter extends RecyclerView.Adapter<JobSettingAdapter.JobSettingViewHolder> {
    public Context context;
    /**
     * Starts as an empty list, so the adapter shows zero rows and can bind safely before setItems
     * is called.
     */
    public List<ButtonBean> items = new ArrayList<>();
    /**
     * Stays null until setListener is called; clicks are dropped while it is null.
     */
    public OnJobSettingClickListener listener;

    public JobSettingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull JobSettingViewHolder holder, int position) {
        // The title, choice and line views are all set on every bind, because recycled holders
        // keep the state of their previous row.
        JobSettingViewHolder.getTitle(holder).setText(items.get(position).getButtonTitle());
        JobSettingViewHolder.getChoice(holder).setVisibility(items.get(position).isChoice()? View.VISIBLE:View.GONE);
        // The divider is hidden only on the first row, the opposite of JobAdapter, where only the
        // first row shows its line.
        JobSettingViewHolder.getLine(holder).setVisibility(position==0?View.GONE:View.VISIBLE);
        // A new listener replaces the one left on a recycled layout. It holds the position this
        // bind was given.
        JobSettingViewHolder.getLayout(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row still takes the touch, but nothing is reported when no listener is set
                // or the item is flagged isNotClick.
                if (listener != null&&!items.get(position).isNotClick()) {
                    listener.onItemClick(position, items.get(position).getButtonStatus());
                }
            }
        });
    }

    @NonNull
    @NotNull
    @Override
    public JobSettingViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_setting_layout, parent, false);
        return new JobSettingViewHolder(view);
    }

    /**
     * Keeps the caller's list reference; any change to the choice flags shows only after this call
     * or another notify.
     */
    public void setItems(List<ButtonBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnJobSettingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    public static class JobSettingViewHolder extends RecyclerView.ViewHolder {
        public View line;
        public TextView title;
        public ImageView choice;
        public ConstraintLayout layout;

        public JobSettingViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.line = itemView.findViewById(R.id.line);
            this.title = itemView.findViewById(R.id.tvTitle);
            this.choice = itemView.findViewById(R.id.ivChoice);
            this.layout = itemView.findViewById(R.id.layout);
        }

        public static TextView getTitle(JobSettingViewHolder holder) {
            return holder.title;
        }

        public static ImageView getChoice(JobSettingViewHolder holder) {
            return holder.choice;
        }

        public static View getLine(JobSettingViewHolder holder) {
            return holder.line;
        }

        public static ConstraintLayout getLayout(JobSettingViewHolder holder) {
            return holder.layout;
        }
    }

    /**
     * The id argument carries the clicked item's getButtonStatus value, not a view id.
     */
    public interface OnJobSettingClickListener {
        void onItemClick(int position, int id);
    }

}
