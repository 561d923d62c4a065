/*
 * RecyclerView adapter that lists image folders for a picker popup. Each row shows the folder name
 * with its image count, a Glide-loaded thumbnail and a check icon when the folder is selected. A
 * tap reports the row index to the registered OnItemSelectedListener and does not change selection
 * itself.
 */
package com.valmelia.library.common.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valmelia.library.common.R;
import com.valmelia.library.common.model.picture.ImageFolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChoicePopupWindowAdapter extends RecyclerView.Adapter<ChoicePopupWindowAdapter.FolderViewHolder> {
    /**
     * Holds the caller's list reference. Changes to it show only after the caller notifies the
     * adapter.
     */
    public List<ImageFolder> folders;
    public ChoicePopupWindowAdapter(List<ImageFolder> list) {
        this.folders = list;
    }
    public OnItemSelectedListener itemClickListener;
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(position);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull @NotNull FolderViewHolder holder, int position) {
        // The label is the name plus the image count, e.g. "Camera (12)". The first image is used
        // as the thumbnail, so each folder needs a non-empty imageList, and selected must be
        // non-null because it is unboxed.
        holder.content.setText(folders.get(position).folderName + " (" + folders.get(position).imageList.size() + ")");
        Glide.with(holder.content.getContext()).load(folders.get(position).imageList.get(0).imagePath).into(holder.picture);
        holder.selectIcon.setVisibility(folders.get(position).selected ? View.VISIBLE : View.GONE);
        // The lambda captures the position at bind time, and the listener receives that index.
        holder.container.setOnClickListener(v -> notifyItemClick(position, v));
    }
    @NonNull
    @Override
    public @NotNull
    ChoicePopupWindowAdapter.FolderViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_choice_window_layout, parent, false);
        return new FolderViewHolder(itemView);
    }
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.itemClickListener = listener;
    }
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView picture;
        public ImageView selectIcon;
        public TextView content;
        public FolderViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll);
            picture = itemView.findViewById(R.id.pic);
            selectIcon = itemView.findViewById(R.id.ivSelect);
            content = itemView.findViewById(R.id.tvContent);
        }
    }
    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return folders != null? folders.size(): 0;
    }
}
