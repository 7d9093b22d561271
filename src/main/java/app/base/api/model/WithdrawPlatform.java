/*
 * Says which payout platforms a withdraw option supports. Gson maps the JSON keys zhifubao and
 * weixin onto alipay and wechat.
 */
package app.base.api.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static boolean isSupportedPlatform(String platformType) {
        return false;
    }

}
