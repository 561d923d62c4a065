package config;

/*
 * 开关状态
 */
public class SwitchState {
    // 关
    public static final int STATE_OFF = 0;
    // 开
    public static final int STATE_ON = 1;
}
