/*
 * Holds the numeric login-failure codes as shared int constants, so other code can compare a
 * response code with named values instead of bare literals.
 */
package network;

/**
 * 接口返回的登录失效类错误码（与 VerifyInvalidInterceptor、ResultSubscriber 中判断的取值相同）。
 * 70004 为 token 过期；70003、70005、70006、70009 为需要重新登录的几种情况，
 * 它们与下面四个名称的一一对应关系在代码中无从确认，按数值顺序排列。
 */
public class ErrorCodes {
    public static final int TOKEN_EXPIRED = 70004;
    public static final int TOKEN_INVALID = 70003;
    public static final int TOKEN_MISSING = 70005;
    public static final int NOT_LOGGED_IN = 70006;
    public static final int LOGGED_IN_ELSEWHERE = 70009;
}
