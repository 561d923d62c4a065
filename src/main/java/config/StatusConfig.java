package config;

import settings.StatusListener;

/**
 * 状态配置：接收秤的状态变化
 */
public interface StatusConfig extends StatusListener {
}
