/*
 * Binds a list of UserInfoBean rows into a RecyclerView, each row showing a name, a circular
 * avatar and an alphabetical group header taken from the item's first letter. The danger flag
 * picks which of two row areas is shown: DangerView with the item's watch rank, or the state
 * layout. setDanger and setItems each rebind every row. Clicks and long clicks on a row go to an
 * optional EvtalioItemListener with the item and its position, and a long click vibrates first.
 * clearChoice unsets the choice flag of the item at selectedPosition and refreshes only that row.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.widget.danger.DangerView;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.module.main.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.image.ImageLoader;

public class EvtalioAdapter extends RecyclerView.Adapter<EvtalioAdapter.EvtalioViewHolder> {

    /**
     * Holds the views of one inflated item_evtalio_layout row, looked up once in the constructor
     * so binding does not search the view tree again.
     */
    public class EvtalioViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;

        public AppCompatTextView nameView;

        public View lineView;

        public TextView letterView;

        public ImageView avatarView;

        public TextView stateView;

        public TextView pointView;

        public LinearLayout stateLayout;

        public DangerView dangerView;

        public EvtalioViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout);
            letterView = itemView.findViewById(R.id.title);
            avatarView = itemView.findViewById(R.id.ivPic);
            nameView = itemView.findViewById(R.id.tv1);
            lineView = itemView.findViewById(R.id.line);
            stateView = itemView.findViewById(R.id.tvState);
            pointView = itemView.findViewById(R.id.point);
            stateLayout = itemView.findViewById(R.id.llState);
            dangerView = itemView.findViewById(R.id.dangerView);
        }
    }

    public interface EvtalioItemListener {
        void onItemClick(UserInfoBean item, int position);

        void onItemLongClick(UserInfoBean item, int position);
    }

    public Context context;

    public List<UserInfoBean> items;

    public EvtalioItemListener listener;

    /**
     * When true, rows show the state layout and hide DangerView; when false, DangerView is shown
     * with the item's watch rank and the state layout is hidden.
     */
    public boolean danger;

    /**
     * Index of the row whose choice flag clearChoice clears; resetSelection sets it back to 0.
     */
    public int selectedPosition;

    public EvtalioAdapter(Context context, List<UserInfoBean> items, boolean danger) {
        this.context = context;
        this.items = items;
        this.danger = danger;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull EvtalioViewHolder holder, int position) {
        holder.nameView.setText(items.get(position).getName());
        // 首字母与上一项不同时显示分组标题
        if (position == 0) {
            // The first row always opens a group, so it gets a header and no divider above it.
            holder.lineView.setVisibility(View.GONE);
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(items.get(position).getFirstLetter());
        } else {
            // Headers rely on the list being ordered so that equal first letters sit together. For
            // letters A, A, B: row 0 shows header A with no divider. Row 1 matches row 0, so its
            // letter goes INVISIBLE (space kept) and the divider shows. Row 2 differs, so it shows
            // header B plus a divider.
            if (!items.get(position - 1).getFirstLetter().equals(items.get(position).getFirstLetter())) {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(items.get(position).getFirstLetter());
            } else {
                holder.letterView.setVisibility(View.INVISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
            }
        }
        // An empty avatar falls back to setting the default icon directly, which also replaces any
        // image left in a recycled holder. Otherwise the URL is loaded as a circle with the same
        // default.
        if (!EmptyUtil.isEmpty(items.get(position).getAvatar())) {
            ImageLoader.loadCircleUrlWithDefault(items.get(position).getAvatar(), holder.avatarView, R.mipmap.icon_evtalio_default);
        } else {
            holder.avatarView.setImageResource(R.mipmap.icon_evtalio_default);
        }
        if (danger) {
            holder.dangerView.setVisibility(View.GONE);
            holder.stateLayout.setVisibility(View.VISIBLE);
        } else {
            holder.dangerView.setVisibility(View.VISIBLE);
            holder.dangerView.setLevel(items.get(position).getWatchRank());
            holder.stateLayout.setVisibility(View.GONE);
        }
        // Each lambda captures the position passed to this bind, so the listener gets that index
        // and the item found at it when clicked.
        holder.rootLayout.setOnClickListener(view -> onItemClick(position, view));
        holder.rootLayout.setOnLongClickListener(view -> onItemLongClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so no row is bound until setItems supplies
        // data.
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public EvtalioViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evtalio_layout, parent, false);
        return new EvtalioViewHolder(v);
    }

    /**
     * Every row reads danger while binding, so the whole data set is invalidated rather than one
     * row.
     */
    public void setDanger(boolean danger) {
        this.danger = danger;
        notifyDataSetChanged();
    }

    public void setItems(List<UserInfoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(EvtalioItemListener listener) {
        this.listener = listener;
    }

    public void resetSelection() {
        selectedPosition = 0;
    }

    public void clearChoice() {
        // The size check keeps a selectedPosition past the end of a shorter list from throwing;
        // only that one row is rebound.
        if (!EmptyUtil.isEmpty(items) && items.size() > selectedPosition) {
            items.get(selectedPosition).setChoice(false);
            notifyItemChanged(selectedPosition);
        }
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(items.get(position), position);
        }
    }

    private boolean onItemLongClick(int position, View view) {
        // 触发震动
        SystemUtils.vibrator(context, 50L);

        if (listener != null) {
            listener.onItemLongClick(items.get(position), position);
        }
        // Returning true consumes the long press, so the row's click listener does not also fire
        // when the finger lifts.
        return true;
    }
}
