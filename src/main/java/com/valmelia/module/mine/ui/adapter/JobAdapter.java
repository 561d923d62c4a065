/*
 * Renders a list of days, each row showing the day's date and weekday above a stack of job entries
 * built at bind time. setDateList stores the caller's list and triggers a full rebind.
 * onCreateViewHolder inflates one day row, and JobViewHolder looks up its three views once.
 * onBindViewHolder then clears that row's job container and refills it by calling addJobItem once
 * per JobDataItemBean in the day.
 */
package com.valmelia.module.mine.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.JobDataItemBean;
import com.valmelia.library.model.model.bean.JobDateListBean;
import com.valmelia.module.mine.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JobAdapter extends RecyclerView.Adapter<JobAdapter.JobViewHolder> {
    /**
     * Used by addJobItem's inflater, which has no parent-derived context of its own.
     */
    public Context context;
    public List<JobDateListBean> dateList;

    public JobAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull JobViewHolder holder, int position) {
        // Set on every bind, not only at position 0, because a recycled holder keeps the
        // visibility it had for its previous row.
        JobViewHolder.getLine(holder).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Both parts come from the same getDate value, formatted by two DateUtils calls and joined
        // by one space.
        JobViewHolder.getDateTime(holder).setText(DateUtils.longToStringP(dateList.get(position).getDate())+" "+ DateUtils.getWeek(dateList.get(position).getDate()));
        // A recycled holder still holds the job views of the day it showed before, so without this
        // clear the old entries would stay above the new ones.
        JobViewHolder.getAddJobView(holder).removeAllViews();
        // When a day has no items, only the date header shows.
        if (!EmptyUtil.isEmpty(dateList.get(position).getList())) {
            for (JobDataItemBean jobDataItemBean : dateList.get(position).getList()) {
                addJobItem(JobViewHolder.getAddJobView(holder), jobDataItemBean);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public JobViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_job_layout, parent, false);
        return new JobViewHolder(view);
    }

    /**
     * The list reference is kept as given, and notifyDataSetChanged rebinds every row.
     */
    public void setDateList(List<JobDateListBean> dateList) {
        this.dateList = dateList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Until setDateList supplies a list, this reports 0 rows, so onBindViewHolder is not asked
        // to read the list.
        return EmptyUtil.isEmpty(dateList) ? 0 : dateList.size();
    }

    public static class JobViewHolder extends RecyclerView.ViewHolder {
        public TextView dateTime;
        public LinearLayout addJobView;
        public View line;

        public JobViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            this.dateTime = itemView.findViewById(R.id.tvDateTime);
            this.addJobView = itemView.findViewById(R.id.addJobView);
            this.line = itemView.findViewById(R.id.line);
        }

        public static View getLine(JobViewHolder holder) {
            return holder.line;
        }

        public static TextView getDateTime(JobViewHolder holder) {
            return holder.dateTime;
        }

        public static LinearLayout getAddJobView(JobViewHolder holder) {
            return holder.addJobView;
        }

    }


    /**
     * Inflates against addJobView with attachToRoot false, so layout params come from the
     * container, then adds the view itself. tv1 shows the name with a left icon: orange when
     * isHasChange is true, blue otherwise. tv2 shows the start and end times joined as
     * "start-end".
     */
    public final void addJobItem(LinearLayout addJobView, JobDataItemBean jobDataItemBean) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_job_layout, addJobView, false);
        ((TextView)view.findViewById(R.id.tv1)).setText(jobDataItemBean.getRealName());
        ((TextView)view.findViewById(R.id.tv2)).setText(jobDataItemBean.getStartTime()+"-"+jobDataItemBean.getEndTime());
        ((TextView)view.findViewById(R.id.tv1)).setCompoundDrawablesWithIntrinsicBounds(jobDataItemBean.isHasChange()?R.mipmap.icon_job_orange: R.mipmap.icon_job_blue,0,0,0);
        addJobView.addView(view);
    }

}
