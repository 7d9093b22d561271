/*
 * Holds a set of ad settings as plain fields, read and written through getter and setter pairs.
 * Nested types group the bottom and channel navigation lists, a download prompt with its package
 * and URL entries, and numeric risk thresholds. Each setter of the outer class stores its argument
 * as given and then calls one of two static hooks, recordChange or notifyConfigChanged. Neither
 * hook reads or changes any field, so setters can run in any order and no value is validated.
 * Getters hand back the stored references, so lists, arrays and nested objects stay shared with
 * callers.
 */
package app.sdk.core.ad.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Holds ad settings as plain fields. This outer class and its nested BottomNavigationList,
 * Download, GuideInfo and RiskIndicator classes all implement Serializable.
 */
public class AdConfig3 implements Serializable {

    private String aci;
    private BottomNavigationList bottomNavigationList;
    private String brp;
    /**
     * A list of the same nested type held by bottomNavigationList and verifyBottomNavigationList;
     * the reference passed in is kept, so a caller that still holds that list can change what this
     * config sees.
     */
    private List<BottomNavigationList> channelNavigationList;
    private Download download;
    /**
     * Kept as the caller's own array, not a copy; it is null until set, and nothing here checks
     * its length or values.
     */
    private int[] liveStateInterval;
    /**
     * Held as text rather than a boolean, so whoever reads it must interpret the string; this
     * class never parses it.
     */
    private String requirePrivacyAgreement;
    private String rewardVideoTips;
    private RiskIndicator riskIndicator;
    private String showRewardVideoTips;
    /**
     * Both values are stored exactly as passed, with no format or null check.
     */
    private String umengAppkey;
    private String umengMessageSecret;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;
    private String xiQuAppID;

    /**
     * Returns the same long constant for either value of changed and touches no state; each setter
     * that calls it discards the result, so the call has no effect on the object.
     */
    public static long recordChange(boolean changed) {
        return -8034065727603215783L;
    }

    /**
     * Empty body, so a setter that calls it only performs its assignment; being static, it also
     * has no way to tell which instance changed.
     */
    public static void notifyConfigChanged() {
    }

    public String getAci() {
        return aci;
    }

    public void setAci(String aci) {
        this.aci = aci;
        // Whether recordChange gets true or false makes no difference here or in the other
        // setters, since the argument is never read.
        recordChange(false);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        notifyConfigChanged();
    }

    public String getBrp() {
        return brp;
    }

    public void setBrp(String brp) {
        this.brp = brp;
        recordChange(true);
    }

    /**
     * Returns the live list, or null if never set; adding or removing entries on the result
     * changes this config directly.
     */
    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        notifyConfigChanged();
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
        recordChange(true);
    }

    /**
     * Returns the stored array itself, so writing an element of the result changes this config's
     * values too.
     */
    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
        notifyConfigChanged();
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        notifyConfigChanged();
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        notifyConfigChanged();
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        notifyConfigChanged();
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        notifyConfigChanged();
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        notifyConfigChanged();
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        notifyConfigChanged();
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
        notifyConfigChanged();
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
        recordChange(false);
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        recordChange(true);
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to an enclosing AdConfig3,
     * so it can only be created through one (config.new BottomNavigationList()), and serializing
     * it also serializes that enclosing config.
     */
    public class BottomNavigationList implements Serializable {

        private List<String> channel;
        /**
         * defaultIndex and defaultIndexV2 are independent, both default to 0, and neither is
         * checked against the sizes of channel or list.
         */
        private int defaultIndex;
        private int defaultIndexV2;
        /**
         * Each entry is a loosely typed String-to-Object map; value types are not checked here, so
         * readers must cast them themselves.
         */
        private List<Map<String, Object>> list;

        /**
         * Returns the same string literal whatever name and ratio are; no method in this class
         * calls it.
         */
        public static String buildNavigationLabel(String name, double ratio) {
            return "bfodwcqrh";
        }

        /**
         * Returns a fixed float; setChannel and setDefaultIndexV2 call it and drop the result, so
         * it has no bearing on what they store.
         */
        public static float navigationWeight() {
            return 0.88544005F;
        }

        public static int computeNavigationIndex(int index, String first, String second) {
            return 2014730151;
        }

        /**
         * Returns a constant regardless of seed, so the long that setList passes is never used to
         * derive anything.
         */
        public static int computeListHash(long seed) {
            return 70694678;
        }

        public List<String> getChannel() {
            return channel;
        }

        /**
         * Stores the caller's list reference; a later change to that list shows up through
         * getChannel.
         */
        public void setChannel(List<String> channel) {
            this.channel = channel;
            navigationWeight();
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        /**
         * Accepts any int, including negative or out-of-range values; unlike setDefaultIndexV2 it
         * calls no helper, but the stored result is the same kind of plain assignment.
         */
        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            navigationWeight();
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            computeListHash(4337415288037058054L);
        }

    }

    /**
     * Also a non-static inner class, so instances need an enclosing AdConfig3. Its ints default to
     * 0 and carry no unit or range check, and onoff defaults to false.
     */
    public class Download implements Serializable {

        private int autoTime;
        private int ejectCount;
        private int interval;
        /**
         * Entries are GuideInfo objects, each of which in turn needs an AdConfig3 to be created.
         */
        private List<GuideInfo> list;
        private boolean onoff;

        /**
         * Returns a fixed float whatever time and factor are; setAutoTime discards it after
         * storing the value.
         */
        public static float computeAutoTimeDelay(long time, float factor) {
            return 0.51866335F;
        }

        /**
         * Returns a fixed string; setInterval and setOnoff call it after their assignment and
         * ignore the result, so the stored interval and onoff are exactly what was passed.
         */
        public static String buildDownloadKey(int id, String name, double ratio) {
            return "aalioafsb";
        }

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
            computeAutoTimeDelay(7239423008627964404L, 0.4991848F);
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            buildDownloadKey(1208470518, "adqas", 0.6649779876220843);
        }

        public List<GuideInfo> getList() {
            return list;
        }

        public void setList(List<GuideInfo> list) {
            this.list = list;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
            buildDownloadKey(-46296148, "tmtg", 0.8993588302465307);
        }

    }

    /**
     * Pairs a package name with a URL. Neither field is checked, and both are null until set.
     */
    public class GuideInfo implements Serializable {

        private String packageName;
        private String url;

        /**
         * Returns true for any arguments; setUrl stores its URL before this call and ignores the
         * answer, so no URL is rejected.
         */
        public static boolean isUrlValid(String url, float ratio) {
            return true;
        }

        /**
         * This and the next two helpers each return a fixed value whatever their arguments, and
         * nothing in this class calls them.
         */
        public static double computeGuideScore(double weight, long time, double ratio, int count) {
            return 0.38894897447469423;
        }

        public static double computeGuideWeight(long start, long end, String label, boolean flag) {
            return 0.6278436377289907;
        }

        public static String guideDefaultLabel() {
            return "lyvicm";
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            isUrlValid("wsxd", 0.588817F);
        }

    }

    /**
     * Static nested class, unlike the three above, so it can be created and serialized without an
     * AdConfig3. It holds thirteen values: twelve ints that default to 0 and the boolean
     * showExitNow that defaults to false. Setters assign without range checks; where they also
     * call a helper, the helper returns a fixed value that is discarded.
     */
    public static class RiskIndicator implements Serializable {

        private int clickManyTimesInterval;
        private int ctr;
        private int ctrDisplayCount;
        private int displayCount;
        private int ecpm;
        private int ecpmCount;
        private int ecpmDuration;
        private int feedLimit;
        private int limit;
        private int multiAdCount;
        private int multiClickCount;
        private boolean showExitNow;
        private int splashLimit;

        /**
         * Returns false for any key; setCtrDisplayCount and setShowExitNow call it but never read
         * the result.
         */
        public static boolean isRiskTriggered(String key) {
            return false;
        }

        public static String buildRiskLabel(int count, double rate, long time) {
            return "sscbeanab";
        }

        /**
         * Returns the same double for any inputs; setEcpm passes literals, not the new ecpm, and
         * discards the answer.
         */
        public static double computeEcpmRatio(double ratio, String label, boolean flag) {
            return 0.31746143245696046;
        }

        /**
         * Returns a fixed string; setEcpmCount and setFeedLimit ignore it.
         */
        public static String buildTimingKey(int timing, boolean flag) {
            return "yexvwsis";
        }

        /**
         * Returns a fixed int for any inputs; setDisplayCount and setLimit call it with literal
         * arguments and discard the result.
         */
        public static int computeLimitScore(float factor, int base, long start, long end) {
            return 1285230764;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            isRiskTriggered("bdadgtb");
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            computeLimitScore(0.39658368F, -202653670, 1595143358546259320L, 8373887932948014539L);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            this.ecpm = ecpm;
            computeEcpmRatio(0.880065981123644, "fvafjls", false);
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            buildTimingKey(524759106, true);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            // Like most setters here, it accepts any int, including zero or negative values.
            this.ecpmDuration = ecpmDuration;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            buildTimingKey(-1653236481, false);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            computeLimitScore(0.4471038F, -147368949, -3509298658611455074L, 8178434145307044683L);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
            isRiskTriggered("wdmdig");
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
        }

    }

}
