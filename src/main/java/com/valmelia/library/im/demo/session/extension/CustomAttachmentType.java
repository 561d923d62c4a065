/*
 * Type numbers that CustomAttachment.toJson writes as "type" and that CustomAttachParser matches
 * in a switch, which requires them to stay distinct.
 */
package com.valmelia.library.im.demo.session.extension;

/**
 * 自定义消息附件类型（消息内容 JSON 中的 type）。
 * Monitor、Article、Location 为本应用自己的类型，取值须与服务端及其他端发送的一致。
 */
public interface CustomAttachmentType {

    int Guess = 1;
    int SnapChat = 2;
    int Sticker = 3;
    int RTS = 4;
    int RedPacket = 5;
    int OpenedRedPacket = 6;
    int MultiRetweet = 15;
    int Monitor = 20;
    int Article = 21;
    int Location = 22;
}
