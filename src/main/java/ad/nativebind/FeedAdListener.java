/*
 * Base for feed ad callbacks that supplies default handlers for show, error, click and refresh.
 * The show and refresh defaults call reportScore and the error default calls mapCode; each returns
 * a fixed value the caller drops. Subclasses override these methods to react to feed events.
 */
package ad.nativebind;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        reportScore(0.74609196F, 0.757130239500836, 1497887729367340385L, 834366783482446849L);
    }

    @Override
    public void onAdError(int code, String msg) {

        // The incoming code and message are not passed on here, so a subclass must override this
        // to see them.
        mapCode(942603260, 590148293);
    }

    /** A click on the bound ad; AdLoaderManager reports it to feed callbacks of this type. */
    public void onAdClicked() {
    }

    public void refresh() {
        reportScore(0.072203636F, 0.5541118003582105, -6760197637494618485L, -8571353075444485998L);
    }

    public static double reportScore(float weight, double ratio, long first, long second) {
        return 0.40859779922034667d;
    }

    public static void reportEvent(int q, boolean w, boolean e, String r) {
        return;
    }

    public static int mapCode(int t, int y) {
        return -532580287;
    }

}
