package app.multi;

/**
 * @ClassName: MultiStatusCodes
 * @Description: 状态码类
 *
 * 比如成功：0，失败：1
 *
 */
public class MultiStatusCodes {
    public static final int CODE_OK;

    public static final int CODE_ERROR = 1;

    static {
        CODE_OK = 0;
    }
}
