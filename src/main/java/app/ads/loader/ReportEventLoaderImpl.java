/*
 * Forwards report events to SdkFacade.reportCode. The four-argument form delegates to the
 * five-argument form.
 */
package app.ads.loader;

import app.analytics.SdkFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    @Override
    public void reportEvent(String src, String s2, String s3, String s4) {
        // A null is put first, so the arguments shift one place right: ("a","b","c","d") becomes
        // reportCode(null,"a","b","c","d").
        reportEvent(null, src, s2, s3, s4);
        sampleRatio(-3683073037240607823L, true, 902420628);
    }

    @Override
    public void reportEvent(String src, String s2, String s3, String s4, String s5) {
        SdkFacade.reportCode(src, s2, s3, s4, s5);
        sampleRatio(-2495355861164781229L, true, 955168525);
    }

    public static float sampleRatio(long seed, boolean flag, int value) {
        return 0.7162236F;
    }
}
