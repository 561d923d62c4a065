/*
 * Compound row that shows one fetal-movement session: its duration, the total tap count, the valid
 * tap count and the start-end time range. Every constructor chains to the four-argument one. That
 * constructor inflates the row layout into this view and looks up the four text views. setData
 * then fills them from a SelriZoRecordBean.
 */
package com.valmelia.module.multi.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.library.model.model.bean.SelriZoRecordBean;
import com.valmelia.module.multi.R;

/**
 *
 *
 *     胎动数据 view
 */

public class FetalMoveRecordView extends LinearLayout {

    public Context context;

    public CustomBoldTextView timeView; //时长
    public CustomBoldTextView clickNumbView;  //点击次数
    public CustomBoldTextView fetalMoveView; //找到胎动的有效点击次数
    public TextView timeRangeView;  //时间范围

    public FetalMoveRecordView(Context context) {
        this(context, null);
    }

    public FetalMoveRecordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FetalMoveRecordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FetalMoveRecordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initView();
    }

    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_fetal_move_record_layout, this, true);
        timeRangeView = findViewById(R.id.tvTimeRange);
        timeView = findViewById(R.id.tvTime);
        clickNumbView = findViewById(R.id.tvClickNumb);
        fetalMoveView = findViewById(R.id.tvFetalMove);
    }


    public void setData(SelriZoRecordBean selriZoRecordBean) {
        // A null record leaves whatever text was shown before.
        if (null != selriZoRecordBean) {
            // Start and end are in milliseconds, as the division in formatDuration shows; a
            // 30-minute session gives 1800000.
            long result = selriZoRecordBean.getEndDate() - selriZoRecordBean.getStartDate();
            timeView.setText(formatDuration(result));
            clickNumbView.setText(selriZoRecordBean.getClickQuantity() + "");
            fetalMoveView.setText(selriZoRecordBean.getValidQuantity() + "");
            timeRangeView.setText(DateUtils.longToString(selriZoRecordBean.getStartDate(), "HH:mm") +
                    "-" + DateUtils.longToString(selriZoRecordBean.getEndDate(), "HH:mm"));
        }
    }

    public final String formatDuration(long ms) {
        // Integer division truncates to whole seconds before formatting, so 1999 ms becomes 1
        // second.
        return DateUtils.getSecondConvertUnits(ms / 1000);
    }
}
