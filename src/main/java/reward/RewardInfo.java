/*
 * Holds the server's check-in and newcomer-gift settings as Gson-mapped fields, with helpers that
 * turn raw codes into decisions. Fields without @SerializedName are read under their Java names.
 * The helpers only read fields: canCheckIn combines the countdown with today's remaining count,
 * the check-in and newcomer-gift video codes are checked separately, and getCountdownSeconds
 * supplies a default. An absent key leaves an int at 0 and a boolean at false, which reads as a
 * closed gift, no close button and a reward video.
 */
package reward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The check-in and newcomer-gift setting of the server (POST Home/GetCheckinSetting, "model"), as NewcomerCheckInManager
 * keeps it for the check-in dialogs and the newcomer gift popup. The keys are those of the same settings in
 * app.base.api.model.RewardConfig.
 */
public class RewardInfo {

    /** The setting is complete (a reward for each of the seven days). */
    public boolean valid;

    /** Check-in is switched on at all; off, a check-in only shows a toast. */
    @SerializedName("checkinIsOpen")
    public boolean checkInEnabled;

    /** The plain ("normal") check-in button is offered. */
    @SerializedName("ischeckin")
    public boolean available;

    /** The red-packet check-in button is offered. */
    @SerializedName("isDisplayRPBtn")
    public boolean redPacket;

    /** Full-screen mode: the dialog checks in by itself after a short countdown. */
    @SerializedName("isautocheckin")
    public boolean fullScreen;

    /** A feed ad shown in the check-in dialog counts as watched. */
    public boolean adEnabled;

    /** Coins of each of the seven days. */
    @SerializedName("checkinCoinList")
    public List<Integer> dayRewards;

    /** The current day of the seven, 1-based. */
    public int state;

    /** Check-ins made so far. */
    @SerializedName("checkinTimes")
    public int checkinTimes;

    /** Days checked in without a gap. */
    @SerializedName("checkinKeepDays")
    public int continuousDays;

    /** Check-ins still open today. */
    @SerializedName("checkinRemain")
    public int remainingCount;

    /** Seconds until the next check-in opens. */
    @SerializedName("checkinCountdown")
    public int countdown;

    /** Coins of a plain check-in. */
    @SerializedName("checkinFromGeneral")
    public int coins;

    /** 1: the check-in dialog has a close button. */
    @SerializedName("checkinCloseAble")
    public int closeAble;

    /** Video of a check-in: 2 full-screen video, -1 none (the reward comes at once), else a reward video. */
    @SerializedName("checkVideoType")
    public int checkVideoType;

    /** A full-screen close ad follows the check-in result. */
    @SerializedName("checkinCloseAD")
    public boolean firstShowFlag;

    /** The dialog opens by itself when a check-in is due. */
    @SerializedName("isAutoEjectWindow")
    public boolean autoPopupEnabled;

    /** Seconds before the dialog opens by itself. */
    public int delaySeconds;

    /** Days of one check-in cycle. */
    public int cycleDays;

    /** Check-in feed instead of the dialog once the newcomer gift is gone. */
    @SerializedName("unShowAfterNp")
    public boolean feedEnabled;

    /** The permission popup comes before the check-in. */
    public boolean popupEnabled;

    /** 1: the newcomer gift is open. */
    @SerializedName("firstStatus")
    public int firstStatus;

    /** Coins of the newcomer gift. */
    @SerializedName("firstReward")
    public int goldNumber;

    /** The newcomer gift counts down to the reward by itself. */
    public boolean hasCountdown;

    /**
     * Seconds of the newcomer-gift countdown as sent. It is read through getCountdownSeconds,
     * which replaces 0 or less with 8.
     */
    @SerializedName("npCountdown")
    public int npCountdown;

    /** The newcomer gift popup has a close button. */
    @SerializedName("isNpCloseBtn")
    public boolean showClose;

    /** Video of the newcomer gift: 2 full-screen video, 3 or -1 none, else a reward video. */
    @SerializedName("npVideoType")
    public int npVideoType;

    /**
     * Only the value 1 opens the gift; 0, which an absent key leaves, and any other code keep it
     * closed.
     */
    public boolean isNpEnabled() {
        return firstStatus == 1;
    }

    /** A check-in is open now: no countdown left and a check-in left today. */
    public boolean canCheckIn() {
        // Both conditions must hold. Countdown 0 with remainingCount 2 allows a check-in;
        // countdown 30 or remainingCount 0 does not. A negative countdown counts as expired.
        return countdown <= 0 && remainingCount > 0;
    }

    /**
     * Only 1 shows the close button; an absent key leaves 0 and hides it.
     */
    public boolean shouldShowClose() {
        return closeAble == 1;
    }

    /** The check-in video is a full-screen video. */
    public boolean isFullScreen() {
        // Reads checkVideoType. Its near-namesake isFullscreen reads npVideoType instead.
        return checkVideoType == 2;
    }

    /** A check-in and its doubling need no video. */
    public boolean isMultiple() {
        // Checks for the check-in code -1. The 0 that an absent key leaves is neither this nor
        // full-screen, so it means a reward video.
        return checkVideoType == -1;
    }

    /** The newcomer gift video is a full-screen video. */
    public boolean isFullscreen() {
        // Reads npVideoType, not checkVideoType as isFullScreen does.
        return npVideoType == 2;
    }

    /** The newcomer gift comes without a video. */
    public boolean isDirectReward() {
        // Two codes mean no video here, 3 and -1. Code 2 and any other value, 0 included, need a
        // video.
        return npVideoType == 3 || npVideoType == -1;
    }

    /** Seconds of the newcomer gift countdown; 8 when the server gives none. */
    public int getCountdownSeconds() {
        // npCountdown 15 gives 15; 0 or -1 gives 8.
        return npCountdown > 0 ? npCountdown : 8;
    }
}
