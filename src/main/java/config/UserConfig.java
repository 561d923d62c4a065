package config;

import settings.SettingsListener;

/**
 * 用户配置：接收秤的设置过程
 */
public interface UserConfig extends SettingsListener {
}
