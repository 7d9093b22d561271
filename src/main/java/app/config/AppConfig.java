/*
 * Holds app feature switches, intervals, counts and ad codes as plain fields behind getters and
 * setters, with no derived values or checks. Field initializers give the defaults that hold until
 * a setter runs, for example pullUpInterval 1800, pullUpNumber 10, splash2Time 30 and
 * maxPacketTimes 3, while other booleans start false, ints 0 and strings null. Callers always read
 * back exactly what was last stored. Only userLabelAnchor has a getter but no setter, so
 * getUserLabelAnchor returns null unless the field is filled without a setter call.
 */
package app.config;

/**
 * Fields are neither volatile nor guarded by locks, so Java gives no visibility guarantee when one
 * thread sets a value and another reads it.
 */
public class AppConfig {

    private String userLabelAnchor;
    /**
     * Kept as one comma-separated string; nothing in this class parses it, so callers split it
     * themselves.
     */
    private String occurrenceOfVideoInterval = "10,5";
    private int tabClickInterval;
    private String calendarDeeplink;
    private boolean supportWriteCalendar;
    private int intervalUploadBatteryStatus;
    private boolean hasWalkNotice;
    private boolean hideInteractionAfterSigning;
    /**
     * Defaults true while hideInteractionAfterSigning defaults false; the two are independent
     * fields and setting one leaves the other unchanged.
     */
    private boolean hideInteractionAfterSigningNew = true;
    /**
     * Separate from both hide flags above; it has its own setter and getter and defaults false.
     */
    private boolean gdtHideInteractionAfterSigning;

    private boolean showFloatPacket;
    private boolean isGuide;
    private boolean showInteractionAfterSplash;
    private boolean showInteractionAfterDialogClose;

    /**
     * No unit is fixed here; the value is passed through unchanged, so callers decide how to read
     * 1800.
     */
    private int pullUpInterval = 1800;

    private int pullUpNumber = 10;

    private boolean onSwitch;

    private String floatEntrance;

    /**
     * Paired with isShowReceivePacketTips, which defaults true, so the tips are on with 120 as the
     * interval unless a setter changes either.
     */
    private int receivePacketTipsInterval = 120;
    private boolean isShowReceivePacketTips = true;
    private boolean closeMissionCompleted;
    private boolean resNotice;
    /**
     * Defaults to "reward"; setFragmentPackAdCode may replace it with any string, including null.
     */
    private String fragmentPackAdCode = "reward";
    private int splash2Time = 30;
    /**
     * These true defaults mean a config that never calls the matching setters keeps these features
     * switched on.
     */
    private boolean isSupportAutoSign = true;
    private boolean isOpenCharacter;
    private boolean openModuleSplash = true;
    private int speedUpInterval = 240;
    private boolean showFullScreenInstead = true;
    private boolean autoShowWithdrawDialog = true;
    private boolean isNativeWithdraw = true;
    /**
     * 次数限制
     */
    private int maxPacketTimes = 3;
    private boolean autoPlayVideoTheNextDay;
    private boolean isRewardVideo = true;
    /**
     * 新人奖励翻倍
     */
    private boolean isDoubleNewcomerReward = true;
    private String newcomerAllAdCode;
    private String newcomerAdCode;

    /**
     * Starts at 0; this class never compares it with the clock, so any expiry check belongs to its
     * callers.
     */
    private long expiredAt;
    private boolean openSplash2;
    private boolean carouseEndsShowingAd;
    /**
     * Defaults to 3 and, like the other ints, is stored unchecked.
     */
    private int rewardSplashDelayTime = 3;


    public long getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }


    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }


    /**
     * Both newcomer ad codes start null, so callers must handle null until their setters run.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }


    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public int getSplash2Time() {
        return splash2Time;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }


    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }


    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public int getPullUpInterval() {
        return pullUpInterval;
    }

    public int getTabClickInterval() {
        return tabClickInterval;
    }

    public boolean isOnSwitch() {
        return onSwitch;
    }

    public int getPullUpNumber() {
        return pullUpNumber;
    }

    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public int getSpeedUpInterval() {
        return speedUpInterval;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }


    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }


    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public boolean isRewardVideo() {
        return isRewardVideo;
    }

    /**
     * Returns the raw string, "10,5" by default, without splitting or validating it.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isShowInteractionAfterSplash() {
        // Getters for boolean fields named with an is prefix keep that prefix, e.g. isGuide, while
        // their setters drop it, e.g. setGuide.
        return this.showInteractionAfterSplash ;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return this.showInteractionAfterDialogClose ;
    }

    public boolean isHideInteractionAfterSigning() {
        return this.hideInteractionAfterSigning ;
    }

    public String getFloatEntrance() {
        return this.floatEntrance ;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return this.hideInteractionAfterSigningNew ;
    }

    public boolean isGuide() {
        return this.isGuide ;
    }

    public boolean isHasWalkNotice() {
        return this.hasWalkNotice ;
    }

    public String getFragmentPackAdCode() {
        return this.fragmentPackAdCode;
    }

    /**
     * Sole writer of supportWriteCalendar, which defaults false.
     */
    public void setSupportWriteCalendar(boolean boolValue) {
        this.supportWriteCalendar = boolValue ;
    }

    public boolean isSupportWriteCalendar() {
        return this.supportWriteCalendar ;
    }
    public boolean isShowFloatPacket() {
        return this.showFloatPacket;
    }
    public int getIntervalUploadBatteryStatus() {
        return this.intervalUploadBatteryStatus;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
    }

    /**
     * Passing true restores the default; the setter name drops the field's is prefix.
     */
    public void setDoubleNewcomerReward(boolean isDoubleNewcomerReward) {
        this.isDoubleNewcomerReward = isDoubleNewcomerReward;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setGuide(boolean isGuide) {
        this.isGuide = isGuide;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    /**
     * Accepts any int, including 0 or negative values, without checking.
     */
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
    }

    public void setNativeWithdraw(boolean isNativeWithdraw) {
        this.isNativeWithdraw = isNativeWithdraw;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    /**
     * A null here replaces the "10,5" default, and getOccurrenceOfVideoInterval then returns null.
     */
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        this.isOpenCharacter = isOpenCharacter;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
    }

    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    /**
     * Overwrites the 1800 default with any value passed, including 0.
     */
    public void setPullUpInterval(int pullUpInterval) {
        this.pullUpInterval = pullUpInterval;
    }

    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
    }

    /**
     * Overwrites the default of 3 as given.
     */
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setRewardVideo(boolean isRewardVideo) {
        this.isRewardVideo = isRewardVideo;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setShowReceivePacketTips(boolean isShowReceivePacketTips) {
        this.isShowReceivePacketTips = isShowReceivePacketTips;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
    }

    /**
     * Overwrites the default of 30 as given.
     */
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public void setSupportAutoSign(boolean isSupportAutoSign) {
        this.isSupportAutoSign = isSupportAutoSign;
    }

    /**
     * tabClickInterval defaults to 0 until this is called.
     */
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
    }

}
