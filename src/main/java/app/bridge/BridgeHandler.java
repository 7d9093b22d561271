package app.bridge;

/**
 * Bridge 处理器接口
 * 定义 Bridge 调用的处理流程
 */
public interface BridgeHandler {

    /**
     * 执行 Bridge 方法的入口
     * @param method 方法名
     */
    void execute(String method);

    /**
     * 获取 Bridge 的响应结果
     * @param method 方法名
     * @return Bridge 响应结果
     */
    BridgeResponse getResponse(String method);



    /**
     * 发送成功响应
     * @param method 方法名
     * @param data 成功数据
     * @param callbackId 回调 ID
     */
    void sendSuccess(String method, BridgeResponse data, String callbackId);

    /**
     * 发送失败响应
     * @param method 方法名
     * @param error 错误数据
     * @param callbackId 回调 ID
     */
    void sendFailure(String method, BridgeResponse error, String callbackId);

    /**
     * 发送响应
     * @param method 方法名
     * @param response Bridge 响应
     */
    void respond(String method, BridgeResponse response);

    /**
     * 清理资源
     */
    void clear();
}
