package com.valmelia.module.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.config.DoctorInfosBean;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Lists doctors in a RecyclerView, grouped under first-letter headers, with a check icon on the
 * chosen ones. Each row compares its first letter with the previous row's to choose between a
 * header and a divider line. Taps on a name are passed to an optional ItemClickListener as the
 * row's position.
 */
public class ChoiceDoctorAdapter extends RecyclerView.Adapter<ChoiceDoctorAdapter.ChoiceDoctorViewHolder> {

    public List<DoctorInfosBean> doctors = new ArrayList<>();
    public Context context;
    public ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public ChoiceDoctorAdapter(Context context){
        this.context = context;
    }

    public ChoiceDoctorAdapter(Context context, List<DoctorInfosBean> doctors){
        this.context = context;
        this.doctors = doctors;
    }

    @NonNull
    @NotNull
    @Override
    public ChoiceDoctorViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_doctor_layout, parent, false);
        return new ChoiceDoctorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ChoiceDoctorViewHolder holder, int position) {
        holder.nameView.setText(doctors.get(position).getName());
        // Only the end drawable slot is used: a check icon when isChoice is true, otherwise 0,
        // which clears it so a recycled row does not keep an old check.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, doctors.get(position).isChoice() ? R.mipmap.icon_check_cyan : 0, 0);
        // The lambda captures the position this row was bound at, and that value is what reaches
        // the listener.
        holder.nameView.setOnClickListener(view -> {
            dispatchItemClick(position, view);
        });
        // The first row always opens with a header; later rows show a header only when the letter
        // changes, e.g. letters A, A, B give header A, a divider line, then header B.
        if (position == 0) {
            holder.lineView.setVisibility(View.GONE);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(doctors.get(position).getFirstLetter());
        } else {
            if (doctors.get(position - 1).getFirstLetter().equals(doctors.get(position).getFirstLetter())) {
                holder.titleView.setVisibility(View.GONE);
                holder.lineView.setVisibility(View.VISIBLE);
            } else {
                holder.lineView.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(doctors.get(position).getFirstLetter());
            }
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(doctors) ? 0 : doctors.size();
    }

    public class ChoiceDoctorViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView nameView;
        public View lineView;

        public ChoiceDoctorViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            nameView = itemView.findViewById(R.id.tvName);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Replaces the list by reference and rebinds every row, so the headers are worked out again
     * from the new order.
     */
    public void setDoctors(List<DoctorInfosBean> doctors) {
        this.doctors = doctors;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Taps are ignored until setListener supplies a listener.
     */
    private void dispatchItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
