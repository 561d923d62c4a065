/*
 * Drives a grid of picture cells whose behaviour depends on mode. In the default mode every item
 * is shown, a cell with a URL shows a delete icon, an empty cell shows an add icon, and cells are
 * sized from the screen width. In preview mode at most maxPreviewCount cells are shown with no
 * icons, the last shown cell carries a "+N" count of pictures left out, and cells are sized from
 * the width given to setData. Taps go to a PictureActionListener: a filled cell triggers
 * onPicturesClick with all non-empty URLs, an empty cell triggers onAdd, and the delete icon
 * triggers onRemove.
 */
package com.valmelia.module.widget.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PictureSelectAdapter extends RecyclerView.Adapter<PictureSelectAdapter.PictureSelectViewHolder> {

    public Context context;
    public List<PictureBean> items = new ArrayList<>();
    public PictureActionListener listener;

    /**
     * 默认模式 可选择图片
     */
    public final int modeDefault = 0;

    /**
     * 预览模式
     */
    public final int modePreview = 1;

    /**
     * 当前模式
     */
    public int mode = modeDefault;

    /**
     * 布局宽度
     */
    public int layoutWidth;

    /**
     * Caps how many cells preview mode shows, and sets which cell, index maxPreviewCount - 1,
     * carries the overflow count.
     */
    public final int maxPreviewCount = 4;


    public interface PictureActionListener {
        void onPicturesClick(String[] urls, int position);

        void onRemove(int position);

        void onAdd(int position);
    }

    public PictureSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull @NotNull PictureSelectViewHolder holder, int position) {
        // Filled cells load the URL without cache and get a solid border; empty cells clear the
        // image with resource 0 and get a dotted border, so a recycled holder does not keep an
        // earlier picture.
        if (!TextUtils.isEmpty(items.get(position).getUrl())) {
            ImageLoader.loadUrlNoCache(items.get(position).getUrl(), holder.ivPicture);
            holder.ivPicture.setBackground(context.getResources().getDrawable(R.drawable.shape_line_ccc_3_layout));
        } else {
            holder.ivPicture.setImageResource(0);
            holder.ivPicture.setBackground(context.getResources().getDrawable(R.drawable.shape_dotted_line_layout));
        }
        if (mode == modeDefault) {
            holder.ivDelete.setVisibility(TextUtils.isEmpty(items.get(position).getUrl()) ? View.GONE : View.VISIBLE);
            holder.ivAdd.setVisibility(TextUtils.isEmpty(items.get(position).getUrl()) ? View.VISIBLE : View.GONE);
        } else if (mode == modePreview) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivAdd.setVisibility(View.GONE);
            // tvMore is reset on every preview bind so a recycled holder does not keep a count
            // from another position.
            holder.tvMore.setVisibility(View.GONE);
            // With 7 items, getItemCount returns 4, and position 3 shows "+3" (7 - 4), the number
            // of pictures not shown.
            if (items.size() > maxPreviewCount && position == maxPreviewCount - 1) {
                holder.tvMore.setVisibility(View.VISIBLE);
                holder.tvMore.setText("+" + (items.size() - maxPreviewCount));
            }
        }
        holder.ivDelete.setOnClickListener(v -> onDeleteClick(position, v));
        holder.ivPicture.setOnClickListener(v -> onItemClick(position, v));

        // Default mode sizes cells from the screen width minus 14dp, and preview mode from
        // layoutWidth; setItemSize divides either value by four.
        if (mode == modeDefault) {
            setItemSize(holder.layout, DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(14.0F));
        } else {
            setItemSize(holder.layout, layoutWidth);
        }
    }

    @Override
    public int getItemCount() {
        // Preview mode caps the count at maxPreviewCount, so 10 items give 4, while default mode
        // shows every item; a null list gives zero in both modes.
        return mode == modePreview ? items != null ? Math.min(items.size(), maxPreviewCount) : 0 : items != null ? items.size() : 0;
    }

    @NonNull
    @NotNull
    @Override
    public PictureSelectViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_select_layout, parent, false);
        return new PictureSelectViewHolder(view);
    }

    public void setItems(List<PictureBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onRemove(position);
        }
    }

    /**
     * A tap on a cell with a URL reports all URLs from getUrls together with this position; a tap
     * on an empty cell asks the listener to add a picture at this position.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            if (!TextUtils.isEmpty(items.get(position).getUrl())) {
                if (listener != null) {
                    listener.onPicturesClick(getUrls(), position);
                }
            } else {
                listener.onAdd(position);
            }

        }
    }

    public void setOnPictureActionListener(PictureActionListener listener) {
        this.listener = listener;
    }

    /**
     * Collects non-empty URLs in item order and skips empty cells; items with URLs [a, empty, b]
     * give [a, b].
     */
    public final String[] getUrls() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getUrl())) {
                list.add(items.get(i).getUrl());
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Sets the list, mode and width together before a single full redraw, so no bind sees a new
     * mode paired with an old width.
     */
    public void setData(List<PictureBean> pictures, int mode, int width) {
        this.items = pictures;
        this.mode = mode;
        this.layoutWidth = width;
        notifyDataSetChanged();
    }

    /**
     * Integer division floors the cell size, so a width of 870 gives 217px square cells; the new
     * RelativeLayout.LayoutParams replaces any params the layout had, including margins.
     */
    public final void setItemSize(RelativeLayout layout, int width) {
        int size = width / 4;
        ViewGroup.LayoutParams para = new RelativeLayout.LayoutParams(size, size);  //动态修改layout大小
        layout.setLayoutParams(para);
    }

    public static class PictureSelectViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public ImageView ivPicture;
        public ImageView ivDelete;
        public ImageView ivAdd;
        public TextView tvMore;

        public PictureSelectViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            ivPicture = itemView.findViewById(R.id.ivPicture);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivAdd = itemView.findViewById(R.id.ivAdd);
            tvMore = itemView.findViewById(R.id.tvMore);
        }
    }

}
