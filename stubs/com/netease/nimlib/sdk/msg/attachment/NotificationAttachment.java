// Stand-in for the NIM SDK class NotificationAttachment, written from the app's calls: the payload of
// a team event message (someone joined, left, the team was changed...).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationAttachment implements MsgAttachment {
    private final int type;
    private final String data;

    public NotificationAttachment(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", type);
            json.put("data", data);
        } catch (JSONException e) {
            return null;
        }
        return json.toString();
    }
}
