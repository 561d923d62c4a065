/*
 * Registers a new CustomAttachParser with the NIM message service each time init runs.
 */
package app.im;

import android.content.Context;

import com.valmelia.library.im.demo.session.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * 云信初始化后的公共设置（所有进程）：注册自定义消息附件解析器
 */
public class ImInitHelper {

    public static void init(Context context) {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }
}
