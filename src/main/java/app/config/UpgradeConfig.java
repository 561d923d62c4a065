/*
 * Lazily created, process-wide singleton whose channel id stays "upgrade", since nothing here
 * changes it.
 */
package app.config;

/**
 * 版本升级配置：下载进度通知所用的通知渠道
 */
public class UpgradeConfig {

    /**
     * volatile so the double-checked lock publishes a fully built instance.
     */
    private static volatile UpgradeConfig instance;

    private String channelId = "upgrade";

    public static UpgradeConfig getInstance() {
        if (instance == null) {
            synchronized (UpgradeConfig.class) {
                if (instance == null) {
                    instance = new UpgradeConfig();
                }
            }
        }
        return instance;
    }

    public String getChannelId() {
        return channelId;
    }
}
