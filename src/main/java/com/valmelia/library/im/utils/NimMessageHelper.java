package com.valmelia.library.im.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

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
        return account != null && (account.equals(serviceAccount) || account.equals(devServiceAccount));
    }

    /**
     * 全部会话的未读消息总数
     */
    public static int getUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }
}
