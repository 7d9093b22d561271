/*
 * Holds check-in, reward and video settings, with getters and setters for the private fields and
 * plain public fields for the rest. Several booleans are derived from int codes: npVideoType
 * drives isNoVideo4NewCommer and isShowFullScreenVideo, and checkVideoType drives noVideo4Checkin
 * and showFullScreen4Checkin. getCountdown combines countdown and npCountdown with a fallback.
 * Setters store their argument as given, and no field is checked against another.
 */
package app.base.api.model;

import java.util.List;

public class RewardConfig {
    private boolean isAutoEjectWindow;
    private boolean isAutoGetVideo;
    /**
     * getCheckinCoinList and setCheckinCoinList hand over this same list object, so a caller that
     * edits it changes this config. It is null until set.
     */
    private List<Integer> checkinCoinList;
    private int checkinRemain;
    /**
     * Public and read directly. -1 makes noVideo4Checkin true and 2 makes showFullScreen4Checkin
     * true; any other value, such as the default 0, makes both false.
     */
    public int checkVideoType;
    public int dwVideoType;
    public int npWithdraw;
    private int checkinTimes;
    /**
     * getCountdown uses this only when countdown is not positive, and only if this value is itself
     * above zero.
     */
    private int npCountdown;
    /**
     * Has no getter or setter here. It is read only through isNoVideo4NewCommer (true for 3 or -1)
     * and isShowFullScreenVideo (true for 2).
     */
    private int npVideoType;
    private int firstStatus;
    private int checkinKeepDays;
    public boolean isDoubleCheckin;
    public boolean checkinCloseAD;
    public boolean activate;
    public boolean unShowAfterNp;
    public boolean isNpCloseBtn;
    private int checkinCountdown;
    private int checkinFromGeneral;
    private int checkinCloseAble;
    /**
     * getCountdown takes this first when it is above zero; zero or a negative value falls through
     * to npCountdown.
     */
    private int countdown;
    private int firstCountdown; 
    private int firstReward;
    private String firstTitle;
    /**
     * Stored and returned as the same list object; null until setNoticeList is called.
     */
    private List<QfqNoticeModel> noticeList;
    private boolean ischeckin;
    private boolean isautocheckin;
    private boolean checkinIsOpen;
    private boolean isDisplayRPBtn;

    /**
     * checkinCloseAble is an int, not a boolean; its getter and setter pass the number through
     * unchanged.
     */
    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    // Uses countdown first, then npCountdown, else 8.
    public int getCountdown() {
        // A value counts only when it is above zero. Example: countdown 0 and npCountdown 5 return
        // 5; countdown -3 and npCountdown 0 return 8; countdown 4 returns 4 whatever npCountdown
        // holds.
        if (countdown > 0) {
            return countdown;
        } else if (npCountdown > 0) {
            return npCountdown;
        } else {
            logCountdownEvent(6687164939165121462L, 0.8961087f, 36322305, "bpwn");
            return 8;
        }
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * One notice as a name and value string pair. The setters keep whatever they are given, null
     * included.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeScore(560505186, "fot", 0.9884443178662531, 509278385);

        }

        public void setValue(String value) {
            this.value = value;
            computeValueHash(true);

        }

        public static long computeNoticeTime(long seed, long currentTime, boolean bypass) {
            return 6153871487934743580L;
        }

        public static double computeNoticeScore(int seed, String poolKey, double threshold, int base) {
            return 0.24781523120512983;
        }

        public static long computeValueHash(boolean bypass) {
            return 4393857475933389275L;
        }

        public static void resetNotice() {
        }

    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    /**
     * Both 3 and -1 mean no video here; the default 0 and any other code return false.
     */
    public boolean isNoVideo4NewCommer(){
        if(npVideoType==3||npVideoType==-1){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Only code 2 returns true, so this and isNoVideo4NewCommer are never both true for the same
     * npVideoType.
     */
    public boolean isShowFullScreenVideo(){
        if(npVideoType==2){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Reads the public checkVideoType, so a direct write to that field changes the result at once.
     */
    public boolean noVideo4Checkin(){
        return checkVideoType==-1;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        logCountdownEvent(5819010427778205474L, 0.9345059f, -999408065, "lbdkkk");

    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        computeVideoWeight(false, -278073758, -1204105181);

    }

    public static float computeVideoWeight(boolean refresh, int start, int period) {
        return 0.69989157f;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        computeNoticeWeight("lghj", 7334467148043404203L, true);

    }

    public static double computeNoticeWeight(String category, long interval, boolean isValid) {
        return 0.24465404045996486;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        computeStep(0.22567624f, 0.10731546399059522);

    }

    public static float computeStep(float step, double baseRate) {
        return 0.86379385f;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        isEligible(0.60650873f, "bmfctkes", -7350333385253103649L);

    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        logCountdownEvent(1371782765668712998L, 0.9915013f, 1181653131, "wubxmyhwf");

    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        computeNoticeWeight("cqod", 5344808279754940778L, false);

    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        computeVideoWeight(true, -1178371502, -199777073);

    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        isEligible(0.28894466f, "chwbc", -6873010639215280331L);

    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        isEligible(0.16564053f, "fayixhowia", -3827028640488970981L);

    }

    public static void logCountdownEvent(long seed, float limit, int offset, String info) {
    }

    public static boolean isEligible(float threshold, String category, long limit) {
        return false;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        computeStep(0.8771864f, 0.24826036141370644);

    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        computeStep(0.3496514f, 0.6081787315885611);

    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        isEligible(0.48800522f, "bddklsrnyl", -844992169564944422L);

    }

    /**
     * Only 2 returns true, so this can't be true together with noVideo4Checkin, which needs -1.
     */
    public boolean showFullScreen4Checkin(){
        return checkVideoType==2;
    }
}
