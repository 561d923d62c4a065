/*
 * Plain integer result codes for callers to compare against; no behavior.
 */
package app.widget;

/**
 * 状态码类
 * <p>
 * 比如成功：0，失败：1
 */
public class StatusCodes {
    public static final int CODE_OK = 0;
    public static final int CODE_ERROR = 1;
}
