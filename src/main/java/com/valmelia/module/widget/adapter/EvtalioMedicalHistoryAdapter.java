/*
 * Shows a list of MedicalHistoryBean records as timeline rows, each with optional text, a creation
 * time, a coloured state tag chosen from the record's operator type, and a nested four-column
 * picture grid when the record carries images. The list comes in through the constructor or
 * setItems, and getItemCount treats a null or empty list as zero rows via EmptyUtil. For each row
 * with images, onBindViewHolder builds a fresh PictureSelectAdapter in preview mode and fills it
 * through toPictureList. Picture taps from that grid reach the OnPictureClickListener set by
 * setOnPictureClickListener as a URL list plus the tapped index.
 */
package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.ImageInfoBean;
import com.valmelia.library.model.model.bean.MedicalHistoryBean;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EvtalioMedicalHistoryAdapter extends RecyclerView.Adapter<EvtalioMedicalHistoryAdapter.MedicalHistoryViewHolder> {

    public Context context;
    public OnPictureClickListener listener;
    /**
     * Holds the reference as passed in; null is allowed and yields zero rows.
     */
    public List<MedicalHistoryBean> items;

    public EvtalioMedicalHistoryAdapter(Context context, List<MedicalHistoryBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Receives the non-empty URLs of the tapped record's pictures and the position reported by the
     * nested grid for the tapped cell.
     */
    public interface OnPictureClickListener {
        void onPicturesClick(List<String> urls, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MedicalHistoryViewHolder holder, int position) {
        holder.lineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Only the last row hides its bottom line; with four items only position 3 does.
        holder.lineBottom.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        holder.tvContent.setText(items.get(position).getContent());
        // Empty or null content collapses the text view with GONE so it takes no space in the row.
        holder.tvContent.setVisibility(TextUtils.isEmpty(items.get(position).getContent()) ? View.GONE : View.VISIBLE);
        holder.tvTime.setText("" + DateUtils.longToStringM(items.get(position).getCreateTime()));
        // operatorType picks both the tag background and its label: 0 is pink, 3 is cyan, 8 is
        // blue, and any other value falls back to the blue background with a separate label.
        switch (items.get(position).getOperatorType()) {
            case 0:
                holder.tvState.setBackgroundResource(R.drawable.shape_pink_bg_3_layout);
                holder.tvState.setText(context.getResources().getString(R.string.title_home_evtalio_text));
                break;
            case 3:
                holder.tvState.setBackgroundResource(R.drawable.shape_cyan_bg_3_layout);
                holder.tvState.setText(context.getResources().getString(R.string.personal_add_medical_history_working));
                break;
            case 8:
                holder.tvState.setBackgroundResource(R.drawable.shape_blue_bg_3_layout);
                holder.tvState.setText(context.getResources().getString(R.string.personal_info_title_hospital));
                break;
            default:
                holder.tvState.setBackgroundResource(R.drawable.shape_blue_bg_3_layout);
                holder.tvState.setText(context.getResources().getString(R.string.personal_about_text1));
                break;
        }
        // A null or empty image list hides the grid; this branch is needed because a recycled
        // holder may still show the grid from the row it bound before.
        if (items.get(position).getImageInfos() != null && items.get(position).getImageInfos().size() > 0) {
            // A new adapter and layout manager are created on every bind, so the nested grid keeps
            // no state from the previous row this holder showed.
            PictureSelectAdapter adapter = new PictureSelectAdapter(context);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            holder.recycler.setLayoutManager(manager);
            holder.recycler.setAdapter(adapter);
            holder.recycler.setVisibility(View.VISIBLE);
            // Only picture taps are relayed; onRemove and onAdd do nothing here because the grid
            // runs in preview mode, where the delete and add icons are hidden.
            adapter.setOnPictureActionListener(new PictureSelectAdapter.PictureActionListener() {
                @Override
                public void onPicturesClick(String[] urls, int position) {
                    // Arrays.asList wraps the array as a fixed-size list backed by it, which
                    // matches the List type the outer listener takes.
                    List<String> urlList = Arrays.asList(urls);
                    if (listener != null) {
                        listener.onPicturesClick(urlList, position);
                    }
                }

                @Override
                public void onRemove(int position) {

                }

                @Override
                public void onAdd(int position) {

                }
            });
            // The width passed is the screen width minus 70dp, and PictureSelectAdapter divides it
            // by four for each square cell; on a 1080px screen where dp2px(70) gives 210px, each
            // cell is (1080 - 210) / 4 = 217px.
            adapter.setData(toPictureList(items.get(position).getImageInfos()), adapter.modePreview, DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(70.0F));
        } else {
            holder.recycler.setVisibility(View.GONE);
        }
    }

    @NonNull
    @NotNull
    @Override
    public MedicalHistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evtalio_medical_history_layout, parent, false);
        return new MedicalHistoryViewHolder(view);
    }

    public void setItems(List<MedicalHistoryBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnPictureClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(items) ? 0 : items.size();
    }

    public class MedicalHistoryViewHolder extends RecyclerView.ViewHolder {

        public View lineTop;
        public View lineBottom;
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvState;
        public RecyclerView recycler;

        public MedicalHistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.lineTop);
            lineBottom = itemView.findViewById(R.id.lineBottom);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvState = itemView.findViewById(R.id.tvState);
            recycler = itemView.findViewById(R.id.recycler);
        }
    }

    /**
     * Maps each ImageInfoBean to a PictureBean holding its show URL, keeping the order; images
     * must not be null, and the caller checks this before calling.
     */
    public final List<PictureBean> toPictureList(List<ImageInfoBean> images) {
        List<PictureBean> pictures = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            PictureBean pictureBean = new PictureBean(images.get(i).getShowUrl());
            pictures.add(pictureBean);
        }
        return pictures;
    }

}
