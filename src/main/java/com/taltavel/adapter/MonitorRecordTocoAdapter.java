/*
 * Shows monitoring records as a list of rows, one row per MonitorRecordBean, with the user name,
 * time, gestational week, AI reply and doctor reply. The owner hands in the list, the selected
 * monitor id and the hide-AI flag through setRecords, updateRecords or setMonitorId, and each of
 * these rebinds every row. While binding, the row whose fetal monitor data id equals monitorId
 * gets the highlighted background. Rows that have monitor data get an ItemClickListener, which
 * reports the position and that record's upload flag to OnItemActionListener.
 */
package com.taltavel.adapter;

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

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.taltavel.luckbaby.R;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.jetbrains.annotations.NotNull;

/**
 * 描    述：监测记录适配器
 */
public class MonitorRecordTocoAdapter extends RecyclerView.Adapter<MonitorRecordTocoAdapter.MonitorRoundViewHolder> {

    /**
     * 上下文对象
     */
    public Context context;

    /**
     * List being shown; it may be null until the owner supplies one.
     */
    public List<MonitorRecordBean> records;

    /**
     * Fetal monitor data id of the selected record; the row whose data id matches gets the
     * highlighted background.
     */
    public int monitorId;

    /**
     * When true, the AI reply column and its divider are hidden in every row.
     */
    public boolean hideAi;

    public MonitorRecordTocoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public MonitorRoundViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_record_toco_layout, parent, false);
        return new MonitorRoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MonitorRoundViewHolder holder, int position) {
        // Only the first row shows the top divider.
        holder.line.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The name is set in both branches because holders are recycled, so an old name would
        // otherwise stay on the row.
        if (records.get(position).getUserInfo() != null) {
            holder.nameView.setText(records.get(position).getUserInfo().getName());
        } else {
            holder.nameView.setText("");
        }
        if (records.get(position).getFetalMonitorData() != null) {
            // For example, with monitorId 12 a record whose data id is 12 gets the peach outlined
            // background and every other record gets the plain white one.
            holder.layout.setBackgroundResource(records.get(position).getFetalMonitorData().getId() == monitorId ? R.drawable.shape_round_white_line_peach_7_bg : R.drawable.shape_round_white_7_bg);
            holder.dateTimeView.setText(DateUtils.longToStringM(records.get(position).getFetalMonitorData().getCreateTime()));
            // A category or rank of 0 shows "--"; any other value is turned into display text by
            // StateContentUtils.
            holder.doctorAiView.setText(records.get(position).getFetalMonitorData().getAiReplyCategory() == 0 ? "--" : StateContentUtils.getAiReplyContent(records.get(position).getFetalMonitorData().getAiReplyCategory()));
            holder.doctorView.setText(records.get(position).getFetalMonitorData().getDealWithRank() == 0 ? "--" : StateContentUtils.getDoctorReplyContent(records.get(position).getFetalMonitorData().getDealWithRank()));
            //孕龄
            holder.cycleView.setText(TextUtils.isEmpty(records.get(position).getFetalMonitorData().getGestationalWeek()) ? "--" : records.get(position).getFetalMonitorData().getGestationalWeek());
            //点击事件
            holder.layout.setOnClickListener(new ItemClickListener(position));
        } else {
            // Without monitor data, every field is reset to its empty form for the recycled
            // holder. The click listener is removed, so the row cannot be clicked and onClick
            // never reads absent monitor data.
            holder.layout.setBackgroundResource(R.drawable.shape_round_white_7_bg);
            holder.dateTimeView.setText("");
            holder.doctorAiView.setText("--");
            holder.doctorView.setText("--");
            holder.cycleView.setText("--");
            holder.layout.setOnClickListener(null);
        }
        // Applied on every bind so that a change to hideAi reaches rows that are already on
        // screen.
        holder.aiLayout.setVisibility(hideAi ? View.GONE : View.VISIBLE);
        holder.aiLineLayout.setVisibility(hideAi ? View.GONE  : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so the adapter can be attached before any
        // records are supplied.
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    public void setRecords(List<MonitorRecordBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Sets all three binding inputs at once, so a single full rebind applies the new list,
     * highlight and AI visibility together.
     */
    public void updateRecords(List<MonitorRecordBean> records, int monitorId, boolean hideAi) {
        this.records = records;
        this.monitorId = monitorId;
        this.hideAi = hideAi;
        notifyDataSetChanged();
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets values.
     */
    public class MonitorRoundViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout aiLayout;

        public LinearLayout aiLineLayout;

        public View line;

        public ConstraintLayout layout;

        /**
         * 用户名称
         */
        public CustomBoldTextView nameView;

        /**
         * 时间
         */
        public TextView dateTimeView;
        /**
         * AI回复
         */
        public TextView doctorAiView;
        /**
         * 医生
         */
        public TextView doctorView;
        /**
         * 孕周
         */
        public TextView cycleView;

        public MonitorRoundViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            aiLayout = itemView.findViewById(R.id.llAi);
            aiLineLayout = itemView.findViewById(R.id.llAiLine);
            line = itemView.findViewById(R.id.line);
            layout = itemView.findViewById(R.id.layout);
            cycleView = itemView.findViewById(R.id.tvCycle);
            nameView = itemView.findViewById(R.id.tvName);
            dateTimeView = itemView.findViewById(R.id.tvDateTime);
            doctorAiView = itemView.findViewById(R.id.tvDoctorAi);
            doctorView = itemView.findViewById(R.id.tvDoctor);
        }

    }


    /**
     * Holds the row position from bind time; each setter here triggers notifyDataSetChanged, which
     * rebinds rows and replaces these listeners with fresh positions.
     */
    public class ItemClickListener implements View.OnClickListener {

        private final int position;
        ItemClickListener(int position) {
            this.position = position;
        }

        // Advised body of onClick, run by app.monitor4.MonitorRecordClickAction once the single-click aspect lets it through
        public static final void performClick(ItemClickListener itemClickListener, View v, JoinPoint point) {
            itemClickListener.onClick(v);
        }

        /**
         * Clicks are dropped while no listener is set. The monitor data read here is never null,
         * because this listener is attached only in the branch that has monitor data.
         */
        @SingleClick
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(position, records.get(position).getFetalMonitorData().isUpLoad());
            }
        }
    }

    /**
     * Receives row clicks; it may stay null.
     */
    public OnItemActionListener listener;

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all rows so the highlight moves to the record with the new id.
     */
    public void setMonitorId(int monitorId) {
        this.monitorId = monitorId;
        notifyDataSetChanged();
    }

    public interface OnItemActionListener{

        /**
         * position indexes records, and isUpload is the record's isUpLoad value.
         */
        void onItemClick(int position, int isUpload);

        void onItemLongClick(int position, int isUpload);
    }


}
