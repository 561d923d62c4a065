package settings;

/**
 * 秤设置过程的回调（1006110001 开始、1006110003 结束、10060F010100 确认）
 */
public interface SettingsListener {
    void onSettingsStarted();

    void onSettingsStopped();

    void onSettingsAcknowledged();
}
