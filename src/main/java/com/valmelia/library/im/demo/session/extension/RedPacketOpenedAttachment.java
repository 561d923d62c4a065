/*
 * Notice that a red packet was opened, holding the sender account, the opener account and the
 * packet id. getDesc turns it into a sentence of the form "X领取了Y的红包". It uses displayName, which
 * shows the logged-in account as 你 and any other account by its name in the given session.
 */
package com.valmelia.library.im.demo.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.im.display.UserNameUtils;
import app.nimkit.NimCacheManager;

/**
 * 红包被领取的通知附件
 */
public class RedPacketOpenedAttachment extends CustomAttachment {

    /**
     * Keys in the data object. The send and open values are stored in sendAccount and openAccount.
     */
    public static final String KEY_SEND = "sendPacketId";
    public static final String KEY_OPEN = "openPacketId";
    public static final String KEY_RP_ID = "redPacketId";

    public String sendAccount;
    public String openAccount;
    public String redPacketId;

    public RedPacketOpenedAttachment() {
        super(CustomAttachmentType.OpenedRedPacket);
    }

    public String getSendAccount() {
        return sendAccount;
    }

    public String getOpenAccount() {
        return openAccount;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    /**
     * 领取描述，当前帐号显示为“你”
     */
    public String getDesc(SessionTypeEnum sessionType, String sessionId) {
        String opener = displayName(openAccount, sessionType, sessionId);
        // Opening one's own packet reads as 自己. With send b, open b and b logged in, the text is
        // 你领取了自己的红包. With send a, open b and b logged in, it is 你领取了 followed by a's display name
        // and 的红包.
        String sender = TextUtils.equals(sendAccount, openAccount) ? "自己" : displayName(sendAccount, sessionType, sessionId);
        return opener + "领取了" + sender + "的红包";
    }

    public final String displayName(String account, SessionTypeEnum sessionType, String sessionId) {
        // Compares with NimCacheManager.getAccount() on every call, so the text follows whichever
        // account is logged in when it is displayed.
        if (TextUtils.equals(account, NimCacheManager.getAccount())) {
            return "你";
        }
        return UserNameUtils.getDisplayNameInSession(account, sessionType, sessionId);
    }

    @Override
    public void parseData(JSONObject data) {
        sendAccount = data.getString(KEY_SEND);
        openAccount = data.getString(KEY_OPEN);
        redPacketId = data.getString(KEY_RP_ID);
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_SEND, sendAccount);
        data.put(KEY_OPEN, openAccount);
        data.put(KEY_RP_ID, redPacketId);
        return data;
    }
}
