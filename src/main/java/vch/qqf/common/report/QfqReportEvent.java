/*
 * Static holder for the report loader used by the SDK pieces.
 */
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Where the SDK pieces send their events: the app's report loader, set at start.
 */
public final class QfqReportEvent {

    private static QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportLoader) {
        // Replaces any earlier loader, and a null argument clears it.
        loader = reportLoader;
    }
}
