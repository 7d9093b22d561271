package app.service;

import android.app.Activity;

public interface PayService extends BaseService {
    /**
     * String keys accepted by launchPayByType; launchPay selects by an int type instead.
     */
    public static final String WECHAT_TYPE = "wechat";
    public static final String MINI_PROGRAM_TYPE = "xcx";
    public static final String ALIPAY_TYPE = "alipay";
    void launchPay(Activity activity, int payType, PayService.PayCallback callback);

    @Override
    String getName();

    void launchPayByType(Activity activity, String key, PayService.PayCallback callback);

    interface PayCallback {
        /**
         * Reports success together with the trade number.
         */
        void onPayResult(boolean success, String tradeNo);
    }
}
