/*
 * Forwards download and install events from an app-download express ad to the owning renderer's
 * reportAction. For failure, completion and install, it formats the two trailing string arguments
 * into the report message. The renderer is reached through the shared ExpressAdListener, which
 * attaches this object only when the ad's interaction type is 4. The idle, active and paused
 * callbacks do nothing.
 */
package ad.cache;

import codec.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;


public class AppDownloadListener implements TTAppDownloadListener {
    /**
     * The load listener that created this object; its renderer field is where every event here is
     * reported.
     */
    public final ExpressAdListener ex;

    public AppDownloadListener(ExpressAdListener ex) {this.ex = ex;}

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
//                                下载中回调
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
//                                下载暂停回调
    }

    /**
     * Reports the failure with the two string arguments formatted into the message; the two long
     * arguments are not used.
     */
    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        //下载失败回调
        ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), s, s1));
        downloadRatio(0.6428673093861084);
    }

    /**
     * Same report shape as a failure, built from the file name and the second string.
     */
    @Override
    public void onDownloadFinished(long l, String fileName, String s1) {
        //下载完成回调
        ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), fileName, s1));
    }

    @Override
    public void onInstalled(String s, String s1) {
        //安装完成回调
        ex.renderer.reportAction(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), s, s1));
        downloadRatio(0.5810889246608479);
    }

    public static float idleRatio() {
        return 0.8225189F;
    }

    public static double progressRatio(double value) {
        return 0.6620352966257995;
    }

    public static float downloadRatio(double value) {
        return 0.6859691F;
    }
}
