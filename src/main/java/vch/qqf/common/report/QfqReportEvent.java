package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Holds the app's QfqReportEventLoader, set at start, through which the SDK pieces report events.
 */
public class QfqReportEvent {

    private static QfqReportEventLoader sLoader;

    public static void init(QfqReportEventLoader loader) {
        sLoader = loader;
    }
}
