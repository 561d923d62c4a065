/*
 * RecyclerView adapter for a list of LocationInfoBean places. Each row is built in code as a
 * vertical LinearLayout holding a title and an optional smaller subtitle. setData replaces the
 * backing list and redraws every row, and a click on a row reports the row's current adapter
 * position to the listener.
 */
package com.valmelia.library.im.demo.location.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.R;
import com.valmelia.library.im.utils.DensityUtil;
import com.valmelia.library.model.model.bean.LocationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图选点页的地点列表：每行显示地点名称和地址，点击时回调位置
 */
public class MapLocationAdapter extends RecyclerView.Adapter<MapLocationAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public Context context;
    public List<LocationInfoBean> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public MapLocationAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<LocationInfoBean> data) {
        // A null list becomes an empty one so getItemCount never sees null; the caller's list is
        // kept by reference, so changing it afterwards also changes what the adapter reads.
        items = data != null ? data : new ArrayList<LocationInfoBean>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams with full width so each row spans the whole list.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 15 dp of padding left and right and 10 dp top and bottom, converted to pixels.
        int horizontal = DensityUtil.dp2px(15);
        int vertical = DensityUtil.dp2px(10);
        layout.setPadding(horizontal, vertical, horizontal, vertical);

        TextView titleView = new TextView(context);
        // The title is 15 sp in the darker colour and the subtitle 12 sp in the lighter one; both
        // stay on one line and are cut with an ellipsis at the end.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(context.getResources().getColor(R.color.color_333333));
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(titleView);

        TextView subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setTextColor(context.getResources().getColor(R.color.color_999999));
        subTitleView.setSingleLine(true);
        subTitleView.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(subTitleView);

        // The text views go into the holder so binding does not need to look them up again.
        return new ViewHolder(layout, titleView, subTitleView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocationInfoBean bean = items.get(position);
        holder.titleView.setText(bean.getTitle());
        holder.subTitleView.setText(bean.getSubTitle());
        // A null or empty subtitle removes its line so the row shrinks to the title alone.
        holder.subTitleView.setVisibility(TextUtils.isEmpty(bean.getSubTitle()) ? View.GONE : View.VISIBLE);
        // A new listener is set on every bind, replacing the one left on the recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than the bound one, so it stays right
                // after items move; NO_POSITION means the row is being removed or the data changed
                // before layout, and the click is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subTitleView;

        public ViewHolder(@NonNull View itemView, TextView titleView, TextView subTitleView) {
            super(itemView);
            this.titleView = titleView;
            this.subTitleView = subTitleView;
        }
    }
}
