package helper;

/**
 * 秤协议过滤的辅助对象；ScaleCallbacks 只保存它，应用没有设置它
 */
public interface ProtocolHelper {
}
