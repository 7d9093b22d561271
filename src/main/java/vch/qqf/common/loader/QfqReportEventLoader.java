package vch.qqf.common.loader;

/**
 * Where QfqReportEvent hands a reported event (implemented by app.ads.loader.ReportEventLoaderImpl).
 */
public interface QfqReportEventLoader {

    void reportEvent(String src, String s2, String s3, String s4);

    void reportEvent(String src, String s2, String s3, String s4, String s5);
}
