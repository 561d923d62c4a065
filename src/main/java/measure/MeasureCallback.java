package measure;

/**
 * 秤测量过程的回调
 */
public interface MeasureCallback {
    /**
     * 本次测量结束
     */
    void onMeasureEnd();

    /**
     * 历史数据已全部收到
     */
    void onHistoryEnd();

    /**
     * 测量状态变化
     */
    void onMeasureState(int state);
}
