/*
 * Collects the settings for one ad request through chained setters, each of which stores its value
 * and returns the same builder. For example, new AdConfigBuilder().setSlotId(id).setMute(true)
 * works in any order. Getters read the stored values back, and getOrientation maps the vertical
 * flag to an AdRequest orientation constant. Most setters and the constructor also call getFlag,
 * getRatio or getToken, which return fixed values and leave the fields untouched. No setter checks
 * ranges or nulls, and nothing synchronizes access to the fields.
 */
package ad.nativebind;

import android.view.ViewGroup;

import app.sdk.core.ad.bean.AdRequest;

public class AdConfigBuilder {

    /**
     * Fields without an initializer start at Java defaults (false, 0 or null). Only autoCache,
     * quality (2), vertical, visible, autoBackup and countdown (-1) start otherwise.
     */
    private boolean autoCache = true;
    private String backupChannel;
    private String title;
    private String errChannel;
    private boolean autoPlay;
    private boolean mute;
    private int maxDuration;
    private String slotId;
    private int width;
    private int quality = 2;
    private boolean fullScreen;
    private String rewardName;
    /**
     * Written both by setAdType and by setAdTypeByFlag, so whichever of the two runs last decides
     * the value.
     */
    private int adType;
    private String appId;
    private int retryCount;
    private boolean vertical = true;
    private String cover;
    private boolean visible = true;
    private ViewGroup container;
    private int priority;
    private int timeout;
    private boolean closeable;
    private boolean autoBackup = true;
    private String extra;
    private int countdown = -1;
    private String subtitle;

    /**
     * The helper results are discarded, so a new builder holds only the field start values listed
     * above.
     */
    public AdConfigBuilder() {
        getFlag(0.75315803f, -1047991435926550112L, 0.981883f);
        getRatio(0.51678616f, true);
    }

    public AdConfigBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        getRatio(0.041254938f, false);
        return this;
    }

    public AdConfigBuilder setMute(boolean mute) {
        this.mute = mute;
        getFlag(0.7259891f, 647598229120689544L, 0.873858f);
        return this;
    }

    /**
     * Stores the flag only and leaves adType alone, so keeping it consistent with setAdTypeByFlag
     * is left to the caller.
     */
    public AdConfigBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        getFlag(0.68832964f, -8645591769464606525L, 0.8808239f);
        return this;
    }

    public AdConfigBuilder setRewardName(String rewardName) {
        this.rewardName = rewardName;
        getFlag(0.37385285f, 755411996142420428L, 0.14260381f);
        return this;
    }

    /**
     * Any int is accepted unchecked. A later setAdTypeByFlag call overwrites it, and the reverse
     * also holds.
     */
    public AdConfigBuilder setAdType(int adType) {
        this.adType = adType;
        getRatio(0.2016117f, false);
        return this;
    }

    /**
     * True gives adType 5 and false gives 4, so setAdTypeByFlag(true).getAdType() returns 5. Only
     * adType is written, not the fullScreen field, so isFullScreen() still returns whatever
     * setFullScreen last stored.
     */
    public AdConfigBuilder setAdTypeByFlag(boolean fullScreen) {
        this.adType = fullScreen ? 5 : 4;
        getRatio(0.75863683f, false);
        return this;
    }

    public AdConfigBuilder setAppId(String appId) {
        this.appId = appId;
        getToken();
        return this;
    }

    public AdConfigBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        getRatio(0.7015497f, false);
        return this;
    }

    /**
     * Feeds getOrientation as well as isVertical. Unlike most setters, it calls no helper.
     */
    public AdConfigBuilder setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }


    public AdConfigBuilder setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        getToken();
        return this;
    }


    /**
     * Replaces the start value of 2 with any int, without a range check.
     */
    public AdConfigBuilder setQuality(int quality) {
        this.quality = quality;
        getToken();
        return this;
    }

    /**
     * autoCache starts true, so passing false is the only call here that changes it from its start
     * value.
     */
    public AdConfigBuilder setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        getToken();
        return this;
    }

    public AdConfigBuilder setPriority(int priority) {
        this.priority = priority;
        getFlag(0.040007412f, -4886753140533830216L, 0.20911992f);
        return this;
    }

    public AdConfigBuilder setTitle(String title) {
        this.title = title;
        getToken();
        return this;
    }

    public AdConfigBuilder setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        getToken();
        return this;
    }

    public AdConfigBuilder setBackupChannel(String backupChannel) {
        this.backupChannel = backupChannel;
        getToken();
        return this;
    }

    public AdConfigBuilder setCloseable(boolean closeable) {
        this.closeable = closeable;

        getToken();
        return this;
    }

    public AdConfigBuilder setExtra(String extra) {
        this.extra = extra;
        getFlag(0.5480134f, -2661603714727866439L, 0.45699364f);
        return this;
    }

    public AdConfigBuilder setWidth(int width) {
        this.width = width;
        getToken();
        return this;
    }


    /**
     * Stores any value, negatives included, and calls no helper.
     */
    public AdConfigBuilder setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * visible starts true, so only a false argument changes it. The same holds for setAutoBackup
     * below.
     */
    public AdConfigBuilder setVisible(boolean visible) {
        this.visible = visible;
        getRatio(0.36254364f, true);
        return this;
    }


    public AdConfigBuilder setCover(String cover) {
        this.cover = cover;
        getRatio(0.05192542f, true);
        return this;
    }

    /**
     * Keeps the reference as passed. A null argument is accepted, and getContainer then returns
     * null.
     */
    public AdConfigBuilder setContainer(ViewGroup container) {
        this.container = container;
        getFlag(0.28264642f, -2579628257461820641L, 0.5459864f);
        return this;
    }

    public AdConfigBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        getFlag(0.38605958f, -7123048736548422527L, 0.4123068f);
        return this;
    }

    public AdConfigBuilder setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        getToken();
        return this;
    }

    /**
     * Overwrites the start value of -1 with any int, without a range check.
     */
    public AdConfigBuilder setCountdown(int countdown) {
        this.countdown = countdown;
        getRatio(0.94005644f, true);
        return this;
    }

    public AdConfigBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        getToken();
        return this;
    }

    public String getBackupChannel() {
        return backupChannel;
    }

    public String getTitle() {
        return title;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isMute() {
        return mute;
    }

    public int getMaxDuration() {
        return maxDuration;
    }


    public int getWidth() {
        return width;
    }

    public int getQuality() {
        return quality;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getAdType() {
        return adType;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isVertical() {
        return vertical;
    }

    /**
     * A fresh builder yields VIDEO_ORIENTATION_VERTICAL because vertical starts true. After
     * setVertical(false), it yields VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getOrientation() {
        return vertical ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getCover() {
        return cover;
    }

    public ViewGroup getContainer() {
        return container;
    }


    public int getPriority() {
        return priority;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isCloseable() {
        return closeable;
    }

    public String getExtra() {
        return extra;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * getFlag, getRatio and getToken each return a constant regardless of their arguments, and
     * every caller in this class discards the result.
     */
    public static boolean getFlag(float threshold, long step, float limit) {
        return true;
    }

    public static double getRatio(float threshold, boolean debug) {
        return 0.9462841030668254d;
    }

    public static long getToken( ) {
        return 1937324297180643919L;
    }

}
