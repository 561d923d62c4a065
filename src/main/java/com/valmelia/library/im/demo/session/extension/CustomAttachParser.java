/*
 * Turns the JSON of a custom message into a CustomAttachment. It reads the numeric type, picks the
 * matching subclass and hands the data object to that subclass through fromJson. Unknown types and
 * unparseable input yield null.
 */
package com.valmelia.library.im.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析：按 type 生成对应附件，再交给附件解析 data
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getIntValue gives 0 when the key is missing, and 0 matches no case, so such content
            // returns null.
            int type = object.getIntValue(CustomAttachment.KEY_TYPE);
            // May be null. fromJson then skips parseData, and the attachment keeps its default
            // field values.
            JSONObject data = object.getJSONObject(CustomAttachment.KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                    attachment = new GuessAttachment();
                    break;
                case CustomAttachmentType.SnapChat:
                    attachment = new SnapChatAttachment();
                    break;
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.RTS:
                    attachment = new RTSAttachment();
                    break;
                case CustomAttachmentType.RedPacket:
                    attachment = new RedPacketAttachment();
                    break;
                case CustomAttachmentType.OpenedRedPacket:
                    attachment = new RedPacketOpenedAttachment();
                    break;
                case CustomAttachmentType.MultiRetweet:
                    attachment = new MultiRetweetAttachment();
                    break;
                case CustomAttachmentType.Monitor:
                    attachment = new MonitorAttachment();
                    break;
                case CustomAttachmentType.Article:
                    attachment = new ArticleAttachment();
                    break;
                case CustomAttachmentType.Location:
                    attachment = new CustomLocationAttachment();
                    break;
                // Any type not listed here, for example 7, leaves attachment null. A new
                // CustomAttachmentType needs a case here before it can be received.
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {
            // Errors are swallowed. Invalid JSON returns null, while a failure inside fromJson
            // returns the already created attachment with only part of its data set.
            e.printStackTrace();
        }
        return attachment;
    }
}
