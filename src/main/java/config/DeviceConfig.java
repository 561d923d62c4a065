package config;

import settings.RatioListener;

/**
 * 设备配置：接收秤返回的系数
 */
public interface DeviceConfig extends RatioListener {
}
