package server;

import static server.LocalServer.failure;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The check-in routes of the local stand-in server (LocalServer): the check-in and newcomer-gift setting
 * (Home/GetCheckinSetting), the check-in (Home/Checkin, one a day: the coins of the next of the seven days), the doubling
 * of a check-in (Charge/MultipleDo, once per key the check-in gave) and the newcomer gift (Home/DoFirst, once). The
 * state is one "checkin" object: the seven days' coins, the days checked in so far, the day of the last check-in, the
 * account's coins, the newcomer gift and the open doubling keys; "today" in the server's state, when set, stands for the
 * date. Each answer carries the account ("ext": the login token, coins and their value in yuan).
 */
final class CheckinRoutes {

    private CheckinRoutes() {
    }

    static void register(LocalServer server) {
        JSONObject state = new JSONObject();
        try {
            state.put("coinList", new JSONArray(new int[]{100, 150, 300, 200, 250, 300, 1000}))
                    .put("keepDays", 0).put("checkinTimes", 0).put("lastDay", "").put("coins", 0)
                    .put("firstStatus", 1).put("firstReward", 3000).put("npVideoType", 1).put("checkVideoType", 1)
                    .put("isDisplayRPBtn", true).put("isautocheckin", false);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        server.state.put("checkin", state);
        Map<String, Integer> multipleKeys = new ConcurrentHashMap<>();

        server.route("POST", "Home/GetCheckinSetting", request -> {
            synchronized (state) {
                return success(state, setting(server, state));
            }
        });
        server.route("POST", "Home/Checkin", request -> {
            synchronized (state) {
                if (today(server).equals(state.getString("lastDay"))) {
                    return failure("今日已签到");
                }
                int day = state.getInt("keepDays") % 7;
                int coin = state.getJSONArray("coinList").getInt(day);
                state.put("keepDays", day + 1).put("checkinTimes", state.getInt("checkinTimes") + 1)
                        .put("lastDay", today(server)).put("coins", state.getInt("coins") + coin);
                String key = UUID.randomUUID().toString();
                multipleKeys.put(key, coin);
                return success(state, new JSONObject().put("coin", coin)
                        .put("mutiple", new JSONObject().put("mutiple", 1).put("key", key)));
            }
        });
        server.route("POST", "Charge/MultipleDo", request -> {
            synchronized (state) {
                Integer coin = multipleKeys.remove(request.body.optString("code"));
                if (coin == null) {
                    return failure("翻倍奖励已领取");
                }
                state.put("coins", state.getInt("coins") + coin);
                return success(state, new JSONObject().put("coin", coin));
            }
        });
        server.route("POST", "Home/DoFirst", request -> {
            synchronized (state) {
                if (state.getInt("firstStatus") != 1) {
                    return failure("新人礼已领取");
                }
                int coin = state.getInt("firstReward");
                state.put("firstStatus", 0).put("coins", state.getInt("coins") + coin);
                return success(state, new JSONObject().put("coin", coin));
            }
        });
    }

    /** The setting under the keys of the app's RewardConfig and RewardInfo. */
    private static JSONObject setting(LocalServer server, JSONObject state) throws Exception {
        boolean checkedToday = today(server).equals(state.getString("lastDay"));
        int keepDays = state.getInt("keepDays");
        int nextDay = keepDays % 7;
        JSONArray coinList = state.getJSONArray("coinList");
        return new JSONObject()
                .put("valid", true)
                .put("checkinIsOpen", true)
                .put("ischeckin", true)
                .put("isDisplayRPBtn", state.getBoolean("isDisplayRPBtn"))
                .put("isautocheckin", state.getBoolean("isautocheckin"))
                .put("checkinCoinList", coinList)
                .put("state", checkedToday ? Math.max(keepDays, 1) : nextDay + 1)
                .put("checkinTimes", state.getInt("checkinTimes"))
                .put("checkinKeepDays", keepDays)
                .put("checkinRemain", checkedToday ? 0 : 1)
                .put("checkinCountdown", 0)
                .put("checkinFromGeneral", coinList.getInt(nextDay))
                .put("checkinCloseAble", 1)
                .put("checkVideoType", state.getInt("checkVideoType"))
                .put("isAutoEjectWindow", true)
                .put("cycleDays", 7)
                .put("firstStatus", state.getInt("firstStatus"))
                .put("firstReward", state.getInt("firstReward"))
                .put("isNpCloseBtn", true)
                .put("npVideoType", state.getInt("npVideoType"));
    }

    private static String today(LocalServer server) {
        Object today = server.state.get("today");
        return today != null ? today.toString() : LocalDate.now().toString();
    }

    private static JSONObject success(JSONObject state, JSONObject model) throws Exception {
        return LocalServer.success(model).put("ext", account(state));
    }

    /** The account part ("ext") of an answer, from the "checkin" state: the login token, the coins and their yuan. */
    static JSONObject account(JSONObject state) throws Exception {
        synchronized (state) {
            int coins = state.getInt("coins");
            return new JSONObject().put("token", ReportingRoutes.TOKEN).put("coin", coins).put("cash", coins / 10000.0);
        }
    }
}
