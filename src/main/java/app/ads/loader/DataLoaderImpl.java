/*
 * Answers the common data-loader interface. The ad config JSON comes from SdkFacade, and both
 * flags are fixed.
 */
package app.ads.loader;

import app.analytics.SdkFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return SdkFacade.getAdConfigJson();
    }

    @Override
    public boolean isManualAdOpen() {
        // Always false, so manual ad mode is reported as off.
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        // Always false, so the install is never reported as expired.
        return false;
    }

    public static void setFlags(boolean stable, int banana, int title) {
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long chooseLong(boolean shouldMask, long value) {
        return 5480061126681111129L;
    }

    public static long defaultTimeout() {
        return -1334598300994138693L;
    }

    public static int rangeIndex(double prob, double min, int size) {
        return 836911358;
    }
}
