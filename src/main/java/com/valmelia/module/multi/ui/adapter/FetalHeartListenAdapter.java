/*
 * Lists FetalHeartVoiceBean recordings, each row showing name and converted time, with the chosen
 * entry given a tinted background and a different play icon. The list starts empty and is replaced
 * as a whole by setVoiceList. selectItem changes the choice flags in place, leaving at most one
 * entry chosen, and refreshes all rows. Row taps are forwarded through onItemClicked to the
 * FetalHeartItemClickListener, which must be set before any tap.
 */
package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ItemFetalHeartListenLayoutBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FetalHeartListenAdapter extends RecyclerView.Adapter<FetalHeartListenAdapter.FetalHeartListenViewHolder> {

    private List<FetalHeartVoiceBean> voiceList = new ArrayList<>();
    private FetalHeartItemClickListener listener;
    private Context context;

    public FetalHeartListenAdapter(Context context) {
        this.context = context;
    }

    public class FetalHeartListenViewHolder extends RecyclerView.ViewHolder {

        public ItemFetalHeartListenLayoutBinding binding;


        public FetalHeartListenViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @NonNull
    @NotNull
    @Override
    public FetalHeartListenViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fetal_heart_listen_layout, parent, false);
        return new FetalHeartListenViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FetalHeartListenViewHolder holder, int position) {

        holder.binding.tvName.setText(voiceList.get(position).getName());
        holder.binding.tvTime.setText(DateUtils.timeConversion((int) voiceList.get(position).getTimeLong()));

        // Both the background and the play icon depend on isChoice, so changing the flag in
        // selectItem is enough to move the highlight.
        holder.binding.layout.setBackgroundResource(voiceList.get(position).isChoice() ? R.color.color_FFD0D8 : R.color.transparent);
        holder.binding.ivPlay.setImageResource(voiceList.get(position).isChoice() ? R.mipmap.icon_audio_play : R.mipmap.icon_fetal_heart_play_gray);

        holder.binding.layout.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int position, View v) {
        // requireNonNull throws NullPointerException when no listener is set, so setListener must
        // be called before the first tap.
        Objects.requireNonNull(listener).onItemClick(position);
    }

    @Override
    public int getItemCount() {
        // A null list set through setVoiceList counts as 0 rows.
        return voiceList != null ? voiceList.size() : 0;
    }

    public void setVoiceList(List<FetalHeartVoiceBean> voiceList) {
        this.voiceList = voiceList;
        notifyDataSetChanged();
    }

    public void setListener(FetalHeartItemClickListener listener) {
        this.listener = listener;
    }

    public interface FetalHeartItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 选择某一个选项
     */
    public void selectItem(int position) {
        // A null or empty list returns at once, without a notify.
        if (voiceList != null && voiceList.size() > 0) {
            // Clears every flag first, so at most one entry stays chosen afterwards.
            for (int i = 0; i < voiceList.size(); i++) {
                voiceList.get(i).setChoice(false);
            }
            // Positions past the end leave nothing chosen: with 3 entries, selectItem(1) chooses
            // only entry 1, while selectItem(5) just clears all of them.
            if (position < voiceList.size()) {
                voiceList.get(position).setChoice(true);
            }
            // Rebinds all rows because both the previously highlighted row and the new one change.
            notifyDataSetChanged();
        }
    }
}
