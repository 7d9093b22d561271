/*
 * Event-report contract with four- and five-string overloads, whose strings go through as given.
 */
package vch.qqf.common.loader;

/**
 * The app's event reporting as the SDK pieces reach it (QfqReportEvent).
 */
public interface QfqReportEventLoader {

    void reportEvent(String src, String s2, String s3, String s4);

    void reportEvent(String src, String s2, String s3, String s4, String s5);
}
