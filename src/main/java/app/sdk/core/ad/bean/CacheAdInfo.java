/*
 * Records two ads side by side: the cached ad's code and type, and the code id and type of the ad
 * actually shown. The two int type fields read 0 until set. The helpers called from the setters
 * ignore their arguments and return constants, so stored values are never altered.
 */
package app.sdk.core.ad.bean;

public class CacheAdInfo {
    /**
     * 缓存广告Code
     */
    private String cacheAdCode;
    /**
     * 缓存广告类型
     */
    private int cacheAdType;

    /**
     * 真实显示的CodeId
     */
    private String realShowAdCodeId;

    /**
     * 显示的广告类型
     */
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        CacheAdInfo.computeCacheKey(0.27253318F);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        CacheAdInfo.normalizeAdCodeId("trjj");
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        CacheAdInfo.adjustShowRatio(0.2282866272400763, 6300346705975218276L);
    }

    /**
     * Returns a fixed string for any input, so setRealShowAdCodeId keeps the id exactly as passed.
     */
    public static String normalizeAdCodeId(String adCodeId) {
        return "fdpgrbj";
    }

    public static long adjustShowRatio(double ratioInput, long previousValue) {
        return 581080792433525123L;
    }

    /**
     * Returns the same int for any factor.
     */
    public static int computeCacheKey(float factor) {
        return 247506308;
    }
}
