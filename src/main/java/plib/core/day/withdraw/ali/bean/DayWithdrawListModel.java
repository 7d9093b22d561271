/*
 * Server payload that DayWithdrawDialog reads from its intent to lay out the days and decide the
 * claim path.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 服务器返回的每日提现列表数据
 */
public class DayWithdrawListModel implements Serializable {

    /**
     * 1-based, so a value of 3 matches the list entry at index 2.
     */
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Lets a claim skip the ad, but only when the current day's coin is exactly 1.
     */
    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    @SerializedName("list")
    public List<DayWithdrawItemModel> list;


}
