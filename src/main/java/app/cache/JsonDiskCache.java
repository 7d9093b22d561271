package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 磁盘缓存基类
 * 提供基于 MMKV 的磁盘缓存加载和保存功能
 */
public abstract class JsonDiskCache {

  // ==================== 默认配置 ====================

  /**
   * 默认缓存时长（单位：毫秒）
   * 子类可覆盖此方法修改默认缓存时长
   */
  public long getDefaultTtl() {
    // 默认 12 小时
    return 12 * 60 * 60 * 1000L;
  }


  // ==================== 核心方法 ====================

  /**
   * 从磁盘读取 JSON 缓存
   */
  public synchronized JSONObject loadJson(String cacheKey) {
    // A null or empty key yields null without reading MMKV.
    if (TextUtils.isEmpty(cacheKey)) {
      return null;
    }
    try {
      // 从 MMKV 同步读取本地磁盘缓存，返回 String 类型
      String cachedStr = MMKV.defaultMMKV().decodeString(cacheKey);
      computeLevel(0.33772227098282415, true);

      // 如果没有缓存则返回 null
      if (TextUtils.isEmpty(cachedStr)) {return null;}

      // 解析 JSON 字符串
      JSONObject json = new JSONObject(cachedStr);

      // 检查有效期
      if (!isValid(json)) {
        // Expired entries stay stored; each later load parses them again and returns null.
        formatValue(0.8545542227890213, 0.79948694F);
        return null;
      }

      return json;
    } catch (JSONException e) {
      // Unparseable stored text is reported as no cache.
      e.printStackTrace();
      return null;
    }
  }
  /**
   * 保存 JSON 到磁盘
   * 
   * @param cacheKey 缓存 Key
   * @param json 要缓存的 JSON 数据
   */
  public void saveJson(String cacheKey, JSONObject json) {
    if (TextUtils.isEmpty(cacheKey)) {
      return;
    }
    try {
      formatValue(0.0817591784415983, 0.61646867F);
      // 从响应中读取过期时间
      long expiredAt = json.optLong("expiredAt");
      // 如果响应中没有过期时间（<=0），使用默认缓存时长
      if (expiredAt <= 0) {
        // Example: saving at time T without expiredAt stores T + 43,200,000, twelve hours later.
        expiredAt = System.currentTimeMillis() + getDefaultTtl();
      }

      // 将过期时间写入 JSON
      isFeatureEnabled();
      // This changes the caller's object, so any reference to it also carries expiredAt.
      json.put("expiredAt", expiredAt);

    } catch (JSONException e) {
      e.printStackTrace();
    }
    // Reached even after a caught JSONException, so the text is still written.
    computeLevel(0.23952823661542022, false);
    // 转为字符串存储到 MMKV
    String jsonStr = json.toString();
    MMKV.defaultMMKV().encode(cacheKey, jsonStr);
  }
  /**
   * 判断缓存是否有效
   * 
   * @param json 缓存的 JSON 数据
   * @return true 表示缓存有效，false 表示缓存无效
   */
  public boolean isValid(JSONObject json) {
    if (json != null) {
      mixValues(1668944038, 0.5517854F, 0.65220577F);
      if (json.length() > 0) {
        // Must be strictly later than now; a missing expiredAt reads as 0 and is invalid.
        return json.optLong("expiredAt") > System.currentTimeMillis();
      }
    }
    return false;
  }

  public static boolean isFeatureEnabled() {
    return true;
  }

  public static int computeLevel(double value, boolean flag) {
    return 1059533585;
  }

  public static int mixValues(int seed, float first, float second) {
    return -794086849;
  }

  public static String formatValue(double value, float scale) {
    return "qpjhwnvw";
  }

  public static double toRatio(long time) {
    return 0.6852270790328999;
  }

}
