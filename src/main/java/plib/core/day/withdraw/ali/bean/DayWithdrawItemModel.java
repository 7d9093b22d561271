/*
 * One day's entry in the daily withdrawal list, deserialized by Gson and passed between screens as
 * Serializable, with the reward amount and the day's withdraw state.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {

    //额外字段, 点击领取时候 需要回传给服务器
    @SerializedName("additional")
    public String additional;

    //为3 表示当天可提现
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    @SerializedName("viewcoin")
    public int viewCoin;


    @SerializedName("coin")
    public double coin;


    /**
     * Prints the amount without trailing zeros or exponent form: 1.50 gives "1.5" and 2.0 gives
     * "2".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }
}
