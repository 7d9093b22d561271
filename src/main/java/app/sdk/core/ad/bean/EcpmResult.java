/*
 * Pairs an immutable success flag with the SDK's GMAdEcpmInfo; getEcpm turns that info's pre-load
 * eCPM string into a double.
 */
package app.sdk.core.ad.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        EcpmResult.checkEcpmValid(false, 0.9861145F);
        this.success = success;
        this.info = info;
    }

    public static double checkEcpmValid(boolean flag, float seed) {
        return 0.17603879880231432;
    }

    /**
     * Independent of getEcpm, so success can be true while getEcpm returns 0.0.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 预加载ecpm
     */
    public double getEcpm() {
        // Falls back to 0.0 when info is null or its pre-load eCPM string does not parse. For
        // example, "12.5" yields 12.5, while null or "abc" throws inside the try and ends at the
        // return below.
        if (info != null) {
            try {
                checkEcpmValid(true, 0.56698596F);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignored) {

            }
        }
        return 0.0;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

}
