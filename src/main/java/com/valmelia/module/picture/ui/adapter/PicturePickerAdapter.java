/*
 * Binds the picker grid from a list that the caller owns and shares by reference. Position 0 is
 * always drawn as a camera tile, whatever item it holds: icon shown, line-colored card, image
 * cleared. Every other position loads its imagePath through ImageLoader. Each card click reports
 * the bound item and position to the listener if one is set.
 */
package com.valmelia.module.picture.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.picture.R;
import com.valmelia.module.picture.ui.view.SquareImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Package: com.valmelia.module.picture.ui.adapter
 * @ClassName: PicturePickerAdapter
 * @Description: 图片选择页面adapter
 */
public class PicturePickerAdapter extends RecyclerView.Adapter<PicturePickerAdapter.PicturePickerViewHolder> {

    /**
     * The caller's own list is kept, not a copy, so later changes to it show after the next
     * notify.
     */
    private List<ImageItem> pictureList;
    private Context context;

    private OnItemClickListener listener;

    public PicturePickerAdapter(Context context) {
        this.context = context;
    }

    public void setPictureList(List<ImageItem> pictureList) {
        this.pictureList = pictureList;
        // The whole grid is redrawn, because any number of items may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PicturePickerAdapter.PicturePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_picture_picker_layout, parent, false);
        return new PicturePickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PicturePickerAdapter.PicturePickerViewHolder holder, int position) {
        if (position == 0) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.color_line));
            // Holders are recycled, so an image left from an earlier binding is cleared. Each
            // branch likewise resets the icon and card color the other branch may have set.
            holder.imageView.setImageResource(0);
        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.iconView.setVisibility(View.GONE);
            //加装图片
            ImageLoader.loadPlain(pictureList.get(position).imagePath, holder.imageView);
        }
        // The position is taken at bind time. Because each setPictureList rebinds every cell, it
        // stays in step with the current list.
        holder.cardView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    //分发点击时间
    private void dispatchItemClick(int position, View view) {
        // A click with no listener set is ignored.
        if (listener != null) {
            listener.onItemClick(pictureList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtil.isEmpty reports the list empty, so size() is not called on a
        // missing list.
        return EmptyUtil.isEmpty(pictureList) ? 0 : pictureList.size();
    }

    /**
     * Looks up the square image, card and icon views once per inflated item, so binding does no
     * view lookups.
     */
    public class PicturePickerViewHolder extends RecyclerView.ViewHolder {
        private SquareImageView imageView;
        private CardView cardView;
        private ImageView iconView;

        public PicturePickerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.sIv);
            cardView = itemView.findViewById(R.id.cv);
            iconView = itemView.findViewById(R.id.iv);
        }
    }


    /**
     * Receives the tapped item and its adapter position; position 0 is the camera tile.
     */
    public interface OnItemClickListener {
        /**
         * 图片点击事件
         */
        void onItemClick(ImageItem imageItem, int position);
    }

}
