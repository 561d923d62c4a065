/*
 * Binds a list of MonitorRecordBean entries to rows of item_monitor_record_layout. Each row shows
 * the reply state, creation time, AI and doctor results, gestational week and duration taken from
 * the record's fetal monitor data. updateData swaps in a new list and the hideAi flag together and
 * redraws every row. A tap on a row is forwarded to the listener set through setListener.
 */
package com.valmelia.module.evtalio.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.module.evtalio.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MonitorRecordAdapter extends RecyclerView.Adapter<MonitorRecordAdapter.MonitorRoundViewHolder> {

    /**
     * Null until updateData is first called; getItemCount then reports 0, so no row is bound
     * against it.
     */
    public List<MonitorRecordBean> records;

    public Context context;

    public OnRecordClickListener listener;

    /**
     * When true, every row hides both the llAi and the llAiLine sections.
     */
    public boolean hideAi;

    public MonitorRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so a change to hideAi alone also reaches
     * rows already on screen.
     */
    public void updateData(List<MonitorRecordBean> records, boolean hideAi) {
        this.records = records;
        this.hideAi = hideAi;
        notifyDataSetChanged();
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorRoundViewHolder holder, int position) {
        // A record counts as replied when either the doctor reply state or the duty doctor reply
        // state is 1: states 0 and 1 show the replied text in color_999999, while 0 and 0, or any
        // other pair without a 1, show the not-replied text in app_FF4C83.
        holder.typeView.setText(records.get(position).getFetalMonitorData().getDoctorReplyState() == 1 || records.get(position).getFetalMonitorData().getDutyDoctorReplyState() == 1 ? context.getResources().getString(R.string.monitor_upload_reply_text) : context.getResources().getString(R.string.monitor_upload_reply_no_text));
        holder.typeView.setTextColor(records.get(position).getFetalMonitorData().getDoctorReplyState() == 1 || records.get(position).getFetalMonitorData().getDutyDoctorReplyState() == 1 ? context.getResources().getColor(R.color.color_999999) : context.getResources().getColor(R.color.app_FF4C83));
        // Fields without a value show "--": a create time of 0 or less, AI category 0, rank 0, a
        // null or empty gestational week, and a duration of 0 or less. Other values are formatted
        // by DateUtils or mapped to text by StateContentUtils.
        holder.dateTimeView.setText(records.get(position).getFetalMonitorData().getCreateTime() > 0 ? DateUtils.longToStringM(records.get(position).getFetalMonitorData().getCreateTime()) : "--");
        holder.doctorAiView.setText(records.get(position).getFetalMonitorData().getAiReplyCategory() == 0 ? "--" : StateContentUtils.getAiReplyContent(records.get(position).getFetalMonitorData().getAiReplyCategory()));
        holder.doctorView.setText(records.get(position).getFetalMonitorData().getDealWithRank() == 0 ? "--" : StateContentUtils.getDoctorReplyContent(records.get(position).getFetalMonitorData().getDealWithRank()));
        holder.cycleView.setText(TextUtils.isEmpty(records.get(position).getFetalMonitorData().getGestationalWeek()) ? "--" : records.get(position).getFetalMonitorData().getGestationalWeek());
        holder.timeView.setText(records.get(position).getFetalMonitorData().getTimeLong() > 0 ? DateUtils.timeConversion(records.get(position).getFetalMonitorData().getTimeLong()) : "--");
        // The listener is read at click time, so one set after binding still receives taps; with
        // no listener set, a tap does nothing.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUploadClick(position, records.get(position).getFetalMonitorData().isUpLoad());
                }
            }
        });
        // Both visibilities are set on every bind, so a reused row never keeps the state it had
        // for an earlier record.
        holder.aiLayout.setVisibility(hideAi ? View.GONE : View.VISIBLE);
        holder.aiLineLayout.setVisibility(hideAi ? View.GONE : View.VISIBLE);
    }


    @Override
    @NonNull
    @NotNull
    public MonitorRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_monitor_record_layout, viewGroup, false);
        return new MonitorRoundViewHolder(view);
    }

    /**
     * Finds the row's views once per inflated row, so onBindViewHolder only sets text, color,
     * visibility and the click listener.
     */
    public class MonitorRoundViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout layout;
        public LinearLayout aiLayout;
        public LinearLayout aiLineLayout;
        public TextView dateTimeView;
        public TextView doctorAiView;
        public TextView doctorView;
        public TextView cycleView;
        public TextView timeView;
        public TextView typeView;

        public MonitorRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            aiLayout = itemView.findViewById(R.id.llAi);
            aiLineLayout = itemView.findViewById(R.id.llAiLine);
            dateTimeView = itemView.findViewById(R.id.tvDateTime);
            doctorAiView = itemView.findViewById(R.id.tvDoctorAi);
            doctorView = itemView.findViewById(R.id.tvDoctor);
            cycleView = itemView.findViewById(R.id.tvCycle);
            timeView = itemView.findViewById(R.id.tvTime);
            typeView = itemView.findViewById(R.id.tvType);
        }

    }

    /**
     * Receives row taps; onUploadClick gets the row position and the record's isUpLoad value.
     */
    public interface OnRecordClickListener {

        void onAiClick(int position, int type);

        void onUploadClick(int position, int type);

    }
}
