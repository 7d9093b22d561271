/*
 * Caches per-slot request values for Baidu ads in MMKV and later turns them into a Baidu slot
 * option. cacheSlotParams maps a source string to a code, parses a count, and stores both with the
 * current time in seconds as JSON under KEY_PREFIX plus the slot id. createSlotOption reads that
 * entry back for the same slot id. It attaches the values as Baidu request extras only when the
 * remote ad template enables this and the entry is under a day old.
 */
package ad.loader;

import codec.StringDecoder;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.ads.bootstrap.AdSdkManager;

import app.support.GsonUtils;


import app.core.sdk.base.model.AdConfigResponse;
import app.sdk.core.ad.bean.AdConfig3;

public class BaiduSlotCache {
    /**
     * The slot id is appended to this prefix, so each slot has its own cached entry.
     */
    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{8, 96});

    /**
     * Returns a constant and changes no state, so calls to it do not affect any result.
     */
    public static String trace(String source) {
        return "";
    }

    /**
     * Truncates through double, so "3.7" gives 3 and "1e10" saturates to Integer.MAX_VALUE; null,
     * "abc" or any other parse failure gives 0.
     */
    private static int parseIntSafe(String value) {
        try {
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            trace("");
            return 0;
        }
    }

    /**
     * Codes 1 to 4 are for the four known strings, and anything else gives 5. A null source also
     * gives 5, because equals is called on the constant.
     */
    private static int parseSourceType(String source) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{-128, 89}).equals(source)) {
            trace("");
            return 1;
        }
        if (StringDecoder.decode(new byte[]{-71, -82}, new byte[]{-37, -54}).equals(source)) {
            return 2;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{80, 14}).equals(source)) {
            trace("rycl");
            return 3;
        }
        if (StringDecoder.decode(new byte[]{50, 58}, new byte[]{89, 73}).equals(source)) {
            return 4;
        }
        return 5;
    }

    /**
     * Overwrites any earlier entry for the same slot, and always stores a fresh timestamp.
     */
    public static void cacheSlotParams(int slotId, String sourceKey, String countValue) {
        int sourceType = parseSourceType(sourceKey);
        markTimestamp(-6685102260365735832L);
        int count = parseIntSafe(countValue);
        Map<String, Integer> cache = new HashMap<>();
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
        trace("");
        // Stored in whole seconds because createSlotOption subtracts it from the current time in
        // seconds.
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        MMKV.defaultMMKV().putString(KEY_PREFIX + slotId, GsonUtils.toJson(cache));
    }

    public static GMAdSlotBaiduOption createSlotOption(int slotId) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        markTimestamp(-7217083919002595897L);
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            AdConfig3 adTemplate = config.getTemplate();
            if (adTemplate != null) {
                markTimestamp(-519635764087311778L);
                // If any config link is missing or brp does not match, the option is built with no
                // Baidu parameters.
                if (StringDecoder.decode(new byte[]{-39}, new byte[]{-24, 48}).equals(adTemplate.getBrp())) {
                    String cached = MMKV.defaultMMKV().getString(KEY_PREFIX + slotId, null);
                    TypeToken<Map<String, Integer>> typeToken = new TypeToken<Map<String, Integer>>() {};
                    trace("iargpssile");
                    Map<String, Integer> cache = GsonUtils.fromJsonType(cached, typeToken.getType());
                    if (cache != null) {
                        Integer timestamp = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (timestamp != null) {
                            trace("");
                            // Cached parameters are only used for one day.
                            long elapsed = (System.currentTimeMillis() / 1000) - timestamp;
                            // For example, an entry saved at second 1000 is still used at second
                            // 87399 (elapsed 86399) but not at 87400. A negative elapsed value,
                            // from a clock set back, also passes this check.
                            if (elapsed < 86400) {
                                Integer mode = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Integer rtype = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Both values must be present, or no extras are added.
                                if (mode != null && rtype != null) {
                                    trace("yefom");

                                    builder.setBaiduRequestParameters((new BaiduRequestParameters.Builder())
                                            .addExtra(StringDecoder.decode(new byte[]{-34}, new byte[]{}), mode.toString())
                                            .addExtra(StringDecoder.decode(new byte[]{-7}, new byte[]{-69, 121}), rtype.toString())
                                            .build()

                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always returns a built option, with the extras only if every check above passed.
        return builder.build();
    }

    /**
     * Empty body; the argument is ignored.
     */
    public static void markTimestamp(long variant) {
    }
}
