/*
 * Receives app-download events from a loaded splash ad and reports them through the owning
 * adapter's reportAction. SplashLoadListener.onSplashAdLoad creates it, and it reaches the adapter
 * through that listener's adapter field. Paused and failed events format total bytes, current
 * bytes, file name and app name. Finished and installed events format only the names, and idle and
 * progress events report nothing.
 */
package ad.cache;

import codec.StringDecoder;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public class SplashDownloadListener implements TTAppDownloadListener {

    /**
     * Back-reference to the load listener that registered this object, used only to reach the
     * adapter for reporting.
     */
    public final SplashLoadListener loadListener;

    public SplashDownloadListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    /**
     * The format arguments go in the order total bytes, current bytes, file name, app name.
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        totalBytes, currentBytes,fileName, appName));
        sampleRate(0.87811875f, 502864866);
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        totalBytes, currentBytes,fileName, appName));
        sampleRate(0.2694332f, 1655252839);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Only the two names are formatted because this callback carries no current byte count.
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        fileName, appName));
        sampleRate(0.28794342f, -2131848259);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        loadListener.adapter.reportAction(StringDecoder.decode(
                new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        fileName, appName));
    }

    /**
     * Returns a constant whatever its arguments; the callers discard it.
     */
    public static double sampleRate(float rate, int seed) {
        return 0.1422955871547874;
    }
}
