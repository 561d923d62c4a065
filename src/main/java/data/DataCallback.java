package data;

/**
 * 数据回调：success 表示是否成功，result 为结果数据，code 为结果码
 */
public interface DataCallback<T> {

    void onResult(boolean success, T result, int code);
}
