/*
 * Shows a list of SelriZoRecordItemBean entries, each row with a date and one FetalMoveRecordView
 * for every nested SelriZoRecordBean. The holder finds its views once, and onBindViewHolder sets
 * the date, then rebuilds the row's container children from scratch on each bind. setRecordList
 * replaces the whole list and refreshes all rows. A null list shows no rows.
 */
package com.valmelia.module.multi.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.library.model.model.bean.SelriZoRecordItemBean;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.ui.view.FetalMoveRecordView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FetalMoveRecordAdapter extends RecyclerView.Adapter<FetalMoveRecordAdapter.FetalMoveRecordViewHolder> {

    private Context context;

    /**
     * Starts empty; setRecordList may set it to null, which getItemCount reports as 0 rows.
     */
    private List<SelriZoRecordItemBean> recordList = new ArrayList<>();

    public FetalMoveRecordAdapter(Context context) {
        this.context = context;
    }

    public class FetalMoveRecordViewHolder extends RecyclerView.ViewHolder {
        private TextView timeRangeView;

        private CustomBoldTextView dataTimeView;

        private CustomBoldTextView timeView;

        private CustomBoldTextView clickNumView;

        private CustomBoldTextView fetalMoveView;

        private LinearLayout container;


        public FetalMoveRecordViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);

            // Container that receives one child view per nested record during binding.
            container = itemView.findViewById(R.id.addView);
            timeRangeView = itemView.findViewById(R.id.tvTimeRange);
            dataTimeView = itemView.findViewById(R.id.tvDataTime);
            timeView = itemView.findViewById(R.id.tvTime);
            clickNumView = itemView.findViewById(R.id.tvClickNumb);
            fetalMoveView = itemView.findViewById(R.id.tvFetalMove);

        }
    }

    @NonNull
    @NotNull
    @Override
    public FetalMoveRecordViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fetal_move_record_layout, viewGroup, false);
        return new FetalMoveRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FetalMoveRecordViewHolder fetalMoveRecordViewHolder, int position) {

        // Passes the entry's date value and the yyyy-MM-dd pattern to DateUtils.longToString.
        fetalMoveRecordViewHolder.dataTimeView.setText(DateUtils.longToString(recordList.get(position).getDate(), "yyyy-MM-dd"));

        // Holders are recycled, so the previous row's child views must be removed first, or they
        // would pile up with each rebind.
        fetalMoveRecordViewHolder.container.removeAllViews();
        // A null or empty nested list leaves the container empty; a day with no records, for
        // example, shows only its date.
        if (recordList.get(position).getSelriZoRecords() != null && recordList.get(position).getSelriZoRecords().size() > 0) {
            for (SelriZoRecordBean selriZoRecordBean : recordList.get(position).getSelriZoRecords()) {
                // A new view is built for each nested record on every bind, using the adapter's
                // context rather than the parent's.
                FetalMoveRecordView fetalMoveRecordView = new FetalMoveRecordView(context);
                fetalMoveRecordView.setData(selriZoRecordBean);
                fetalMoveRecordViewHolder.container.addView(fetalMoveRecordView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return recordList == null ? 0 : recordList.size();
    }

    /**
     * Stores the given list by reference, so later changes made through it show up only after
     * another notify.
     */
    public void setRecordList(List<SelriZoRecordItemBean> recordList) {
        this.recordList = recordList;
        notifyDataSetChanged();
    }
}
