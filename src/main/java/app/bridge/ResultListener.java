package app.bridge;

/**
 * 执行结果监听器
 */
public interface ResultListener {
    /**
     * 操作成功回调
     * @param data 成功数据
     * @param callbackId 回调 ID
     */
    void onSuccess(String data, String callbackId);

    /**
     * 操作失败回调
     * @param error 错误信息
     * @param exception 异常对象
     */
    void onError(String error, Exception exception);
}
