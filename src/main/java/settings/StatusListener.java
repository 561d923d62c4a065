package settings;

/**
 * 秤状态的回调（10060F0001 开始、10060F0003 结束）
 */
public interface StatusListener {
    void onStatusStarted();

    void onStatusStopped();
}
