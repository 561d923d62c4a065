/*
 * Displays a list of ReplyRecordBean entries, one item_referral_record_layout row each. The host
 * passes data through setRecords, which swaps in the list and redraws every row. For each
 * position, onBindViewHolder reads one bean and fills the date, the reply type, the two user names
 * and a colored state badge. Row taps go through dispatchItemClick to an optional
 * ReferralRecordItemListener, which receives only the position. The nested holder finds its views
 * once and exposes them through static getters that onBindViewHolder uses.
 */
package com.valmelia.module.evtalio.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.ReplyRecordBean;
import com.valmelia.module.evtalio.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 转诊记录
 */
public class ReferralRecordAdapter extends RecyclerView.Adapter<ReferralRecordAdapter.ReferralRecordViewHolder> {

    /**
     * Used only in onBindViewHolder to resolve strings and colors; inflation takes the parent's
     * context instead.
     */
    private Context context;

    /**
     * Starts as an empty list so getItemCount works before setRecords is called.
     */
    private List<ReplyRecordBean> records = new ArrayList<>();

    public ReferralRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes the caller
     * makes only appear after another notify call.
     */
    public void setRecords(List<ReplyRecordBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Optional; while it is null, dispatchItemClick ignores row taps.
     */
    private ReferralRecordItemListener itemClickListener;

    public void setOnItemClickListener(ReferralRecordItemListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Passes on only the position; the clicked View is accepted but not forwarded.
     */
    private void dispatchItemClick(int position, View v) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        // A list that EmptyUtil.isEmpty reports as empty yields zero rows, so onBindViewHolder is
        // not reached for it.
        return EmptyUtil.isEmpty(records) ? 0 : records.size();
    }

    @NonNull
    @NotNull
    @Override
    public ReferralRecordViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral_record_layout, parent, false);
        return new ReferralRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ReferralRecordViewHolder holder, int position) {
        // The bean's createTime is formatted by DateUtils.longToStringS for the date column.
        ReferralRecordViewHolder.getDateTimeView(holder).setText(com.valmelia.library.common.utils.utils.DateUtils.longToStringS(records.get(position).getCreateTime()));
        //处理转诊信息  0未回复 1回复
        ReferralRecordViewHolder.getTypeView(holder).setText((records.get(position).getFetalMonitorData().getDoctorReplyState() == 1||records.get(position).getFetalMonitorData().getDutyDoctorReplyState()==1) ?
                context.getResources().getString(R.string.monitor_upload_reply_text) :
                context.getResources().getString(R.string.doctor_home_tab_1));
        // Uses the same condition as the text above. For example, doctorReplyState 0 with
        // dutyDoctorReplyState 1 gives monitor_upload_reply_text in color_999999, while both at 0
        // gives doctor_home_tab_1 in app_style_peach.
        ReferralRecordViewHolder.getTypeView(holder).setTextColor((records.get(position).getFetalMonitorData().getDoctorReplyState() == 1||records.get(position).getFetalMonitorData().getDutyDoctorReplyState()==1) ?
                context.getResources().getColor(R.color.color_999999) :
                context.getResources().getColor(R.color.app_style_peach));
        //处理转诊人
        ReferralRecordViewHolder.getName1View(holder).setText(!EmptyUtil.isEmpty(records.get(position).getFromUserName()) ?
                records.get(position).getFromUserName() : "---");
        //处理被转诊人
        ReferralRecordViewHolder.getName2View(holder).setText(!EmptyUtil.isEmpty(records.get(position).getToUserName()) ?
                records.get(position).getToUserName() : "---");
        //处理状态
        switch (records.get(position).getState()) {
            // Each state from 0 to 3 sets a matching text, color and rounded-outline background on
            // the state view; for example, state 2 gives evtalio_goods_approve1_text in
            // app_style_peach on shape_line_peach_25_bg. Any other value changes nothing on the
            // state view.
            case 0:
                ReferralRecordViewHolder.getStateView(holder).setText(context.getResources().getString(com.valmelia.library.common.R.string.evtalio_goods_approve4_text));
                ReferralRecordViewHolder.getStateView(holder).setTextColor(context.getResources().getColor(R.color.color_31A1FF));
                ReferralRecordViewHolder.getStateView(holder).setBackgroundResource(R.drawable.shape_line_sky_25_bg);
                break;
            case 1:
                ReferralRecordViewHolder.getStateView(holder).setText(context.getResources().getString(com.valmelia.library.common.R.string.evtalio_goods_approve3_text));
                ReferralRecordViewHolder.getStateView(holder).setTextColor(context.getResources().getColor(R.color.app_style_green));
                ReferralRecordViewHolder.getStateView(holder).setBackgroundResource(R.drawable.shape_line_green_25_bg);
                break;
            case 2:
                ReferralRecordViewHolder.getStateView(holder).setText(context.getResources().getString(com.valmelia.library.common.R.string.evtalio_goods_approve1_text));
                ReferralRecordViewHolder.getStateView(holder).setTextColor(context.getResources().getColor(R.color.app_style_peach));
                ReferralRecordViewHolder.getStateView(holder).setBackgroundResource(R.drawable.shape_line_peach_25_bg);
                break;
            case 3:
                ReferralRecordViewHolder.getStateView(holder).setText(context.getResources().getString(com.valmelia.library.common.R.string.evtalio_goods_approve0_text));
                ReferralRecordViewHolder.getStateView(holder).setTextColor(context.getResources().getColor(R.color.app_style_orange));
                ReferralRecordViewHolder.getStateView(holder).setBackgroundResource(R.drawable.shape_line_orange_25_layout);
                break;
            default:
                break;
        }
        // The whole row layout is the click target, and its listener is replaced on every bind, so
        // a reused holder reports the position it was last bound to.
        ReferralRecordViewHolder.getItemLayout(holder).setOnClickListener(v -> dispatchItemClick(position, v));
    }

    public static class ReferralRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView dateTimeView;
        private CustomBoldTextView name1View;
        private TextView title1View;
        private CustomBoldTextView name2View;
        private TextView title2View;
        private TextView typeView;
        private TextView stateView;
        private ConstraintLayout itemLayout;

        /**
         * Each ID must exist in item_referral_record_layout; otherwise that field stays null and
         * the matching call in onBindViewHolder throws.
         */
        public ReferralRecordViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout);
            name1View = itemView.findViewById(R.id.tvName1);
            name2View = itemView.findViewById(R.id.tvName2);
            dateTimeView = itemView.findViewById(R.id.tvDateTime);
            stateView = itemView.findViewById(R.id.tvState);
            title1View = itemView.findViewById(R.id.tvTitle1);
            title2View = itemView.findViewById(R.id.tvTitle2);
            typeView = itemView.findViewById(R.id.tvType);
        }

        /**
         * These static accessors let the outer adapter reach the holder's private view fields.
         */
        public static TextView getDateTimeView(ReferralRecordViewHolder holder) {
            return holder.dateTimeView;
        }

        public static TextView getTypeView(ReferralRecordViewHolder holder) {
            return holder.typeView;
        }

        public static CustomBoldTextView getName1View(ReferralRecordViewHolder holder) {
            return holder.name1View;
        }

        public static CustomBoldTextView getName2View(ReferralRecordViewHolder holder) {
            return holder.name2View;
        }

        public static TextView getStateView(ReferralRecordViewHolder holder) {
            return holder.stateView;
        }

        public static ConstraintLayout getItemLayout(ReferralRecordViewHolder holder) {
            return holder.itemLayout;
        }
    }

    /**
     * Callback for row taps; it gets the position captured when the row was bound.
     */
    public interface ReferralRecordItemListener {
        void onItemClick(int position);
    }
}
