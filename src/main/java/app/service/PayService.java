package app.service;

import android.app.Activity;

public interface PayService extends BaseService {
    /**
     * String keys accepted by bindByPlatform; bindByType selects by an int type instead.
     */
    public static final String WECHAT_TYPE = "wechat";
    public static final String MINI_PROGRAM_TYPE = "xcx";
    public static final String ALIPAY_TYPE = "alipay";
    void bindByType(Activity activity, int type, PayService.PayCallback callback);

    @Override
    String getName();

    void bindByPlatform(Activity activity, String key, PayService.PayCallback callback);

    interface PayCallback {
        /**
         * Reports success together with a message.
         */
        void onPayResult(boolean success, String message);
    }
}
