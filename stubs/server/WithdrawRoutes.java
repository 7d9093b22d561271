package server;

import static server.LocalServer.failure;
import static server.LocalServer.success;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The withdraw and account-binding routes of the local stand-in server (LocalServer). The state is one "withdraw"
 * object: the account's balance and the quiz reward waiting to be withdrawn (both in ten-thousandths of a yuan), whether
 * WeChat and Alipay are bound, the seven days of the Alipay day withdrawal (their coins in yuan and states: 3 today, 1
 * withdrawn, 0 to come) and the withdrawals made. A withdrawal past the balance is refused.
 * - application/np-setting, application/per-with-draw-add: the quiz reward and its withdrawal to WeChat change (which
 *   needs WeChat bound); isactivate 0 gives the reward up.
 * - WeiXin/GetUserInfo, share/bindwechat: a WeChat one-time code (each taken once) turned into the WeChat profile, and
 *   that profile bound to the account; v1/getuser: the account, with its login token and coins ("ext").
 * - AlipayPrivateKeyGet, Share/AlipayRsaSign, Share/BindAlipay: the Alipay app id, the server's signature of an auth
 *   request (an HMAC under a key made at start, standing in for its RSA key) and an Alipay one-time code bound.
 * - ali/ali7-days-registration-withdraw(-award): the days, and today's coins withdrawn to the bound Alipay account.
 */
final class WithdrawRoutes {

    private WithdrawRoutes() {
    }

    static void register(LocalServer server) {
        JSONObject state = new JSONObject();
        JSONArray days = new JSONArray();
        double[] coins = {1, 0.5, 0.5, 0.5, 1, 1, 2};
        try {
            for (int i = 0; i < coins.length; i++) {
                days.put(new JSONObject().put("additional", "day" + (i + 1)).put("coin", coins[i])
                        .put("viewcoin", (int) Math.ceil(coins[i])).put("alipayEveryDayWithdrawEnum", i == 0 ? 3 : 0));
            }
            state.put("balance", 30000).put("npWithdraw", 3000).put("wechat", 0).put("openId", "").put("alipay", 0)
                    .put("currentDay", 1).put("rtanoad", true).put("days", days).put("withdrawals", new JSONArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.put("withdraw", state);
        Set<String> usedCodes = ConcurrentHashMap.newKeySet();
        byte[] signKey = new byte[32];
        new SecureRandom().nextBytes(signKey);

        server.route("GET", "application/np-setting", request -> {
            synchronized (state) {
                int amount = state.getInt("npWithdraw");
                return success(new JSONObject().put("isnpwithdraw", amount > 0).put("npwithdraw", amount));
            }
        });
        server.route("POST", "application/per-with-draw-add", request -> {
            synchronized (state) {
                int amount = state.getInt("npWithdraw");
                if (request.body.optInt("isactivate") == 1) {
                    if (state.getInt("wechat") != 1) {
                        return failure("请先绑定微信");
                    }
                    if (amount <= 0) {
                        return failure("没有可提现的金额");
                    }
                    String refused = withdraw(state, amount, "wechat");
                    if (refused != null) {
                        return failure(refused);
                    }
                }
                state.put("npWithdraw", 0);
                return success(new JSONObject().put("result", true)).put("timestamp", System.currentTimeMillis());
            }
        });
        server.route("GET", "v1/getuser", request -> {
            JSONObject account = CheckinRoutes.account((JSONObject) server.state.get("checkin"));
            synchronized (state) {
                return success(new JSONObject().put("id", "10001").put("nickname", "微信用户")
                        .put("wechat", state.getInt("wechat")).put("alipay", state.getInt("alipay"))).put("ext", account);
            }
        });
        server.route("GET", "api/WeiXin/GetUserInfo", request -> {
            String code = request.query.get("code");
            if (code == null || code.isEmpty() || !usedCodes.add("wechat:" + code)) {
                return failure("code无效");
            }
            return success(new JSONObject().put("openid", "wx-10001").put("unionid", "union-10001")
                    .put("nickname", "微信用户").put("sex", 0).put("headimgurl", ""));
        });
        server.route("POST", "share/bindwechat", request -> {
            synchronized (state) {
                String openId = request.body.optString("openId");
                if (openId.isEmpty()) {
                    return failure("缺少openId");
                }
                if (state.getInt("wechat") == 1 && openId.equals(state.getString("openId"))) {
                    return failure("该微信号已绑定，无需重复绑定");
                }
                state.put("wechat", 1).put("openId", openId);
                return success(new JSONObject());
            }
        });
        server.route("GET", "AlipayPrivateKeyGet", request ->
                success(new JSONObject().put("aliPayId", "2021000000000001").put("pid", "2088000000000001")));
        server.route("POST", "Share/AlipayRsaSign", request -> {
            String content = request.body.optString("content");
            if (content.isEmpty()) {
                return failure("缺少签名内容");
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            return success(new JSONObject().put("sign", sign));
        });
        server.route("POST", "Share/BindAlipay", request -> {
            String code = request.body.optString("code");
            if (code.isEmpty() || !usedCodes.add("alipay:" + code)) {
                return failure("授权码无效");
            }
            synchronized (state) {
                state.put("alipay", 1);
                return success(new JSONObject());
            }
        });
        server.route("GET", "api/ali/ali7-days-registration-withdraw", request -> {
            synchronized (state) {
                return success(new JSONObject().put("currentDay", state.getInt("currentDay"))
                        .put("rtanoad", state.getBoolean("rtanoad")).put("list", state.getJSONArray("days")));
            }
        });
        server.route("POST", "api/ali/ali7-days-registration-withdraw-award", request -> {
            synchronized (state) {
                JSONArray list = state.getJSONArray("days");
                int current = state.getInt("currentDay");
                JSONObject today = current >= 1 && current <= list.length() ? list.getJSONObject(current - 1) : null;
                if (today == null || today.getInt("alipayEveryDayWithdrawEnum") != 3
                        || !today.getString("additional").equals(request.body.optString("additional"))) {
                    return failure("今日不可提现");
                }
                if (state.getInt("alipay") != 1) {
                    return failure("请先绑定支付宝");
                }
                String refused = withdraw(state, (int) Math.round(today.getDouble("coin") * 10000), "alipay");
                if (refused != null) {
                    return failure(refused);
                }
                today.put("alipayEveryDayWithdrawEnum", 1);
                return success("提现成功");
            }
        });
    }

    /** Takes the amount off the balance and records the withdrawal; the refusal's message when it is past the balance. */
    private static String withdraw(JSONObject state, int amount, String to) throws Exception {
        int balance = state.getInt("balance");
        if (amount > balance) {
            return "余额不足";
        }
        state.put("balance", balance - amount);
        state.getJSONArray("withdrawals").put(new JSONObject().put("amount", amount).put("to", to));
        return null;
    }
}
