package app.nimkit;

import com.netease.nimlib.sdk.media.record.RecordType;

/**
 * IM 会话层配置
 */
public class ImKitOptions {

    /**
     * 应用缓存目录（消息附件、图片等）
     */
    public String appCachePath;

    /**
     * 是否监听黑名单变化（单聊页据此注册黑名单观察者），默认不监听
     */
    public boolean blacklistObserveEnabled = false;

    /**
     * 是否显示联系人在线状态，默认不显示
     */
    public boolean onlineStateEnabled = false;

    /**
     * 语音消息录音格式
     */
    public RecordType recordType = RecordType.AAC;

    /**
     * 语音消息最长录音时长（秒）
     */
    public int maxDuration = 60;

    /**
     * 文本消息最大字节数
     */
    public int maxMessageBytes = 5000;
}
