/*
 * Holds the options for one ad request, tied to an Activity and filled through chained setters
 * that the ad loading code later reads back through getters. Several setters change more than one
 * field: the pop style setters also pick dialogType, setMixVideoAdCode sets both codes and the mix
 * flag, and setBackupAdInfo turns off automatic backup. getAdType works out a video type when no
 * explicit type was set, and isInvalid tells whether the Activity can still be used.
 */
package vch.qqf.common.ad;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {

    private Activity activity;
    private ViewGroup container; // 根容器
    private int dialogType; // 辅助弹窗类型：1-金币；2-宝箱；
    private String appSid;
    /**
     * Stays -1 until setMobadInfo, which stores only positive values.
     */
    private int channel = -1;
    private String adCode;
    private String adCode2;
    private int layoutId;
    private String preDesc;
    private int number;
    private String unit;
    private String text1;
    private String text2;

    private String errChannel;

    private String backupChannel;

    /**
     * -1 means no explicit type; getAdType then picks between the video codes.
     */
    private int adType = -1;
    private int adWidth;
    private int adHeight;
    private boolean autoCache = true;

    private boolean autoBackup = true;
    private boolean isOtherSplash;
    /**
     * Defaults to the 2:3 interaction size code from AdConstants.
     */
    private int interactionType = AdConstants.AdType.INTERACTION_TYPE_4_SIZE_2_to_3;
    private boolean loadMixVideo;
    private boolean loadFullScreenVideo;
    private boolean loadRewardVideo;
    private boolean removeIfDislikeClose;
    private boolean removeIfClick;
    private String videoTostText;
    private boolean vertical = true; // 视频广告是否是竖屏。true为是，false为否
    private boolean reuseLoader;
    private boolean launchActivity;
    private boolean transparent = true;

    public AdConfig(Activity activity){
        this.activity = activity;
    }

    public AdConfig(Activity activity, String adCode){
        this.activity = activity;
        this.adCode = adCode;
    }

    /**
     * This constructor leaves adCode null, so it has to be set through setAdCode or
     * setMixVideoAdCode.
     */
    public AdConfig(Activity activity, ViewGroup container){
        this.activity = activity;
        this.container = container;
    }

    /**
     * Supplying backup channels disables automatic backup; a later setAutoBackup(true) turns it
     * back on while keeping these channels, so the order of the calls matters.
     */
    public AdConfig setBackupAdInfo(String errChannel, String backupChannel) {
        this.autoBackup = false;
        this.errChannel = errChannel;
        this.backupChannel = backupChannel;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    // 外部调用以下方法，以设置参数

    public AdConfig setPopStyle4Coin(String preDesc, int coin, String unit){
        // Calling setPopStyle4Box after this switches dialogType to 2, but the coin texts stay
        // stored, and the reverse holds too.
        dialogType = 1;
        this.preDesc = preDesc;
        number = coin;
        this.unit = unit;
        return this;
    }

    public AdConfig setPopStyle4Box(String text1, String text2){
        dialogType = 2;
        this.text1 = text1;
        this.text2 = text2;
        return this;
    }

    public AdConfig setMobadInfo(String appSid, int channel){
        // Zero or negative channels become 1022; for example setMobadInfo(sid, 0) stores 1022 and
        // setMobadInfo(sid, 5) stores 5.
        if(channel <= 0){
            channel = 1022;
        }
        this.appSid = appSid;
        this.channel = channel;
        return this;
    }

    public AdConfig setAdCode(String code){
        adCode = code;
        return this;
    }

    public AdConfig setAdType(int type){
        adType = type;
        return this;
    }

    public AdConfig setAdViewAcceptedSize(int width, int height){
        adWidth = width;
        adHeight = height;
        return this;
    }

    public AdConfig setAutoCache(boolean autoCache){
        this.autoCache = autoCache;
        return this;
    }

    public AdConfig setAutoBackup(boolean autoBackup){
        this.autoBackup = autoBackup;
        return this;
    }

    public AdConfig setOtherSplash(boolean isOtherSplash){
        this.isOtherSplash = isOtherSplash;
        return this;
    }

    public AdConfig setInteractionType(int type){
        interactionType = type;
        return this;
    }

    public AdConfig setMixVideoAdCode(String code, String code2){
        loadMixVideo = true;
        // Overwrites any code given to the constructor or to setAdCode.
        adCode = code;
        adCode2 = code2;
        return this;
    }

    public AdConfig setVideoType(boolean fullScreen){
        // The flags are only ever set, never cleared: calling with true and then false leaves both
        // flags set, and getAdType then returns the full-screen code because it checks that flag
        // first.
        if(fullScreen){
            loadFullScreenVideo = true;
        } else {
            loadRewardVideo = true;
        }
        return this;
    }

    public AdConfig setRemoveIfDislikeClose(boolean flag){
        removeIfDislikeClose = flag;
        return this;
    }

    public AdConfig setRemoveIfClick(boolean flag){
        removeIfClick = flag;
        return this;
    }

    public AdConfig setVideoTostText(String text){
        videoTostText = text;
        return this;
    }

    public AdConfig setVertical(boolean flag){
        vertical = flag;
        return this;
    }

    public AdConfig setReuseLoader(boolean flag){
        reuseLoader = flag;
        return this;
    }

    public AdConfig setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdConfig setLaunchActivity(boolean launchActivity){
        this.launchActivity = launchActivity;
        return this;
    }

    public AdConfig setTransparent(boolean transparent){
        this.transparent = transparent;
        return this;
    }

    // 对外提供内部参数信息的方法

    public String getAppSid() {
        return appSid;
    }

    public int getChannel() {
        return channel;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdCode2() {
        return adCode2;
    }

    public String getPreDesc() {
        return preDesc;
    }

    public int getNumber() {
        return number;
    }

    public int getDialogType() {
        return dialogType;
    }

    public String getUnit() {
        return unit;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdType() {
        // For example, with no setAdType call, setVideoType(true) gives 5, while
        // setVideoType(false) or no video call at all gives 4; after setAdType(1), 1 is returned
        // whatever the video flags are.
        if(adType == -1) {
            if(loadFullScreenVideo){
                return AdConstants.AdType.VIDEO_TYPE_4_FULLSCREEN;
            }
            return AdConstants.AdType.VIDEO_TYPE_4_REWARD;
        }
        return adType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public boolean isAutoCache() {
        return autoCache;
    }

    public boolean isAutoBackup() {
        return autoBackup;
    }

    public boolean isLoadMixVideo() {
        return loadMixVideo;
    }

    public boolean isLoadFullScreenVideo() {
        return loadFullScreenVideo;
    }

    public boolean isRemoveIfDislikeClose() {
        return removeIfDislikeClose;
    }

    public boolean isRemoveIfClick() {
        return removeIfClick;
    }

    public String getVideoTostText() {
        return videoTostText;
    }

    public boolean isVertical() {
        return vertical;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public boolean isReuseLoader() {
        return reuseLoader;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public String getBackupChannel() {
        return backupChannel;
    }

    public boolean isLaunchActivity(){
        return launchActivity;
    }

    public boolean isInvalid(){
        // A null, destroyed or finishing Activity counts as invalid, so callers should check this
        // before showing anything on it.
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public boolean isTransparent() {
        return transparent;
    }

}
