/*
 * Gson-mapped switches read through EntryManager's ad rule; each true value suppresses the native
 * feed ad on one of the three withdrawal dialogs.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {

    //不展示每日提现弹窗的原生广告
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    //不展示支付宝绑定弹窗的原生广告
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    //不展示提现结果弹窗的原生广告
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;
}
