/*
 * Holds the user profile parsed by Gson, with each field mapped to its JSON key through
 * SerializedName; the methods turn raw values into simple checks.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

// 用户信息Bean
public class UserInfo {
    // 昵称
    @SerializedName("nickname")
    public String nickname;

    // id
    @SerializedName("id")
    public String userId;

    // 手机号码
    @SerializedName("mobile")
    public String mobile;

    // 头像
    @SerializedName("icon")
    public String iconUrl;

    // 是否新会员
    @SerializedName("isNewMember")
    public boolean newMember;

    // 是否绑定微信账号
    @SerializedName("wechat")
    public int wechatBound;

    // 是否绑定支付宝账号
    @SerializedName("alipay")
    public int alipayBound;

    // 真实姓名
    @SerializedName("name")
    public String realName;

    // 身份证号码
    @SerializedName("idcard")
    public String idCard;

    // 时间
    @SerializedName("time")
    public String time;

    // 分享码
    @SerializedName("shareCode")
    public String shareCode;
    // 微信 unionId
    @SerializedName("unionId")
    public String unionId;
    // 有用户 id 才是有效的用户
    public boolean isValid() {
        // A user with an empty id counts as invalid, the same as one with a null id.
        return userId != null && !userId.isEmpty();
    }

    // 微信是否绑定
    public boolean isWechatBound() {
        // Binding flags are ints; only the value 1 counts as bound, so 0, 2 or any other number
        // reads as not bound.
        return 1 == wechatBound;
    }

    // 支付宝是否绑定
    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }
}
