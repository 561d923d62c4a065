/*
 * Prepares monitoring-record messages for display and playback. A create time is shown through
 * TimeUtils, or as "--" when empty. A record attached to a message is read with fastjson into
 * IMMonitorItemBean, copied field by field into MonitorUpLoadItemBean and written out with Gson.
 * On the way, parseTime turns the create-time text into epoch milliseconds.
 */
package com.valmelia.library.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.IMMonitorItemBean;
import com.valmelia.library.model.model.bean.MonitorUpLoadItemBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 监测数据消息：创建时间显示，以及把消息里的监测记录转成回放页面（/baby/play_back_activity）读取的 JSON
 */
public class MonitorDataUtils {

    /**
     * 创建时间（yyyy-MM-dd HH:mm）显示到分钟，空时显示 --
     */
    public static String formatCreateTime(String createTime) {
        return !TextUtils.isEmpty(createTime) ? TimeUtils.formatTime(createTime) : "--";
    }

    /**
     * 消息附件里的监测记录（IMMonitorItemBean 的 JSON）转成回放页面的 MonitorUpLoadItemBean JSON；
     * 附件为空或无法解析时返回空串
     */
    public static String toPlaybackJson(String attachmentJson) {
        // An empty string is the failure result: null or empty input, a parse exception, a null
        // bean, or a record with no dataName.
        if (TextUtils.isEmpty(attachmentJson)) {
            return "";
        }
        IMMonitorItemBean bean;
        try {
            bean = JSON.parseObject(attachmentJson, IMMonitorItemBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (bean == null || TextUtils.isEmpty(bean.getDataName())) {
            return "";
        }
        MonitorUpLoadItemBean item = new MonitorUpLoadItemBean();
        // dataId becomes id, and the other fields keep their names.
        item.setId(bean.getDataId());
        item.setUserId(bean.getUserId());
        item.setAudioName(bean.getAudioName());
        item.setDataName(bean.getDataName());
        item.setGestationalWeek(bean.getGestationalWeek());
        item.setTimeLong(bean.getTimeLong());
        item.setCreateTime(parseTime(bean.getCreateTime()));
        return new Gson().toJson(item);
    }

    public static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // Parses with TimeUtils.PATTERN_MINUTE in the device's default time zone; a new
            // formatter per call means no formatter is shared between threads. Empty or unparsable
            // text gives 0.
            Date date = new SimpleDateFormat(TimeUtils.PATTERN_MINUTE, Locale.getDefault()).parse(time);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            return 0;
        }
    }
}
