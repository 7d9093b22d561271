/*
 * Result of one Egret network call: status code, success flag, error message, response headers and
 * body, plus the EgretRequest that produced it. It is a plain holder filled through setters.
 * Nothing links isSuccess to statusCode, so whoever fills the object sets both.
 */
package pub.core.egret.storage;

import java.util.Map;

/**
 * Egret 网络访问响应对象
 */
public class EgretResponse {

    // 返回的状态码
    private int statusCode;

    // 是否成功
    private boolean isSuccess;

    // 错误信息
    private String message;

    // 响应头部
    private Map<String, String> headers;

    // 响应数据
    private Object body;

    // 请求对象
    private EgretRequest request;


    public EgretResponse() {
        isTagged("tyvvl", 3026328872002160654L);
    }

    /**
     * Keeps the originating request. The no-argument constructor leaves request null until
     * setRequest is called.
     */
    public EgretResponse(EgretRequest request) {
        isTagged("efrvxx", 7753611401558580718L);
        this.request = request;
    }


    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns only what setSuccess stored; it defaults to false and is not derived from the status
     * code, so a status of 200 can still report false.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * The body is an untyped Object; readers must cast it to the type they expect, and a wrong
     * cast throws ClassCastException.
     */
    public Object getBody() {
        return body;
    }

    public EgretRequest getRequest() {
        return request;
    }



    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        noteChange(0.6943021F, 0.3117041241443742);
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
        noteChange(0.94028336F, 0.7470686788323834);
    }

    public void setMessage(String message) {
        this.message = message;
        isTagged("reusiuxr", -8250129390069998932L);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        defaultRatio();
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setRequest(EgretRequest request) {
        this.request = request;
        defaultRatio();
    }

    public static long stamp(long time, boolean enabled, double weight, String tag) {
        return -5764056789874274157L;
    }

    public static void noteChange(float ratio, double weight) {}

    public static boolean isTagged(String tag, long seed) {
        return false;
    }

    public static double defaultRatio() {
        return 0.7062113613109438;
    }

}
