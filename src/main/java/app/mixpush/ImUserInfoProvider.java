package app.mixpush;

import app.cache.NimUserInfoSource;

/**
 * IM 会话层使用的用户信息提供者，数据来自云信用户资料
 */
public class ImUserInfoProvider extends NimUserInfoSource {
}
