// Stand-in for the NIM SDK interface MsgAttachment, written from the app's calls.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The attachment as the JSON text that travels with the message. */
    String toJson(boolean send);
}
