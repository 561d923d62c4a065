// Stand-in for the NIM SDK interface MsgAttachmentParser, written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    /** Turns the JSON text of a custom attachment back into the attachment. */
    MsgAttachment parse(String attach);
}
