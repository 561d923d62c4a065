package listener;

/**
 * 秤数据处理过程中回调给连接器的事件
 */
public interface ScaleEventListener {

    /**
     * 秤的状态变化
     */
    void onScaleStateChanged(int state);

    /**
     * 断开当前连接的秤
     */
    void disconnect();

    /**
     * 向秤发送开始测量指令
     */
    void sendStartCommand();
}
