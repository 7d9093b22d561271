/*
 * Gives reward-video listeners a shared base. Download failures and errors are written to the
 * Android log under TAG, while the other callbacks either do nothing or call a static helper and
 * discard its fixed return value. Subclasses override only the events they care about.
 */
package ad.nativebind;

import android.util.Log;

import java.util.Locale;

import ads.AdCallback.RewardVideoListener;

public abstract class AbstractRewardVideoListener implements RewardVideoListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        //视频被跳过
        getStamp(5373961745100931452L, 1573730736396537036L, -1842814788);
    }

    @Override
    public void onRewardVerify() {
        getDelayRatio();
    }

    @Override
    public void onDownloadFinished() {
        //视频下载完成
        getDelayRatio();
    }

    @Override
    public void onDownloadFailed(int errCode, String errMsg) {
        // Concatenation turns a null errMsg into the text null, so the log call still runs on null
        // input.
        Log.e(TAG, "onDownloadFailed:[code=" + errCode + ",msg=" + errMsg + "]");
        getDelayRatio();
    }

    @Override
    public void onInstalled() {
        //已安装
    }

    @Override
    public void onAdClose(String adCode) {
    }

    @Override
    public void onAdShow(String s) {
    }

    @Override
    public void onError(int code, String msg, String errChannel, String backupChannel) {
        // The default locale governs how %d is rendered, and code is boxed explicitly to fill the
        // Object varargs of String.format.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",
                Integer.valueOf(code), msg, errChannel, backupChannel));
        getStamp(2472911713108808827L, -4519138323259493318L, -859761462);
    }

    /**
     * Calls a helper whose result is dropped, so caching has no effect here beyond the call
     * itself.
     */
    public void onVideoCached(String msg) {
        getRetryLimit(-7649273240080399263L);
    }

    /**
     * Each of the three helpers returns a constant and ignores its arguments.
     */
    public static int getRetryLimit(long step) {
        return -1720363795;
    }

    public static long getStamp(long step, long count, int limit) {
        return 2105593105861920545L;
    }

    public static double getDelayRatio() {
        return 0.025179065699834746d;
    }
}
