/*
 * Binds MonitorRecordBean records into home list rows showing the user's name, record time, AI and
 * doctor reply texts, duration, and AI, new and VIP badges. setRecords replaces the records
 * together with replyState and hideAi and rebinds all rows. Those two values, with the current
 * user type, decide which status sections of a row are shown. Missing user info or monitor data
 * renders as "--" with hidden badges. Taps on a row's content layout send only the position to an
 * optional HomeReplyListener.
 */
package com.valmelia.module.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.StateContentUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.MonitorRecordBean;
import com.valmelia.module.main.R;

import java.util.ArrayList;
import java.util.List;

import app.config2.UserTypeManager;

import org.jetbrains.annotations.NotNull;

public class HomeReplyAdapter extends RecyclerView.Adapter<HomeReplyAdapter.HomeReplyViewHolder> {

    public class HomeReplyViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout rootLayout;

        public LinearLayout contentLayout;

        public CustomBoldTextView nameView;

        public TextView dateTimeView;

        public View firstLineView;

        public TextView doctorAiView;

        public TextView doctorView;

        public TextView timeView;

        public LinearLayout stateLayout;

        public LinearLayout personLayout;

        public LinearLayout aiLayout;

        public View lineView;

        public ImageView aiIconView;

        public ImageView newIconView;

        public ImageView vipIconView;

        public HomeReplyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl);
            contentLayout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.tvName);
            dateTimeView = itemView.findViewById(R.id.tvDateTime);
            doctorAiView = itemView.findViewById(R.id.tvDoctorAi);
            doctorView = itemView.findViewById(R.id.tvDoctor);
            timeView = itemView.findViewById(R.id.tvTime);
            firstLineView = itemView.findViewById(R.id.line1);
            lineView = itemView.findViewById(R.id.line);
            personLayout = itemView.findViewById(R.id.llPerson);
            stateLayout = itemView.findViewById(R.id.llState);
            aiLayout = itemView.findViewById(R.id.llAi);
            aiIconView = itemView.findViewById(R.id.ivAi);
            newIconView = itemView.findViewById(R.id.ivNew);
            vipIconView = itemView.findViewById(R.id.ivVip);
        }
    }

    public interface HomeReplyListener {
        void onItemClick(int position);
    }

    public Context context;

    /**
     * Starts as an empty list so getItemCount is 0 before setRecords; a null list passed later
     * also yields 0.
     */
    public List<MonitorRecordBean> records = new ArrayList<>();

    public HomeReplyListener listener;

    /**
     * replyState 0 or 3 hides the person section and first divider of every row; any other value
     * shows them.
     */
    public int replyState;

    /**
     * Takes effect only when the current user type is Doctor, where it hides the AI section.
     */
    public boolean hideAi = false;

    public HomeReplyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HomeReplyViewHolder holder, int position) {
        // Missing user info shows "--" for the name; the VIP badge further down uses the same
        // emptiness check.
        if (!EmptyUtil.isEmpty(records.get(position).getUserInfo())) {
            holder.nameView.setText(records.get(position).getUserInfo().getName());
        } else {
            holder.nameView.setText("--");
        }

        if (!EmptyUtil.isEmpty(records.get(position).getFetalMonitorData())) {
            holder.dateTimeView.setText(DateUtils.longToStringM(records.get(position).getFetalMonitorData().getCreateTime()));
            // A category or rank of 0 means no reply yet and is shown as "--"; other values are
            // turned into text by StateContentUtils.
            holder.doctorAiView.setText(records.get(position).getFetalMonitorData().getAiReplyCategory() == 0 ? "--" : StateContentUtils.getAiReplyContent(records.get(position).getFetalMonitorData().getAiReplyCategory()));
            holder.doctorView.setText(records.get(position).getFetalMonitorData().getDealWithRank() == 0 ? "--" : StateContentUtils.getDoctorReplyContent(records.get(position).getFetalMonitorData().getDealWithRank()));
            // A duration of 0 shows "--" instead of a converted time.
            holder.timeView.setText(records.get(position).getFetalMonitorData().getTimeLong() != 0 ? DateUtils.timeConversion(records.get(position).getFetalMonitorData().getTimeLong()) : "--");
            // The AI badge is visible only when aiResultShowState is 1; any other value hides it.
            holder.aiIconView.setVisibility(records.get(position).getFetalMonitorData().getAiResultShowState() == 1 ? View.VISIBLE : View.GONE);
            holder.newIconView.setVisibility(records.get(position).getFetalMonitorData().isHasFirstUpload() ? View.VISIBLE : View.GONE);
        } else {
            // Without monitor data every field is reset to "--" and both badges are hidden, so a
            // recycled row keeps nothing from its previous record.
            holder.dateTimeView.setText("--");
            holder.doctorAiView.setText("--");
            holder.doctorView.setText("--");
            holder.timeView.setText("--");
            holder.aiIconView.setVisibility(View.GONE);
            holder.newIconView.setVisibility(View.GONE);
        }

        holder.vipIconView.setVisibility(!EmptyUtil.isEmpty(records.get(position).getUserInfo()) && records.get(position).getUserInfo().isHasVipState() ? View.VISIBLE : View.GONE);

        // Only the content layout is clickable, and the listener receives the bound position
        // rather than the record.
        holder.contentLayout.setOnClickListener(view -> onItemClick(position, view));

        // Example: replyState 3 hides the person section and first divider, while replyState 1
        // shows both.
        if (replyState == 3 || replyState == 0) {
            holder.personLayout.setVisibility(View.GONE);
            holder.firstLineView.setVisibility(View.GONE);
        } else {
            holder.personLayout.setVisibility(View.VISIBLE);
            holder.firstLineView.setVisibility(View.VISIBLE);
        }
        // 医生端且需要隐藏AI时不显示AI结果
        if (UserTypeManager.getUserType() == UserTypeEnum.Doctor && hideAi) {
            // For a Doctor with hideAi set, the AI section and first divider are hidden even when
            // the replyState step just showed the divider. This check therefore has to run after
            // the replyState one.
            holder.aiLayout.setVisibility(View.GONE);
            holder.firstLineView.setVisibility(View.GONE);
        }
        // Reads the visibilities set just above, so it must stay after both checks. With the
        // person and AI sections both gone, the whole state row is hidden, e.g. replyState 0 for a
        // Doctor with hideAi. This step and the Doctor check only hide views and never show them.
        if (holder.personLayout.getVisibility() == View.GONE && holder.aiLayout.getVisibility() == View.GONE) {
            holder.stateLayout.setVisibility(View.GONE);
        }
        // No divider above the first row.
        holder.lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        if (EmptyUtil.isEmpty(records)) {
            return 0;
        } else {
            return records.size();
        }
    }

    @NonNull
    @Override
    public HomeReplyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_reply_layout, parent, false);
        return new HomeReplyViewHolder(v);
    }

    /**
     * All three values are stored before one full rebind, since every row reads replyState and
     * hideAi while binding.
     */
    public void setRecords(List<MonitorRecordBean> records, int replyState, boolean hideAi) {
        this.records = records;
        this.replyState = replyState;
        this.hideAi = hideAi;
        notifyDataSetChanged();
    }

    public void setListener(HomeReplyListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
