package app.oaid;

/**
 * 可用的OAID提供方案
 */
public interface OaidProvider {

    /**
     * 是否支持OAID读取
     */
    boolean isSupported();

    /**
     * 请求OAID
     */
    void requestOaid(OaidCallback callback);
}
