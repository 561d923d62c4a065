/*
 * Lists FetalHeartVoiceBean recordings in a RecyclerView with a data-bound row showing name,
 * converted time and a choice icon. Each holder binds its row once with DataBindingUtil, and
 * onBindViewHolder reads the entry at that position for all three views. Row taps go through
 * onItemClicked to the OnItemClickListener. The adapter never changes the choice flags itself, so
 * a new choice appears only after setVoiceList or another notify.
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
import com.valmelia.module.multi.databinding.ItemChoiceVoiceLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChoiceVoiceAdapter extends RecyclerView.Adapter<ChoiceVoiceAdapter.ChoiceVoiceViewHolder> {
    /**
     * Starts empty so getItemCount returns 0 before setVoiceList is called; setVoiceList may set
     * it to null, which getItemCount also treats as 0 rows.
     */
    private List<FetalHeartVoiceBean> voiceList = new ArrayList<>();
    private OnItemClickListener listener;
    private Context context;

    public ChoiceVoiceAdapter(Context context) {
        this.context = context;
    }

    public class ChoiceVoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemChoiceVoiceLayoutBinding binding;

        public ChoiceVoiceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @NonNull
    @NotNull
    @Override
    public ChoiceVoiceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_voice_layout, parent, false);
        return new ChoiceVoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoiceVoiceViewHolder holder, int position) {
        holder.binding.tvName.setText(voiceList.get(position).getName());
        // The long from getTimeLong is narrowed to int before it is passed to
        // DateUtils.timeConversion.
        holder.binding.tvTime.setText(DateUtils.timeConversion((int) voiceList.get(position).getTimeLong()));

        // Chosen entries get the pink icon and all others the gray one.
        holder.binding.ivChoice.setImageResource(voiceList.get(position).isChoice() ? R.mipmap.icon_choice_pink : R.mipmap.icon_choice_no_gray);

        // The lambda captures the bind-time position, and the notifyDataSetChanged in setVoiceList
        // rebinds rows so that positions stay current.
        holder.binding.layout.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int position, View view) {
        // Taps that arrive before setListener is called are ignored rather than failing.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }


    @Override
    public int getItemCount() {
        return voiceList != null ? voiceList.size() : 0;
    }

    public void setVoiceList(List<FetalHeartVoiceBean> voiceList) {
        this.voiceList = voiceList;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
