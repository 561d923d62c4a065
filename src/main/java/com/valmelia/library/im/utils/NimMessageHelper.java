/*
 * Holds the system-notification accounts, reads the total unread count, and rebuilds IM messages
 * from records kept on the server. buildIMMessage maps the record's numeric type to MsgTypeEnum
 * and works out direction and session id from the logged-in account. It then copies the body, time
 * and id, and parses ext into the remote extension. For types other than text and tip,
 * parseAttachment turns the attach JSON into an SDK attachment. An unknown type or an attachment
 * that cannot be built makes the whole result null.
 */
package com.valmelia.library.im.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.valmelia.library.im.demo.session.extension.CustomAttachParser;
import com.valmelia.library.model.model.bean.IMServiceMessageBean;

import java.util.HashMap;
import java.util.Map;

import app.nimkit.NimCacheManager;

/**
 * IM 消息工具：系统通知帐号、未读数
 */
public class NimMessageHelper {

    /**
     * 发送系统通知的云信帐号（应用启动时设置）
     */
    public static String serviceAccount;

    /**
     * 测试环境发送系统通知的云信帐号，未配置时为空
     */
    public static String devServiceAccount;

    public static void setServiceAccount(String account) {
        serviceAccount = account;
    }

    /**
     * 是否为系统通知帐号
     */
    public static boolean isServiceAccount(String account) {
        // A null account is false, and while devServiceAccount is unset, equals(null) is false, so
        // only serviceAccount can match.
        return account != null && (account.equals(serviceAccount) || account.equals(devServiceAccount));
    }

    /**
     * 全部会话的未读消息总数
     */
    public static int getUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * 把服务端保存的消息记录还原成云信消息；类型不支持或数据不全时返回 null
     */
    public static NIMMessage buildIMMessage(IMServiceMessageBean bean) {
        if (bean == null) {
            return null;
        }
        MsgTypeEnum msgType = null;
        // Linear search by numeric value; the first match wins, and no match makes the method
        // return null.
        for (MsgTypeEnum type : MsgTypeEnum.values()) {
            if (type.getValue() == bean.getMsgType()) {
                msgType = type;
                break;
            }
        }
        if (msgType == null) {
            return null;
        }
        SessionTypeEnum sessionType = SessionTypeEnum.typeOfValue(bean.getSessionType());
        // 群聊的会话 id 是群 id（接收方），单聊取对方帐号
        String account = NimCacheManager.getAccount();
        // An empty logged-in account makes every record incoming.
        boolean out = !TextUtils.isEmpty(account) && account.equals(bean.getFromAccount());
        // Examples with logged-in account "a": P2P from "b" to "a" gives session "b", incoming;
        // P2P from "a" to "b" gives session "b", outgoing; a team message from "b" to "t1" gives
        // session "t1".
        String sessionId = sessionType == SessionTypeEnum.P2P && !out ? bean.getFromAccount() : bean.getToAccount();

        NIMMessage message = new NIMMessage(sessionId, sessionType, msgType);
        if (!TextUtils.isEmpty(bean.getMsgId())) {
            message.setUuid(bean.getMsgId());
        }
        message.setFromAccount(bean.getFromAccount());
        message.setDirect(out ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
        message.setTime(bean.getSendTime());
        // Every rebuilt message is marked success, whatever the record holds.
        message.setStatus(MsgStatusEnum.success);
        message.setContent(bean.getBody());

        Map<String, Object> remoteExtension = new HashMap<>();
        // Malformed ext is logged and skipped, and the remote extension is still set, empty in
        // that case.
        if (!TextUtils.isEmpty(bean.getExt())) {
            try {
                remoteExtension.putAll(JSON.parseObject(bean.getExt()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        message.setRemoteExtension(remoteExtension);

        // Text and tip carry everything in the body; any other type needs an attachment that can
        // be rebuilt, or the whole message is dropped.
        if (msgType != MsgTypeEnum.text && msgType != MsgTypeEnum.tip) {
            MsgAttachment attachment = parseAttachment(msgType, bean.getAttach());
            if (attachment == null) {
                return null;
            }
            message.setAttachment(attachment);
            message.setAttachStatus(AttachStatusEnum.def);
        }
        return message;
    }

    /**
     * 系统消息记录还原成云信消息
     */
    public static IMMessage toMessage(IMServiceMessageBean bean) {
        return buildIMMessage(bean);
    }

    /**
     * 附件 JSON 还原：图片、语音、文件按云信附件字段读取，自定义消息交给 CustomAttachParser
     */
    private static MsgAttachment parseAttachment(MsgTypeEnum msgType, String attach) {
        // An empty attach string gives null, which makes buildIMMessage return null.
        if (TextUtils.isEmpty(attach)) {
            return null;
        }
        if (msgType == MsgTypeEnum.custom) {
            // Custom messages pass the raw string to CustomAttachParser, and a null result from it
            // also drops the message.
            return new CustomAttachParser().parse(attach);
        }
        JSONObject json;
        try {
            json = JSON.parseObject(attach);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        FileAttachment attachment;
        // Only image, audio and file are rebuilt here; every other type returns null.
        if (msgType == MsgTypeEnum.image) {
            ImageAttachment image = new ImageAttachment();
            // Missing "w", "h" or "dur" keys read as 0 through fastjson's get*Value methods.
            image.setWidth(json.getIntValue("w"));
            image.setHeight(json.getIntValue("h"));
            attachment = image;
        } else if (msgType == MsgTypeEnum.audio) {
            AudioAttachment audio = new AudioAttachment();
            audio.setDuration(json.getLongValue("dur"));
            attachment = audio;
        } else if (msgType == MsgTypeEnum.file) {
            attachment = new FileAttachment();
        } else {
            return null;
        }
        // Image and audio attachments are held as FileAttachment, so these shared fields are set
        // once for all three types.
        attachment.setUrl(json.getString("url"));
        attachment.setDisplayName(json.getString("name"));
        attachment.setMd5(json.getString("md5"));
        attachment.setExtension(json.getString("ext"));
        attachment.setSize(json.getLongValue("size"));
        return attachment;
    }
}
