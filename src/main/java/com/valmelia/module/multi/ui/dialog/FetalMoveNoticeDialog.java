/*
 * Lets the cached user switch fetal-movement count reminders on or off for nine fixed clock times,
 * plus a master switch. Each reminder is stored through NotifyManager and found by user id, notify
 * type 0 and an "HH:mm" time string. initView loads the user, checks each switch whose reminder
 * already exists, and only then attaches change listeners. Every time toggle goes through
 * saveNotify, which inserts or deletes one record and posts UpdateNotifyEvent so other screens can
 * refresh. With no cached user, the switches start unchecked and a toggle only shows a toast.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

import app.config.LoginCache;

import entity.NotifyBean;

import dao.NotifyManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 胎动提醒
 */
public class FetalMoveNoticeDialog extends BaseDialogFragment {
    public TextView timeText;
    /**
     * Field names give the time each switch controls, and the layout ids do not follow time order:
     * switch3 is 20:00, and switch4 through switch8 are 15:00 to 19:00.
     */
    public SwitchMaterial mainSwitch, switch0900, switch1400, switch2000,
            switch1500, switch1600, switch1700, switch1800, switch1900, switch2045;

    /**
     * These strings are used both as the stored reminder time and as the lookup key, and
     * buildReminder parses them with the HH:mm pattern, so they must keep that form.
     */
    public final String time0900 = "09:00";
    public final String time1400 = "14:00";
    public final String time2000 = "20:00";
    public final String time1500 = "15:00";
    public final String time1600 = "16:00";
    public final String time1700 = "17:00";
    public final String time1800 = "18:00";
    public final String time1900 = "19:00";
    public final String time2045 = "20:45";
    public UserInfoBean userInfo;
    public NotifyListener listener;

    public FetalMoveNoticeDialog() {
    }

    public void setListener(NotifyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_notice_layout;
    }

    @Override
    public void initView() {
        // May be null, in which case every lookup below short-circuits to null.
        userInfo = LoginCache.getUserInfo();

        mainSwitch = (SwitchMaterial) rootView.findViewById(R.id.sw);
        switch0900 = (SwitchMaterial) rootView.findViewById(R.id.switch1);
        switch1400 = (SwitchMaterial) rootView.findViewById(R.id.switch2);
        switch2000 = (SwitchMaterial) rootView.findViewById(R.id.switch3);
        switch1500 = (SwitchMaterial) rootView.findViewById(R.id.switch4);
        switch1600 = (SwitchMaterial) rootView.findViewById(R.id.switch5);
        switch1700 = (SwitchMaterial) rootView.findViewById(R.id.switch6);
        switch1800 = (SwitchMaterial) rootView.findViewById(R.id.switch7);
        switch1900 = (SwitchMaterial) rootView.findViewById(R.id.switch8);
        switch2045 = (SwitchMaterial) rootView.findViewById(R.id.switch9);

        timeText = (TextView) rootView.findViewById(R.id.tv9);

        // Each lookup returns the stored type-0 reminder for this user and time, or null when none
        // exists; a non-null result checks the matching switch below.
        NotifyBean notify0900 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time0900);
        NotifyBean notify1400 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1400);
        NotifyBean notify2000 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time2000);
        NotifyBean notify1500 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1500);
        NotifyBean notify1600 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1600);
        NotifyBean notify1700 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1700);
        NotifyBean notify1800 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1800);
        NotifyBean notify1900 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time1900);
        NotifyBean notify2045 = userInfo == null ? null : NotifyManager.queryNotify(context, userInfo.getId(), 0, time2045);

        // The label always shows the fixed 20:45 time.
        timeText.setText(time2045);

        if (null != notify0900) {
            switch0900.setChecked(true);
        }

        if (null != notify1400) {
            switch1400.setChecked(true);
        }

        if (null != notify2000) {
            switch2000.setChecked(true);
        }

        if (null != notify1500) {
            switch1500.setChecked(true);
        }

        if (null != notify1600) {
            switch1600.setChecked(true);
        }

        if (null != notify1700) {
            switch1700.setChecked(true);
        }

        if (null != notify1800) {
            switch1800.setChecked(true);
        }

        if (null != notify1900) {
            switch1900.setChecked(true);
        }

        if (null != notify2045) {
            switch2045.setChecked(true);
        }

        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        // The listeners go on after the setChecked calls above. If they were attached earlier,
        // restoring the saved state would run saveNotify and post a refresh event for each stored
        // reminder.
        initListeners();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void initListeners() {
        mainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the master switch on saves one reminder at a time that DateUtils derives
                // from the current clock. Turning it off calls clearNotify with only the context,
                // then posts the refresh event.
                if (isChecked) {
                    saveNotify(isChecked, DateUtils.longToStringMinute2(DateUtils.getNetMinuteTime(System.currentTimeMillis(), 1)));
                } else{
                    NotifyManager.clearNotify(context);
                    EventBus.getDefault().post(new UpdateNotifyEvent(true));
                }
            }
        });

        // Each time switch maps straight to saveNotify with its own fixed time string: checking
        // inserts that one reminder, and unchecking deletes it.
        switch0900.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time0900);
            }
        });

        switch1400.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1400);
            }
        });

        switch2000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time2000);
            }
        });

        switch1500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1500);
            }
        });

        switch1600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1600);
            }
        });

        switch1700.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1700);
            }
        });

        switch1800.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1800);
            }
        });

        switch1900.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time1900);
            }
        });

        switch2045.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotify(isChecked, time2045);
            }
        });
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    /**
     * 开启或取消指定时间的提醒
     */
    public final void saveNotify(boolean isChecked, String time) {
        LogUtil.e("设置闹钟时间：" + time);
        if (userInfo == null) {
            ToastUtils.showSafeToast(getString(R.string.network_no_user));
            return;
        }
        NotifyBean clickNotify = NotifyManager.queryNotify(context, userInfo.getId(), 0, time);
        if (isChecked) {
            if (clickNotify == null) {
                NotifyBean notifyBean = buildReminder(time);
                NotifyManager.insertNotify(context, notifyBean);
            }
        } else {
            clickNotify = NotifyManager.queryNotify(context, userInfo.getId(), 0, time);
            NotifyManager.deleteNotify(context, clickNotify);
        }
        EventBus.getDefault().post(new UpdateNotifyEvent(true));
    }


    /**
     * 构建数胎动提醒
     */
    public final NotifyBean buildReminder(String time) {
        NotifyBean notify = new NotifyBean();
        notify.setUserId(userInfo.getId());
        notify.setUserType(userInfo.getUserType());
        notify.setNotifyType(0);
        notify.setNotifyTitle("数胎动提醒");
        notify.setNotifyContent(DateUtils.getTimeSlot(DateUtils.dateToTimeMillis(DateUtils.getDate() + " " + time, "yyyy-MM-dd HH:mm")) + "好，亲爱的孕妈吗，该数胎动了哦~");
        notify.setNotifyTime(time);
        notify.setNotify(true);
        notify.setNotifyId("" + System.currentTimeMillis());
        return notify;
    }


    public interface NotifyListener {
        void onMainToggled(boolean isChecked);

        void onTimeToggled(boolean isChecked, String time);
    }
}
